/*
 * Declares the paired contract for adding a communication record: a view that the presenter
 * attaches itself to and can ask to clear its files, and a presenter that submits the record or
 * uploads its pictures.
 */
package com.brarerio.vgmap.activitys.addcommunicate;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.data.AddCommunicationData;

import java.io.File;

import retrofit2.Callback;

interface AddCommunicationContract {
    interface View extends BaseView<Presenter> {
        void cleanFile();
    }

    interface Presenter extends BasePresenter {

        void addCommunication(int fileCount, AddCommunicationData data, File[] files, Callback<AddCommunicationData> callback);

        void uploadFiles(int type, AddCommunicationData data, File[] files);

    }
}
