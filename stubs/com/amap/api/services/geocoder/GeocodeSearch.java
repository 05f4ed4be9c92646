// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeSearch); the AMap SDK is not served on Maven Central.
//
// A plain geocoding service that knows one place, the location setting (system properties, the
// same ones com.amap.api.location.AMapLocationClient reads):
//   amap.location.lat       latitude          (default 39.915309)
//   amap.location.lng       longitude         (default 116.366794)
//   amap.location.adcode    district ad code  (default 110102)
//   amap.location.city      city name         (default 北京市)
//   amap.location.township  township name     (default 金融街街道)
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers on the main thread, with result code 1000 (success):
 * - getFromLocationAsyn: for any point, the set city, ad code and township;
 * - getFromLocationNameAsyn: for a non-empty name, one address at the set point; for an empty
 *   name, an empty list.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private static final int CODE_SUCCESS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeAddress address = new RegeocodeAddress(
                System.getProperty("amap.location.city", "北京市"),
                System.getProperty("amap.location.adcode", "110102"),
                System.getProperty("amap.location.township", "金融街街道"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), CODE_SUCCESS);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        if (!TextUtils.isEmpty(query.getLocationName())) {
            addresses.add(new GeocodeAddress(new LatLonPoint(
                    Double.parseDouble(System.getProperty("amap.location.lat", "39.915309")),
                    Double.parseDouble(System.getProperty("amap.location.lng", "116.366794")))));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, addresses), CODE_SUCCESS);
                }
            }
        });
    }
}
