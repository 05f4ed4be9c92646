/*
 * Declares the calls that load organizations for the map: markers inside a GPS bounding box,
 * markers for a city, details for a set of ids, and a few organizations near a point. The marker
 * and detail calls return MarkerListBean, and the nearby call returns NearbyListBean. Every call
 * is a GET, so each argument becomes a query parameter. getMarkers sends the centre point lng and
 * lat together with the box minLng, maxLng, minLat and maxLat. Doubles are written with
 * String.valueOf, so 116.4 goes out as lng=116.4.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMakerService {

    //map-获取标记点
    @GET("code/appMapgetOrgMarkerForNewAndAppMapByGpsRange")
    Call<MarkerListBean> getMarkers(@Query("living") String living,
                                    @Query("flg") String markerType,
                                    @Query("lng") double lng,
                                    @Query("lat") double lat,
                                    @Query("minLng") double minLng,
                                    @Query("maxLng") double maxLng,
                                    @Query("minLat") double minLat,
                                    @Query("maxLat") double maxLat,
                                    @Query("rbiotype") String type,
                                    @Query("rbioname") String keyWord,
                                    @Query("authId") String authId);

    //查询搜索结果地
    @GET("code/appMapgetOrgMarkerForNewAndAppMapByCity")
    Call<MarkerListBean> getSearchMarkers(@Query("living") String living,
                                          @Query("flg") String markerType,
                                          @Query("lng") double lng,
                                          @Query("lat") double lat,
                                          @Query("city") String city,
                                          @Query("rbiotype") String type,
                                          @Query("rbioname") String keyWord,
                                          @Query("authId") String authId);

    //查看详情列表
    @GET("code/appMapgetOrgInfoForNewAndAppMapByRbiid")
    Call<MarkerListBean> getMarkerOrgDetail(@Query("rbiids") String ids,
                                            @Query("nowgps") String nowgps);

    //获取附近几个机构
    @GET("code/appMapSelectNearByGps")
    Call<NearbyListBean> getSomeNearbyOrg(@Query("lat") double lat,
                                          @Query("lng") double lng,
                                          @Query("city") String city,
                                          @Query("nowgps") String nowgps);

    /**
     * SALE, ORG and OTHER are implicitly public static final strings, read as GetMakerService.SALE
     * and so on. They are not referenced by any call declared here.
     */
    String SALE = "1";
    String ORG = "0";
    String OTHER = "2";
}
