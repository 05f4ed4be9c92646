/*
 * Submits an organisation claim, optionally after uploading proof files, and also names a sales
 * contact and triggers a message to the customer. upLoadFiles chains into orgClaim by writing the
 * uploaded URLs into the ClaimInfoData's didurl before the claim is sent, so the same object
 * carries the upload result into the request. Requests run asynchronously through enqueue. Results
 * arrive in the caller's callback, in claimLiveData, or in a LiveData returned per call.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.api.OrgClaimApi;
import com.brarerio.vgmap.api.OrgClaimService;
import com.brarerio.vgmap.api.UploadApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgClaimResponseBean;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.utils.RequestUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Claim submission. Upload errors are reported through claimLiveData; upload network failures and
 * error statuses, like the claim request itself, answer the caller's callback.
 */
public class OrgClaimDataSource {

    private MutableLiveData<OrgClaimResponseBean> claimLiveData;

    private OrgClaimApi service;
    private UploadApi uploadService;
    /**
     * Built at field initialisation, before the constructor body runs, unlike the other two
     * services.
     */
    private OrgClaimService claimService = RequestUtils.createService(OrgClaimService.class);

    public OrgClaimDataSource(){

        claimLiveData = new MutableLiveData<>();
        service = RequestUtils.createService(OrgClaimApi.class);
        uploadService = RequestUtils.createService(UploadApi.class);

    }

    /**
     * Sends eleven ClaimInfoData fields in a fixed order. The files field is not read here, so
     * didurl must already hold any uploaded URLs.
     */
    public void orgClaim(@NonNull ClaimInfoData claimInfoData, Callback callback){

        service.orgClaim(claimInfoData.rbiid, claimInfoData.name, claimInfoData.position, claimInfoData.phone,
                claimInfoData.verificationcode, claimInfoData.didurl, claimInfoData.postype, claimInfoData.peoplephone,
                claimInfoData.peoplename, claimInfoData.knowsource, claimInfoData.sourcetype)
                .enqueue(callback);
    }

    public void upLoadFiles(@NonNull ClaimInfoData claimInfoData, Callback callback)
    {
        // claimInfoData.files must be non-null; an empty array still sends the upload with no
        // parts.
        List<MultipartBody.Part> parts = new ArrayList<>(claimInfoData.files.length);

        for(File f: claimInfoData.files){
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("file"), f);
            parts.add(MultipartBody.Part.createFormData("files", f.getName(), requestBody));
        }

        uploadService.uploadFile("01", parts).enqueue(new retrofit2.Callback<UploadImageBean>() {
            @Override
            public void onResponse(retrofit2.Call<UploadImageBean> call, Response<UploadImageBean> response) {

                UploadImageBean imageBean = response.body();
                // A null body is passed on to the caller's callback with its response.
                if(imageBean != null){
                    if(imageBean.isSucceed()){
                        // Overwrites the caller's didurl, then reuses the same object and callback
                        // for the claim.
                        claimInfoData.didurl = imageBean.urls;
                        orgClaim(claimInfoData, callback);
                    }else{
                        // An upload error goes only to claimLiveData, carrying the upload's
                        // errmsg; the callback is not called.
                        OrgClaimResponseBean responseBean = new OrgClaimResponseBean();
                        responseBean.errmsg = imageBean.errmsg;
                        claimLiveData.setValue(responseBean);
                    }
                }else{
                    callback.onResponse(call, response);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<UploadImageBean> call, Throwable t) {
                OrgClaimResponseBean responseBean = new OrgClaimResponseBean();
                // The fixed network-error text is stored first, and then the callback still gets
                // onFailure, so both channels see the failure.
                responseBean.errmsg = "当前网络不可用或连接不到服务器";
                claimLiveData.setValue(responseBean);
                callback.onFailure(call, t);
            }
        });

    }

    /**
     * Names the sales user with this phone for the claimed organisation. The answer, or a body
     * carrying the network error, arrives through the returned LiveData.
     */
    public LiveData<BaseResponseBean> orgClaimAddSale(String phone, String orgid, String rbiid) {
        // Each call creates a new LiveData, so separate calls never overwrite each other's result.
        final MutableLiveData<BaseResponseBean> liveData = new MutableLiveData<>();
        // The service takes rbiid, orgid and phone, the reverse of this method's parameter order.
        claimService.orgClaimAddSale(rbiid, orgid, phone).enqueue(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // An error status gives a null body here.
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                BaseResponseBean bean = new BaseResponseBean();
                bean.errmsg = "当前网络不可用或连接不到服务器";
                liveData.setValue(bean);
            }
        });
        return liveData;
    }

    /**
     * Only the org's rbiid is sent, with no auth id.
     */
    public void mapsendMsgToCustomer(String rbiid, Callback callback) {
        claimService.mapsendMsgToCustomer(rbiid).enqueue(callback);
    }

}
