/*
 * Requests one page of nearby organisations around a given point and keyword, adding the district
 * code and GPS value that GpsManager last saved.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.NearByOrgApi;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.RequestUtils;

public class NearByOrgDataSource {

    private NearByOrgApi service;

    public NearByOrgDataSource( ){
        service = RequestUtils.createService(NearByOrgApi.class);
    }

    public void getNearByList(int page, double lat, double lng, String keyWord, retrofit2.Callback callback) {
        // A fresh GpsManager on each call reads the saved values at request time, and the district
        // goes through LocationUtils.getSecondCode before it is sent.
        GpsManager gpsManager = new GpsManager(MyApplication.getContext());
        service.getNearbyList(page, lat, lng, keyWord,
                LocationUtils.getSecondCode(gpsManager.getSaveDistrict()), gpsManager.getSaveGps()).enqueue(callback);
    }
}
