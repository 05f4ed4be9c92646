/*
 * Sends feedback, choosing a plain request or a file upload by whether files are attached.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.FeedBackDataSource;

import java.io.File;

import retrofit2.Callback;

public class FeedBackViewModel extends ViewModel {

    private FeedBackDataSource dataSource = new FeedBackDataSource();

    public void createFeedback(String description, String phone, String type, File[] files
            , Callback<BaseResponseBean> callback) {
        // Both null and a zero-length array take the plain path, with null as the second argument;
        // at least one file selects upLoadFiles instead.
        if (files == null || files.length == 0) {
            dataSource.createFeedback(description, null, phone, type, callback);
        } else {
            dataSource.upLoadFiles(description, phone, type, files, callback);
        }
    }


}
