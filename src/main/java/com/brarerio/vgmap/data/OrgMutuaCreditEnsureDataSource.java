/*
 * Sends mutual credit-guarantee requests and loads which of the user's organisations can give such
 * a guarantee. The first call reports through a Retrofit callback; the second returns LiveData
 * that is filled when the request ends.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.api.OrgMutuaCreditEnsureApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgMutuaCreditEnsureDataSource {
    OrgMutuaCreditEnsureApi orgMutuaCreditEnsureService = RequestUtils.createService(OrgMutuaCreditEnsureApi.class);

    /**
     * One LiveData object per instance is returned by every call, so observers of an earlier call
     * also receive later results.
     */
    private MutableLiveData<MyOrgCanCreditInsurBean> myOrgCanCreditInsurBeanMutableLiveData = new MutableLiveData<>();
    public void orgmutualcreditensure(String authId ,String toorgid , String orgids , String msg , Callback<BaseResponseBean> callback ){
        orgMutuaCreditEnsureService.orgmutualcreditensure(authId , toorgid , orgids , msg ).enqueue(callback);
    }
    public LiveData<MyOrgCanCreditInsurBean> myorgCanCreditInsur(String authId , String toorgid ){
        orgMutuaCreditEnsureService.myorgCanCreditInsur(authId , toorgid ).enqueue(new Callback<MyOrgCanCreditInsurBean>() {
            @Override
            public void onResponse(Call<MyOrgCanCreditInsurBean> call, Response<MyOrgCanCreditInsurBean> response) {
                // setValue must run on the main thread, which is where Retrofit's Android
                // callbacks arrive. The body may be null for a non-2xx response and is posted
                // unchanged.
                myOrgCanCreditInsurBeanMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MyOrgCanCreditInsurBean> call, Throwable t) {
                // On failure a new bean carrying only errmsg is posted, so observers tell an error
                // apart from a result by checking errmsg.
                MyOrgCanCreditInsurBean errorbean = new MyOrgCanCreditInsurBean();
                errorbean.errmsg = "当前网络不可用或连接不到服务器";
                myOrgCanCreditInsurBeanMutableLiveData.setValue(errorbean);
            }
        });
        return myOrgCanCreditInsurBeanMutableLiveData;
    }
}
