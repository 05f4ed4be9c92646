/*
 * Sets up an AMap map screen that subclasses extend with their own marker loading. After set-up,
 * initMap configures the map, its info window and two listeners. When a gesture leaves the map
 * stable, regeocodeRunnable runs shortly after: it records the visible bounds, centre and district
 * in mapMarkerData and asks for a reverse geocode. When a camera move finishes, refreshRunnable
 * calls the subclass's loadMarkers four seconds later. Location updates start only when
 * initGpsInfo runs, and the first good fix centres the camera at zoom 15; the marker lists are
 * shared with MarkerRefreshRunnable, which fills and redraws them.
 */
package com.brarerio.vgmap.activitys.map;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    protected GeocodeSearch geocodeSearch;
    protected AMapLocationClient locationClient;
    protected AMapLocationClientOption locationOption;
    /**
     * Created in initMap; regeocodeRunnable reads the saved district from it, so that runnable
     * must not run before initMap.
     */
    private GpsManager gpsManager;
    /**
     * Latitude and longitude hold the first error-free fix only; later fixes do not update them.
     */
    protected double longitude;
    protected double latitude;
    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it;
     * refreshRunnable is queued on it.
     */
    protected Handler handler = new Handler();
    protected Marker locationMarker;
    protected MyLocationStyle myLocationStyle;
    @BindView(R.id.mapview)
    protected MapView mapView;
    protected AMap aMap;
    /**
     * Set false by onCameraChange and back to true by onCameraChangeFinish, so reading it tells
     * whether a camera move is in progress.
     */
    protected boolean mapIdle = true;//地图空闲状态
    protected Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadMarkers();
        }
    };

    /**
     * MarkerRefreshRunnable clears and rebuilds this list on every run.
     */
    ArrayList<MarkerOptions> markerOptionsListInView = new ArrayList<>();//当前视野内的图标
    ArrayList<MarkerOptions> markerOptionsListall = new ArrayList<>();//所有的图标
    List<Marker> markerList = new ArrayList<>();//所有机构对象的组

    protected MapMarkerData mapMarkerData = new MapMarkerData();//地图可视区域的  经度范围  亦所 经度范围   地点
    /**
     * Kept in step with markerOptionsListall and rbiBeans: MarkerRefreshRunnable appends to all
     * three together, so index i names the same place in each.
     */
    protected List<Integer> addedMarkerIds = new ArrayList<>();//添加过的图标的id
    List<MarkerListBean.ListBean> rbiBeans = new ArrayList<>();

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        // The last set-up step, so the subclass's own steps have given the MapView its onCreate.
        initMap();
    }

    private void initMap() {
        // An aMap that is already set is kept, so a subclass may assign it before this runs.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        gpsManager = new GpsManager(this);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);


        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);

        // The first fix also zooms to 15, so the camera starts at the smallest zoom allowed.
        aMap.setMinZoomLevel(15);
        //禁止手势旋转角度
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        //隐藏地图左下角缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // The built-in location dot stays off; fixes come from locationClient in initGpsInfo
        // instead.
        aMap.setMyLocationEnabled(false);

        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // A single TextView is created on first use and reused for every marker's info window,
            // refilled from that marker's title each time.
            TextView infoView = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoView == null) {
                    infoView = new TextView(BaseMapActivity.this);

                }
                render(marker, infoView);
                return infoView;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            public void render(Marker marker, TextView view) {
                String title = marker.getTitle();
                ViewUtils.getInfoWindowView(BaseMapActivity.this,title,view);
            }
        });
        // Only onMapStable acts; the other gesture callbacks are empty.
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {

            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {

            }

            @Override
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDown(float v, float v1) {

            }

            @Override
            public void onUp(float v, float v1) {

            }

            @Override
            public void onMapStable() {
                if (locationMarker != null) {
                    locationMarker.setTitle("正在定位");
                }
                if (mapView != null) {
                    // The camera target and visible region are read 200 ms after the map reports
                    // stable, and only while mapView is still bound.
                    mapView.postDelayed(regeocodeRunnable, 200);
                }
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                mapIdle = false;
                Log.e("onCameraChange", "onCameraChange");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mapIdle = true;
                // Each finished move queues one more loadMarkers call 4 s later; calls already
                // queued are not removed, so two moves within 4 s give two loads.
                handler.postDelayed(refreshRunnable, 4000);//正在渲染地图 更新 图标
                Log.e("onCameraChange", "onCameraChangeFinish");
            }
        });


    }

    /**
     * Starts an async reverse geocode of the camera centre, with a 100 m radius and map
     * coordinates. It also stores the visible region, centre and district in mapMarkerData for
     * marker loading.
     */
    protected Runnable regeocodeRunnable = new Runnable() {
        @Override
        public void run() {

            LatLng latLlng = aMap.getCameraPosition().target;
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLlng.latitude, latLlng.longitude), 100, GeocodeSearch.AMAP);
            // The answer arrives in onRegeocodeSearched, which is empty here.
            geocodeSearch.getFromLocationAsyn(query);
            // The northeast corner gives the maxima and the southwest the minima, e.g. a view from
            // 30.00,120.00 to 30.01,120.02 stores minLat 30.00, maxLat 30.01, minLng 120.00,
            // maxLng 120.02.
            LatLngBounds bounds = aMap.getProjection().getVisibleRegion().latLngBounds;
            mapMarkerData.maxLng = bounds.northeast.longitude;
            mapMarkerData.maxLat = bounds.northeast.latitude;
            mapMarkerData.minLng = bounds.southwest.longitude;
            mapMarkerData.minLat = bounds.southwest.latitude;
            mapMarkerData.lng = latLlng.longitude;
            mapMarkerData.lat = latLlng.latitude;
            mapMarkerData.district = gpsManager.getSaveDistrict();
            mapMarkerData.city = LocationUtils.getSecondCode(gpsManager.getSaveDistrict());

        }
    };

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first fix without error moves the camera. Later fixes arrive every 5 s but leave
        // latitude and longitude at that fix.
        if (firstLocation && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            latitude = aMapLocation.getLatitude();//获取纬度
            longitude = aMapLocation.getLongitude();//获取经度
            firstLocation = false;
            // Zoom 15 matches the minimum zoom set in initMap.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));


        }

    }

    boolean firstLocation = true;


    /**
     * Reverse geocode results from regeocodeRunnable land here and are dropped unless a subclass
     * overrides this.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Nothing in this class calls it; until it runs, onLocationChanged never fires and the camera
     * stays where it is.
     */
    public void initGpsInfo() {
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(5000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Called through the handler 4 s after each finished camera move.
     */
    protected abstract void loadMarkers();


}
