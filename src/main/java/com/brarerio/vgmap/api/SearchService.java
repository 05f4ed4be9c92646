/*
 * Declares search calls that find organizations by district or by city, either as map markers or
 * as a paged result list. All of them return MarkerListBean. The marker calls carry no page or
 * current GPS, while the list calls add pageNo and nowgps. getSearchOrgListInCity sends both city
 * and district. Each call is a GET, so every argument, including the lng and lat doubles, is a
 * query parameter.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.MarkerListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getSearchOrgListInCity uses the same path as GetMakerService.getSearchMarkers but also sends
 * district, pageNo and nowgps. Changing the path in one interface does not change it in the other.
 */
public interface SearchService {
    /**
     * This call uses the same query keys as getSearchMarkersInCity, except that district replaces
     * city. living, flg, rbiotype, rbioname and authId have the same key names in all four calls.
     * lng and lat are written with String.valueOf, so 120.15 goes out as lng=120.15.
     */
    @GET("code/appMapGetAllOrgMarkerByDistrict")
    Call<MarkerListBean> getSearchMarkersInDistrict(@Query("living") String living,
                                                    @Query("flg") String markerType,
                                                    @Query("lng") double lng,
                                                    @Query("lat") double lat,
                                                    @Query("district") String district,
                                                    @Query("rbiotype") String type,
                                                    @Query("rbioname") String keyWord,
                                                    @Query("authId") String authId);

    //获取城市搜索结果地
    @GET("code/appMapGetAllOrgMarkerByCity")
    Call<MarkerListBean> getSearchMarkersInCity(@Query("living") String living,
                                                @Query("flg") String markerType,
                                                @Query("lng") double lng,
                                                @Query("lat") double lat,
                                                @Query("city") String city,
                                                @Query("rbiotype") String type,
                                                @Query("rbioname") String keyWord,
                                                @Query("authId") String authId);

    //查询搜索结果列表
    @GET("code/appMapgetOrgMarkerForNewAndAppMapByDistrict")
    Call<MarkerListBean> getSearchOrgListInDistrict(@Query("living") String living,
                                                    @Query("flg") String markerType,
                                                    @Query("lng") double lng,
                                                    @Query("lat") double lat,
                                                    @Query("district") String district,
                                                    @Query("rbiotype") String type,
                                                    @Query("rbioname") String keyWord,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("nowgps") String nowgps,
                                                    @Query("authId") String authId);

    //查询搜索结果列表
    @GET("code/appMapgetOrgMarkerForNewAndAppMapByCity")
    Call<MarkerListBean> getSearchOrgListInCity(@Query("living") String living,
                                                @Query("flg") String markerType,
                                                @Query("lng") double lng,
                                                @Query("lat") double lat,
                                                @Query("city") String city,
                                                @Query("district") String district,
                                                @Query("rbiotype") String type,
                                                @Query("rbioname") String keyWord,
                                                @Query("pageNo") int pageNo,
                                                @Query("nowgps") String nowgps,
                                                @Query("authId") String authId);

}
