package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.NearbyListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Same endpoint and parameters as MainMapApi.getNearbyList, so a change to one should be mirrored
 * in the other. The address argument is sent under the key city.
 */
public interface NearByOrgApi {

    /**
     * 取得nearby列表
     * @param pageNo
     * @param lat
     * @param lng
     * @param rbiotype 00机构 01销售 02其他
     * @param address  所在城市
     * @param nowgps
     * @return
     */
    @GET("code/appMapSelectNearByForGpsByPage")
    Call<NearbyListBean> getNearbyList(@Query("pageNo") int pageNo
            , @Query("lat") double lat
            , @Query("lng") double lng
            , @Query("rbiotype") String rbiotype
            , @Query("city") String address
            , @Query("nowgps") String nowgps);
}
