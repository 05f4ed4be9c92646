// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient); the AMap SDK is not served on Maven Central.
//
// A location device whose position is a setting, read from system properties at every fix:
//   amap.location.lat          latitude               (default 39.915309)
//   amap.location.lng          longitude              (default 116.366794)
//   amap.location.adcode       district ad code       (default 110102)
//   amap.location.district     district name          (default 西城区)
//   amap.location.description  address description   (default 在金融街街道附近)
// (amap.location.city and amap.location.township are read by the geocoding stand-in,
// com.amap.api.services.geocoder.GeocodeSearch.)
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * startLocation() delivers a fix (error code 0) to the listener on the main thread, then another
 * every option interval (2000 ms unless set) until stopLocation() or onDestroy().
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            handler.postDelayed(this, option.getInterval());
            if (listener != null) {
                listener.onLocationChanged(currentLocation());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        return new AMapLocation(
                Double.parseDouble(System.getProperty("amap.location.lat", "39.915309")),
                Double.parseDouble(System.getProperty("amap.location.lng", "116.366794")),
                System.getProperty("amap.location.adcode", "110102"),
                System.getProperty("amap.location.district", "西城区"),
                System.getProperty("amap.location.description", "在金融街街道附近"),
                0, "success");
    }
}
