/*
 * Retrofit declarations for QR-code scanning: two POSTs that share uuid and phone, one also
 * sending a flag and the other the caller's authId.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QRCodeApi {

    /**
     * 检查UUID
     */
    @POST("code/phonescan")
    Call<BaseResponseBean> checkUUID(@Query("uuid") String uuid,
                                     @Query("flag") String type,
                                     @Query("phone") String phone);

    /**
     * 扫码登录
     */
    @POST("code/phoneLogin")
    Call<BaseResponseBean> login(@Query("phone") String phone,
                                 @Query("uuid") String uuid,
                                 @Query("authId") String authId);
}
