/*
 * Pairs the login view with a presenter that requests SMS codes through a Retrofit callback,
 * returns login results as LiveData<UserBean> for the given flag, and refreshes login by phone.
 */
package com.brarerio.vgmap.activitys.login;

import android.arch.lifecycle.LiveData;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UserBean;

import retrofit2.Callback;

interface LoginContract {
    interface View extends BaseView<Presenter>{

    }

    interface Presenter extends BasePresenter{
        void getCode(String phone, Callback<BaseResponseBean> callback);

        LiveData<UserBean> login(String phone, String code,String flg);

        void refreshLogin(String phone);



    }
}
