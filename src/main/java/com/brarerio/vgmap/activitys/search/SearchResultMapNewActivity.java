/*
 * Shows the search results for a keyword or category as a paged list over a map, with one pin per
 * result. Startup binds the map, reads the query from intent extras, starts repeating location
 * updates and, four seconds later, fetches the first page through the view model. A first page
 * that has results then triggers the pin request, and its results become markers. The shared
 * MapMarkerData holds the query plus the visible bounds and centre, refreshed on the first
 * location fix and each time the map settles. Taps on pins and list rows keep one marker
 * highlighted through lastmarker and lastMarkerBean.
 */
package com.brarerio.vgmap.activitys.search;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.search.adapter.OrgListAdapter;
import com.brarerio.vgmap.activitys.search.adapter.OrgViewHolder;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.TransitionUtils;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultMapNewActivity extends MVVMActivity<SearchViewModel> implements
        GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener, OrgViewHolder.ClickLocationCallBack{

    protected static final float ZOOM_SHOW_MARKER = 10.5f;
    /**
     * Delay in milliseconds before enableRequestRunnable fires the first list request, which gives
     * the first fix and the map-settle runnable time to fill in the bounds in data.
     */
    protected static final int DELAY_SENCOND = 4000;

    @BindView(R.id.rl_location_icon)
    RelativeLayout rlLocationIcon;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_result_num)
    TextView tvResultNum;
    @BindView(R.id.rl_result_bar)
    RelativeLayout rlResultBar;
    @BindView(R.id.tv_foot)
    TextView tvFoot;
    @BindView(R.id.search_bar)
    RelativeLayout rlSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_bar_result_num)
    TextView tvBarResultNum;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Adapter shared by the full result list, a single-item detail result and the row highlight
     * set by clickLocation.
     */
    private OrgListAdapter adapter;
    private AMap aMap;
    private GeocodeSearch geocoderSearch;
    private MyLocationStyle myLocationStyle;
    private boolean isShowMarker;
    private Marker marker;
    /**
     * Bean of the currently highlighted marker; it is always assigned together with lastmarker, so
     * setLastMarkerNotSelect can rely on both being set.
     */
    private MarkerListBean.ListBean lastMarkerBean;
    private Marker lastmarker;
    /**
     * Latitude and longitude of the last successful fix; before any fix they keep Java's default
     * of 0.0.
     */
    private double la;
    private double lo;
    private Handler mHandler = new Handler();
    /**
     * Gate checked by requestMarkers; it starts true and the delayed runnable sets it to true
     * again before the first list request.
     */
    private boolean enableRequest = true;
    private Runnable enableRequestRunnable = new Runnable() {
        @Override
        public void run() {
            enableRequest = true;
            requestOrgList(data);
        }
    };
    /**
     * Set by the first successful fix so that only that fix moves the camera and records the
     * initial bounds.
     */
    boolean firstFlg = false;
    private GpsManager gpsManager;
    /**
     * Query state sent with every request: keyword or category, district and city, plus the
     * visible bounds and centre, which are overwritten by location and map-settle callbacks.
     */
    private MapMarkerData data = new MapMarkerData();
    /**
     * rbiids that already have a marker, so that pins returned again by a later request are not
     * added twice.
     */
    private List<Integer> rbiidList = new ArrayList<>();
    private List<MarkerListBean.ListBean> rbiBeans = new ArrayList<>();
    /**
     * Markers in the order they were added; clickLocation scans it to find the pin for a given
     * rbiid.
     */
    private List<Marker> markerList = new ArrayList<>();
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    /**
     * One-based page of the list request; it resets to 1 whenever the search widens to city level.
     */
    private int pageNo = 1;
    /**
     * False while searching the district; once true, later list and pin requests pass it to the
     * view model and district pages are no longer cleared.
     */
    private boolean cityflg;
    /**
     * All result pages received so far; in city mode city pages are appended after the district
     * results.
     */
    private List<MarkerListBean.ListBean> list = new ArrayList<>();
    /**
     * Total pages from the first page's pager; -1 until then, so the load-more check cannot match
     * pageNo before the first response.
     */
    private int totalPage = -1;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_result;
    }
    /**
     * Starts repeating high-accuracy location updates every 1000 ms, each delivered to
     * onLocationChanged; onDestroy stops and releases the client.
     */
    public void initGpsInfo() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
//初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//设置定位监听
        mlocationClient.setLocationListener(this);
