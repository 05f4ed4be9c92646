/*
 * Declares one GET that fetches a ConcrenumBean, sending power and authId as URL query parameters.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.ConcrenumBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConcrenumApi {

    /**
     * The two codes are Strings, so 00 and 01 keep their leading zero.
     */
    String USER_IS_ORG_MANAGER = "00";
    String USER_IS_OTHER = "01";

    @GET("exempt/appMapGetConcrenum")
    Call<ConcrenumBean> getConcreNum(@Query("power") String power,@Query("authId") String authId);
}
