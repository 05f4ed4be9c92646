/*
 * Pairs the feedback screen's view with a presenter that submits a description, phone, type and
 * optional files, reporting the server reply through a Retrofit callback.
 */
package com.brarerio.vgmap.activitys.feedback;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.BaseResponseBean;

import java.io.File;

import retrofit2.Callback;

interface FeedBackContract {
    interface View extends BaseView<FeedBackContract.Presenter> {

    }

    interface Presenter extends BasePresenter {
        void createFeedback(String description, String phone, String type, File[] files, Callback<BaseResponseBean> callback);
    }
}
