// Stand-in for the AMap SDK (com.amap.api.maps.model.LatLng); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

/**
 * A point in degrees.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
