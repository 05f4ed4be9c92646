/*
 * Requests the splash start picture for a visitor and hands the asynchronous Retrofit result to
 * the caller's callback. The request carries the stored location, district code, device id, the
 * fixed OS type "02" and the phone model.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.SplashApi;
import com.brarerio.vgmap.bean.SplashBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.UUIDUtil;

import retrofit2.Callback;

public class SplashDataSource {
    /**
     * Built with needDefaultFlg false, so before any location has been stored the GPS and district
     * arguments are empty strings rather than fixed defaults.
     */
    private GpsManager gpsManager=new GpsManager(MyApplication.getContext(),false);
    private SplashApi splashService= RequestUtils.createService(SplashApi.class);
    public void  getStartPic(Callback<SplashBean> callBack){
        splashService.getVistorStartPic(gpsManager.getSaveGps(),gpsManager.getSaveDistrict(),UUIDUtil.getMyUUID(MyApplication.getContext()),"02", CommonUtil.getPhoneModel(),LocationUtils.getFormedString(gpsManager.getSaveDistrict()))
                .enqueue(callBack);
    }
}
