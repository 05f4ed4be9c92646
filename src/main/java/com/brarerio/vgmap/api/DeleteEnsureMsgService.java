/*
 * Declares one POST that deletes a credit entry between orgid and toorgid for the caller's authId,
 * with every value sent as a query parameter.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeleteEnsureMsgService {
    @POST("exempt/appMapDeleteCredit")
    Call<BaseResponseBean> deleteCredit(@Query("authId") String authId,
                                        @Query("orgid") String orgid,
                                        @Query("toorgid") String toorgid);
}
