/*
 * Declares the calls for scan-to-log-in: checkUUID sends a scanned uuid with a type and a phone,
 * and login completes the sign-in for that uuid with the phone and authId.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QRCodeService {

    //扫码类型
    public static final String ORG="01";
    /**
     * ORG, NORMAL and SALE are the scan-type codes. checkUUID sends its type argument under the
     * query key flag, not type.
     */
    public static final String NORMAL="05";
    public static final String SALE="00";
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
