/*
 * Shows organisation search results on an AMap map with a bottom panel that holds either a paged
 * result list or one organisation's details. initComponents wires the presenter and reads the
 * search criteria from the intent into the shared MapMarkerData query. It then sets up the map,
 * starts location updates and observes the presenter's LiveData; 1500 ms after start, page 1 of
 * the list is requested near the search coordinates. List and marker-area responses both feed
 * initMarkers, which adds a marker per new rbiid, and the first result is selected once. Camera
 * moves that travel far enough or zoom out queue a marker request over the bounds that
 * getLocationRunnable records once the map settles, while RxBus events reload or prune the list
 * after claims, edits and deletions.
 */
package com.brarerio.vgmap.activitys.search.result;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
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
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.search.adapter.OrgListAdapter;
import com.brarerio.vgmap.activitys.search.adapter.OrgViewHolder;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.DeleteOrgEvent;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as its own location listener, geocode listener, list-row callback and contract view, so
 * adapter row taps arrive in clickLocation and the presenter arrives through setPresenter.
 */
public class SearchResultMapActivity extends BaseActivity implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, OrgViewHolder.ClickLocationCallBack, SearchResultMapContract.View {
    @BindView(R.id.search_bar)
    RelativeLayout rlSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.rl_location_icon)
    RelativeLayout rlLocationIcon;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_result_num)
    TextView tvResultNum;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.pb)
    ProgressBar pb;
    /**
     * Obtained from mapView in initMap; the other methods use it without a null check, so initMap
     * must run before location updates or posted runnables reach it.
     */
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * 定位服务类
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Latitude and longitude of the latest successful location update; the location button
     * recentres on them.
     */
    private double la, lo;

    /**
     * Carries the delayed start-up camera move, the first list request and camera-triggered marker
     * requests; onDestroy clears all its pending callbacks.
     */
    private Handler mHandler = new Handler();
    //地图请求的开关
    private boolean enableRequest = true;
    //定位的圆点
    Marker locationMarker;
    private GpsManager gpsManager;
    private GeocodeSearch geocoderSearch;
    private Marker marker;
    private SearchResultMapContract.Presenter mPresenter;
    /**
     * Marker responses for the visible map area; its observer only adds markers and leaves the
     * list panel alone.
     */
    private LiveData<MarkerListBean> markerLiveData;
    private KProgressHUD kProgressHUD;
    /**
     * Marker currently drawn in the selected style, set together with lastMarkerBean by marker
     * taps and clickLocation, and read by setLastMarkerNotSelect to restore the normal icon.
     */
    private Marker lastmarker;
    /**
     * Paged list responses; page 1 resets list and recentres the map, later pages append to it.
     */
    private LiveData<MarkerListBean> orgListLiveData;
    private MarkerListBean.ListBean lastMarkerBean;
    /**
     * Becomes true once initMarkers has selected the first list row, so that automatic selection
     * happens once per activity instance.
     */
    private boolean showDefaultFlg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected String getPageTitle() {
        return "搜索机构结果展示界面";
    }

    /**
     * Starts high-accuracy location updates every 5000 ms, delivered to onLocationChanged, which
     * draws on aMap; that is why initComponents calls this after initMap.
     */
    public void initGpsInfo() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setInterval(5000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位
    }


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The MapView needs the saved state forwarded to its own onCreate before the map is used;
        // onDestroy forwards the matching teardown.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // mPresenter is assigned only in setPresenter, and initLiveData reads it a few steps
        // later, so that assignment has to have happened by then.
        new SearchResultMapPresenter(this);
        // Order matters: initData fills district and city in data before initView adds keyword and
        // type, initMap creates aMap before location updates draw on it, and initView creates
        // kProgressHUD and adapter, which the list observer uses.
        initData();
        initMap();
        initView();
        initGpsInfo();
        initLiveData();
        rxBusRegister();
    }

    private void initLiveData() {
        markerLiveData = mPresenter.getMarkerListBeanLiveData();
        // An observer is attached only when the LiveData has none, so an instance that is already
        // observed does not get a second observer.
        if (null != markerLiveData && !markerLiveData.hasObservers()) {
            markerLiveData.observe(this, new Observer<MarkerListBean>() {
                @Override
                public void onChanged(@Nullable MarkerListBean markerListBean) {
                    // The progress bar shown by requestMarkers is hidden on every delivery,
                    // including a null one.
                    pb.setVisibility(View.GONE);
                    if (null != markerListBean) {
                        if (markerListBean.isSucceed()) {
                            //拿到结果
                            List<MarkerListBean.ListBean> list = markerListBean.list;
                            // Success only adds markers; initMarkers skips any rbiid that already
                            // has one.
                            initMarkers(list);
                        } else {
                            ToastUtil.toastCenter(SearchResultMapActivity.this, "请求失败：" + markerListBean.errmsg);
                        }
                    }
                }
            });
        }
        orgListLiveData = mPresenter.getOrgListLiveData();
        if (null != orgListLiveData && !orgListLiveData.hasObservers()) {
            orgListLiveData.observe(this, new Observer<MarkerListBean>() {
                @Override
                public void onChanged(@Nullable MarkerListBean markerListBean) {
                    if (null != markerListBean) {
                        if (markerListBean.isSucceed()) {
                            kProgressHUD.dismiss();
                            // An empty page on success counts as no results; the "no match" toast
                            // and zero count appear only if nothing has been accumulated yet.
                            if (markerListBean.list.size() > 0) {
                                if (null != markerListBean.pager) {
                                    // Page 1 marks a fresh search, from start-up or from
                                    // refreshOrg, so rows accumulated earlier are dropped before
                                    // this page is appended.
                                    if (markerListBean.pager.currentPage == 1) {
                                        list.clear();
                                        //第一页：取第一个数据的rbigps 字段：lng,lat 移动地图中心点
                                        String rbigps = markerListBean.list.get(0).rbigps;
                                        // rbigps holds longitude first, then latitude: for
                                        // "116.40,39.90" the camera moves to latitude 39.90,
                                        // longitude 116.40 at zoom 16.
                                        if (!TextUtils.isEmpty(rbigps) && rbigps.contains(",")) {
                                            String[] split = rbigps.split(",");
                                            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                                        }
                                        // totalPage gates onLoadmore and stays -1 until a first
                                        // page arrives.
                                        totalPage = markerListBean.pager.totalPages;
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        rlResultBar.setVisibility(View.VISIBLE);
                                        tvFoot.setVisibility(View.GONE);
                                    }
                                }
                                // Appending after the page-1 branch means a first page both resets
                                // and fills list, while later pages add to its end.
                                list.addAll(markerListBean.list);
                                adapter.setListData(list);
                                adapter.notifyDataSetChanged();
                                tvFoot.setVisibility(View.GONE);
                                //设置列表的高
                                ViewUtils.setSearchRecycleViewHeight(SearchResultMapActivity.this, smartRefreshLayout, list.size());
                                if (null != markerListBean.pager) {
                                    // The count shows pager.totalRows rather than the number of
                                    // rows loaded so far.
                                    tvBarResultNum.setText("共".concat(String.valueOf(markerListBean.pager.totalRows)).concat("个结果"));
                                }
                                //添加地图marker
                                initMarkers(markerListBean.list);
                            } else {
                                kProgressHUD.dismiss();
                                if (list.size() == 0) {
                                    ToastUtil.toastCenter(SearchResultMapActivity.this, "所在城市没有匹配的结果");
                                    tvBarResultNum.setText("共0个结果");
                                }
                                tvFoot.setVisibility(View.GONE);
                            }

                        } else {
                            // A failed response hides the result bar and the footer but leaves
                            // smartRefreshLayout's visibility unchanged.
                            kProgressHUD.dismiss();
                            rlResultBar.setVisibility(View.GONE);
                            tvFoot.setVisibility(View.GONE);
                            ToastUtil.toastCenter(SearchResultMapActivity.this, "请求连接服务器失败：" + markerListBean.errmsg);
                        }
                        // Ends a pending load-more on every non-null response, success or failure,
                        // so the panel leaves its loading state.
                        smartRefreshLayout.finishLoadmore();
                    }
                }
            });
        }
    }

    /**
     * Fills the region fields of data; without a district extra, both fields fall back to the
     * district saved by GpsManager, and city is derived from that same district through
     * LocationUtils.getSecondCode.
     */
    private void initData() {
        gpsManager = new GpsManager(this);
        //取传入的地区 为空则取本地保存的地区
        String district = getIntent().getStringExtra("district");
        if (TextUtils.isEmpty(district)) {
            data.district = gpsManager.getSaveDistrict();
            data.city = LocationUtils.getSecondCode(gpsManager.getSaveDistrict());
        } else {
            data.district = district;
            data.city = LocationUtils.getSecondCode(district);
        }
    }

    private void initView() {
        kProgressHUD = HUDUtils.createLight(this);
        // The HUD is dismissed in the orgListLiveData observer on any non-null response.
        kProgressHUD.show();
        //搜索位置的经纬度，请求列表时使用
        searchLatitude = getIntent().getDoubleExtra("la", 0);
        // Missing coordinate extras default to 0; these values go with every list request and are
        // used for the delayed camera move below.
        searchLongitude = getIntent().getDoubleExtra("lo", 0);
        //取搜索条件
        String keyword = getIntent().getStringExtra("keyword");
        String otype = getIntent().getStringExtra("otype");
        data.rbioname = keyword;
        tvKeyword.setText(keyword);
        // A category type replaces the keyword text with the category's display name on a
        // highlighted background, while rbioname still carries the keyword.
        if (!TextUtils.isEmpty(otype)) {
            data.rbiotype = otype;
            tvKeyword.setText(CategoryUtil.getCategoryName(otype));
            tvKeyword.setBackgroundColor(getResources().getColor(R.color.color_115));
        }
        // At 1000 ms the camera moves to the search coordinates, and at 1500 ms
        // enableRequestRunnable requests page 1; both are queued on mHandler so onDestroy can
        // cancel them.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(searchLatitude, searchLongitude), 16));
            }
        }, 1000);

        //延迟1500ms 请求列表
        mHandler.postDelayed(enableRequestRunnable, 1500);
        adapter = new OrgListAdapter(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Row taps come back to clickLocation through this callback.
        adapter.setCallBack(this);
        //刷新 默认关闭
        smartRefreshLayout.setEnableRefresh(false);
        //加载更多
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more stops once the last page is loaded: with totalPage 3, pulls request
                // pages 2 and 3 and the next pull just finishes. While totalPage is still -1, a
                // pull requests the next page.
                if (pageNo == totalPage) {
                    smartRefreshLayout.finishLoadmore();
                } else {
                    pageNo = pageNo + 1;
                    requestOrgList(data);
                }
            }
        });
    }

    //认领、修改和删除机构的时候更新数据
    private void rxBusRegister() {
        // One subscription receives every Object event and branches on its type; it is registered
        // against this activity so onDestroy can unsubscribe it.
        Subscription orgclaim = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object o) {
                //去认领界面的反馈
                if (o instanceof OrgClaimEvent) {
                    String rbiid = ((OrgClaimEvent) o).rbiid;
                    refreshOrg(rbiid);
                } else if (o instanceof OrgEditEvent) {
                    //去修改界面的反馈
                    String rbiid = ((OrgEditEvent) o).rbiid;
                    refreshOrg(rbiid);
                } else if (o instanceof DeleteOrgEvent) {
                    // Deletion events carry an int rbiid and remove at most one matching row
                    // before redrawing the adapter, while claim and edit events carry a String and
                    // go through refreshOrg.
                    int deleterbiid = ((DeleteOrgEvent) o).rbiid;
                    if (null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            if (deleterbiid == list.get(i).rbiid) {
                                list.remove(i);
                                adapter.setListData(list);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        RxBus.getInstance().addSubscription(this, orgclaim);
    }

    private void refreshOrg(String rbiid) {
        // Reloads only while the bottom panel is shown. A visible result bar means the full list
        // is displayed, so the list is reloaded from page 1. Otherwise the panel holds a single
        // detail row, so that detail is reloaded.
        if (smartRefreshLayout.getVisibility() == View.VISIBLE) {
            //列表数据 请求列表
            if (rlResultBar.getVisibility() == View.VISIBLE) {
                pageNo = 1;
                requestOrgList(data);
            } else {
                //详情数据 请求详情
                requestMarkersDetails(rbiid);
            }
        }

    }

    /**
     * Configures the map and registers the gesture, camera and marker listeners that close the
     * panel, queue marker reloads and handle selection.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //设置普通地图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        //取消自带的缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Reverse-geocode queries from getLocationRunnable report back to this activity's listener
        // methods.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);

        aMap.setMyLocationStyle(myLocationStyle);
        // The user cannot zoom out past level 15; the location and search recentering use 15 and
        // 16.
        aMap.setMinZoomLevel(15f);
        //是否自己显示定位点
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //地图手势等触屏事件
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {
            }

            // A tap on empty map closes the panel, shows the footer and returns the selected
            // marker to its normal icon, whereas a scroll closes the panel but keeps the
            // selection.
            @Override
            public void onSingleTap(float v, float v1) {
                //隐藏botombar
                setListGone();
                setLastMarkerNotSelect();
            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {
                setListGone();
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

            // Each settle posts getLocationRunnable 200 ms later on the MapView, and onDestroy
            // removes any pending one.
            @Override
            public void onMapStable() {
                //移动结束后 请求地理信息逆编码 延迟200ms
                mapView.postDelayed(getLocationRunnable, 200);
            }
        });

        //地图camra事件的改变监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            // Any camera movement clears enableRequest, so a marker request queued by an earlier
            // finish does nothing when it runs unless a later finish has set the flag again.
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //地图开始变化
                enableRequest = false;
            }

            // A reload is queued only if the centre moved far enough from lastCenterPosition, as
            // judged by ViewUtils.aMapCanRefreshByPosition, or the zoom dropped. lastZoom updates
            // on every finish, so going from zoom 17 to 16 queues a request and going from 16 to
            // 17 does not.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //中心点偏离足够远或缩小了层级 则请求新的数据
                if (ViewUtils.aMapCanRefreshByPosition(SearchResultMapActivity.this, aMap, lastCenterPosition, cameraPosition.target) || (lastZoom > cameraPosition.zoom)) {
                    enableRequest = true;
                    lastCenterPosition = cameraPosition.target;
                    // requestMarkers runs 1500 ms later and sends whatever bounds data holds at
                    // that moment; getLocationRunnable refreshes them 200 ms after the map
                    // settles.
                    mHandler.postDelayed(enableRequestMarkerRunnable, 1500);
                }
                lastZoom = cameraPosition.zoom;
            }
        });
        //地图mark点击监听
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The tapped marker is raised above the others, and then the previous selection is
                // cleared before this one is redrawn in the selected style.
                marker.setToTop();
                //关闭上一次的
                setLastMarkerNotSelect();
                //展开botombar
                MarkerListBean.ListBean object = (MarkerListBean.ListBean) marker.getObject();
                // Markers with no bound object, such as the location dot, skip selection and the
                // detail request but still recentre the camera.
                if (null != object) {
                    //选中的icon要置顶 并变大点
                    lastmarker = marker;
                    lastMarkerBean = object;
                    object.selectflg = true;
                    marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(SearchResultMapActivity.this, true, object)));
                    requestMarkersDetails(String.valueOf(object.rbiid));
                }
                // Recentres on the marker at the current zoom; returning true consumes the tap so
                // the map's default marker handling does not run.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), aMap.getCameraPosition().zoom));
                return true;
            }
        });
    }

    /**
     * Closes the bottom panel and shows the footer that reopens the full list when tapped.
     */
    private void setListGone() {
        smartRefreshLayout.setVisibility(View.GONE);
        rlResultBar.setVisibility(View.GONE);
        tvFoot.setVisibility(View.VISIBLE);
    }

    /**
     * Shows one organisation's details as the panel's single row; refreshOrg uses the hidden
     * result bar to tell this mode apart from the full list.
     */
    private void requestMarkersDetails(String rbiid) {
        pb.setVisibility(View.VISIBLE);
        LiveData<MarkerListBean> orgDetail = mPresenter.getOrgDetail(rbiid);
        // A new observer is attached only when the returned LiveData has none, and the progress
        // bar is hidden only on a non-null delivery.
        if (null != orgDetail && !orgDetail.hasObservers()) {
            orgDetail.observe(this, new Observer<MarkerListBean>() {
                @Override
                public void onChanged(@Nullable MarkerListBean markerListBean) {
                    if (null != markerListBean) {
                        pb.setVisibility(View.GONE);
                        if (markerListBean.isSucceed()) {
                            //底部只有一个结果
                            adapter.setListData(markerListBean.list);
                            adapter.notifyDataSetChanged();
                            smartRefreshLayout.setVisibility(View.VISIBLE);
                            rlResultBar.setVisibility(View.GONE);
                            //设置高度
                            ViewUtils.setSearchRecycleViewHeight(SearchResultMapActivity.this, smartRefreshLayout, 1);
                            tvFoot.setVisibility(View.GONE);
                        } else {
                            ToastUtil.toastCenter(SearchResultMapActivity.this, "请求连接服务器失败：" + markerListBean.errmsg);
                        }
                    }
                }
            });
        }
    }

    /**
     * lastmarker is not cleared here, so later calls redraw the same marker in its normal style
     * again; lastMarkerBean is set whenever lastmarker is, so it is non-null here.
     */
    private void setLastMarkerNotSelect() {
        if (null != lastmarker) {
            lastMarkerBean.selectflg = false;
            lastmarker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(this, false, lastMarkerBean)));
        }
    }

    /**
     * Posted once from initView; it turns enableRequest on and requests page pageNo with the
     * current query.
     */
    private Runnable enableRequestRunnable = new Runnable() {
        @Override
        public void run() {
            enableRequest = true;
            requestOrgList(data);
        }
    };

    /**
     * Queued from onCameraChangeFinish; requestMarkers checks enableRequest itself when this runs.
     */
    private Runnable enableRequestMarkerRunnable = new Runnable() {
        @Override
        public void run() {
            requestMarkers();
        }
    };
    /**
     * Guards the one-time camera move and bounds capture on the first successful location update.
     */
    private boolean locationInitialized = false;
    /**
     * Zoom at the last camera-move finish, starting at 0 and compared with the new zoom to detect
     * zooming out.
     */
    private float lastZoom;

    /**
     * Reference point for the next distance check; it is updated only when a reload is queued, so
     * small moves add up until the threshold is crossed.
     */
    private LatLng lastCenterPosition;

    /**
     * Shared query state: region from initData, keyword and type from initView, and visible bounds
     * and centre from the first location update and from getLocationRunnable; list and marker
     * requests both send it.
     */
    private MapMarkerData data = new MapMarkerData();

    /**
     * The search bar, back and clear buttons all close the activity.
     */
    @OnClick({R.id.search_bar, R.id.img_back, R.id.rl_location_icon, R.id.tv_foot, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_bar:
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_location_icon:
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la, lo), 16));
                break;
            case R.id.tv_foot:
                // Reopens the panel with the accumulated list, replacing a single detail row if
                // one was shown.
                adapter.setListData(list);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setVisibility(View.VISIBLE);
                rlResultBar.setVisibility(View.VISIBLE);
                //设置列表的高
                ViewUtils.setSearchRecycleViewHeight(this, smartRefreshLayout, list.size());
                tvFoot.setVisibility(View.GONE);
                break;
            case R.id.img_clear:
                finish();
                break;
        }
    }

    //地图中心点地址名称的 请求用
    private Runnable getLocationRunnable = new Runnable() {
        @Override
        public void run() {
            //未销毁
            if (!isFinishing()) {
                // The centre is read when this runs, 200 ms after the map settles, so it reflects
                // where the camera came to rest.
                LatLng centerPosition = aMap.getCameraPosition().target;
                LatLonPoint latLno = new LatLonPoint(centerPosition.latitude, centerPosition.longitude);
                // Reverse-geocode search radius of 100 metres around the centre, using map
                // coordinates.
                RegeocodeQuery query = new RegeocodeQuery(latLno, 100, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);

                //获取左下角和右上角的经纬度 存储给下一轮使用
                LatLngBounds bounds = aMap.getProjection().getVisibleRegion().latLngBounds;
                // Northeast gives the maximum and southwest the minimum longitude and latitude;
                // requestMarkers sends these values.
                data.maxLng = bounds.northeast.longitude;
                data.maxLat = bounds.northeast.latitude;
                data.minLng = bounds.southwest.longitude;
                data.minLat = bounds.southwest.latitude;
                data.lng = centerPosition.longitude;
                data.lat = centerPosition.latitude;

            }
        }
    };

    /**
     * Shows the progress bar and asks the presenter for markers inside data's bounds, unless a
     * camera move has cleared enableRequest; results come back through markerLiveData.
     */
    private void requestMarkers() {
        if (enableRequest) {
            if (null != pb) {
                pb.setVisibility(View.VISIBLE);
            }
            mPresenter.getSearchMarkers(data);
        }
    }


    private OrgListAdapter adapter;
    double searchLatitude, searchLongitude;
    /**
     * Page currently requested; it starts at 1, load-more advances it and refreshOrg resets it to
     * 1.
     */
    private int pageNo = 1;
    /**
     * Results accumulated across pages; page 1 clears it and deletion events remove rows from it.
     */
    private List<MarkerListBean.ListBean> list = new ArrayList<>();
    private int totalPage = -1;

    /**
     * Sends the query with the fixed search coordinates from the intent and the current pageNo,
     * regardless of where the map now is.
     */
    private void requestOrgList(MapMarkerData data) {
        mPresenter.getMarkersList(data, searchLatitude, searchLongitude, pageNo);
    }


    /**
     * rbiids that already have a marker; initMarkers checks it to avoid duplicates across list
     * pages and area reloads.
     */
    private List<Integer> rbiidList = new ArrayList<>();
    private List<MarkerListBean.ListBean> rbiBeans = new ArrayList<>();
    /**
     * Every marker added by initMarkers, searched by clickLocation to find a row's marker.
     */
    private List<Marker> markerList = new ArrayList<>();

    /**
     * Runs on the UI thread and skips the work once the activity is finishing. A bean gets a
     * marker only if its rbiid is new and rbigps contains a comma, parsed as longitude then
     * latitude, and each marker carries its bean through setObject for tap handling.
     */
    private void initMarkers(@NonNull final List<MarkerListBean.ListBean> beans) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != beans && !isFinishing()) {
                    Log.e("zoom", aMap.getCameraPosition().zoom + "");
                    //根据获取到的条目获取marker信息
                    for (int i = 0; i < beans.size(); i++) {
                        MarkerListBean.ListBean listBean = beans.get(i);
                        //是否包含了rbiid
                        if (!rbiidList.contains(listBean.rbiid)) {
                            //有gps的才加到rbiidlist里面
                            if (!TextUtils.isEmpty(listBean.rbigps)) {
                                if (listBean.rbigps.contains(",")) {
                                    rbiidList.add(listBean.rbiid);
                                    rbiBeans.add(listBean);
                                    String[] split = listBean.rbigps.split(",");
                                    LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng)
                                            .icon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(SearchResultMapActivity.this, false, listBean))));
                                    marker.setPosition(latLng);
                                    //把对象和listbean绑定
                                    marker.setObject(listBean);
                                    markerList.add(marker);
                                }
                            }
                        }
                    }
                    //初次加载的时候 需要选中第一个点
                    if (null != list && list.size() > 0 && !showDefaultFlg) {
                        // The first time list has rows when markers are added, row 0 is selected
                        // and the camera moves to it; showDefaultFlg stops this on later calls.
                        clickLocation(list.get(0), 0);
                        showDefaultFlg = true;
                    }
                }
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is ignored and keeps the previous la/lo, which are (0, 0) before any fix.
        if (null == aMapLocation || aMapLocation.getErrorCode() != 0) {
            return;
        }
        la = aMapLocation.getLatitude();
        lo = aMapLocation.getLongitude();
        // Options are built on every update but are used to add the marker only on the first one;
        // later updates just move that marker.
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(la, lo);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps));
        //第一次定位 添加定位点并把地图中心移到当前位置
        if (null == locationMarker) {
            locationMarker = aMap.addMarker(markerOptions);
        }
        locationMarker.setPosition(latLng);
        // The first update moves the camera to zoom 15 and stores the visible bounds, so data has
        // an area before any camera-triggered request.
        if (!locationInitialized) {
            locationInitialized = true;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la, lo), 15));
            //地图首次加载的时候需要把当前范围的经纬度保存 传递给后台
            LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
            data.maxLng = latLngBounds.northeast.longitude;
            data.maxLat = latLngBounds.northeast.latitude;
            data.minLng = latLngBounds.southwest.longitude;
            data.minLat = latLngBounds.southwest.latitude;
            data.lng = lo;
            data.lat = la;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Latitude offset added in clickLocation: placing the camera target 0.001 degrees north of the
     * marker makes the marker appear below the screen centre.
     */
    public static final double LA_DEVIATION = 0.001;

    /**
     * Called for adapter row taps and for the default selection in initMarkers. It clears the
     * previous selection, marks the row, and selects every marker whose bean has the same rbiid,
     * with the last match becoming lastmarker.
     */
    @Override
    public void clickLocation(MarkerListBean.ListBean listBean, int position) {
        //关掉上一次的
        setLastMarkerNotSelect();
        //设置列表选中位置
        adapter.setSlectPosition(position);
        adapter.notifyDataSetChanged();
        //找到当前点的marker
        for (Marker tmarker : markerList) {
            MarkerListBean.ListBean object = (MarkerListBean.ListBean) tmarker.getObject();
            if (null != object) {
                if (listBean.rbiid == object.rbiid) {
                    //把marker选中并置顶
                    lastmarker = tmarker;
                    lastMarkerBean = object;
                    object.selectflg = true;
                    tmarker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(this, true, object)));
                }
            }
        }
        if (null != lastmarker) {
            lastmarker.setToTop();
        }
        //移中心点
        String[] split = TextUtils.isEmpty(listBean.rbigps) ? new String[0] : listBean.rbigps.split(",");
        // The camera moves only when rbigps splits into at least two parts: for "116.40,39.90" the
        // target is latitude 39.901, longitude 116.40 at zoom 16.
        if (split.length > 1) {
            //纬度稍作偏移
            LatLng latLng = new LatLng(Double.parseDouble(split[1]) + LA_DEVIATION, Double.parseDouble(split[0]));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    /**
     * Visible only while the full result list is in the panel; refreshOrg reads it to choose
     * between a list reload and a detail reload.
     */
    @BindView(R.id.rl_result_bar)
    RelativeLayout rlResultBar;
    /**
     * Footer shown while the panel is closed; tapping it reopens the full list.
     */
    @BindView(R.id.tv_foot)
    TextView tvFoot;
    @BindView(R.id.tv_bar_result_num)
    TextView tvBarResultNum;

    @Override
    protected void onDestroy() {
        // Location updates stop before the map is destroyed, since onLocationChanged draws on the
        // map.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Clearing mHandler cancels the start-up camera move, the first list request and any
        // queued marker request; getLocationRunnable was posted on the MapView, so it is removed
        // there.
        mHandler.removeCallbacksAndMessages(null);
        mapView.removeCallbacks(getLocationRunnable);
        RxBus.getInstance().unSubscribe(this);
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setPresenter(SearchResultMapContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
