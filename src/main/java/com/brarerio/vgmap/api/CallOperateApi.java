/*
 * Retrofit declaration of one POST that deletes an organisation call, sending authId, cid, rbiid
 * and orgid as URL query parameters rather than a body.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CallOperateApi {

    @POST("exempt/appMapDelOrganizationCall")
    Call<BaseResponseBean> deleteCall(@Query("authId") String authId,
                                      @Query("cid") String cid,
                                      @Query("rbiid") String rbiid,
                                      @Query("orgid") String orgid);
}
