/*
 * Thin wrapper over the invitation Retrofit service: each method enqueues one request and hands
 * the result to the caller's callback.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.api.InvitationLoginApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.utils.RequestUtils;

public class InvitationLoginDataSource {

    private MutableLiveData<InvitationLoginBean> invitationLoginBeanMutableLiveData;
    private InvitationLoginApi service;

    public InvitationLoginDataSource(){
        invitationLoginBeanMutableLiveData = new MutableLiveData<>();
        service = RequestUtils.createService(InvitationLoginApi.class);
    }

    /**
     * Uses the signed-in user's auth id from UserRepository.
     */
    public void obtainInvite(retrofit2.Callback<InvitationLoginBean> callback){
        service.obtainInvite(UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Unlike obtainInvite, the auth id comes from the caller, and all three strings are sent as
     * given.
     */
    public void acceptInvite(String authId, String rid, String invitestatus, retrofit2.Callback<BaseResponseBean> callback){
        service.acceptInvite(authId,rid,invitestatus).enqueue(callback);
    }
}
