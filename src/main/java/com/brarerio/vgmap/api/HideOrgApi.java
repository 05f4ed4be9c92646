/*
 * Retrofit declaration of one POST that switches an organisation's hidden flag, sending authId,
 * rbiid and ishidden as URL query parameters.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HideOrgApi {

    /**
     * ishidden "01" hides the organisation, "00" shows it again.
     */
    @POST("exempt/appMapSetOrgHidden")
    Call<BaseResponseBean> setOrgHidden(@Query("authId") String authId, @Query("rbiid") String rbiid,
                                        @Query("ishidden") String ishidden);
}
