/*
 * Shows one visitor's location on an AMap map. initViews creates the MapView, hides the zoom
 * buttons and sets the title from the GPS_TITLE extra. One second later it reads the ARG_LA and
 * ARG_LO string extras, places a marker there and animates the camera to zoom level 16. The
 * activity passes its resume, pause and destroy events on to the MapView, and onDestroy first
 * cancels any pending marker task.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.gps;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.weigets.TopBar;

public class VisitorGpsActivity extends BaseActivity {

    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.top_bar)
    TopBar topBar;

    /**
     * Intent extra keys. The latitude and longitude values are decimal strings that are parsed
     * with Double.parseDouble.
     */
    public static final String ARG_LA ="la";
    public static final String ARG_LO ="lo";
    public static final String GPS_TITLE ="title";

    private AMap aMap;
    private double latitude;
    private double longitude;
    private Marker marker;
    private final Handler handler = new Handler();


    @Override
    protected String getTitleText() {
        return "GPS 界面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_gps;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        // mapView.onCreate has already run at this point, so getMap returns a usable map; the map
        // is fetched only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);// 隐藏缩放按钮
        }
        //获得拜访内容作为topBar的标题
        if (!TextUtils.isEmpty(getIntent().getStringExtra(GPS_TITLE))) {
            topBar.setTitle(getIntent().getStringExtra(GPS_TITLE));
        }
        //使用handler延迟加载地图标记
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final String la = getIntent().getStringExtra(ARG_LA);
                final String lo = getIntent().getStringExtra(ARG_LO);
                // A missing extra (NullPointerException) or a non-numeric one
                // (NumberFormatException) throws here, inside the delayed task.
                latitude = Double.parseDouble(la);
                longitude = Double.parseDouble(lo);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(latitude, longitude));
                marker = aMap.addMarker(markerOptions);
                marker.setPosition(new LatLng(latitude, longitude));
                // Tapping the marker opens no info window.
                marker.setInfoWindowEnable(false);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_fangke));
                // Centers on the marker at zoom level 16 with an animation rather than a jump.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),16));
            }
        },1000);
    }



    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the delayed marker task cannot run after the map is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            // The map view is paused and resumed together with the activity, as AMap's MapView
            // requires.
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }


}
