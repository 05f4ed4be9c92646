/*
 * Declares one GET that lists organisations selected by authId as a MarkerListBean, sending the
 * current position as nowgps.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.MarkerListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMyOrgListApi {

    @GET("exempt/appMapSelectOrgsByUid")
    Call<MarkerListBean> getMyOrgs(@Query("authId") String authId, @Query("nowgps") String nowgps);
}
