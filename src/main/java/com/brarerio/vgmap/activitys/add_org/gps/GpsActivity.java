/*
 * Lets the user choose a map position by panning the map under a marker pinned to the screen
 * centre, then returns that position's coordinates, township text and area code as the activity
 * result. onPageCreate starts the location client and asks for coarse location permission. Once
 * permission is granted, initMap sets up the camera listener: each time the camera settles in save
 * mode, getLocationRunnable copies the map centre into la/lo and starts a reverse geocode, and
 * onRegeocodeSearched fills location and district from the reply. When the intent carries a
 * position, a delayed runnable places the marker there; with SHOW_SAVE_FLG false the screen only
 * shows that point and offers navigation in an installed map app. Lifecycle callbacks are
 * forwarded to the MapView and start or stop the location client.
 */
package com.brarerio.vgmap.activitys.add_org.gps;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.GotoOtherMapUtil;
import com.brarerio.vgmap.utils.PackageManagerUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.List;

import rx.functions.Action1;

public class GpsActivity extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Read only when SHOW_ORG_FLG is true, as strings that Double.parseDouble turns into la/lo;
     * text that is missing or not a number makes onPageCreate throw.
     */
    public static final String ARG_LA="la";
    public static final String ARG_LO="lo";
    public static final String ARG_ADDRESS="address";
    @BindView(R.id.map)
    MapView mapView;
    //控件
    @BindView(R.id.top_bar)
    TopBar topBar;
    //-------------定位------------------//
    private MyLocationStyle myLocationStyle;
    private AMap aMap;

    private Marker marker;
    //地理编码搜索类
    private GeocodeSearch geocoderSearch;
    /**
     * Milliseconds between the camera settling and getLocationRunnable reading the map centre.
     */
    public static final int DELAY = 200;
    /**
     * Keys of the result intent that the top bar's right button builds.
     */
    public static final String RESULT_LATITUDE = "result_latitude";
    public static final String RESULT_LONGITUDE = "result_longitude";
    public static final String RESULT_LOCATION = "result_location";
    //结果数组key
    public static final String RESULT_DISTRICT = "result_district";

    private GpsManager gpsManager;
    @BindView(R.id.rl_location_icon)
    RelativeLayout rlLocationIcon;
    @BindView(R.id.img_large)
    ImageView imgLarge;
    @BindView(R.id.img_small)
    ImageView imgSmall;
    //当前位置的数据
    private double nowLa;
    private double nowLo;
    //地圖中心
    private double la;
    private double lo;

    /**
     * Read from the "location_La"/"location_Lo" extras, defaulting to 0, and used as the camera
     * target when the name search in onGeocodeSearched finds nothing.
     */
    private double current_la;
    private double current_lo;
    //dialog
    private DialogMultiSelect dialogMultiSelect;
    public static final String SHOW_ORG_FLG = "CorrectionErrorActivityFlg";

    /**
     * location is the township from the latest matching reverse geocode. district starts as the
     * intent's area code and is overwritten by each reverse-geocode reply.
     */
    private String location, district;

    public static final String DISTRICT = "district";
    public static final String DISTRICT_NAME = "districtName";
    public static final String GPS_TITLE = "title";
    private String districtName;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private String[] dialogDataSource = new String[]{"使用高德地图导航", "使用百度地图导航"};
    private KProgressHUD progressHUD;
    //导航按钮
    @BindView(R.id.img_guide)
    ImageView imgGuide;
    //展示上一页传过来的位置信息
    private boolean showPostionFlg = false;
    private boolean got = false;
    private final Handler handler = new Handler();
    /**
     * Holds the coordinates of the first forward-geocode match.
     */
    private MapMarkerData data = new MapMarkerData();

    String laText, loText, address;
    public static final String SHOW_SAVE_FLG = "show_save_flg";
    private boolean showSaveFlg;

    @Override
    protected String getPageTitle() {
        return "GPS 界面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps;
    }

    @Override
    protected void onPageCreate(@Nullable final Bundle savedInstanceState) {
        super.onPageCreate(savedInstanceState);
        // The map view must receive the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        // Fetched here as well as in initMap because the marker click listener below and the
        // delayed marker runnable use aMap even when permission is refused.
        aMap = mapView.getMap();
        progressHUD = new KProgressHUD(this);
        gpsManager = new GpsManager(this);
        // Location updates start before the permission request has answered.
        initGpsInfo();
        //传递上个页面已经定位的中心点
        district = getIntent().getStringExtra(DISTRICT);
        districtName = getIntent().getStringExtra(DISTRICT_NAME);
        current_la = getIntent().getDoubleExtra("location_La", 0);
        current_lo = getIntent().getDoubleExtra("location_Lo", 0);
        // A code without a name is dropped, because the name search below needs both.
        if (TextUtils.isEmpty(districtName))
            district = null;
        if (!TextUtils.isEmpty(getIntent().getStringExtra(GPS_TITLE)))
            topBar.setTitle(getIntent().getStringExtra(GPS_TITLE));
        // initMap runs only when permission is granted. If it is refused, the camera listener,
        // geocoder and save button handler are never set up.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    initMap(savedInstanceState);
                    if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(districtName)) {
                        got = true;
                        //区域与已保存的区域不同时按区域名称搜索
                        if (!TextUtils.equals(district, new GpsManager(GpsActivity.this).getSaveDistrict()))
                            goToSelectArea(district, districtName);
                    }
                } else {
                    Toast.makeText(GpsActivity.this,"无权限",Toast.LENGTH_SHORT).show();
                }
            }
        });
        showPostionFlg = getIntent().getBooleanExtra(SHOW_ORG_FLG, false);
        showSaveFlg = getIntent().getBooleanExtra(SHOW_SAVE_FLG, true);
        if (showPostionFlg) {
            laText = getIntent().getStringExtra(ARG_LA);
            loText = getIntent().getStringExtra(ARG_LO);
            address = getIntent().getStringExtra(ARG_ADDRESS);
            // These parse before the runnable below reads la/lo, so the marker is placed at the
            // passed point.
            la = Double.parseDouble(laText);
            lo = Double.parseDouble(loText);
            if (!showSaveFlg)
                imgGuide.setVisibility(View.VISIBLE);
            else
                DialogUtil.showDialogCommit(GpsActivity.this,"请手动拖拽地图定位点至机构所在位置，误差尽量不要超过10米",null);
            // This runs 1000 ms later and uses aMap, which is assigned right after the map view
            // is created.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(la, lo));
                    if (!showSaveFlg)
                        markerOptions.title(address);
                    // A title is set only in view-only mode, so the info window shows the passed
                    // address.
                    marker = aMap.addMarker(markerOptions);
                    marker.setPosition(new LatLng(la, lo));
                    if(!showSaveFlg){
                        marker.setInfoWindowEnable(true);
                        marker.showInfoWindow();
                    }else{
                        marker.setInfoWindowEnable(false);
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps));
                    // Pins the marker to the screen centre, so it stays there while the map pans
                    // and marks the point getLocationRunnable reads. For example, on a 1080×1920
                    // display it sits at pixel (540, 960).
                    marker.setPositionByPixels(getResources().getDisplayMetrics().widthPixels / 2, getResources().getDisplayMetrics().heightPixels / 2);
                    // In save mode this camera move, once it settles, also triggers
                    // getLocationRunnable through onCameraChangeFinish.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la, lo), 16));
                    // After this, each camera settle overwrites la/lo with the map centre. While
                    // the flag is true, the passed position is kept.
                    showPostionFlg = false;
                }
            }, 1000);
        } else {
            //显示确认位置文本提示
            DialogUtil.showDialogCommit(GpsActivity.this,"请手动拖拽地图定位点至机构所在位置，误差尽量不要超过10米",null);

        }

        // Without the save flag the confirm button is hidden, so the screen returns no result.
        if (!showSaveFlg) {
            topBar.getRightTextView().setVisibility(View.GONE);
        }
        // For an untitled marker, fills the title from the address that GpsManager saved.
        // Returning false leaves the map's default marker-click handling in place.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (TextUtils.isEmpty(marker.getTitle())) {
                    GpsManager manager = new GpsManager(GpsActivity.this);
                    marker.setTitle(manager.getSavaAddress());
                }
                return false;
            }
        });
    }


    /**
     * Reports to onLocationChanged every 5000 ms in high-accuracy mode. onResume restarts the
     * client and onPause/onStop stop it.
     */
    public void initGpsInfo() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置定位参数
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(5000);
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    //高德map、百度map
    //导航
    private void selectMapToGuide() {

        // The four branches cover every combination of the two apps being installed or not, and
        // each route navigates to la/lo with the intent's address. When both apps are installed, a
        // dialog built once and then reused lets the user pick; indexes 0 and 1 follow the order
        // of dialogDataSource.
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            ToastUtil.toastCenter(GpsActivity.this, "请下载高德地图或百度地图后再试！");
        } else if (PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            GotoOtherMapUtil.openGaodeMapToGuide(GpsActivity.this, address, la, lo);
        } else if (!PackageManagerUtil.haveGaodeMap() && PackageManagerUtil.haveBaiduMap()) {
            GotoOtherMapUtil.openBaiduMapToGuide(GpsActivity.this, address, la, lo);
        } else if (PackageManagerUtil.haveGaodeMap() && PackageManagerUtil.haveBaiduMap()) {
            if (dialogMultiSelect == null) {
                dialogMultiSelect = new DialogMultiSelect(GpsActivity.this, "请选择地图", dialogDataSource, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (i == 0) {
                            GotoOtherMapUtil.openGaodeMapToGuide(GpsActivity.this, address, la, lo);
                        } else if (i == 1) {
                            GotoOtherMapUtil.openBaiduMapToGuide(GpsActivity.this, address, la, lo);
                        }
                    }
                });
            }
            dialogMultiSelect.show();
        }

    }

