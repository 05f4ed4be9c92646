/*
 * Declares one POST that submits feedback (description, photos, phone, type) as query parameters
 * and returns BaseResponseBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedBackApi {

    /**
     * This path is under code/ and takes no authId.
     */
    @POST("code/appMapProblemBack")
    Call<BaseResponseBean> createFeedback(@Query("description") String description
            ,@Query("photos") String photos
            ,@Query("phone") String phone
            ,@Query("type") String type);
}
