/*
 * Presenter that sends an edit of personal details to EditPersonalMsgDataSource. It picks a plain
 * edit call or a file upload, depending on whether files were passed. The constructor registers
 * itself with the view.
 */
package com.brarerio.vgmap.activitys.edit_personl_msg;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.EditPersonalMsgDataSource;

import java.io.File;

import retrofit2.Callback;

public class EditPersonalMsgPresenter implements EditPersonalMsgContract.Presenter {

    private EditPersonalMsgContract.View mView;

    private EditPersonalMsgDataSource dataSource;

    public EditPersonalMsgPresenter(EditPersonalMsgContract.View mView) {
        dataSource = new EditPersonalMsgDataSource();
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void editpersonal(File[] files, Callback<BaseResponseBean> callback) {

        // A null array and an empty array both take the plain edit path. Otherwise the whole array
        // goes to upLoadFiles, with the same callback.
        if (files == null || files.length == 0) {
            dataSource.editpersonal(callback);
        } else {
            dataSource.upLoadFiles(files, callback);
        }
    }
}