//生命周期方法===============================================

    @Override
    protected void onDestroy() {
        // Drops the pending delayed marker placement, so it cannot touch aMap after the map is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (null != mapView) {
            // Cancels a getLocationRunnable that onCameraChangeFinish posted but that has not run
            // yet.
            mapView.removeCallbacks(getLocationRunnable);
            mapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        if (null != mapView) {
            mapView.onPause();
        }
        if (mlocationClient != null) {
            // onStop repeats this stop; onResume starts the client again.
            mlocationClient.stopLocation();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != mapView) {
            mapView.onResume();
        }
        if (mlocationClient != null) {
            mlocationClient.startLocation();
        }

    }




    /**
     * Handles the name search from goToSelectArea. The work is posted on a new Handler, so
     * onDestroy's removal does not cancel it, and the second isFinishing check covers the activity
     * ending during the 1500 ms wait. A null result leaves the camera unchanged, and the result
     * code i is not checked.
     */
    @Override
    public void onGeocodeSearched(final GeocodeResult geocodeResult, int i) {
        if (isFinishing())
            return;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (geocodeResult != null) {
                    List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                    if (geocodeAddressList != null && geocodeAddressList.size() > 0) {
                        data.lat = geocodeAddressList.get(0).getLatLonPoint().getLatitude();
                        data.lng = geocodeAddressList.get(0).getLatLonPoint().getLongitude();
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(data.lat, data.lng), 14));
                    } else {
                        //找不到返回当前位置
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(current_la, current_lo), 14));
                    }
                }
            }
        }, 1500);
    }

    /**
     * Creates geocoderSearch here, and getLocationRunnable uses it. That runnable is posted only
     * by the camera listener set up below, so it never runs before this method.
     */
    private void initMap(Bundle savedInstanceState) {
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        //关闭缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        // LOCATION_TYPE_LOCATE fixes the position once and moves the camera there. In save mode,
        // that settle reverse-geocodes the user's own position, and its reply creates the centre
        // marker.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Fully transparent stroke and fill hide the accuracy circle and leave only the location
        // dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        //设置默认定位按钮是否显示，非必需设置。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationEnabled(true);

        // Reuses one TextView for every marker, showing its title with a maximum width of screen
        // width minus 80 dp. Because getInfoWindow returns a view, getInfoContents is not used.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            TextView infoView = null;

            @Override
            public View getInfoWindow(Marker marker) {
                if (infoView == null) {
                    infoView = new TextView(GpsActivity.this);
                }
                render(marker, infoView);
                return infoView;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            public void render(Marker marker, View view) {
                String title = marker.getTitle();
                ((TextView) view).setText(title);
                ((TextView) view).setMaxWidth(ViewUtils.getPhoneWidth(GpsActivity.this) - ViewUtils.dp2px(GpsActivity.this, 80));
            }
        });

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

            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                Log.e("onCameraChange", "onCameraChange");
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // In view-only mode, the marker is moved back to the passed la/lo after every pan.
                if (!showSaveFlg) {
                    // The first location fix can settle the camera before the delayed marker exists.
                    if (marker != null)
                        marker.setPosition(new LatLng(la, lo));
                } else {
                    // Each settle posts another lookup. A reply only updates location or creates
                    // the marker if its point still equals la/lo.
                    mapView.postDelayed(getLocationRunnable, DELAY);
                    Log.e("onCameraChange", "onCameraChangeFinish");
                }
            }
        });

        //准备提交地址数据
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // la and lo both 0 means no centre was ever taken, and no data is returned.
                if (la == 0 && lo == 0) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    // Saving needs the maximum zoom. For example, if the maximum is 19 and the
                    // camera is at 16, the first tap animates to 19 and shows the hint, and a
                    // second tap returns the result. The zoom change also settles the camera,
                    // which reads the centre again.
                    if (aMap.getCameraPosition().zoom < aMap.getMaxZoomLevel()) {
                        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel()));
                        showOrgAddHint();
                    } else {
                        //返回选中的位置信息
                        Intent intent = new Intent();
                        // location and district can be null or stale if no matching
                        // reverse-geocode reply has arrived yet.
                        intent.putExtra(RESULT_LATITUDE, la);
                        intent.putExtra(RESULT_LONGITUDE, lo);
                        intent.putExtra(RESULT_LOCATION, location);
                        intent.putExtra(RESULT_DISTRICT, district);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }


