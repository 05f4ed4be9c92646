// Stand-in for the AMap SDK (com.amap.api.maps.model.BitmapDescriptor); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * A marker icon. The map draws nothing, so it only keeps what the icon was made from: a view, a
 * resource id or a bitmap.
 */
public final class BitmapDescriptor {
    private final View view;
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(View view, int resourceId, Bitmap bitmap) {
        this.view = view;
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
