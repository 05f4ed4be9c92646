/*
 * Declares one POST that sends a call record with studentname, description and cphoto for
 * organisation rbiid, all values in the query string, returning BaseResponseBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonalCallApi {

    /**
     * rbiid and orgid are sent as separate keys. cphoto is a String, not a file part, so no image
     * bytes travel in this request.
     */
    @POST("exempt/appMapOrganizationCall")
    Call<BaseResponseBean> personalcall(@Query("rbiid")String rbiid,
                                        @Query("orgid")String orgid,
                                        @Query("studentname")String studentname,
                                        @Query("description")String description,
                                        @Query("cphoto")String cphoto,
                                        @Query("authId")String authId,
                                        @Query("phone")String phone);
}
