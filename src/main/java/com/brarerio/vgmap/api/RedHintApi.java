package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.RedHintBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RedHintApi {

    /**
     * Counts of what the user has not seen yet (new visitors and new fans of the user's organisations).
     */
    @POST("exempt/appMapGetRedHint")
    Call<RedHintBean> getRedHint(@Query("authId") String authId);
}