//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
//设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        // The MapView must receive onCreate before getMap is called in initMap.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // initView must run before initData because it creates gpsManager, which initData reads
        // when no district extra is given.
        initView();
        initData();
        initMap();
        initGpsInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause runs, the reverse of the order used in
        // onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates first, so that no fix can reach onLocationChanged after the map
        // is destroyed.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        // Drops every pending delayed task on mHandler, including the first list request and the
        // two delayed zooms, which would otherwise call aMap after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // getLocationRunnable is posted on the MapView, not on mHandler, so it has to be removed
        // separately.
        mapView.removeCallbacks(getLocationRunnable);
        mapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Sets the district for the query from the "district" extra or, when that is empty, from the
     * district saved by gpsManager; the city code always comes from LocationUtils.getSecondCode of
     * the same district.
     */
    private void initData() {
        String district = getIntent().getStringExtra("district");
        if (TextUtils.isEmpty(district)){
            data.district = gpsManager.getSaveDistrict();
            data.city = LocationUtils.getSecondCode(gpsManager.getSaveDistrict());
        }else {
            data.district = district;
            data.city = LocationUtils.getSecondCode(district);
        }
    }

    /**
     * Reads the query from the intent, sets up the list and its load-more paging, and schedules
     * the first zoom and the delayed first list request.
     */
    private void initView() {
        pb.setVisibility(View.VISIBLE);
        String keyword = getIntent().getStringExtra("keyword");
        String otype = getIntent().getStringExtra("otype");
        data.rbioname = keyword;
        tvKeyword.setText(keyword);
        // When a category type is given, the search label shows the category name in place of the
        // keyword, but both values stay in data.
        if (!TextUtils.isEmpty(otype)) {
            data.rbiotype = otype;
            tvKeyword.setText(CategoryUtil.getCategoryName(otype));
        }
        gpsManager = new GpsManager(this);
        // This runs one second later, after initMap has assigned aMap, so aMap is not null here.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
            }
        }, 1000);
        mHandler.postDelayed(enableRequestRunnable, DELAY_SENCOND);
        adapter = new OrgListAdapter(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setCallBack(this);
        // Pull-to-refresh is turned off; only load-more is used for paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After the last district page, the first load-more widens the search: cityflg is
                // set and paging restarts at 1, while the district results stay in list.
                if (pageNo==totalPage&&!cityflg){
                    cityflg = true;
                    pageNo = 1;
                    ToastUtil.toastCenter(SearchResultMapNewActivity.this,"当前区县没有搜索结果,正在为您请求您所在城市的机构信息");
                    requestOrgList(data);
                    return;
                }
                // In city mode the last page ends paging, and the spinner is stopped without a
                // request.
                if (pageNo==totalPage){
                    smartRefreshLayout.finishLoadmore();
                    return;
                }
                // Example: with totalPage 3 and pageNo 1, a load-more requests page 2.
                pageNo++;
                requestOrgList(data);
            }
        });
    }

    @Override
    protected SearchViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    //初始化AMap对象
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        //设置定位蓝点
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        // A minimum zoom of 15 keeps the view close enough for the markers to be readable; the
        // zoom of 16 used elsewhere lies above it.
        aMap.setMinZoomLevel(15);
        aMap.setMyLocationEnabled(false);// 隐藏定位小蓝点
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放控件
        // Records the first bounds and centre once the map has had 200 ms to lay out; onMapStable
        // posts the same runnable again after every settle.
        mapView.postDelayed(getLocationRunnable, 200);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
            }
        }, 1000);
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float x, float y) {

            }

            @Override
            public void onSingleTap(float x, float y) {
                TransitionUtils.slideFromBottom(smartRefreshLayout);
                TransitionUtils.slideFromBottom(rlResultBar);
                smartRefreshLayout.setVisibility(View.GONE);
                rlResultBar.setVisibility(View.GONE);
                tvFoot.setVisibility(View.VISIBLE);
                setLastMarkerNotSelect();
            }

            @Override
            public void onFling(float x, float y) {

            }

            @Override
            public void onScroll(float x, float y) {
                TransitionUtils.slideFromBottom(smartRefreshLayout);
                smartRefreshLayout.setVisibility(View.GONE);
                TransitionUtils.slideFromBottom(rlResultBar);
                rlResultBar.setVisibility(View.GONE);
                tvFoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLongPress(float x, float y) {

            }

            @Override
            public void onDown(float x, float y) {

            }

            @Override
            public void onUp(float x, float y) {

            }

            @Override
            public void onMapStable() {
                mapView.postDelayed(getLocationRunnable, 200);
            }


        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }
        });
        //点击标点
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.setToTop();
                setLastMarkerNotSelect();//恢复上一个marker为未选中状态
                // The bean was attached with setObject in initMarkers; a marker without one is
                // only centred, not selected.
                final MarkerListBean.ListBean rbiBean = (MarkerListBean.ListBean) marker.getObject();
                if (rbiBean != null) {
                    lastmarker = marker;
                    lastMarkerBean = rbiBean;
                    rbiBean.selectflg = true;
                    marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(SearchResultMapNewActivity.this, true, rbiBean)));
                    requestMarkersDetails(String.valueOf(rbiBean.rbiid),false);
                }
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), aMap.getCameraPosition().zoom));
                // Returning true tells the map the click is handled, so its own default marker
                // handling does not run.
                return true;
            }
        });
    }

    /**
     * Loads one organisation's detail and shows it as the only list row, with the list height set
     * for a single item. Errors are shown as a toast.
     */
    private void requestMarkersDetails(String rbiids,boolean myflg) {
            pb.setVisibility(View.VISIBLE);

            LiveData<MarkerListBean> liveData = mViewModel.getOrgDetail(rbiids);
            // hasObservers keeps a LiveData that already has an observer from getting a second
            // one, which would handle each result twice.
            if (liveData != null && !liveData.hasObservers()) {
                liveData.observe(this, new Observer<MarkerListBean>() {
                    @Override
                    public void onChanged(@Nullable MarkerListBean markerListBean) {
                        if (markerListBean != null) {
                            pb.setVisibility(View.GONE);
                            if (markerListBean.isSucceed()) {
                                    adapter.setListData(markerListBean.list);
                                    adapter.notifyDataSetChanged();
                                    TransitionUtils.slideFromBottom(smartRefreshLayout);
                                    smartRefreshLayout.setVisibility(View.VISIBLE);
                                    TransitionUtils.slideFromBottom(rlResultBar);
                                    // The count bar is hidden here because it belongs to the full
                                    // result list, not to a single detail.
                                    rlResultBar.setVisibility(View.GONE);
                                    ViewUtils.setSearchRecycleViewHeight(SearchResultMapNewActivity.this, smartRefreshLayout, 1);
                                    tvFoot.setVisibility(View.GONE);
                            } else {
                                ToastUtil.toastCenter(SearchResultMapNewActivity.this, "请求失败：" + markerListBean.errmsg);
                            }
                        }
                    }
                });
            }
    }

    /**
     * 将上一个选中的marker恢复为未选中状态
     */
    private void setLastMarkerNotSelect() {
        if (lastmarker != null) {
            lastMarkerBean.selectflg = false;
            lastmarker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(this, false, lastMarkerBean)));
        }
    }

    @OnClick({R.id.search_bar, R.id.img_back, R.id.rl_location_icon, R.id.tv_foot,R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bar:
                // Tapping the search bar closes this screen and returns to the one that opened it,
                // where the query was entered.
                finish();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.rl_location_icon:
                // Centres the map on the last fix at zoom 16; before any fix this uses 0.0, 0.0.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la, lo), 16));
                break;
            case R.id.tv_foot:
                // The footer reopens the full accumulated list and sizes the panel for list.size()
                // rows, in place of the single detail row shown by a pin tap.
                TransitionUtils.slideFromBottom(smartRefreshLayout);
                adapter.setListData(list);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setVisibility(View.VISIBLE);
                TransitionUtils.slideFromBottom(rlResultBar);
                rlResultBar.setVisibility(View.VISIBLE);
                ViewUtils.setSearchRecycleViewHeight(this, smartRefreshLayout, list.size());
                tvFoot.setVisibility(View.GONE);
                break;
            case R.id.img_clear:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 请求搜索结果的标点数据
     */
    private void requestMarkers() {
        // Pins are requested only while enableRequest is true; the request uses the current data
        // and cityflg.
        if (enableRequest) {
            if (pb != null) {
                pb.setVisibility(View.VISIBLE);
            }
            LiveData<MarkerListBean> liveData = mViewModel.getSearchMarkers(data,cityflg);
            if (liveData != null && !liveData.hasObservers()) {
                liveData.observe(this, new Observer<MarkerListBean>() {
                    @Override
                    public void onChanged(@Nullable MarkerListBean listBean) {
                        pb.setVisibility(View.GONE);
                        if (listBean != null) {
                            if (listBean.isSucceed()) {
                                initMarkers(listBean.list);
                            } else {
                                ToastUtil.toastCenter(SearchResultMapNewActivity.this, "请求失败：" + listBean.errmsg);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Fetches page pageNo of the list. A first page with results also starts the pin request, sets
     * totalPage and opens the panels; every page that has results is appended to list. An empty
     * page in district mode switches to city mode and requests page 1 again.
     */
    private void requestOrgList(MapMarkerData data) {
        LiveData<MarkerListBean> liveData = mViewModel.getMarkersList(data, pageNo,cityflg);
        if (liveData != null && !liveData.hasObservers()) {
            liveData.observe(this, new Observer<MarkerListBean>() {
                @Override
                public void onChanged(@Nullable MarkerListBean listBean) {
                    if (listBean != null) {
                        // The spinner of a load-more stops on every non-null response, successful
                        // or not.
                        smartRefreshLayout.finishLoadmore();
                        if (listBean.isSucceed()) {
                            if (listBean.list.size()>0) {
                                // Only the first page triggers requestMarkers, so pins are fetched
                                // once per district or city search and not again for each page.
                                if (listBean.pager!=null&&listBean.pager.currentPage==1){
                                    requestMarkers();
                                    if (!cityflg) {
                                        // District mode starts a fresh list; in city mode the list
                                        // is kept, so city results follow the district ones.
                                        list.clear();
                                        String rbigps = listBean.list.get(0).rbigps;
                                        if (!TextUtils.isEmpty(rbigps) && rbigps.contains(",")){

                                            String[] split = rbigps.split(",");
                                            // rbigps holds longitude first: for "116.40,39.90",
                                            // split[0] is 116.40 as the longitude and split[1] is
                                            // 39.90 as the latitude.
                                            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                                        }

                                    }
                                    // Only the first page's pager is used; later pages do not
                                    // update totalPage.
                                    totalPage = listBean.pager.totalPages;
                                    TransitionUtils.slideFromBottom(smartRefreshLayout);
                                    smartRefreshLayout.setVisibility(View.VISIBLE);
                                    TransitionUtils.slideFromBottom(rlResultBar);
                                    rlResultBar.setVisibility(View.VISIBLE);
                                    tvFoot.setVisibility(View.GONE);
                                }
                                list.addAll(listBean.list);
                                adapter.setListData(list);
                                adapter.notifyDataSetChanged();
                                tvFoot.setVisibility(View.GONE);
                                ViewUtils.setSearchRecycleViewHeight(SearchResultMapNewActivity.this, smartRefreshLayout, list.size());
                                // The counts show results loaded so far, not the server total:
                                // after two pages of 10 items they read 20.
                                tvResultNum.setText(String.valueOf(list.size()).concat("个结果"));
                                tvBarResultNum.setText("共".concat(String.valueOf(list.size())).concat("个结果"));
                            }else {
                                pb.setVisibility(View.GONE);
                                if (!cityflg) {
                                    pageNo = 1;
                                    cityflg = true;
                                    ToastUtil.toastCenter(SearchResultMapNewActivity.this,"当前区县没有搜索结果,正在为您请求您所在城市的机构信息");
                                    // Restarts at page 1 with cityflg set; a later empty response
                                    // then takes the branch below.
                                    requestOrgList(data);
                                }else {
                                    if (list.size()==0){
                                        if (cityflg) {
                                            ToastUtil.toastCenter(SearchResultMapNewActivity.this,"当前城市暂无匹配机构");
                                        }else {
                                            ToastUtil.toastCenter(SearchResultMapNewActivity.this,"当前区县城市暂无匹配机构");
                                        }
                                        tvResultNum.setText("0个结果");
                                    }
                                    tvFoot.setVisibility(View.GONE);
                                }
                            }
                            if (listBean.pager!=null){
                                if (pageNo==listBean.pager.totalPages&&list.size()==0&&!cityflg) {
                                    cityflg = true;
                                    pageNo = 1;
                                    ToastUtil.toastCenter(SearchResultMapNewActivity.this,"当前区县没有搜索结果,正在为您请求您所在城市的机构信息");
                                    requestOrgList(data);
                                }
                            }
                        } else {
                            pb.setVisibility(View.GONE);
                            ToastUtil.toastCenter(SearchResultMapNewActivity.this, "请求失败：" + listBean.errmsg);
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化markers点
     */
    private void initMarkers(final @NonNull List<MarkerListBean.ListBean> listBeans) {
        // Markers are added to aMap inside runOnUiThread, and nothing is drawn once the activity
        // is finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (listBeans == null || isFinishing()) {
                    return;
                }
                float zoom = aMap.getCameraPosition().zoom;

                Log.e("zoom", zoom+"");
                for (int i = 0; i < listBeans.size(); i++) {
                    MarkerListBean.ListBean bean = listBeans.get(i);
                    // A bean whose rbiid already has a marker is skipped, so repeated pin
                    // responses do not stack duplicate pins.
                    if (!rbiidList.contains(bean.rbiid)) {
                        // Beans without a comma in rbigps get no marker and are not added to
                        // rbiidList, so a later response can still add them once coordinates
                        // exist.
                        if (!TextUtils.isEmpty(bean.rbigps) && bean.rbigps.contains(",")) {
                            rbiidList.add(bean.rbiid);
                            rbiBeans.add(bean);
                            String[] split = bean.rbigps.split(",");
                            LatLng latlng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                            Marker marker = aMap.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(SearchResultMapNewActivity.this, false, bean))));
                            marker.setPosition(latlng);
                            marker.setObject(bean);
                            markerList.add(marker);
                        }
                    }
                }
                if (list!=null&&list.size()>0){
                    // Selects the first list entry at position 0, which highlights its pin if one
                    // exists and moves the camera to it.
                    clickLocation(list.get(0),0);
                }
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is ignored and keeps the previous la/lo.
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        // Every successful fix, about once a second, moves the own-position marker, which is
        // created on the first fix only.
        la = aMapLocation.getLatitude();
        lo = aMapLocation.getLongitude();
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(la,lo);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps));
        if (nowmarker==null){
            nowmarker = aMap.addMarker(markerOptions);

        }
        nowmarker.setPosition(latLng);
        // Only the first fix moves the camera to zoom 15 and copies the visible bounds and
        // position into data, so the delayed first list request searches around the user.
        if (!firstFlg){
            firstFlg = true;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la,lo),15));
            VisibleRegion region = this.aMap.getProjection().getVisibleRegion();
            LatLngBounds latLngBounds = region.latLngBounds;
            data.maxLng = latLngBounds.northeast.longitude;
            data.maxLat = latLngBounds.northeast.latitude;
            data.minLng = latLngBounds.southwest.longitude;
            data.minLat = latLngBounds.southwest.latitude;
            data.lng = lo;
            data.lat = la;
        }
    }
    Marker nowmarker;
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    private Runnable getLocationRunnable = new Runnable() {
        @Override
        public void run() {
            //对地图中心点进行逆地理编码，并记录当前可见区域
            LatLng target = aMap.getCameraPosition().target;
            // The query uses a radius of 100 metres around the centre, with the point given as map
            // coordinates.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(target.latitude,target.longitude),100,GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(regeocodeQuery);

            // Bounds come from the current projection: northeast gives the maximum and southwest
            // the minimum latitude and longitude.
            VisibleRegion region = aMap.getProjection().getVisibleRegion();

            LatLngBounds latLngBounds = region.latLngBounds;
            data.maxLng = latLngBounds.northeast.longitude;
            data.maxLat = latLngBounds.northeast.latitude;
            data.minLng = latLngBounds.southwest.longitude;
            data.minLat = latLngBounds.southwest.latitude;
            data.lng = target.longitude;
            data.lat = target.latitude;
        }
    };

    @Override
    public void clickLocation(MarkerListBean.ListBean data,int pos) {
        setLastMarkerNotSelect();
        adapter.setSlectPosition(pos);
        adapter.notifyDataSetChanged();
        for (int i = 0; i <markerList.size() ; i++) {
            Marker marker = markerList.get(i);
            MarkerListBean.ListBean rbiBean = (MarkerListBean.ListBean) marker.getObject();
            if (rbiBean != null) {
                if (data.rbiid==rbiBean.rbiid){
                    lastmarker = marker;
                    lastMarkerBean = rbiBean;
                    rbiBean.selectflg = true;
                    marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(SearchResultMapNewActivity.this, true, rbiBean)));
                }
            }
        }
        // If no marker matched, lastmarker is still the earlier pin, which has just been reset to
        // its normal icon and is raised here.
        if (lastmarker!=null) {
            lastmarker.setToTop();
        }
        // 没有坐标的机构不移动地图
        if (TextUtils.isEmpty(data.rbigps) || !data.rbigps.contains(",")) {
            return;
        }
        String[] split = data.rbigps.split(",");
        // Coordinates are read in the same longitude-then-latitude order as in requestOrgList and
        // initMarkers.
        LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }
}
