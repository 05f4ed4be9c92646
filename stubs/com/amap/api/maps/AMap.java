// Stand-in for the AMap SDK (com.amap.api.maps.AMap); the AMap SDK is not served on Maven Central.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapView. Nothing is drawn, but the camera (target and zoom), the projection
 * onto the view, the markers and the listeners work:
 * - moveCamera/animateCamera change getCameraPosition() at once; then, posted on the main thread
 *   (after the duration for the timed animateCamera), the camera change listener gets
 *   onCameraChange and onCameraChangeFinish, the gesture listener gets onMapStable, and the
 *   CancelableCallback gets onFinish.
 * - Zoom is kept between the minimum (3, or setMinZoomLevel) and getMaxZoomLevel() (19).
 * - The camera starts at 39.90923,116.397428, zoom 10.
 * - setMyLocationEnabled(true) with MyLocationStyle.LOCATION_TYPE_LOCATE locates once (through
 *   AMapLocationClient, see its settings) and moves the camera to the fix.
 * Two members are for tests and are not AMap API: getMarkers() and clickMarker(Marker).
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MAX_ZOOM = 19f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private float minZoom = 3f;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClient myLocationClient;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private AMapGestureListener gestureListener;
    private boolean destroyed;

    AMap(View view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        /** Returns true when the click is consumed. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
            myLocationClient = null;
        }
        if (enabled && myLocationStyle != null
                && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            final AMapLocationClient client = new AMapLocationClient(view.getContext());
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    if (location.getErrorCode() != 0) {
                        return;
                    }
                    client.stopLocation();
                    if (!destroyed) {
                        changeCamera(new CameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), Float.NaN, null, 0), 0, null);
                    }
                }
            });
            myLocationClient = client;
            client.startLocation();
        }
    }

    public void setMinZoomLevel(float zoom) {
        this.minZoom = zoom;
        if (camera.zoom < minZoom) {
            changeCamera(CameraUpdateFactory.zoomTo(minZoom), 0, null);
        }
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        changeCamera(update, durationMs, callback);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, viewWidth(), viewHeight());
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /**
     * For tests (not AMap API): the markers on the map, in drawing order (the last is on top).
     * The list is live; Marker.remove and Marker.setToTop change it.
     */
    public List<Marker> getMarkers() {
        return markers;
    }

    /**
     * For tests (not AMap API): a tap on a marker that is on the map. The marker click listener
     * gets it; returns what the listener returned, or false without a listener or for a marker
     * that is no longer on the map.
     */
    public boolean clickMarker(Marker marker) {
        if (destroyed || !markers.contains(marker) || onMarkerClickListener == null) {
            return false;
        }
        return onMarkerClickListener.onMarkerClick(marker);
    }

    void destroy() {
        destroyed = true;
        if (myLocationClient != null) {
            myLocationClient.stopLocation();
            myLocationClient = null;
        }
    }

    private void changeCamera(CameraUpdate update, long delayMs, final CancelableCallback callback) {
        final CameraPosition position = update.resolve(camera, viewWidth(), viewHeight(), minZoom, MAX_ZOOM);
        camera = position;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(position);
                    onCameraChangeListener.onCameraChangeFinish(position);
                }
                if (gestureListener != null) {
                    gestureListener.onMapStable();
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }, delayMs);
    }

    /** The map view's size; before the view is laid out, the screen's. */
    private int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }
}
