/*
 * Feeds the main map from several data sources: markers, details and own orgs via
 * MainMapDataSource, plus version, nearby, invitation and message calls. Most methods return
 * LiveData to observe; the rest forward a Callback. getMarkers stamps data.living from
 * UserRepository login state, and acceptInvite takes the auth id from there.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.bean.VersionNumberBean;
import com.brarerio.vgmap.data.CheckMessageDataSource;
import com.brarerio.vgmap.data.InvitationLoginDataSource;
import com.brarerio.vgmap.data.LoginDataSource;
import com.brarerio.vgmap.data.MainMapDataSource;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.data.NearByOrgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.data.VersionNumberDataSource;

import retrofit2.Callback;

public class MainMapViewModel extends ViewModel {

    private MainMapDataSource source = new MainMapDataSource();
    private VersionNumberDataSource versionsource = new VersionNumberDataSource();
    private LoginDataSource loginDataSource = new LoginDataSource();
    private InvitationLoginDataSource invitationLoginDataSource = new InvitationLoginDataSource();
    private NearByOrgDataSource nearByOrgDataSource = new NearByOrgDataSource();
    private CheckMessageDataSource checkMessageDataSource = new CheckMessageDataSource();


    /**
     * 获取全部数据
     */
    public LiveData<MarkerListBean> getMarkers(@NonNull MapMarkerData data) {
        // living encodes login state: logged out gives "2", sale identity "1", org identity "0".
        // The org check runs second, so a user with both identities ends at "0", and a logged-in
        // user with neither keeps the caller's value. The caller's MapMarkerData is changed in
        // place.
        if (UserRepository.getInstance().userIsLogin()) {
            if (UserRepository.getInstance().isSaleIdenty()) {
                data.living = "1";
            }
            if (UserRepository.getInstance().isOrgIdenty()) {
                data.living = "0";
            }
        } else {
            data.living = "2";
        }
        return source.getMarkers(data);
    }

    /**
     * 获取机构详情
     */
    public LiveData<MarkerListBean> getMarkersDetail(String rbiid) {
        return source.getMarkersDetail(rbiid);
    }

    public LiveData<MarkerListBean> getMyOrgs() {
        return source.getMyOrgs();
    }

    public LiveData<VersionNumberBean> updateVersion(){
        return versionsource.updateVersion();
    }

    public LiveData<NearbyListBean> getThreeNearbyOrg(double lo, double la){
        // getNearbyOrg receives la before lo, the reverse of this method's parameter order.
        return source.getNearbyOrg(la, lo);
    }

    public void getNearByOrgList(double longitude, double latitude, Callback callback) {
        // Always asks for page 1 with an empty otype, latitude before longitude.
        nearByOrgDataSource.getNearByList(1, latitude, longitude, "", callback);
    }

    public LiveData<InvitationLoginBean> obtainInvite(){
        return invitationLoginDataSource.obtainInvite();
    }

    public void acceptInvite(String inviteid,String type,Callback<BaseResponseBean> callback){
        // The auth id is read from UserRepository at call time and placed ahead of the caller's
        // arguments.
        invitationLoginDataSource.acceptInvite(UserRepository.getInstance().getAuthId(),inviteid,type,callback);
    }

    public LiveData<CheckMessageBean> checkMeassage() {
        return checkMessageDataSource.checkMessage();
    }

    public void addMessage(String age, String sex, Callback<BaseResponseBean> callback) {
        checkMessageDataSource.addMessage(age, sex, callback);
    }
}
