// Stand-in for the AMap SDK (com.amap.api.maps.model.Marker); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

import java.util.List;

/**
 * A marker on an AMap, made by AMap.addMarker from MarkerOptions. It lives in the map's marker list
 * (AMap.getMarkers(), drawing order, last on top) until remove() or AMap.clear().
 */
public class Marker {
    private final AMap map;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private Object object;
    private boolean infoWindowEnable = true;
    /** Screen pixel the marker is pinned to by setPositionByPixels, or null. */
    private Point pinnedPixel;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        if (pinnedPixel != null) {
            // A marker pinned to the screen stays on that pixel while the map moves under it.
            return map.getProjection().fromScreenLocation(pinnedPixel);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pinnedPixel = null;
    }

    public void setPositionByPixels(int x, int y) {
        this.pinnedPixel = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
    }

    public void showInfoWindow() {
        // The stand-in map draws no info windows.
    }

    /** Draws this marker above all others. */
    public void setToTop() {
        List<Marker> markers = map.getMarkers();
        if (markers.remove(this)) {
            markers.add(this);
        }
    }

    public void remove() {
        map.getMarkers().remove(this);
    }
}
