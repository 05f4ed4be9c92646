// Stand-in for the AMap SDK (com.amap.api.maps.model.MarkerOptions); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

/**
 * What a marker is made from; AMap.addMarker turns it into a Marker.
 */
public final class MarkerOptions {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    BitmapDescriptor getIcon() {
        return icon;
    }
}
