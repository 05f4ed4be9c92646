/*
 * Presenter for the main map screen: it registers itself with the view, creates one instance of
 * each data source and mostly forwards calls. It returns their LiveData or passes the caller's
 * Retrofit callback through unchanged. getMarkers first sets `condition.living` from the user's
 * login state and identity. getConcreNum writes each response body into the single MutableLiveData
 * that getConcrenumBeanMutableLiveData exposes. The coordinate helpers fall back to a fresh
 * GpsManager reading when given zero.
 */
package com.brarerio.vgmap.activitys.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.ConcrenumBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.bean.VersionNumberBean;
import com.brarerio.vgmap.data.CheckMessageDataSource;
import com.brarerio.vgmap.data.ConcrenumDataSource;
import com.brarerio.vgmap.data.InvitationLoginDataSource;
import com.brarerio.vgmap.data.LoginDataSource;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.data.NearByOrgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.data.VersionNumberDataSource;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.domain.main.MainMapModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainPresenter implements MainContract.Presenter {

    private MainMapModel source;
    private VersionNumberDataSource versionsource;
    private LoginDataSource loginDataSource;
    private InvitationLoginDataSource invitationLoginDataSource;
    private NearByOrgDataSource nearByOrgDataSource;
    private CheckMessageDataSource checkMessageDataSource;

    private ConcrenumDataSource concrenumDataSource;
    private MutableLiveData<ConcrenumBean> concrenumBeanMutableLiveData =new MutableLiveData<>();
    public MainPresenter(MainContract.View view) {
        // Called before any data source is created, so the view must not call presenter methods
        // from inside setPresenter, where those fields would still be null.
        view.setPresenter(this);
        source = new MainMapModel();
        versionsource = new VersionNumberDataSource();
        loginDataSource = new LoginDataSource();
        invitationLoginDataSource = new InvitationLoginDataSource();
        nearByOrgDataSource = new NearByOrgDataSource();
        checkMessageDataSource = new CheckMessageDataSource();
        concrenumDataSource = new ConcrenumDataSource();
        // This instance is the one the getter returns and getConcreNum writes to from here on.
        concrenumBeanMutableLiveData = new MutableLiveData<>();
    }

    @Override
    public void start() {

    }

    @Override
    public MutableLiveData<ConcrenumBean> getConcrenumBeanMutableLiveData() {
        return concrenumBeanMutableLiveData;
    }

    @Override
    public LiveData<MarkerListBean> getMarkers(@NonNull MapMarkerData condition) {
        // Identity checks run in sequence and each can overwrite `living`: sale gives "1", org
        // "0", normal "2". A user who is both sale and org ends with "0". A logged-in user with
        // none of these keeps the caller's value. A logged-out user always gets "2".
        if(UserRepository.getInstance().userIsLogin()){
            if(UserRepository.getInstance().isSaleIdenty()){
                condition.living = "1";
            }
            if(UserRepository.getInstance().isOrgIdenty()){
                condition.living = "0";
            }
            if(UserRepository.getInstance().isNormalIdenty()){
                condition.living = "2";
            }
        }else{
            condition.living = "2";
        }
        return source.getMarkers(condition);
    }

    @Override
    public LiveData<MarkerListBean> getMarkersDetail(String orgid) {

        return source.getMarkersDetail(orgid);
    }

    @Override
    public LiveData<MarkerListBean> getMyOrgs() {
        return source.getMyOrgs();
    }

    @Override
    public LiveData<VersionNumberBean> updateVersion() {
        return versionsource.updateVersion();
    }

    @Override
    public LiveData<NearbyListBean> getThreeNearbyOrg(double nowlat,double nowlong) {
        // The model receives longitude first (`nowlong`, `nowlat`), the reverse of this method's
        // parameter order.
        return source.getNearbyOrg(nowlong,nowlat);
    }
    //请求附近机构
    @Override
    public void getNearByOrgList(double lat,double lng,Callback callback){
        // Requests page 1 with longitude before latitude and an empty string as the fourth
        // argument.
        nearByOrgDataSource.getNearByList(1,lng,lat,"",callback);
    }

    @Override
    public void obtainInvite(Callback<InvitationLoginBean> callback) {
        invitationLoginDataSource.obtainInvite(callback);
    }

    @Override
    public void acceptInvite(String rid, String invitestatus, Callback<BaseResponseBean> callback) {
        // The logged-in user's auth id goes first, followed by the caller-supplied rid and invitestatus.
        invitationLoginDataSource.acceptInvite(UserRepository.getInstance().getAuthId(), rid, invitestatus, callback);
    }

    @Override
    public LiveData<CheckMessageBean> checkMeassage() {
        return checkMessageDataSource.checkMessage();
    }

    @Override
    public void addMessage(String orgid, String status, Callback<BaseResponseBean> callback) {
        checkMessageDataSource.addMessage(orgid,status,callback);
    }

    @Override
    public void getConcreNum(String authId, String type) {
        concrenumDataSource.getConcreNum(authId, type,new Callback<ConcrenumBean>() {
            @Override
            public void onResponse(Call<ConcrenumBean> call, Response<ConcrenumBean> response) {
                // setValue requires the main thread, where Retrofit's Android callbacks run by
                // default. The body is null for an unsuccessful HTTP response, so observers can
                // receive null. On failure nothing is posted and the previous value stays.
                concrenumBeanMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<ConcrenumBean> call, Throwable t) {

            }
        });
    }

    @Override
    public double getNowCacheLa(double nowLa) {

        // Zero means "not known", so a real latitude of exactly 0 also triggers a lookup. For
        // example, getNowCacheLa(0) returns a new GpsManager's latitude, while getNowCacheLa(31.2)
        // returns 31.2.
        double la = 0;
        if(nowLa==0){
            la = new GpsManager(MyApplication.getContext()).getLatitude();
        }else{
            la = nowLa;
        }
        return la;
    }

    @Override
    public double getNowCacheLo(double nowLo) {
        double lo = 0;
        // Same rule as latitude: 0 asks a new GpsManager for longitude, and any other value passes
        // through.
        if(nowLo==0){
            lo = new GpsManager(MyApplication.getContext()).getLongitude();
        }else{
            lo = nowLo;
        }
        return lo;
    }
}
