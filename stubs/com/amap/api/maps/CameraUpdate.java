// Stand-in for the AMap SDK (com.amap.api.maps.CameraUpdate); the AMap SDK is not served on Maven Central.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * A camera change made by CameraUpdateFactory. AMap works out the new position when it applies
 * the change, from the current camera and the map view's size.
 */
public final class CameraUpdate {
    /** New centre, or null to keep the current one. */
    private final LatLng target;
    /** New zoom, or NaN to keep the current one. */
    private final float zoom;
    /** Box to fit in the view, or null. */
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition resolve(CameraPosition current, int width, int height, float minZoom, float maxZoom) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
        if (bounds != null) {
            // The largest zoom at which the box, plus padding on every side, fits in the view.
            double x1 = Projection.worldX(bounds.southwest.longitude, Projection.TILE_SIZE);
            double x2 = Projection.worldX(bounds.northeast.longitude, Projection.TILE_SIZE);
            double y1 = Projection.worldY(bounds.southwest.latitude, Projection.TILE_SIZE);
            double y2 = Projection.worldY(bounds.northeast.latitude, Projection.TILE_SIZE);
            newTarget = Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2, Projection.TILE_SIZE);
            double spanX = Math.abs(x2 - x1);
            double spanY = Math.abs(y1 - y2);
            double freeX = Math.max(1, width - 2 * padding);
            double freeY = Math.max(1, height - 2 * padding);
            double fit = maxZoom;
            if (spanX > 0) {
                fit = Math.min(fit, Math.log(freeX / spanX) / Math.log(2));
            }
            if (spanY > 0) {
                fit = Math.min(fit, Math.log(freeY / spanY) / Math.log(2));
            }
            newZoom = (float) fit;
        }
        newZoom = Math.max(minZoom, Math.min(maxZoom, newZoom));
        return new CameraPosition(newTarget, newZoom);
    }
}
