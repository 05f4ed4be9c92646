// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeQuery); the AMap SDK is not served on Maven Central.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * Reverse geocoding: the address around a point, within radius metres; latLonType names the
 * point's coordinate system (GeocodeSearch.AMAP).
 */
public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
