/*
 * Pairs the edit-profile view with a presenter whose editpersonal sends the given avatar files, or
 * none when the array is null, and reports through a Retrofit callback.
 */
package com.brarerio.vgmap.activitys.edit_personl_msg;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.BaseResponseBean;

import java.io.File;

import retrofit2.Callback;

interface EditPersonalMsgContract {
    interface View extends BaseView<EditPersonalMsgContract.Presenter> {
    }

    interface Presenter extends BasePresenter {
        void editpersonal(File[] avatarFiles, Callback<BaseResponseBean> callback);
    }
}
