package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrgEditApi {

    /**
     * Saves the user's organisation labels and hobby labels (comma-joined category ids) together.
     */
    @POST("exempt/appMapSaveTopAndHobbyLabel")
    Call<BaseResponseBean> saveTopAndHobbyLabel(@Query("authId") String authId,
                                                @Query("toplid") String toplid,
                                                @Query("hobbylid") String hobbylid);
}
