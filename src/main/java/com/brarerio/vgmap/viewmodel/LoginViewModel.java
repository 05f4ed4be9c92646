/*
 * Drives login through UserRepository.getInstance() and keeps no data source of its own.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;

import retrofit2.Callback;

public class LoginViewModel extends ViewModel {

    public void getCode(String mobileno, Callback<BaseResponseBean> responseCallback) {
        UserRepository.getInstance().sendLoginCode(mobileno, responseCallback);
    }

    public LiveData<UserBean> login(String mobileno, String msgCode) {
        // The type is fixed at UserRepository.TYPE_LOGIN.
        return UserRepository.getInstance().login(mobileno, msgCode, UserRepository.TYPE_LOGIN);
    }
    public void refreshLogin(String phone){
        // Reads the current auth id at call time and passes null as the third argument; nothing is
        // returned to the caller.
        UserRepository.getInstance().refreshLogin(phone,UserRepository.getInstance().getAuthId(), null);
    }
}
