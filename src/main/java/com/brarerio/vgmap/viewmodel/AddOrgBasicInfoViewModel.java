/*
 * Routes organization-adding work to two data sources. addOrg passes the form data to
 * AddOrgDataSource and returns its LiveData. getCode and checkCode request and verify a code for a
 * mobile number through LoginDataSource, using the caller's callback. Each instance builds its own
 * pair of data sources.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.AddOrgDataSource;
import com.brarerio.vgmap.data.LoginDataSource;

import retrofit2.Callback;

public class AddOrgBasicInfoViewModel extends ViewModel {

    private AddOrgDataSource dataSource = new AddOrgDataSource();
    private LoginDataSource loginSource = new LoginDataSource();

    public LiveData<AddOrgResponseBean> addOrg(AddOrgBasicInforData data) {
        return dataSource.judgeToaddorg(data);
    }

    public void getCode(String mobileno, String msgtype, Callback<BaseResponseBean> responseCallback) {
        loginSource.getcode(mobileno, msgtype, responseCallback);
    }

    public void checkCode(String mobileno, String msgCode, Callback<BaseResponseBean> callback) {
        loginSource.checkCode(mobileno, msgCode, callback);
    }
}
