/*
 * Runs four asynchronous Retrofit requests for the map screen, each writing into its own
 * MutableLiveData field and returning that same LiveData at once. Because calls are enqueued, the
 * returned LiveData still holds the previous value, or none, until the callback sets the new
 * result. A response stores response.body(), while a transport failure stores a fresh bean whose
 * errmsg holds the exception message. Repeated calls reuse the same LiveData, so an observer
 * attached once also receives every later result for that request.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.GetMakerService;
import com.brarerio.vgmap.api.GetMyOrgListService;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 地图主页面的接口请求
 */

public class MainMapDataSource {
    /**
     * One holder per request type; each method writes only its own field, so results from
     * different requests never replace each other.
     */
    private MutableLiveData<MarkerListBean> markerListBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<MarkerListBean> myOrgListLiveData = new MutableLiveData<>();
    private MutableLiveData<MarkerListBean> markerOrgDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<NearbyListBean> indexNearbyListBeanMutableLiveData = new MutableLiveData<>();
    private GetMakerService service;
    private GetMyOrgListService myOrgListService;

    /**
     * Both services come from RequestUtils; the marker service serves getMarkers, getMarkersDetail
     * and getNearbyOrg, the org list service only getMyOrgs.
     */
    public MainMapDataSource() {
        service = RequestUtils.createService(GetMakerService.class);
        myOrgListService = RequestUtils.createService(GetMyOrgListService.class);
    }

    public LiveData<MarkerListBean> getMarkers(@NonNull MapMarkerData data) {
        // Passes every filter field of data positionally plus the current auth id, so data must be
        // non-null and the argument order must match the service method.
        service.getMarkers(data.living, data.flg, data.lng, data.lat, data.minLng, data
                .maxLng, data.minLat, data.maxLat, data.rbiotype, data.rbioname, UserRepository
                .getInstance().getAuthId())
                .enqueue(new Callback<MarkerListBean>() {
                    @Override
                    public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean>
                            response) {
                        // Retrofit gives a null body for non-2xx statuses, so observers can
                        // receive null here, unlike the failure branch.
                        markerListBeanLiveData.setValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<MarkerListBean> call, Throwable t) {
                        // A new bean carries only the error text, so observers check errmsg to
                        // tell a failure from data.
                        MarkerListBean bean = new MarkerListBean();
                        bean.errmsg = t.getMessage();
                        markerListBeanLiveData.setValue(bean);
                    }
                });
        // Returned before the request completes; the value arrives later through the callback.
        return markerListBeanLiveData;

    }

    public LiveData<MarkerListBean> getMyOrgs() {
        // Expects a logged-in user, since the uid is read through getUser().getUserBean().user;
        // the saved GPS value from a new GpsManager is sent too.
        myOrgListService.getMyOrgs(UserRepository.getInstance().getUser().getUserBean().user
                .uid, UserRepository.getInstance().getAuthId(), new GpsManager(MyApplication
                .getContext()).getSaveGps()).enqueue(new Callback<MarkerListBean>() {
            @Override
            public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                myOrgListLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MarkerListBean> call, Throwable t) {
                MarkerListBean bean = new MarkerListBean();
                bean.errmsg = t.getMessage();
                myOrgListLiveData.setValue(bean);
            }
        });
        return myOrgListLiveData;
    }

    public LiveData<MarkerListBean> getMarkersDetail(String rbiid) {
        // Loads one organisation's detail by rbiid along with the saved GPS value.
        service.getMarkerOrgDetail(rbiid, new GpsManager(MyApplication.getContext()).getSaveGps
                ()).enqueue(new Callback<MarkerListBean>() {
            @Override
            public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                markerOrgDetailLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MarkerListBean> call, Throwable t) {
                MarkerListBean bean = new MarkerListBean();
                bean.errmsg = t.getMessage();
                markerOrgDetailLiveData.setValue(bean);
            }
        });
        return markerOrgDetailLiveData;
    }

    public LiveData<NearbyListBean> getNearbyOrg(double la, double lo) {
        GpsManager gpsManager = new GpsManager(MyApplication.getContext());
        // Sends the given coordinates first, then the saved city and saved GPS taken from the same
        // GpsManager.
        service.getSomeNearbyOrg(la, lo, gpsManager.getSaveCity(), gpsManager.getSaveGps())
                .enqueue(new Callback<NearbyListBean>() {
                    @Override
                    public void onResponse(Call<NearbyListBean> call, Response<NearbyListBean>
                            response) {
                        indexNearbyListBeanMutableLiveData.setValue(response.body());
                    }

                    @Override
                    public void onFailure(Call<NearbyListBean> call, Throwable t) {
                        NearbyListBean bean = new NearbyListBean();
                        bean.errmsg = t.getMessage();
                        indexNearbyListBeanMutableLiveData.setValue(bean);
                    }
                });

        return indexNearbyListBeanMutableLiveData;
    }
}
