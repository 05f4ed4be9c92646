/*
 * Declares a single POST that reports wrong information about the organization rbiid. It sends a
 * type, GPS, name, address, an error message and a status.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All seven values go in the query string. Null arguments are dropped, so only the fields a caller
 * sets reach the server.
 */
public interface CorrectionErrorService {
    /**
     * 信息错误纠错
     */
    @POST("code/appMapErrorCorrection")
    Call<BaseResponseBean> correctionError(@Query("rbiid") String rbiid,
                                           @Query("type") String type,
                                           @Query("gps") String gps,
                                           @Query("oname") String oname,
                                           @Query("address") String address,
                                           @Query("errormsg") String errormsg,
                                           @Query("nowstatus") String nowstatus);
}
