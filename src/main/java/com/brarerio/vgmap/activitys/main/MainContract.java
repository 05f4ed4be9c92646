/*
 * Contract between the main map screen and its presenter. Marker, organisation, version, nearby
 * and message queries come back as LiveData to observe. Invitation, message and nearby-list calls
 * take a Retrofit callback from the caller instead. Concern counts use a third style: getConcreNum
 * returns nothing and its result is delivered through the LiveData from
 * getConcrenumBeanMutableLiveData.
 */
package com.brarerio.vgmap.activitys.main;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.ConcrenumBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.bean.VersionNumberBean;
import com.brarerio.vgmap.data.MapMarkerData;

import retrofit2.Callback;

public interface MainContract {
    interface Presenter extends BasePresenter {

        LiveData<MarkerListBean> getMarkers(@NonNull MapMarkerData condition);

        LiveData<MarkerListBean> getMarkersDetail(String orgid);

        LiveData<MarkerListBean> getMyOrgs();

        LiveData<VersionNumberBean> updateVersion();

        LiveData<NearbyListBean> getThreeNearbyOrg(double nowlat,double nowlong);

        /**
         * Takes a raw Callback, so the response type is not checked at compile time.
         */
        void getNearByOrgList(double lat,double lng,Callback callback);

        void obtainInvite(Callback<InvitationLoginBean> callback);

        void acceptInvite(String rid, String invitestatus, Callback<BaseResponseBean> callback);

        LiveData<CheckMessageBean> checkMeassage();

        void addMessage(String orgid, String status, Callback<BaseResponseBean> callback);

        /**
         * Subscribe to getConcrenumBeanMutableLiveData before calling this, since the result is
         * delivered only there.
         */
        void getConcreNum(String authId, String type);

        LiveData<ConcrenumBean> getConcrenumBeanMutableLiveData();

        /**
         * In MainPresenter, zero means "no cached value" and is replaced by a GPS reading, while
         * any other value is returned unchanged.
         */
        double getNowCacheLa(double nowLa);

        double getNowCacheLo(double nowLo);

    }

    interface View extends BaseView<Presenter> {
    }
}
