/*
 * A view and presenter pair for personalcall. The call takes two ids, a name, content text and an
 * array of files, and hands the server's reply to the caller's Retrofit callback.
 */
package com.brarerio.vgmap.activitys.personal_created_call;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.BaseResponseBean;

import java.io.File;

import retrofit2.Callback;

public interface PersonalCallContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
        void personalcall(String rbiId, String orgId, String name, String content, File[] files, Callback<BaseResponseBean> callback);
    }
}
