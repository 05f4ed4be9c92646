// Stand-in for the AMap SDK (com.amap.api.maps.model.AMapGestureListener); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

/**
 * Touch gestures on the map, and onMapStable once the camera has settled. The stand-in map view
 * takes no touch input, so only onMapStable is called (after each camera change, see AMap).
 */
public interface AMapGestureListener {
    void onDoubleTap(float x, float y);

    void onSingleTap(float x, float y);

    void onFling(float velocityX, float velocityY);

    void onScroll(float distanceX, float distanceY);

    void onLongPress(float x, float y);

    void onDown(float x, float y);

    void onUp(float x, float y);

    void onMapStable();
}
