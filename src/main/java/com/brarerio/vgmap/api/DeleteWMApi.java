/*
 * Retrofit declaration of one POST whose three values travel as URL query parameters; the Call
 * sends nothing until it is executed or enqueued.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Removes a colleague (workmate) from an organisation.
 */
public interface DeleteWMApi {
    @POST("exempt/appMapDelWorkmateByUid")
    Call<BaseResponseBean> deleteWM(@Query("authId") String authId, @Query("uid") String uid, @Query("orgid") String orgid);
}
