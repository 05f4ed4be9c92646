/*
 * Serves an invitation flow from two data sources. getMyOrgs reuses MainMapDataSource, the same
 * call MainMapViewModel makes, while inviteColleague and getInviteList go to
 * InviteColleagueDataSource. Sending reports through the caller's callback, and the invite list
 * for authid comes back as LiveData.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.HistoryInvitaRecordBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.InviteColleagueDataSource;
import com.brarerio.vgmap.data.MainMapDataSource;

import retrofit2.Callback;

public class InviteColleagueViewModel extends ViewModel {
    private MainMapDataSource source = new MainMapDataSource();
    private InviteColleagueDataSource inviteColleagueDataSource = new InviteColleagueDataSource();

    public LiveData<MarkerListBean> getMyOrgs() {
        return source.getMyOrgs();
    }

    public void inviteColleague(String name, String phone, String orgids, String totype, Callback callback){
        inviteColleagueDataSource.inviteColleague(name,phone,orgids,totype,callback);
    }


    public LiveData<HistoryInvitaRecordBean> getInviteList(String authid){
        return inviteColleagueDataSource.getInviteList(authid);
    }
}
