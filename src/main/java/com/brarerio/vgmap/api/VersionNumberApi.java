/*
 * Retrofit declaration of a POST with no parameters whose answer parses into a VersionNumberBean.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.VersionNumberBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface VersionNumberApi {
    //地图-版本更新
    @POST("code/appMapDetectionVersionNumber")
    Call<VersionNumberBean> updateVersion();
}
