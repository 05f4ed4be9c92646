// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationListener); the AMap SDK is not served on Maven Central.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
