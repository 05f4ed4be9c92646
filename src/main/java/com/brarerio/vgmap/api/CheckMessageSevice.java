/*
 * Declares two calls keyed by authId: a GET that checks whether the user's age and sex are filled
 * in, and a POST that supplies them.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * addMessage sends its values as URL query parameters with an empty POST body, not as a form.
 */
public interface CheckMessageSevice {
    /**
     * 检查用户年龄和性别是否完整
     */
    @GET("exempt/appMapCheckUserCompletion")
    Call<CheckMessageBean> checkMessage(@Query("authId") String authId);

    /**
     * 补充用户年龄和性别
     */
    @POST("exempt/appMapMakeUserMsg")
    Call<BaseResponseBean> addMessage(@Query("age") String age,
                                 @Query("sex") String sex,
                                 @Query("authId") String authid);
}
