/*
 * Runs one AMap location request and persists the result in the default SharedPreferences, where
 * the getters read it back. getGpsInfo starts a client with this object as its listener.
 * onLocationChanged stores a successful fix through saveCacheLocation and releases the client
 * after either a fix or an error. Instances differ only in needDefaultFlg, which picks the value
 * returned when nothing is stored.
 */
package com.brarerio.vgmap.domain;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.utils.LocationUtils;

public class GpsManager implements AMapLocationListener {

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private Context context;

    private SharedPreferences preferences;


    private final static String KEY_DISTRICT = "district_code";
    private final static String KEY_GPS = "gps_info";
    private final static String KEY_ADDRESS = "gps_address";
    private final static String KEY_CITY="city_code";
    private final static String KEY_LA="gps_la";
    private final static String  KEY_LO="gps_lo";

    /**
     * When true, getSaveDistrict and getSaveGps fall back to fixed defaults if nothing is stored;
     * when false they return "". The one-argument constructor keeps it true.
     */
    private boolean needDefaultFlg=true;

    /**
     * Every instance reads the same stored values, so a new one over the application context
     * serves.
     */
    public static GpsManager getInstance() {
        return new GpsManager(MyApplication.getContext());
    }

    public GpsManager(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
    public GpsManager(Context context,boolean need) {
        this.context = context;
        this.needDefaultFlg=need;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    //初始化定位
    public void getGpsInfo() {
        // A repeated call stops and destroys the previous client before a new one replaces the
        // reference.
        releaseClient();
        mlocationClient = new AMapLocationClient(context);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests repeat every 5000 ms, above the 2000 ms minimum. The client is stopped and
        // destroyed after the first result, whether it is a fix or an error.
        mLocationOption.setInterval(5 * 1000);
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result skips releaseClient, so the client keeps running and fires again at the
        // next interval.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Log.e("Amapsuccess", "gps--" + aMapLocation.getLongitude() + "-" + aMapLocation.getLatitude() + "district--" + aMapLocation.getDistrict() + "AdCode--" + aMapLocation.getAdCode());
                saveCacheLocation(aMapLocation);
                releaseClient();
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                releaseClient();
            }
        }
    }

    /**
     * Nulling the reference makes a second call do nothing.
     */
    private void releaseClient() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Public, so a location obtained elsewhere can be stored too. A null or errored location
     * writes nothing and leaves the old values in place. Each of the six keys is written with its
     * own apply. GPS is stored as "longitude,latitude": for example, longitude 120.5 and latitude
     * 30.25 become "120.5,30.25". A null description is stored as the string "null" through the +
     * "" concatenation.
     */
    public void saveCacheLocation(final AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                Log.e("Amapsuccess", "gps--" + aMapLocation.getLongitude() + "-" + aMapLocation.getLatitude() + "district--" + aMapLocation.getDistrict() + "AdCode--" + aMapLocation.getAdCode());
                preferences.edit().putString(KEY_GPS, aMapLocation.getLongitude() + "," + aMapLocation.getLatitude()).apply();
                preferences.edit().putString(KEY_DISTRICT, aMapLocation.getAdCode()).apply();
                preferences.edit().putString(KEY_CITY, LocationUtils.getSecondCode(aMapLocation.getAdCode())).apply();
                preferences.edit().putString(KEY_LA,aMapLocation.getLatitude()+"").apply();
                preferences.edit().putString(KEY_LO,aMapLocation.getLongitude()+"").apply();
                preferences.edit().putString(KEY_ADDRESS,aMapLocation.getDescription()+"").apply();

            }
        }
    }


    public String getSaveDistrict() {
        return preferences.getString(KEY_DISTRICT, needDefaultFlg?"110102":"");
    }
    /**
     * Ignores needDefaultFlg and always falls back to the fixed default.
     */
    public String getSaveDistrictWithDeault() {
        return preferences.getString(KEY_DISTRICT, "110102");
    }
    public String getSaveCity(){
        return preferences.getString(KEY_CITY,"");

    }

    public String getSaveGps() {

        return preferences.getString(KEY_GPS, needDefaultFlg?"116.397390,39.908860":"");
    }
    /**
     * Returns 0 when no fix has been stored. The stored text comes from concatenating a double, so
     * it parses back with Double.parseDouble.
     */
    public double  getLongitude(){
        String   aLong = preferences.getString(KEY_LO,"");

        return    !TextUtils.isEmpty(aLong)?Double.parseDouble(aLong):0;
    }
    public double  getLatitude(){
        String   aLat = preferences.getString(KEY_LA,"");

        return    !TextUtils.isEmpty(aLat)?Double.parseDouble(aLat):0;
    }
    public String  getSavaAddress(){

        return preferences.getString(KEY_ADDRESS,"");
    }



}
