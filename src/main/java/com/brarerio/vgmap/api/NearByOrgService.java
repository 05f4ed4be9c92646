/*
 * Loads one page of organizations near lat and lng, filtered by rbiotype, and returns a
 * NearbyListBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.NearbyListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * pageNo is sent as decimal text, so page 2 goes out as pageNo=2. A null rbiotype or nowgps is
 * left out of the query.
 */
public interface NearByOrgService {
    /**
     * 分页
     */
    @GET("code/appMapSelectNearByForGpsByPage")
    Call<NearbyListBean> getNearbyList(@Query("pageNo") int pageNo,
                                       @Query("lat") double lat,
                                       @Query("lng") double lng,
                                       @Query("rbiotype") String rbiotype,
                                       @Query("nowgps") String nowgps);
}
