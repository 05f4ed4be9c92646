/*
 * Presenter for the login screen that passes each call straight to the UserRepository singleton
 * and keeps no state beyond the view.
 */
package com.brarerio.vgmap.activitys.login;

import android.arch.lifecycle.LiveData;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;

import retrofit2.Callback;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View mView;

    public LoginPresenter(LoginContract.View view) {
        mView = view;
        // Registers itself with the view during construction, so the view is wired before the
        // constructor returns.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCode(String phone, Callback<BaseResponseBean> callback) {
        UserRepository.getInstance().sendLoginCode(phone, callback);
    }

    @Override
    public LiveData<UserBean> login(String phone, String code, String flg) {
        return UserRepository.getInstance().login(phone, code, flg);
    }

    @Override
    public void refreshLogin(String phone) {
        // Passes the repository's current auth id and a null callback, so the result of this
        // refresh is not reported back here.
        UserRepository.getInstance().refreshLogin(phone, UserRepository.getInstance().getAuthId(), null);
    }
}
