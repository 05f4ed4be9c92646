/*
 * Four search endpoints that return organisation markers or lists as MarkerListBean, scoped to a
 * city or a district. The two marker calls take no page number, the two list calls take pageNo,
 * and only getSearchMarkersInCity also sends a minLng/maxLng/minLat/maxLat bounding box.
 * getSearchOrgListInCity is the single form-encoded POST and adds device and location fields. The
 * other three are GETs with query parameters. The Java parameter named address is sent as city in
 * getSearchMarkersInCity and as district in the other three, so the annotation key, not the Java
 * name, decides what the server receives.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.MarkerListBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * In getSearchOrgListInCity, address goes out as district, userAddr as address and page as pageNo.
 * Every method takes lng before lat, so swapping them at a call site compiles but moves the
 * search. Doubles are sent as their Java string form, for example 116.40 becomes 116.4, and a null
 * String argument drops its key.
 */
public interface SearchApi {

    /**
     * 搜索获取标记
     */
    @GET("code/appMapGetAllOrgMarkerByCity")
    Call<MarkerListBean> getSearchMarkersInCity(@Query("living") String living,
                                                @Query("flg") String flg,
                                                @Query("lng") double lng,
                                                @Query("lat") double lat,
                                                @Query("minLng") double minLng,
                                                @Query("maxLng") double maxLng,
                                                @Query("minLat") double minLat,
                                                @Query("maxLat") double maxLat,
                                                @Query("city") String address,
                                                @Query("rbiotype") String rbiotype,
                                                @Query("rbioname") String rbioname,
                                                @Query("authId") String authId);

    /**
     * 区搜索获取标记
     */
    @GET("code/appMapGetAllOrgMarkerByDistrict")
    Call<MarkerListBean> getSearchMarkersInDistrict(@Query("living") String living,
                                                    @Query("flg") String flg,
                                                    @Query("lng") double lng,
                                                    @Query("lat") double lat,
                                                    @Query("district") String address,
                                                    @Query("rbiotype") String rbiotype,
                                                    @Query("rbioname") String rbioname,
                                                    @Query("authId") String authId);

    /**
     * 搜索搜索框中的机构列表
     */
    @FormUrlEncoded
    @POST("code/appMapgetOrgMarkerForNewAndAppMapByCity")
    Call<MarkerListBean> getSearchOrgListInCity(@Field("living") String living,
                                                @Field("flg") String flg,
                                                @Field("lng") double lng,
                                                @Field("lat") double lat,
                                                @Field("city") String city,
                                                @Field("district") String address,
                                                @Field("rbiotype") String rbiotype,
                                                @Field("rbioname") String rbioname,
                                                @Field("pageNo") int page,
                                                @Field("nowgps") String nowgps,
                                                @Field("deviceid") String deviceId,
                                                @Field("devicename") String deviceName,
                                                @Field("address") String userAddr,
                                                @Field("authId") String authId);

    /**
     * 区搜索搜索框中的机构列表
     */
    @GET("code/appMapgetOrgMarkerForNewAndAppMapByDistrict")
    Call<MarkerListBean> getSearchOrgListInDistrict(@Query("living") String living,
                                                    @Query("flg") String flg,
                                                    @Query("lng") double lng,
                                                    @Query("lat") double lat,
                                                    @Query("district") String address,
                                                    @Query("rbiotype") String rbiotype,
                                                    @Query("rbioname") String rbioname,
                                                    @Query("pageNo") int page,
                                                    @Query("nowgps") String nowgps,
                                                    @Query("authId") String authId);
}
