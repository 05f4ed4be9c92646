/*
 * Declares a single POST with no parameters that fetches version update information.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.VersionNumberBean;

import retrofit2.Call;
import retrofit2.http.POST;

public interface VersionNumberService {
    //地图-版本更新
    @POST("code/appMapDetectionVersionNumber")
    Call<VersionNumberBean> updateVersion();
}
