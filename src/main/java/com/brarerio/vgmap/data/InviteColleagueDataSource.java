/*
 * Sends colleague invitations and loads the invitation history. Invites go straight to the
 * caller's callback with the current auth id. The history request instead publishes its body into
 * one LiveData that the class keeps.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brarerio.vgmap.api.InviteColleagueApi;
import com.brarerio.vgmap.bean.HistoryInvitaRecordBean;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteColleagueDataSource {

    /**
     * Shared by every getInviteList call, so each call returns this same object and the newest
     * response replaces the last.
     */
    private MutableLiveData<HistoryInvitaRecordBean> historyInvitaRecordBeanLiveData;

    private InviteColleagueApi service;

    public InviteColleagueDataSource(){
        historyInvitaRecordBeanLiveData = new MutableLiveData<>();
        service = RequestUtils.createService(InviteColleagueApi.class);
    }

    public void inviteColleague(String name, String phone, String orgids, String totype,
                                Callback callback) {
        service.inviteColleague(name, phone, orgids, totype,
                UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    public LiveData<HistoryInvitaRecordBean> getInviteList(String authId){

        service.getInviteList(authId).enqueue(new Callback<HistoryInvitaRecordBean>() {
            @Override
            public void onResponse(Call<HistoryInvitaRecordBean> call, Response<HistoryInvitaRecordBean> response) {
                // An error status has no body, so observers receive null in that case.
                historyInvitaRecordBeanLiveData.setValue(response.body());
            }

            // A failure sets nothing, so observers keep the previous value.
            @Override
            public void onFailure(Call<HistoryInvitaRecordBean> call, Throwable t) {
            }
        });

        return historyInvitaRecordBeanLiveData;
    }
}
