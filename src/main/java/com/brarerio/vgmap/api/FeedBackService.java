/*
 * Submits a problem report as query parameters on a POST: a description, a photos string, a
 * contact phone and a type.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Nothing here is form-encoded, so a long description ends up URL-encoded in the request line.
 */
public interface FeedBackService {
    /**
     * 问题反馈
     */
    @POST("code/appMapProblemBack")
    Call<BaseResponseBean> createFeedback(@Query("description") String description,
                                          @Query("photos") String photos,
                                          @Query("phone") String phone,
                                          @Query("type") String type);
}
