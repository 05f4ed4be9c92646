package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Coordinates declared double are formatted with Double.toString, so 116.4 is sent as "116.4". lat
 * and lng are separate parameters, while nowgps is one string whose order is documented on
 * getMarkerOrgDetail. getNearbyList sends its address argument under the key city.
 */
public interface MainMapApi {

    /**
     * Single-character codes, unlike the two-character rbiotype codes (00, 01, 02) documented on
     * getNearbyList. The two sets must not be mixed.
     */
    String SALE = "1";
    String ORG = "0";
    String OTHER = "2";

    /**
     * 获取地图标记
     * @param living 　１-定位地点，0-float地点浏览
     * @param flg  																－－－－１-综合，２-课程，３－成交故事,4-销售
     * @param lng
     * @param lat
     * @param minLng
     * @param maxLng
     * @param minLat
     * @param maxLat
     * @return
     */
    @GET("code/appMapgetOrgMarkerForNewAndAppMapByGpsRange")
    Call<MarkerListBean> getMarkers(@Query("living") String living,
                                    @Query("flg") String flg,
                                    @Query("lng") double lng,
                                    @Query("lat") double lat,
                                    @Query("minLng") double minLng,
                                    @Query("maxLng") double maxLng,
                                    @Query("minLat") double minLat,
                                    @Query("maxLat") double maxLat,
                                    @Query("rbiotype") String rbiotype,
                                    @Query("rbioname") String rbioname,
                                    @Query("authId") String authId);

    /**
     * 取得即将进入视段的标记的机构的详细信息
     *
     * @param rbiids 机构ids(逗号分隔)
     * @param authId
     * @param nowgps 当前坐标(纬度,经度)
     * @return
     */
    @GET("code/appMapgetOrgInfoForNewAndAppMapByRbiid")
    Call<MarkerListBean> getMarkerOrgDetail(@Query("rbiids") String rbiids,
                                            @Query("authId") String authId,
                                            @Query("nowgps") String nowgps);

    /**
     * 取得nearby列表
     *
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


    /**
     * 取周边机构距离最近的几个数据
     *
     * @param lat
     * @param lng
     * @param address 当前所在城市
     * @param nowgps  当前坐标
     * @return
     */
    @GET("code/appMapSelectNearByGps")
    Call<NearbyListBean> getSomeNearbyOrg(@Query("lat") double lat,
                                          @Query("lng") double lng,
                                          @Query("city") String address,
                                          @Query("nowgps") String nowgps);
}