//功能调用方法==============================================================

    /**
     * 通过名称搜索区域
     *
     * @param district
     * @param districtName
     */
    private void goToSelectArea(String district, String districtName) {
        // Searches for the name restricted to the given area code, with a separate GeocodeSearch.
        // The reply arrives in onGeocodeSearched.
        Log.e("MessageInfo", current_la + "   " + current_lo);
        GeocodeSearch geocodeSearch = new GeocodeSearch(GpsActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        GeocodeQuery query = new GeocodeQuery(districtName, district);
        geocodeSearch.getFromLocationNameAsyn(query);
    }


    /**
     * 获取的当前位置回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Every callback is cached, including ones with an error code.
        if (gpsManager != null) {
            gpsManager.saveCacheLocation(aMapLocation);
        }
        if (null != aMapLocation) {
            // nowLa/nowLo, used by the location button, change only on a fix without error.
            // Otherwise they keep the previous fix, or 0 before any.
            if (aMapLocation.getErrorCode() == 0) {
                nowLa = aMapLocation.getLatitude();
                nowLo = aMapLocation.getLongitude();
            }
        }
    }

    private void showOrgAddHint() {
        //提示用户在地图中选择位置
        DialogUtil.showmeknowDialog(this, getResources().getString(R.string.gps_select_in_map_hint));
    }

    /**
     * Acts only in save mode. district is taken from every reply, while the township is taken, and
     * the centre marker created once, only when the reply's query point exactly equals the current
     * la/lo. Replies for older centres, or those arriving while a passed position is still being
     * held, therefore set only district.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (isFinishing())
            return;
        if (showSaveFlg) {
            if (regeocodeResult != null) {
                progressHUD.dismiss();
                LatLng latLng = new LatLng(la, lo);
                district = regeocodeResult.getRegeocodeAddress().getAdCode();
                if (regeocodeResult.getRegeocodeQuery().getPoint().getLatitude() == la && regeocodeResult.getRegeocodeQuery().getPoint().getLongitude() == lo) {
                    location = regeocodeResult.getRegeocodeAddress().getTownship();
                    if (marker == null) {
                        marker = aMap.addMarker(new MarkerOptions().position(latLng));
                        marker.setPosition(latLng);
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps));
                        marker.setPositionByPixels(getResources().getDisplayMetrics().widthPixels / 2, getResources().getDisplayMetrics().heightPixels / 2);
                        //移动到指定中心点,并且使视角从当前位置移动到该中心点
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16));
                        marker.setInfoWindowEnable(false);
                    }
                }
            }
        }
    }

    /**
     * Reads the camera target and reverse-geocodes it. The result is handled in
     * onRegeocodeSearched.
     */
    private Runnable getLocationRunnable = new Runnable() {
        @Override
        public void run() {
            CameraPosition cameraPosition = aMap.getCameraPosition();
            LatLng target = cameraPosition.target;
            // Looks up the address within 100 m of the map centre, with the point given as map
            // coordinates.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 100, GeocodeSearch.AMAP);
            // While a passed position is pending, the query still runs but la/lo are kept. Its
            // reply then fails the equality check in onRegeocodeSearched.
            if (!showPostionFlg) {
                la = target.latitude;
                lo = target.longitude;
            }
            geocoderSearch.getFromLocationAsyn(query);
        }
    };


    @OnClick({R.id.img_guide, R.id.img_large, R.id.img_small, R.id.rl_location_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_location_icon:
                // Before any successful fix, nowLa/nowLo are 0, so this moves to (0, 0).
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(nowLa, nowLo), 16));
                break;
            case R.id.img_guide:
                selectMapToGuide();
                break;
            case R.id.img_large:
                // Zooms one level in or out from the current camera zoom.
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + 1));
                break;
            case R.id.img_small:
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom - 1));
                break;
            default:
                break;
        }
    }
}
