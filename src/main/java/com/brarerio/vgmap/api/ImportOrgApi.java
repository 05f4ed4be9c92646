package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImportOrgApi {

    /**
     * Copies the profile of the organisation fromrbiid over the organisation rbiid / orgid.
     */
    @POST("exempt/appMapImportOrgByRbiid")
    Call<BaseResponseBean> importOrgByRbiid(@Query("authId") String authId,
                                            @Query("fromrbiid") String fromrbiid,
                                            @Query("rbiid") String rbiid,
                                            @Query("orgid") String orgid);
}
