/*
 * Shows recent visitor locations on a map, either as one marker or as clustered points, for an
 * organisation passed in the Intent. It also lets the user pick a time window and a news item that
 * narrow what is shown. The activity acts as the contract View: it creates the presenter, exposes
 * orgid, nid and time through getters, and calls `mPresenter.getInfoRecord()` whenever a filter
 * changes. It expects the presenter to answer through `showMarketPoint`, `setInfoVisitorBean` and
 * the HUD and toast methods. The map view's lifecycle calls are forwarded from the activity's own
 * lifecycle methods.
 */
package com.brarerio.vgmap.activitys.visitor_records.info_visitor.info_visitor_diatribute;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.visitor_records.weight.ShowInfoSelectVisDialog;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.InfoVisitorRecordBean;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.utils.cluster.ClusterClickListener;
import com.brarerio.vgmap.utils.cluster.ClusterItem;
import com.brarerio.vgmap.utils.cluster.ClusterOverlay;
import com.brarerio.vgmap.utils.cluster.RegionItem;

import java.util.ArrayList;
import java.util.List;

public class VisitorInfoDistributeActivity extends BaseActivity implements VisitorInfoDistributeContract.View, ClusterClickListener {

    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_one_week)
    TextView tvOneWeek;
    @BindView(R.id.tv_one_month)
    TextView tvOneMonth;
    @BindView(R.id.tv_three_month)
    TextView tvThreeMonth;
    @BindView(R.id.tv_one_year)
    TextView tvOneYear;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.view_above_popwindow)
    View viewAbovePopwindow;
    @BindView(R.id.line_one_week)
    View lineOneWeek;
    @BindView(R.id.rl_one_week)
    RelativeLayout rlOneWeek;
    @BindView(R.id.line_one_month)
    View lineOneMonth;
    @BindView(R.id.rl_one_month)
    RelativeLayout rlOneMonth;
    @BindView(R.id.line_three_month)
    View lineThreeMonth;
    @BindView(R.id.rl_three_month)
    RelativeLayout rlThreeMonth;
    @BindView(R.id.line_one_year)
    View lineOneYear;
    @BindView(R.id.rl_one_year)
    RelativeLayout rlOneYear;
    @BindView(R.id.img_large)
    ImageView imgLarge;
    @BindView(R.id.img_small)
    ImageView imgSmall;
    @BindView(R.id.ll_zoom)
    LinearLayout llZoom;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.img_back)
    ImageView imgBack;
    private AMap aMap;
    /**
     * Assigned only through `setPresenter`; the constructor call in `onInitialize` does not store
     * the presenter here.
     */
    private VisitorInfoDistributeContract.Presenter mPresenter;
    /**
     * The last bean handed over by the presenter; it is the data source for the news selection
     * dialog.
     */
    private InfoVisitorRecordBean listBean;
    private String mOrgid;
    /**
     * Rebuilt on every `showMarketPoint` call; only the most recent instance is destroyed in
     * `onDestroy`.
     */
    private ClusterOverlay mClusterOverlay;
    /**
     * Stays null until an item is picked in the selection dialog; it then persists across time-tab
     * changes.
     */
    private String mNid;
    private String mTime = "00";//0:一周，1.一月，2，三个月，3.一年
    private KProgressHUD mHud;
    /**
     * Index of the item chosen in the selection dialog, passed back to the dialog so it can mark
     * the current choice. It is separate from the time tab index, because `resetViews` takes a
     * parameter with the same name that shadows this field.
     */
    private int clickPosition = 0;
    @BindColor(R.color.color_001)
    int selected;

    public static final String ARG_ORGID = "arg_orgid";

    @BindViews({R.id.line_one_week, R.id.line_one_month, R.id.line_three_month, R.id.line_one_year})
    View[] lines;

    @BindViews({R.id.tv_one_week, R.id.tv_one_month, R.id.tv_three_month, R.id.tv_one_year})
    TextView[] timeViews;


    /**
     * Callers must start the activity through this method, because `initData` reads the
     * organisation id only from the `ARG_ORGID` extra.
     */
    public static void start(Context context, String orgid) {
        Intent intent = new Intent(context, VisitorInfoDistributeActivity.class);
        intent.putExtra(ARG_ORGID, orgid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_info_distribute;
    }

    @Override
    protected void onInitialize(@Nullable Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        // This depends on `setPresenter` having been called with the new presenter before
        // `getInfoRecord` runs, or `mPresenter` is still null there.
        new VisitorInfoDistributePresenter(this);
        // The MapView must receive `onCreate` before `initMap` asks it for its `AMap`.
        map.onCreate(savedInstanceState);

        // Order matters: the map must exist before results are drawn, and `mOrgid` and `mHud` must
        // be set before the first request. The presenter can then read `getOrgid` and call
        // `showHud`.
        initMap();
        initData();
        initView();
        mPresenter.getInfoRecord();
    }

    private void initView() {
        mHud = HUDUtils.createLight(this);

        // Index 0 is the one-week tab, matching the initial `mTime` of "00".
        resetViews(0);
        tvOrgName.setText("近期访客");

    }

    private void initData() {
        mOrgid = getIntent().getStringExtra(ARG_ORGID);
    }

    private void initMap() {
        // The null check keeps a repeat call from replacing an `aMap` that already holds markers
        // and a cluster overlay.
        if (aMap == null) {
            aMap = map.getMap();
        }

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 标准地图模式
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);// 禁止旋转地图手势
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.setMyLocationEnabled(false);

    }


    @OnClick({R.id.img_back, R.id.tv_change, R.id.rl_one_week, R.id.rl_one_month, R.id.rl_three_month, R.id.rl_one_year, R.id.img_large, R.id.img_small})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                showSelectDialog();
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            // Each time tab follows the same order: wipe the map, highlight tab i, set `mTime` to
            // "0i", then re-request. The current `mNid` is kept, so the time filter combines with
            // any chosen news item.
            case R.id.rl_one_week:
                aMap.clear();
                resetViews(0);
                mTime = "00";
                mPresenter.getInfoRecord();
                break;
            case R.id.rl_one_month:
                aMap.clear();
                resetViews(1);
                mTime = "01";
                mPresenter.getInfoRecord();
                break;
            case R.id.rl_three_month:
                aMap.clear();
                resetViews(2);
                mTime = "02";
                mPresenter.getInfoRecord();
                break;
            case R.id.rl_one_year:
                aMap.clear();
                resetViews(3);
                mTime = "03";
                mPresenter.getInfoRecord();
                break;
            case R.id.img_large:
                // Zoom changes are relative to the camera's current zoom, one level per tap, for
                // example 12 becomes 13.
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + 1));
                break;
            case R.id.img_small:
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom - 1));
                break;
            default:
                break;
        }
    }

    /**
     * `timeViews` and `lines` are bound in the same week/month/three-month/year order, so one
     * index styles a matching label and underline. The index must lie in 0..3.
     */
    private void resetViews(int clickPosition) {

        for (int i = 0; i < timeViews.length; i++) {
            timeViews[i].setTextColor(Color.BLACK);
            lines[i].setVisibility(View.INVISIBLE);
        }
        timeViews[clickPosition].setTextColor(selected);
        lines[clickPosition].setVisibility(View.VISIBLE);

    }


    @Override
    public void setPresenter(VisitorInfoDistributeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void toastMsg(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void showHud(String msg) {
        mHud.setLabel(msg);
        mHud.show();
    }

    @Override
    public void dismissHud() {
        mHud.dismiss();
    }

    @Override
    public boolean isViewFinished() {
        return this.isFinishing();
    }

    @Override
    public void showMarketPoint(List<LatLng> latlngs) {
        //调clear()函数后，地图上的所有点，包括覆盖物都会被清除。此时客户可根据自己需求决定是否在此调用mClusterOverlay .onDestroy()函数，onDestroy以后，mClusterOverlay就不可用了。
        List<ClusterItem> items = new ArrayList<>();
        // The map is cleared here too, so filter paths that do not clear it first still start from
        // an empty map.
        aMap.clear();
        mClusterOverlay = null;

        //焦点
        if (latlngs.size() == 1) {
            // With one location the overlay gets the still-empty `items` list and clusters
            // nothing, so the point appears only as the plain marker added below. The camera
            // centres on it at zoom 14.
            mClusterOverlay = new ClusterOverlay(aMap, items, getApplicationContext(), 1);

            aMap.addMarker(new MarkerOptions()
                    .position(latlngs.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_fangke)));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlngs.get(0), 14));
        } else {
            //显示所有点包括覆盖物
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < latlngs.size(); i++) {
                LatLng latLng = latlngs.get(i);
                // Each location becomes a cluster item with an empty title and also widens the
                // bounds. Three points, for example, produce three items and a box enclosing all
                // three.
                items.add(new RegionItem(latLng, ""));
                builder.include(latLng);
            }
            // items：传想要在地图上生成的点的集合。
            //aMap：传aMap实例。
            //context：传入Context，用来生成Marker
            // clusterSize:传入自己想要聚合的像素。
            mClusterOverlay = new ClusterOverlay(aMap, items, getApplicationContext(), 1);
            mClusterOverlay.setOnClusterClickListener(this);
            LatLngBounds bounds = builder.build();
            // The camera fits the box with 50 dp of padding converted to pixels, animated over
            // 1000 ms with no callback.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, ViewUtils.dp2px(this, 50)), 1000, null);
        }
    }

    @Override
    public void setInfoVisitorBean(InfoVisitorRecordBean listBean) {
        // Only stored here; it is read later when the user opens the selection dialog.
        this.listBean = listBean;
    }

    @Override
    public String getOrgid() {
        return mOrgid;
    }

    @Override
    public String getNid() {
        return mNid;
    }

    @Override
    public String getTime() {
        return mTime;
    }

    @Override
    public void setOrgid(String orgid) {
        this.mOrgid = orgid;
    }

    @Override
    public void setNid(String nid) {
        this.mNid = nid;
    }

    @Override
    protected void onDestroy() {
        // The cluster overlay is released before the MapView is destroyed; it may be null if no
        // result was ever shown.
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    private void showSelectDialog() {

        // Choosing an item replaces the title with the item's title and sets `mNid` to the item's
        // nid. It then re-requests using the time tab already selected.
        new ShowInfoSelectVisDialog(this, listBean, clickPosition, new ShowInfoSelectVisDialog.infoCallBack() {
            @Override
            public void clickItem(InfoVisitorRecordBean.NewsBean newsBean, int position) {
                clickPosition = position;
                tvOrgName.setText(newsBean.title);
                mNid = newsBean.nid;
                mPresenter.getInfoRecord();
            }
        }).show();
    }


    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        // A tapped cluster is expanded by fitting the camera to its member positions, with the
        // same 50 dp padding and 1000 ms animation as the initial view.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem item : clusterItems) {
            builder.include(item.getPosition());

        }
        LatLngBounds bounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, ViewUtils.dp2px(this, 50)), 1000, null);
    }
}
