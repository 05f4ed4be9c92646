/*
 * Sends feedback for the view it attaches to: the constructor registers itself with the view, and
 * createFeedback picks a plain submission or a file upload depending on whether files were given.
 */
package com.brarerio.vgmap.activitys.feedback;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.FeedBackDataSource;

import java.io.File;

import retrofit2.Callback;

public class FeedBackPresenter implements FeedBackContract.Presenter{
    private FeedBackContract.View mView;

    private FeedBackDataSource dataSource;

    public FeedBackPresenter(FeedBackContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        dataSource = new FeedBackDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void createFeedback(String description, String phone, String type, File[] files, Callback<BaseResponseBean> callback) {
        // Null and zero-length arrays both take the path that passes null for files.
        if (files == null || files.length == 0) {
            dataSource.createFeedback(description, null, phone, type, callback);
        } else {
            dataSource.upLoadFiles(description, phone, type, files, callback);
        }
    }
}
