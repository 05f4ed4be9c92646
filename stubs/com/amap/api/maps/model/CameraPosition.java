// Stand-in for the AMap SDK (com.amap.api.maps.model.CameraPosition); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

/**
 * Where the camera looks (the map centre) and at which zoom level.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
