/*
 * Queries organisations for the map: markers inside a bounding box, and a paged list near a point.
 * Both calls first write the visitor's type into the bean's living field, then send it with the
 * search filters and the auth id. The list query also sends the device UUID, phone model, and the
 * GPS and address saved by GpsManager.
 */
package com.brarerio.vgmap.data;

import android.support.annotation.NonNull;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.SearchApi;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.UUIDUtil;

import retrofit2.Callback;

public class SearchDataSource {
    private SearchApi service = RequestUtils.createService(SearchApi.class);

    /**
     * GpsManager is built once with the application context, and the list query reads the stored
     * values from it.
     */
    private GpsManager gpsManager = new GpsManager(MyApplication.getContext());

    public void getMarkers(@NonNull MapMarkerData bean, Callback callback) {

        // living becomes "2" for logged-out users. For logged-in users the org check runs after
        // the sale check, so a user with both identities ends with "0". A logged-in user with
        // neither keeps whatever living value the caller set. The caller's bean is changed in
        // place.
        if (UserRepository.getInstance().userIsLogin()) {
            if (UserRepository.getInstance().isSaleIdenty()) {
                bean.living = "1";

            }
            if (UserRepository.getInstance().isOrgIdenty()) {
                bean.living = "0";
            }
        } else {
            bean.living = "2";
        }

        // The box edges go as four separate values, next to the centre lng and lat.
        service.getSearchMarkersInCity(bean.living,
                bean.flg,
                bean.lng, bean.lat,
                bean.minLng,
                bean.maxLng,
                bean.minLat,
                bean.maxLat,
                bean.city,
                bean.rbiotype,
                bean.rbioname,
                UserRepository.getInstance().getAuthId()
        ).enqueue(callback);
    }

    public void getSearchOrgList(@NonNull MapMarkerData bean, double lat, double lng, int pageNo, Callback callback) {
        // Same living rule as getMarkers.
        if (UserRepository.getInstance().userIsLogin()) {
            if (UserRepository.getInstance().isSaleIdenty()) {
                bean.living = "1";

            }
            if (UserRepository.getInstance().isOrgIdenty()) {
                bean.living = "0";
            }
        } else {
            bean.living = "2";
        }
        // lng and lat are sent as a single point's longitude and latitude. Device UUID,
        // phone model, and the saved GPS and address go along with them.
        service.getSearchOrgListInCity(
                bean.living,
                bean.flg,
                lng, //经度
                lat, //纬度
                bean.city,
                null,
                bean.rbiotype,
                bean.rbioname,
                pageNo,
                gpsManager.getSaveGps(),
                UUIDUtil.getMyUUID(MyApplication.getContext()),
                CommonUtil.getPhoneModel(),
                gpsManager.getSavaAddress(),
                UserRepository.getInstance().getAuthId() //授权id

        ).enqueue(callback);
    }
}
