package com.brarerio.vgmap.data;

import com.brarerio.vgmap.api.LoginApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Callback;

/**
 * SMS codes outside the login screen: sends a code of the given type to a phone, and checks one.
 */
public class LoginDataSource {
    private LoginApi service = RequestUtils.createService(LoginApi.class);

    public void getcode(String phone, String type, Callback<BaseResponseBean> callback) {
        service.sendLoginCode(phone, type).enqueue(callback);
    }

    public void checkCode(String phone, String code, Callback<BaseResponseBean> callback) {
        service.checkCode(phone, code).enqueue(callback);
    }
}
