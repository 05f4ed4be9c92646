// Stand-in for the AMap SDK (com.amap.api.maps.model.VisibleRegion); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

/**
 * The part of the map the view shows.
 */
public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
