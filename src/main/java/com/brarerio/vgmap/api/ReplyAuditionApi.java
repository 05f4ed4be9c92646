/*
 * Retrofit declarations for answering or ignoring a consultation identified by reid; unlike the
 * query-based interfaces beside them, both send their values as a form-encoded POST body.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReplyAuditionApi {

    /**
     * identy is "02" when the organisation replies, "01" when the user who asked replies.
     */
    @FormUrlEncoded
    @POST("exempt/appMapReplyConsultation")
    Call<BaseResponseBean> replyAudition(@Field("toorgid") String toorgid,
                                         @Field("content") String content,
                                         @Field("identy") String identy,
                                         @Field("reid") String reid,
                                         @Field("authId") String authId);

    @FormUrlEncoded
    @POST("exempt/appMapIgnoreConsultation")
    Call<BaseResponseBean> ingoreAudition(@Field("reid") String reid,
                                          @Field("authId") String authId);
}
