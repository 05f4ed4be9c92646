/*
 * Fetches map and organisation data from the server through Retrofit services created once in the
 * constructor, and hands the results to callers as LiveData. Each LiveData method enqueues an
 * asynchronous call and returns its LiveData field at once; the value arrives later, when the
 * callback runs. The LiveData objects are fields, so repeated calls of one method return the same
 * instance, and its observers see every later result. On failure, and in three of the four
 * LiveData methods on a null body, a bean that carries only a network error message is posted
 * instead. getNearByList leaves all result handling to the caller's Callback.
 */
package com.brarerio.vgmap.domain.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.GetMyOrgListApi;
import com.brarerio.vgmap.api.MainMapApi;
import com.brarerio.vgmap.api.NearByOrgApi;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.RequestUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainMapModel {

    /**
     * Each request kind has its own LiveData, written only from that request's callbacks with
     * setValue, which LiveData allows only on the main thread.
     */
    private MutableLiveData<MarkerListBean> markerListBeanLiveData= new MutableLiveData<>();
    private MutableLiveData<MarkerListBean> myOrgListLiveData= new MutableLiveData<>();
    private MutableLiveData<MarkerListBean> markerOrgDetailLiveData= new MutableLiveData<>();
    private MutableLiveData<NearbyListBean> indexNearbyListBeanMutableLiveData=new MutableLiveData<>();

    private MainMapApi service;
    private GetMyOrgListApi myOrgListService;
    private NearByOrgApi nearByOrgService;
    /**
     * Used only by getMarkersDetail; the other methods that need saved location values build their
     * own GpsManager.
     */
    private GpsManager gpsManager;

    public MainMapModel(){
        service = RequestUtils.createService(MainMapApi.class);
        myOrgListService = RequestUtils.createService(GetMyOrgListApi.class);
        nearByOrgService = RequestUtils.createService(NearByOrgApi.class);
        gpsManager = new GpsManager(MyApplication.getContext());
    }

    /**
     * Sends every MapMarkerData field, including the lng and lat bounds, followed by the auth id
     * from UserRepository.
     */
    public LiveData<MarkerListBean> getMarkers(@NonNull MapMarkerData markerData){

        service.getMarkers(
                markerData.living,
                markerData.flg,
                markerData.lng,
                markerData.lat,
                markerData.minLng,
                markerData.maxLng,
                markerData.minLat,
                markerData.maxLat,
                markerData.rbiotype,
                markerData.rbioname,
                UserRepository.getInstance().getAuthId()

                ).enqueue(new Callback<MarkerListBean>() {
            @Override
            public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                // Retrofit gives a null body for a non-2xx response or an empty payload. That case
                // becomes the same error bean as a network failure, so observers get a non-null
                // value.
                MarkerListBean body = response.body();
                if (body == null) {
                    body = new MarkerListBean();
                    body.errmsg="当前网络不可用或连接不到服务器";
                }
                markerListBeanLiveData.setValue(body);
            }

            @Override
            public void onFailure(Call<MarkerListBean> call, Throwable t) {
                MarkerListBean markerListBean=new MarkerListBean();
                markerListBean.errmsg="当前网络不可用或连接不到服务器";
                markerListBeanLiveData.setValue(markerListBean);
            }

        });
        // Returned before the request completes, so it may still hold the previous call's result
        // until the new one is set.
        return markerListBeanLiveData;
    }


    public LiveData<MarkerListBean> getMyOrgs() {



        // The saved GPS value is read from a new GpsManager built on the application context, not
        // from the field.
        myOrgListService.getMyOrgs(UserRepository.getInstance().getAuthId(),
                new GpsManager(MyApplication.getContext()).getSaveGps())
                .enqueue(new Callback<MarkerListBean>() {
                    @Override
                    public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                        MarkerListBean body = response.body();
                        if (body == null) {
                            body = new MarkerListBean();
                            body.errmsg="当前网络不可用或连接不到服务器";
                        }
                        myOrgListLiveData.setValue(body);
                    }

                    @Override
                    public void onFailure(Call<MarkerListBean> call, Throwable t) {
                        MarkerListBean markerListBean=new MarkerListBean();
                        markerListBean.errmsg="当前网络不可用或连接不到服务器";
                        myOrgListLiveData.setValue(markerListBean);
                    }
                });
        return myOrgListLiveData;
    }

    //通过id获取机构详情
    public LiveData<MarkerListBean> getMarkersDetail(String rbiid){
        // The result goes to its own LiveData, so a detail lookup does not replace the marker list
        // posted by getMarkers, even though both use MarkerListBean.
        service.getMarkerOrgDetail(
                rbiid,
                UserRepository.getInstance().getAuthId(),
                gpsManager.getSaveGps()
        ).enqueue(new Callback<MarkerListBean>() {
            @Override
            public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                MarkerListBean body = response.body();
                if (body == null) {
                    body = new MarkerListBean();
                    body.errmsg="当前网络不可用或连接不到服务器";
                }
                markerOrgDetailLiveData.setValue(body);
            }

            @Override
            public void onFailure(Call<MarkerListBean> call, Throwable t) {
                MarkerListBean markerListBean=new MarkerListBean();
                markerListBean.errmsg="当前网络不可用或连接不到服务器";
                markerOrgDetailLiveData.setValue(markerListBean);


            }
        });


        return markerOrgDetailLiveData;
    }


    /**
     * The given lat and lng are sent along with the saved city and GPS values from a locally built
     * GpsManager.
     */
    public LiveData<NearbyListBean> getNearbyOrg(double lat,double lng){

        GpsManager gpsManager=new GpsManager(MyApplication.getContext());

        service.getSomeNearbyOrg(lat,
                lng,
                gpsManager.getSaveCity(),
                gpsManager.getSaveGps())
                .enqueue(new Callback<NearbyListBean>() {
                    @Override
                    public void onResponse(Call<NearbyListBean> call, Response<NearbyListBean> response) {
                        // Unlike the other LiveData methods, the body is posted unchanged, so
                        // observers can receive null for an error response or an empty payload.
                        indexNearbyListBeanMutableLiveData.setValue(response.body());

                    }

                    @Override
                    public void onFailure(Call<NearbyListBean> call, Throwable t) {
                        NearbyListBean nearbyListBean=new NearbyListBean();
                        nearbyListBean.errmsg="当前网络不可用或连接不到服务器";
                        indexNearbyListBeanMutableLiveData.setValue(nearbyListBean);
                    }
                });

        return indexNearbyListBeanMutableLiveData;
    }

    /**
     * Returns nothing: the raw Callback goes straight to enqueue, so the caller owns both success
     * and failure handling, including a null body. The district argument is
     * LocationUtils.getSecondCode applied to the saved district.
     */
    public void getNearByList(int pageNo, double lat, double lng, String type, Callback callback) {

        GpsManager gpsManager=new GpsManager(MyApplication.getContext());


        nearByOrgService.getNearbyList(pageNo,
                lat,
                lng,
                type,
                LocationUtils.getSecondCode(gpsManager.getSaveDistrict()),
                gpsManager.getSaveGps())
                .enqueue(callback);


    }
}
