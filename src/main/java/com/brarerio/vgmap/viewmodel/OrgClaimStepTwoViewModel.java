/*
 * Serves the second claim step. getCode requests a code of type msgtype for a mobile number
 * through LoginDataSource, and orgClaim submits the whole ClaimInfoData.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgClaimResponseBean;
import com.brarerio.vgmap.data.ClaimInfoData;
import com.brarerio.vgmap.data.LoginDataSource;
import com.brarerio.vgmap.data.OrgClaimDataSource;

import retrofit2.Callback;

public class OrgClaimStepTwoViewModel extends ViewModel {

    private LoginDataSource source = new LoginDataSource();
    private OrgClaimDataSource orgClaimDataSource = new OrgClaimDataSource();

    public void getCode(String mobileno, String msgtype, Callback<BaseResponseBean> responseCallback) {
        source.getcode(mobileno, msgtype, responseCallback);
    }

    public void orgClaim(@NonNull ClaimInfoData data, Callback<OrgClaimResponseBean> callback) {
        // Every claim goes through upLoadFiles, with no separate plain-request path as the
        // feedback flow has; the OrgClaimResponseBean result reaches only the callback.
        orgClaimDataSource.upLoadFiles(data
                , callback);
    }

}
