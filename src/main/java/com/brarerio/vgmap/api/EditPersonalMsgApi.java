/*
 * Declares one POST that updates a user's personal data and returns a BaseResponseBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EditPersonalMsgApi {

    /**
     * All eight values travel as URL query parameters on a bodiless POST, so they are URL-encoded
     * into the request line and a null one is dropped. age is a String, not a number.
     */
    @POST("exempt/appMapModifyPersonData")
    Call<BaseResponseBean> editpersonal(@Query("uid")String uid,
                                        @Query("picurl")String picurl,
                                        @Query("picsurl")String picsurl,
                                        @Query("uname")String uname,
                                        @Query("sex")String sex,
                                        @Query("age")String age,
                                        @Query("authId")String authId,
                                        @Query("publicphone")String publicphone);
}
