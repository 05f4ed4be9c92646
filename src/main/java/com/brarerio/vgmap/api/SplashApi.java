/*
 * Retrofit declaration of one POST that sends the device's GPS position, district and device
 * details as URL query parameters, with no authId, and returns a SplashBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.SplashBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SplashApi {

    /**
     * 访客的开屏图片（下次启动时显示）
     */
    @POST("code/appMapGetVistorStartPic")
    Call<SplashBean> getVistorStartPic(@Query("nowgps") String nowgps,
                                       @Query("district") String district,
                                       @Query("device") String device,
                                       @Query("otype") String otype,
                                       @Query("devicename") String devicename,
                                       @Query("gexplain") String gexplain);
}
