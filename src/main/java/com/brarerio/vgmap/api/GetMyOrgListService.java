/*
 * Declares one GET that lists the organizations linked to a user id, with the caller's authId and
 * current GPS string as query parameters.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.MarkerListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMyOrgListService {
    @GET("exempt/appMapSelectOrgsByUid")
    Call<MarkerListBean> getMyOrgs(@Query("uid") String uid,
                                   @Query("authId") String authId,
                                   @Query("nowgps") String nowgps);

}
