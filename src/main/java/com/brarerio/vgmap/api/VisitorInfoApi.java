package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.InfoVisitorRecordBean;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VisitorInfoApi {

    /**
     * Where an organisation's visitors came from.
     * @param nid  news entry to narrow to, or "" / null for every visitor
     * @param time 00 one week, 01 one month, 02 three months, 03 one year
     */
    @POST("exempt/appMapGetInfoRecord")
    Call<InfoVisitorRecordBean> getInfoRecord(@Query("authId") String authId,
                                              @Query("orgid") String orgid,
                                              @Query("nid") String nid,
                                              @Query("time") String time);
}
