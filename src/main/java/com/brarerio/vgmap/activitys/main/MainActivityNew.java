package com.brarerio.vgmap.activitys.main;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.one.AddOrgBasicInfoActivity;
import com.brarerio.vgmap.activitys.add_org.sale_add_org.SaleAddOrgActivity;
import com.brarerio.vgmap.activitys.attention_org.AttentionActivity;
import com.brarerio.vgmap.activitys.auditions_consultation.normal_audition.NormalAuditionActivity;
import com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail_list.OrgAuditionListActivity;
import com.brarerio.vgmap.activitys.call_detial.OrgCallDetialActivity;
import com.brarerio.vgmap.activitys.complete_org_info.CompleteOrgInfoActivity;
import com.brarerio.vgmap.activitys.edit_personl_msg.EditPersonalMsgActivity;
import com.brarerio.vgmap.activitys.ensure.CreditEnsureActivity;
import com.brarerio.vgmap.activitys.feedback.FeedBackActivity;
import com.brarerio.vgmap.activitys.invite_colleague.list.InviteColleagueListActivity;
import com.brarerio.vgmap.activitys.location_select.LocationSelectActivity;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.my_add_org.MyAddOrgListActivity;
import com.brarerio.vgmap.activitys.my_credit_ensure.MyCreditEnsureActivity;
import com.brarerio.vgmap.activitys.my_follow_org.follow.MyFollowOrgActivity;
import com.brarerio.vgmap.activitys.my_org.MyOrgListActivity;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.MyOrgFansActivity;
import com.brarerio.vgmap.activitys.nearby_org.org_new.NearbyOrgNewActivity;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.activitys.qr_code.scan.QRCodeScanActivity;
import com.brarerio.vgmap.activitys.search.SearchActivity;
import com.brarerio.vgmap.activitys.search.adapter.OrgListAdapter;
import com.brarerio.vgmap.activitys.search.adapter.OrgViewHolder;
import com.brarerio.vgmap.activitys.setting.SettingActivity;
import com.brarerio.vgmap.activitys.share_code.ShareCodeActivity;
import com.brarerio.vgmap.activitys.share_code.ShareCodeActivityNew;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.ConcrenumBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.bean.User;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.bean.VersionNumberBean;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.DeleteOrgEvent;
import com.brarerio.vgmap.event.EditPersonalEvent;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.LogoutEvent;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.TransitionUtils;
import com.brarerio.vgmap.utils.VersionUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.weigets.IOSStyleDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Main map screen. It draws organisation markers for the visible area and a bottom list for the
 * selected ones, runs the side drawer, and chains the start-up prompts: credit dialog, then
 * profile check, then edit prompt, then invitation.
 */
public class MainActivityNew extends BaseActivity implements AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener,MainContract.View,OrgViewHolder.ClickLocationCallBack {

    /**
     * Delay in ms before markers are fetched again after returning to the saved district from the
     * city picker.
     */
    private static final int DELAY_SENCOND = 1000;

    /**
     * Compared with LoginEvent.flag. A matching flag runs the whole prompt chain from ensurehint.
     */
    public static final String RESULT_MAIN_FLG = "00";

    /**
     * Delay in ms for the first camera move and for reading the map centre after it changes.
     */
    public static final int DELAY = 200;
    @BindView(R.id.rl_location_icon)
    RelativeLayout rlLocationIcon;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.il_notify_count)
    View iconNotify;
    @BindView(R.id.tv_notify_counts)
    TextView notify_count;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_city_icon)
    ImageView imgCityIcon;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.rl_feedback_icon)
    RelativeLayout rlFeedBack;
    @BindView(R.id.img_large)
    ImageView imgLarge;
    @BindView(R.id.img_small)
    ImageView imgSmall;
    @BindView(R.id.content_main)
    RelativeLayout contentMain;
    @BindView(R.id.img_sao)
    ImageView imgSao;
    @BindView(R.id.ll_add_org)
    RelativeLayout llAddOrg;
    @BindView(R.id.tv_nearby_one)
    TextView tvNearbyOne;
    @BindView(R.id.tv_nearby_two)
    TextView tvNearbyTwo;
    @BindView(R.id.tv_nearby_three)
    TextView tvNearbyThree;
    @BindView(R.id.rl_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.img_showall)
    ImageView imgShowAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.mapview)
    MapView mapView;
    @BindView(R.id.left_btn)
    View leftBtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_erweima)
    RelativeLayout rlErweima;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left_btn_side)
    View btnSide;
    RelativeLayout rlSwitchIden;
    ImageView imgCode;
    TextView tvList;
    RelativeLayout rlNav;
    TextView tvCallDetialNum;
    @BindColor(R.color.list_item_text_color)
    int itemTextColor;
    @BindView(R.id.rl_test_listen)
    RelativeLayout rlListen;
    @BindView(R.id.rl_my_org_line)
    RelativeLayout rlMyOrgLine;
    @BindView(R.id.rl_my_org)
    RelativeLayout rlMyOrg;
    @BindView(R.id.tv_my_org)
    TextView tvMyOrg;
    @BindView(R.id.img_my_org)
    ImageView imgMyOrg;
    @BindView(R.id.tv_my_org_num)
    TextView tvMyOrgNum;
    @BindView(R.id.ll_my_org)
    LinearLayout llMyOrg_left;
    CircleImageView imgHeader;
    TextView tvXinyongNotify;
    TextView tvFansNotify;
    TextView tvInvitaNotifyCount;
    TextView tvStzxNotify;
    ImageView imgChangeIden;
    LinearLayout llTestListen;
    LinearLayout llCreditEnsure;
    LinearLayout llInviteColleague;
    LinearLayout llMyMechanism;
    LinearLayout llSetting;
    View visitorHint;

    private Handler mHandler = new Handler();
    private MyLocationStyle myLocationStyle;
    private GeocodeSearch geocoderSearch;
    private MapMarkerData data = new MapMarkerData();//地图标记的data
    private Marker marker;
    TextView tvUserPhone;
    TextView tvNowIden;
    TextView tvLogin;
    private boolean isFinish;
    private UserBean userBean;
    private int newRbiid;
    private double rbilo;
    private double rbila;
    private double current_lo;
    private double current_la;
    private Marker nowmarker;
    LinearLayout llFans;
    /**
     * Set by the first location fix, so the camera jump and the first nearby request happen only
     * once.
     */
    boolean locatedOnce = false;
    public final String ISCOMPLETE = RESULT_MAIN_FLG;
    public final String NOCOMPLETE = "01";
    public final String NOIDENTETY = "02";
    public final String ISEDIT = "01";
    public final String NOEDIT = "00";
    LinearLayout llCallDetial;
    private GpsManager gpsManager;
    LinearLayout llMyAddOrg;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MainContract.Presenter mPresenter;
    /**
     * rbiids already drawn. initMarkers skips these, so repeated requests only add new orgs.
     * Cleared only by clearAllMarkers.
     */
    private List<Integer> rbiidList = new ArrayList<>();//机构id的集合
    private AMap aMap;
    private Marker lastmarker;
    private MarkerListBean.ListBean lastMarkerBean;
    private LiveData<ConcrenumBean> concreNumLiveData;
    /**
     * Zoom after the last camera change. Zooming out reveals new area, so it always triggers a
     * request.
     */
    private float lastZoom;//上次的地图缩小级别
    private LatLng lastCenterPosition;
    /**
     * Gate for requestMarkers. Any camera movement clears it, and requestMarkers does nothing
     * while it is false.
     */
    private boolean enableRequest = true;
    private Handler backHandler = new Handler();
    /**
     * Set by AddOrgEvent so that initMarkers selects the new org once its marker arrives. Cleared
     * after that one selection.
     */
    private boolean addFlag;

    private List<MarkerListBean.ListBean> rbiBeans = new ArrayList<>();//机构名称的集合
    private List<Marker> markerList = new ArrayList<>();//地图上的标记点
    /**
     * Posted 1 s after the camera settles. Panning turns enableRequest off on every frame, and
     * this turns it back on and fetches markers for the new area.
     */
    private Runnable enableRequestRunnable = new Runnable() {
        @Override
        public void run() {
            enableRequest = true;
            requestMarkers();
        }
    };
    private OrgListAdapter adapter;
    private List<NearbyListBean.ListBean> recOrgList = new ArrayList<>();
    private boolean hasShowNotEditDialog;

    /**
     * rbiids from the recommended list. The general nearby list appends only orgs not already in
     * it.
     */
    private List<Integer> recRbiidList = new ArrayList<>();
    private boolean showNoPermissionFlg;
    private boolean showAllInfoFlg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
        // Order matters. mPresenter is set only in setPresenter, and initLiveData, initData,
        // updatVersion and the prompt chain all use it.
        super.onCreateContent(savedInstanceState);

        //处理事件
        new MainPresenter(this);

        // The MapView must get onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        rxBusRegister();

        initView();
        // The observer writes to drawer views that initNavView looks up. LiveData delivers only
        // once the activity is started, which is after this method has bound them.
        initLiveData();
        initData();
        updatVersion();

        // initNavData runs after initData and overrides rlMyOrg visibility by identity.
        initNavView();
        initNavData();

        // initMap runs only from the permission grant callback, so aMap is set up only after the
        // coarse location permission is granted.
        checkPermission();

        initGpsInfo();

        // Starts the prompt chain. Each dialog's close path calls the next step, so the prompts
        // appear one after another rather than together.
        ensurehint();//信用互保提示
        requestConcreNum();//请求未读信息数量

    }

    @Override
    protected String getTitleText() {
        return "地图主界面";
    }

    /**
     * Only for logged-in users. An org identity with a non-empty creditlist gets the credit
     * dialog. Everyone else goes straight to checkMessage(true).
     */
    private void ensurehint() {//每次进入APP请求弹框的方法

        if(UserRepository.getInstance().userIsLogin()){//登录才进去
            if(UserRepository.getInstance().isOrgIdenty() &&//是当前身份是机构
                    UserRepository.getInstance().getUser().getUserBean().creditlist != null && //且有这些字段
                    UserRepository.getInstance().getUser().getUserBean().creditlist.size() > 0){
                List<UserBean.CreditListBean> creditList = UserRepository.getInstance().getUser().getUserBean().creditlist;
                // The dialog's detail page is built from the first credit entry only, whatever the
                // list size.
                bean = new OrgDetailBean.InfoBean();
                bean.orgid = creditList.get(0).toorgid;
                bean.rbioname = creditList.get(0).rbioname;
                bean.rbiotype = creditList.get(0).rbiotype;
                bean.rbiaddress = creditList.get(0).rbiaddress;
                bean.remarklev = creditList.get(0).remarklev;
                bean.rbilogosurl = creditList.get(0).rbilogosurl;
                bean.identificationtype = creditList.get(0).identificationtype;
                bean.distance = creditList.get(0).distance;
                if(creditList.size() == 1){//只有一个机构的情况
                    showEnsureDialog(creditList.get(0).oname,bean);
                }else if(creditList.size() == 2){//机构数量等于2
                    showEnsureDialog(creditList.get(0).oname.concat("、").concat(creditList.get(1).oname),bean);
                }else if(creditList.size() == 3){//等于三个机构的情况
                    showEnsureDialog(creditList.get(0).oname.concat("、").concat(creditList.get(1).oname)
                            .concat("、").concat(creditList.get(2).oname),bean);
                }else{//多于3个机构的情况
                    showEnsureDialog(creditList.get(0).oname.concat("、").concat(creditList.get(1).oname)
                            .concat("、").concat(creditList.get(2).oname)
                            .concat("等").concat(String.valueOf(creditList.size())).concat("家"),bean);
                }
            }else {
                //提示用户完善信息
                checkMessage(true);
            }
        }
    }

    /**
     * Logged-in org users get the edit prompt while isedit is "00". That prompt shows once per
     * activity instance, and logout resets the flag. A non-empty errmessage is shown every time.
     * Other users go on to obtainInvite.
     */
    private void isornoedit() {
        if(UserRepository.getInstance().userIsLogin() && UserRepository.getInstance().isOrgIdenty()){//是机构用户
            if (TextUtils.equals(UserRepository.getInstance().getUser().getUserBean().isedit, NOEDIT) && !hasShowNotEditDialog) {
                hasShowNotEditDialog = true;
                iseditdialog("您的机构宣传主页尚未编辑，完善后可提升星级，并提升搜索推荐排名优先级。", "现在编辑");
            }else if(!TextUtils.isEmpty(UserRepository.getInstance().getUser().getUserBean().errmessage)){
                iseditdialog(UserRepository.getInstance().getUser().getUserBean().errmessage, "我知道了");
            }else {
                obtainInvite();
            }
        }else {
            obtainInvite();
        }

    }

    /**
     * isNeedCheck false skips the server profile check and goes to isornoedit. Sale identities
     * skip straight to the invitation step. Not logged in ends the chain.
     */
    private void checkMessage(boolean isNeedCheck) {
        if(UserRepository.getInstance().userIsLogin()){//登录才进去
            if(isNeedCheck){//如果需要判断
                if(!UserRepository.getInstance().isSaleIdenty()){//不是销售人员的时候
                    LiveData<CheckMessageBean> data = mPresenter.checkMeassage();
                    // The presenter may return the same LiveData again. The hasObservers guard
                    // stops observers stacking up and dialogs repeating.
                    if(data != null && !data.hasObservers()){
                        data.observe(this, new Observer<CheckMessageBean>() {
                            @Override
                            public void onChanged(@Nullable CheckMessageBean bean) {
                                // A null result still continues the chain, so a failed check does
                                // not block later prompts.
                                if(bean == null){
                                    isornoedit();
                                }else
                                if(bean.isSucceed()){
                                    // Type "01" shows the profile dialog and still continues to
                                    // isornoedit, so the two dialogs can appear together.
                                    if(TextUtils.equals(bean.type,"01")){
                                        //弹出完善个人资料的弹框
                                        showSexAgeDialog();
                                        isornoedit();
                                    }else {
                                        isornoedit();
                                    }
                                }else {
                                    ToastUtil.toastCenter(MainActivityNew.this,""+bean.errmsg);
                                    isornoedit();
                                }
                            }
                        });
                    }
                }else {
                    obtainInvite();
                }
            }else {
                isornoedit();
            }
        }
    }

    /**
     * 信用互保弹出框使用的机构信息
     */
    private OrgDetailBean.InfoBean bean;

    String checkCountText;
    String defaultCheckCount = "0";
    /**
     * Profile reminder, limited by a per-user counter kept in ACache "checktime" under uid +
     * "check". A missing key counts as "0", and the dialog shows only while the count is below 3.
     */
    private void showSexAgeDialog() {
        final ACache cache = ACache.get(this, "checktime");
        checkCountText = cache.getAsString
                (UserRepository.getInstance().getUser().getUserBean().user.uid +"check");
        if(checkCountText == null){
            checkCountText = defaultCheckCount;
        }
        if(Integer.parseInt(checkCountText) < 3){//最多提醒三次
            new IOSStyleDialog(this, "友情提示", "赶快去设置你的个人资料，我们将为你精准推荐~", "现在设置", "以后再说",

                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(MainActivityNew.this,EditPersonalMsgActivity.class));
                }
            }, new DialogInterface.OnClickListener() {
                // Only "以后再说" increments the counter. "现在设置" leaves it unchanged, so the reminder
                // can come back.
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Re-read at click time so the increment builds on the stored count, not the
                    // value read when the dialog opened.
                    checkCountText = cache.getAsString
                            (UserRepository.getInstance().getUser().getUserBean().user.uid +"check");
                    if(checkCountText == null){
                        checkCountText = defaultCheckCount;
                    }
                    cache.put(UserRepository.getInstance().getUser().getUserBean().user.uid +"check",
                            Integer.parseInt(checkCountText) + 1 + "");
                    Log.d("次数",checkCountText);
                }
            }).show();
        }
    }

    /**
     * Last step of the chain, for logged-in users only. An empty or failed response shows nothing,
     * and network failures are ignored.
     */
    private void obtainInvite() {

        if(UserRepository.getInstance().userIsLogin()){
            mPresenter.obtainInvite(new Callback<InvitationLoginBean>() {
                @Override
                public void onResponse(Call<InvitationLoginBean> call, Response<InvitationLoginBean> response) {
                    InvitationLoginBean body = response.body();
                    if(body == null || body.list == null || body.list.size() == 0){
                        return;
                    }else {
                        if(body.isSucceed()){
                            showDialog(body);
                        }
                    }
                }

                @Override
                public void onFailure(Call<InvitationLoginBean> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Also creates hud, which the login and identity-switch handlers dismiss, so this must run
     * before those can fire.
     */
    private void initView() {
        gpsManager = new GpsManager(this);
        hud = HUDUtils.create(this);
        adapter = new OrgListAdapter(true);
        adapter.setCallBack(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        //有缓存的位置时，移动到缓存的位置
        if(gpsManager.getLatitude() != 0){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (aMap != null)
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsManager.getLatitude(),gpsManager.getLongitude()),16));
                }
            },DELAY);
        }

    }

    /**
     * Refreshes the toolbar avatar and the my-org button. The button is shown only for logged-in
     * users whose user reports isShowMyOrgIcon.
     */
    private void initData() {
        User user = UserRepository.getInstance().getUser();
        userBean = user.getUserBean();
        if(UserRepository.getInstance().userIsLogin()){
            Glide.with(this).load(userBean.user.picsurl).error(R.mipmap.touxiang).into(imgHead);
        }else {
            imgHead.setImageResource(R.mipmap.touxiang);
        }

        if(UserRepository.getInstance().userIsLogin()){
            if(user.isShowMyOrgIcon()){
                rlMyOrg.setVisibility(View.VISIBLE);
            }else {
                rlMyOrg.setVisibility(View.GONE);
            }
        }else {
            rlMyOrg.setVisibility(View.GONE);
        }
    }

    /**
     * Drives every unread badge from one ConcrenumBean. A null bean or a sum of 0 hides them all.
     */
    private void initLiveData() {
        concreNumLiveData = mPresenter.getConcrenumBeanMutableLiveData();
        if(concreNumLiveData != null && !concreNumLiveData.hasObservers()){
            concreNumLiveData.observe(this, new Observer<ConcrenumBean>() {
                @Override
                public void onChanged(@Nullable ConcrenumBean bean) {
                    if(bean != null && bean.getSum() > 0){
                        iconNotify.setVisibility(View.VISIBLE);
                        // Badges are capped for display. For example, a sum of 150 shows "99".
                        notify_count.setText(String.valueOf(bean.getSum() > 99 ? 99: bean.getSum()));

                        if(bean.crenum > 0){
                            tvXinyongNotify.setVisibility(View.VISIBLE);
                            tvXinyongNotify.setText(String.valueOf(bean.crenum > 99 ? 99: bean.crenum));
                        }else {
                            tvXinyongNotify.setVisibility(View.GONE);
                        }

                        if(bean.concrenum > 0){
                            tvStzxNotify.setVisibility(View.VISIBLE);
                            tvStzxNotify.setText(String.valueOf(bean.concrenum > 99 ? 99: bean.concrenum));
                        }else {
                            tvStzxNotify.setVisibility(View.GONE);
                        }

                        if(bean.callnum > 0){
                            tvCallDetialNum.setVisibility(View.VISIBLE);
                            tvCallDetialNum.setText(String.valueOf(bean.callnum > 99 ? 99 : bean.callnum));
                        }else {
                            tvCallDetialNum.setVisibility(View.GONE);
                        }

                        if(bean.wmunlookcount > 0){
                            tvInvitaNotifyCount.setVisibility(View.VISIBLE);
                            tvInvitaNotifyCount.setText(String.valueOf(bean.wmunlookcount > 99 ? 99 : bean.wmunlookcount));
                        }else {
                            tvInvitaNotifyCount.setVisibility(View.GONE);
                        }

                        if(bean.connum > 0){
                            tvFansNotify.setVisibility(View.VISIBLE);
                            tvFansNotify.setText(String.valueOf(bean.connum > 99 ? 99 :bean.connum));
                        }else {
                            tvFansNotify.setVisibility(View.GONE);

                        }
                        // Visitors only toggle a hint dot and show no number.
                        if(bean.visnum > 0){
                            visitorHint.setVisibility(View.VISIBLE);
                        }else {
                            visitorHint.setVisibility(View.GONE);
                        }
                    }else {
                        hideNotify();
                    }
                }
            });
        }
    }

    /**
     * Called once permission is granted. The geocoder and all map listeners are attached here.
     */
    private void initMap() {

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//普通地图样式
        //禁止地图倾斜
        aMap.getUiSettings().setTiltGesturesEnabled(false);

        geocoderSearch = new GeocodeSearch(this);

        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // The zoom-out button warns at 15 or below because of this floor.
        aMap.setMinZoomLevel(15);//设置最小的缩放级别
        // The own-position dot is drawn as nowmarker in onLocationChanged instead of by the map.
        aMap.setMyLocationEnabled(false);// 设置为false保证定位蓝点不显示且定位按钮不可点击，设置为true，表示启动显示定位蓝点，同时定位按钮可点击。
        aMap.getUiSettings().setRotateGesturesEnabled(false);//禁止旋转手势
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //延迟获取地图中心点的位置信息
        mapView.postDelayed(getLocationRunnable, DELAY);


        //3秒后将地图移动到缓存的定位位置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mPresenter.getNowCacheLa(la), mPresenter.getNowCacheLo(lo)), 16));
            }
        }, 3000);

        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {
                // A tap on the map closes the bottom list and resets the my-org button.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        TransitionManager.beginDelayedTransition(recyclerView, new Slide(Gravity.BOTTOM));
                    }
                    recyclerView.setVisibility(View.GONE);
                    setMyOrgNotSelect();
                }
                // In show-all mode every marker is drawn with full info. Deselecting would redraw
                // this one with the short icon, so it is left alone.
                if (!showAllInfoFlg) {
                    setLastMarkerNotSelect();
                }
            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {
                // Scrolling hides the list but keeps the selected marker highlighted.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        TransitionManager.beginDelayedTransition(recyclerView, new Slide(Gravity.BOTTOM));
                    }
                    recyclerView.setVisibility(View.GONE);
                    setMyOrgNotSelect();
                }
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
            public void onMapStable() {//地图稳定后，就定位
                if (marker != null)
                    marker.setTitle("正在定位");


                // Re-reads centre and bounds after each settle, so the next requestMarkers uses
                // the visible area.
                mapView.postDelayed(getLocationRunnable, DELAY);

            }
        });

        //为地图上的Marker添加监听事件
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.setToTop();
                // The bean attached in initMarkers is the marker's only link to its org.
                final MarkerListBean.ListBean object = (MarkerListBean.ListBean) marker.getObject();
                // Returning true consumes the click, so the map's default marker handling never
                // runs. Markers without a bean do nothing.
                if (object == null)
                    return true;
                // Compared by rbiid, so a second tap on the same org opens its detail page even if
                // the marker was redrawn.
                if (lastMarkerBean != null && lastMarkerBean.rbiid == object.rbiid) {
                    //第二次点击进入详情
                    Intent intent = new Intent(MainActivityNew.this, OrgDetailActivity.class);
                    intent.putExtra("rbiid", object.rbiid);
                    startActivity(intent);
                    object.selectflg = true;
                    marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(MainActivityNew.this, true, object)));
                    return true;
                } else {
                    //第一次点击
                    setLastMarkerNotSelect();
                    lastmarker = marker;
                    lastMarkerBean = object;
                    object.selectflg = true;
                    marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(MainActivityNew.this, true, object)));

                    requestMarkersDetails(String.valueOf(object.rbiid));
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), aMap.getCameraPosition().zoom));
                }

                return true;
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                enableRequest = false;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A far enough move or any zoom-out schedules a request in 1 s and records the new
                // centre. A shorter move may only show the refresh icon.
                if (ViewUtils.aMapCanRefreshByPosition(MainActivityNew.this, aMap, lastCenterPosition, cameraPosition.target)
                        || lastZoom > cameraPosition.zoom) {
                    lastCenterPosition = cameraPosition.target;
                    imgRefresh.setVisibility(View.GONE);
                    mHandler.postDelayed(enableRequestRunnable, 1000);
                } else {
                    if (ViewUtils.aMapisShowRefreshIcon(MainActivityNew.this, aMap, lastCenterPosition, cameraPosition.target)) {
                        imgRefresh.setVisibility(View.VISIBLE);
                    }
                }
                lastZoom = cameraPosition.zoom;
            }
        });
    }

    /**
     * Reverse-geocodes the centre within 100 m and stores the visible bounds in data. Northeast
     * gives the max values, southwest the min.
     */
    private Runnable getLocationRunnable = new Runnable() {
        @Override
        public void run() {
            final LatLng target = aMap.getCameraPosition().target;
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 100, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
            final LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
            data.maxLng = latLngBounds.northeast.longitude;
            data.maxLat = latLngBounds.northeast.latitude;
            data.minLng = latLngBounds.southwest.longitude;
            data.minLat = latLngBounds.southwest.latitude;
            data.lng = target.longitude;
            data.lat = target.latitude;
        }
    };

    /**
     * With no user or presenter the badges are hidden. Otherwise the first argument is "00" for an
     * org identity and "01" for any other.
     */
    private void requestConcreNum() {
        if (UserRepository.getInstance().getUser() == null || mPresenter == null) {
            hideNotify();
            return;
        }
        mPresenter.getConcreNum(UserRepository.getInstance().isOrgIdenty() ? "00" : "01", UserRepository.getInstance().getAuthId());
    }

    //--------------------------请求数据------------------------

    private void requestMarkers() {
        // Does nothing while enableRequest is false, which is true during a camera move.
        if (enableRequest) {
            if(pb != null){
                pb.setVisibility(View.VISIBLE);
            }
            if (imgRefresh != null)
                imgRefresh.setVisibility(View.GONE);

            LiveData<MarkerListBean> markers = mPresenter.getMarkers(data);
            if(markers != null && !markers.hasObservers()){
                markers.observe(this, new Observer<MarkerListBean>() {
                    @Override
                    public void onChanged(@Nullable MarkerListBean bean) {
                        // Results are merged by initMarkers, so markers keep adding up until
                        // clearAllMarkers.
                        pb.setVisibility(View.GONE);
                        if (bean == null)
                            return;
                        if (bean.isSucceed()) {
                            initMarkers(bean.list);
                        } else {
                            ToastUtil.toastCenter(MainActivityNew.this, "请求失败：" + bean.errmsg);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills the three nearby labels from the recommended list. Every item is flagged recflg so the
     * nearby list screen can tell them apart.
     */
    private void requestNearbyOrg() {
        final LiveData<NearbyListBean> threeNearbyOrg = mPresenter.getThreeNearbyOrg(data.lng, data.lat);
        if(threeNearbyOrg != null && !threeNearbyOrg.hasObservers()){
            threeNearbyOrg.observe(this, new Observer<NearbyListBean>() {
                @Override
                public void onChanged(@Nullable NearbyListBean bean) {
                    if (bean != null) {
                        if (bean.isSucceed()) {
                            if (bean.list != null) {
                                // The wider list request is async, so its callback runs after
                                // recOrgList has been filled below.
                                getNearbyOrgList(bean.list);
                                if (bean.list.size() > 0) {
                                    recOrgList.clear();
                                    for (int i = 0; i < bean.list.size(); i++) {
                                        bean.list.get(i).recflg = true;
                                    }
                                    recOrgList.addAll(bean.list);
                                    tvNearbyOne.setText(bean.list.get(0).rbioname);
                                } else {
                                    // This placeholder text is also the signal for
                                    // getNearbyOrgList to fill the labels from the wider list.
                                    tvNearbyOne.setText("正在推荐中...");
                                    tvNearbyTwo.setVisibility(View.GONE);
                                }

                                if (bean.list.size() > 1) {
                                    tvNearbyTwo.setVisibility(View.VISIBLE);
                                    tvNearbyTwo.setText(bean.list.get(1).rbioname);

                                } else {
                                    tvNearbyTwo.setVisibility(View.GONE);
                                }

                                if (bean.list.size() > 2) {
                                    tvNearbyThree.setVisibility(View.VISIBLE);
                                    tvNearbyThree.setText(bean.list.get(2).rbioname);
                                } else {
                                    tvNearbyThree.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            Log.e("附近推荐机构请求失败:", "" + bean.errmsg);
                        }
                    }
                }
            });

        }
    }

    /**
     * Appends wider nearby orgs to recOrgList, skipping recommended rbiids. Skipped entirely once
     * the activity is finishing.
     */
    private void getNearbyOrgList(final List<NearbyListBean.ListBean> nearbyList) {
        mPresenter.getNearByOrgList(data.lng, data.lat, new Callback<NearbyListBean>() {
            @Override
            public void onResponse(Call<NearbyListBean> call, Response<NearbyListBean> response) {
                if (!isFinishing()) {
                    recRbiidList.clear();
                    for (NearbyListBean.ListBean bean : nearbyList) {
                        recRbiidList.add(bean.rbiid);
                    }
                    NearbyListBean bean = response.body();
                    if (bean == null)
                        return;
                    if (bean.isSucceed()) {
                        if (bean.list != null) {
                            // Only when no recommendation filled the labels. In that case
                            // recOrgList is cleared and rebuilt from this list.
                            if (TextUtils.equals(tvNearbyOne.getText().toString(), "正在推荐中...")) {
                                if (bean.list.size() > 0) {
                                    recOrgList.clear();
                                    tvNearbyOne.setText(bean.list.get(0).rbioname);
                                } else {
                                    tvNearbyOne.setText("正在推荐中...");
                                    tvNearbyTwo.setVisibility(View.GONE);
                                }

                                if (bean.list.size() > 1) {
                                    tvNearbyTwo.setVisibility(View.VISIBLE);
                                    tvNearbyTwo.setText(bean.list.get(1).rbioname);

                                } else {
                                    tvNearbyTwo.setVisibility(View.GONE);
                                }

                                if (bean.list.size() > 2) {
                                    tvNearbyThree.setVisibility(View.VISIBLE);
                                    tvNearbyThree.setText(bean.list.get(2).rbioname);
                                } else {
                                    tvNearbyThree.setVisibility(View.GONE);
                                }
                            }

                            for (NearbyListBean.ListBean bean1 : bean.list) {
                                if (!recRbiidList.contains(bean1.rbiid)) {
                                    recOrgList.add(bean1);
                                }
                            }
                        }
                    } else {
                        Log.e("请求附近机构列表失败：", "" + bean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Loads one org into the bottom list without the location button. A null result keeps the
     * progress bar visible.
     */
    private void requestMarkersDetails(String rbiid) {
        pb.setVisibility(View.VISIBLE);
        LiveData<MarkerListBean> markersDetail = mPresenter.getMarkersDetail(rbiid);
        if(markersDetail != null && !markersDetail.hasObservers()){
            markersDetail.observe(this, new Observer<MarkerListBean>() {
                @Override
                public void onChanged(@Nullable MarkerListBean bean) {
                    if (bean == null)
                        return;
                    pb.setVisibility(View.GONE);
                    if (bean.isSucceed()) {
                        showBottomOrgInfo(bean, false);
                    } else {
                        ToastUtil.toastCenter(MainActivityNew.this, "请求失败：" + bean.errmsg);
                    }
                }
            });
        }
    }

    /**
     * Draws all of the user's orgs, shows them with location buttons, and selects the first one.
     * An empty list changes nothing.
     */
    private void requestMyOrgs() {
        pb.setVisibility(View.VISIBLE);
        LiveData<MarkerListBean> myOrgs = mPresenter.getMyOrgs();
        if(myOrgs != null && !myOrgs.hasObservers()){
            myOrgs.observe(this, new Observer<MarkerListBean>() {
                @Override
                public void onChanged(@Nullable MarkerListBean bean) {
                    if (bean == null)
                        return;
                    pb.setVisibility(View.GONE);
                    if (bean.isSucceed()) {
                        if (bean.list != null && bean.list.size() > 0) {
                            initMarkers(bean.list);
                            showBottomOrgInfo(bean, true);
                            clickLocation(bean.list.get(0),0);
                        }
                    } else {
                        ToastUtil.toastCenter(MainActivityNew.this, "请求我的机构列表失败：" + bean.errmsg);
                    }
                }
            });
        }
    }

    private void updatVersion() {
        LiveData<VersionNumberBean> data = mPresenter.updateVersion();
        if(data != null && !data.hasObservers()){
            data.observe(this, new Observer<VersionNumberBean>() {
                @Override
                public void onChanged(@Nullable VersionNumberBean bean) {

                    if (bean != null && bean.isSucceed()) {
                        if (TextUtils.equals("production_", "production_")) {
                            VersionUtil.updateVersion(MainActivityNew.this, bean);
                        }
                    }
                }
            });
        }
    }

    /**
     * The adapter is rebuilt every time because showLocation is a constructor argument.
     */
    private void showBottomOrgInfo(MarkerListBean bean, boolean showLocation) {
        pb.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        adapter = new OrgListAdapter(showLocation);
        adapter.setCallBack(this);
        recyclerView.setAdapter(adapter);
        adapter.setListData(bean.list);
        adapter.setShowLocationFlg(showLocation);
        adapter.notifyDataSetChanged();
        TransitionUtils.slideFromBottom(recyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        if (bean != null && bean.list != null && bean.list.size() > 0)
            ViewUtils.setOrgRecycleViewHeight(this, recyclerView, bean.list.size());

        if (showLocation) {
            TransitionUtils.slideFromBottom(rlMyOrgLine);
            rlMyOrgLine.setVisibility(View.VISIBLE);
            // For example, 4 orgs give "我的机构：共4家".
            tvMyOrgNum.setText("我的机构：共".concat(String.valueOf(bean.list.size())).concat("家"));
        } else {
            rlMyOrgLine.setVisibility(View.GONE);
        }
    }

    /**
     * Called from a list row. Highlights the row and every marker with the same rbiid, then
     * centres the map on the org at zoom 16.
     */
    @Override
    public void clickLocation(MarkerListBean.ListBean bean, int position) {
        //地图更换最后点击的标记点图标
        setLastMarkerNotSelect();
        adapter.setSlectPosition(position);
        adapter.notifyDataSetChanged();
        for (Marker m : markerList) {
            MarkerListBean.ListBean object = (MarkerListBean.ListBean) m.getObject();
            if (object == null)
                continue;
            if (bean.rbiid == object.rbiid) {
                lastmarker = m;
                lastMarkerBean = object;
                object.selectflg = true;
                m.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(this, true, object)));
                m.setToTop();
            }
        }

        //地图移动到点击的marker处
        if (lastmarker != null)
            lastmarker.setToTop();

        // rbigps is "lng,lat". The target latitude is lowered by 0.001, so the marker sits above
        // the centre. For example, "116.40,39.90" centres on (39.899, 116.40).
        if (TextUtils.isEmpty(bean.rbigps) || !bean.rbigps.contains(","))
            return;
        String[] ss = bean.rbigps.split(",");
        LatLng currentLatLng = new LatLng(Double.parseDouble(ss[1]) - 0.001, Double.parseDouble(ss[0]));
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16));
    }

    /**
     * The tag false means the my-org list is hidden. rl_my_org clicks read this tag.
     */
    private void setMyOrgNotSelect() {
        rlMyOrg.setTag(false);
        imgMyOrg.setImageResource(R.mipmap.agency_blue_home);
        tvMyOrg.setTextColor(itemTextColor);
        rlMyOrg.setBackgroundResource(R.drawable.bg_109_r_3_shadow);
        rlMyOrgLine.setVisibility(View.GONE);
    }

    /**
     * Runs on the UI thread. Entries that are already drawn, have empty gps, or have gps without a
     * comma are skipped.
     */
    private void initMarkers(@Nullable final List<MarkerListBean.ListBean> markers) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (markers == null)
                    return;
                if (isFinishing())
                    return;

                for (int i = 0; i < markers.size(); i++) {
                    MarkerListBean.ListBean bean = markers.get(i);
                    if (rbiidList.contains(bean.rbiid) || TextUtils.isEmpty(bean.rbigps) || !bean.rbigps.contains(","))
                        continue;
                    rbiidList.add(bean.rbiid);
                    rbiBeans.add(bean);
                    String[] ss = bean.rbigps.split(",");
                    LatLng currentLatLng = new LatLng(Double.parseDouble(ss[1]), Double.parseDouble(ss[0]));
                    Marker marker = aMap.addMarker(new MarkerOptions().position(currentLatLng)
                            .icon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(MainActivityNew.this, showAllInfoFlg, bean))));
                    marker.setPosition(currentLatLng);
                    marker.setObject(bean);
                    markerList.add(marker);

                    // Selects the org from AddOrgEvent once, then clears addFlag.
                    if (addFlag && newRbiid == bean.rbiid) {
                        addFlag = false;
                        //选中新添加的机构并显示详情
                        setLastMarkerNotSelect();
                        lastmarker = marker;
                        lastMarkerBean = bean;
                        bean.selectflg = true;
                        marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(MainActivityNew.this, true, bean)));
                        setMyOrgNotSelect();
                        requestMarkersDetails(String.valueOf(bean.rbiid));
                    }

                }
                // Keeps the selected marker above markers added in this batch.
                if (lastmarker != null)
                    lastmarker.setToTop();
            }
        });

    }

    private void clearAllMarkers() {
        showAllInfoFlg = false;
        lastMarkerBean = null;
        lastmarker = null;
        rbiidList.clear();
        rbiBeans.clear();
        markerList.clear();
        // Removes every overlay, including the own-position marker, which onLocationChanged adds
        // again on a later fix.
        aMap.clear();
    }

    //取消最后一个点击的Marker的选中状态
    private void setLastMarkerNotSelect() {
        // lastmarker and lastMarkerBean are always set and cleared together, so the bean is
        // non-null here.
        if (lastmarker != null) {
            lastMarkerBean.selectflg = false;
            lastmarker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(MainActivityNew.this, false, lastMarkerBean)));
        }
    }

    /**
     * Drawer views are looked up here because they are not ButterKnife-bound. Anything using them
     * must run after this.
     */
    private void initNavView() {
        imgHeader = (CircleImageView) findViewById(R.id.img_header);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvUserPhone = (TextView) findViewById(R.id.tv_user_phone);
        tvNowIden = (TextView) findViewById(R.id.tv_now_iden);
        imgChangeIden = (ImageView) findViewById(R.id.img_change_iden);
        llSetting = (LinearLayout)findViewById(R.id.ll_setting);
        llCallDetial = (LinearLayout)findViewById(R.id.ll_call_detial);
        llCreditEnsure = (LinearLayout)findViewById(R.id.ll_credit_ensure);
        llInviteColleague = (LinearLayout) findViewById(R.id.ll_invita_colleague);
        rlSwitchIden = (RelativeLayout) findViewById(R.id.rl_switch_iden);
        llMyMechanism = (LinearLayout) findViewById(R.id.ll_my_mechanism);
        rlNav = (RelativeLayout) findViewById(R.id.rl_nav);
        imgCode = (ImageView) findViewById(R.id.img_code);
        tvList = (TextView) findViewById(R.id.tv_list);
        llTestListen = (LinearLayout) findViewById(R.id.ll_test_listen);
        tvStzxNotify = (TextView) findViewById(R.id.tv_stzx_notify);
        tvXinyongNotify = (TextView) findViewById(R.id.tv_xinyong_notify);
        tvCallDetialNum = (TextView)findViewById(R.id.tv_call_detial_num);
        tvInvitaNotifyCount = (TextView) findViewById(R.id.tv_invita_notify_count);
        tvFansNotify = (TextView)findViewById(R.id.tv_fans_notify);
        llFans = (LinearLayout) findViewById(R.id.ll_fans);
        visitorHint = findViewById(R.id.visitor_hint);
        llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivityNew.this, MyOrgFansActivity.class));
            }
        });
        llCallDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivityNew.this, OrgCallDetialActivity.class));
            }
        });
        llMyAddOrg = (LinearLayout) findViewById(R.id.ll_my_add_org);

        // Map focus follows the drawer state only at creation time.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            mapView.setFocusableInTouchMode(false);
        } else {
            mapView.setFocusableInTouchMode(true);
        }
        rlSwitchIden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The switch dialog appears only for users with more than one identity.
                if (UserRepository.getInstance().isHasMulIdentity())
                    showSwitchidenDialog();

            }
        });

        llCreditEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserRepository.getInstance().isOrgIdenty()) {
                    Intent intent = new Intent(MainActivityNew.this, MyCreditEnsureActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.toastCenter(MainActivityNew.this, "请登录机构身份查看");
                }

            }
        });

        llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivityNew.this,SettingActivity.class);
                startActivity(intent);
            }
        });

        llMyMechanism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UserRepository.getInstance().userIsLogin()){//判断是否已经登录
                    if(UserRepository.getInstance().isOrgIdenty()) {//是机构身份
                        startActivity(new Intent(MainActivityNew.this, MyOrgListActivity.class));
                    }else if(UserRepository.getInstance().isSaleIdenty()) {//是销售身份
                        startActivity(new Intent(MainActivityNew.this, MyFollowOrgActivity.class));
                    }else {//是关注的机构
                        startActivity(new Intent(MainActivityNew.this,AttentionActivity.class));
                    }
                }else {//没有登录，跳转到登录界面
                    startActivity(new Intent(MainActivityNew.this,LoginActivity.class));
                }

            }
        });

        llInviteColleague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UserRepository.getInstance().userIsLogin()){
                    startActivity(new Intent(MainActivityNew.this, InviteColleagueListActivity.class));
                }else {
                    startActivity(new Intent(MainActivityNew.this, LoginActivity.class));
                }
            }
        });
        imgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Separate checks: org opens ShareCodeActivity, while normal or sale opens
                // ShareCodeActivityNew.
                if(UserRepository.getInstance().isOrgIdenty()){
                    startActivity(new Intent(MainActivityNew.this,ShareCodeActivity.class));
                }
                if(UserRepository.getInstance().isNormalIdenty() || UserRepository.getInstance().isSaleIdenty()){
                    startActivity(new Intent(MainActivityNew.this,ShareCodeActivityNew.class));
                }
            }
        });
        llTestListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserRepository.getInstance().isOrgIdenty()) {
                    Intent intent = new Intent(MainActivityNew.this, OrgAuditionListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivityNew.this, NormalAuditionActivity.class);
                    startActivity(intent);
                }
            }
        });

        llMyAddOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserRepository.getInstance().isSaleIdenty()){
                    Intent intent = new Intent(MainActivityNew.this,MyAddOrgListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Rebuilds the drawer for the current identity. A logged-in user without userBean or user
     * returns early and keeps the previous drawer state.
     */
    private void initNavData() {
        userBean = UserRepository.getInstance().getUser().getUserBean();
        if(UserRepository.getInstance().userIsLogin()){
            if(userBean==null || userBean.user == null) {
                return;
            }
            Glide.with(this).load(userBean.user.picsurl).error(R.mipmap.pre_default_image).into(imgHeader);//设置头像
            tvLogin.setText(userBean.user.uname);//设置昵称
            tvUserPhone.setText(userBean.user.phone);//设置电话

            tvUserPhone.setVisibility(View.VISIBLE);
            rlSwitchIden.setVisibility(View.VISIBLE);

            llCreditEnsure.setVisibility(View.VISIBLE);//信用互保的图标
            llMyMechanism.setVisibility(View.VISIBLE);


            // The org, sale and normal blocks set overlapping views. If more than one identity
            // check holds, the later block wins.
            if (UserRepository.getInstance().isOrgIdenty()) {//如果是机构身份
                leftBtn.setVisibility(View.VISIBLE);
                rlListen.setVisibility(View.GONE);
                rlErweima.setVisibility(View.VISIBLE);
                rlMyOrg.setVisibility(View.VISIBLE);
                llInviteColleague.setVisibility(View.VISIBLE);//邀请同事的图标
                llCreditEnsure.setVisibility(View.VISIBLE);//信用互保的图标
                llMyMechanism.setVisibility(View.VISIBLE);
                llFans.setVisibility(View.VISIBLE);
                tvList.setText("我的机构");
                tvMyOrg.setText("我的机构");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    llMyOrg_left.setBackground(null);
                }
                llTestListen.setVisibility(View.VISIBLE);
                llMyAddOrg.setVisibility(View.GONE);
                llCallDetial.setVisibility(View.VISIBLE);
            }

            if(UserRepository.getInstance().isSaleIdenty()){
                leftBtn.setVisibility(View.GONE);
                llFans.setVisibility(View.GONE);
                llInviteColleague.setVisibility(View.GONE);//邀请同事的图标
                llCreditEnsure.setVisibility(View.GONE);//信用互保的图标
                tvList.setText("我的客户");
                rlMyOrg.setVisibility(View.GONE);
                llMyOrg_left.setBackgroundResource(R.drawable.bg_button_104_touch);
                llMyMechanism.setVisibility(View.VISIBLE);
                llTestListen.setVisibility(View.GONE);
                llMyAddOrg.setVisibility(View.VISIBLE);
                llCallDetial.setVisibility(View.GONE);
            }

            if (UserRepository.getInstance().isNormalIdenty()) {
                leftBtn.setVisibility(View.VISIBLE);

                rlListen.setVisibility(View.VISIBLE);

                rlErweima.setVisibility(View.GONE);
                rlMyOrg.setVisibility(View.VISIBLE);
                llFans.setVisibility(View.GONE);
                llInviteColleague.setVisibility(View.GONE);//邀请同事的图标
                llCreditEnsure.setVisibility(View.GONE);//信用互保的图标

                llMyOrg_left.setVisibility(View.VISIBLE);
                llMyOrg_left.setBackgroundResource(R.drawable.bg_button_104_touch);
                tvList.setText("我的关注");
                tvMyOrg.setText("我的关注");

                llTestListen.setVisibility(View.VISIBLE);

                llMyAddOrg.setVisibility(View.GONE);
                llCallDetial.setVisibility(View.GONE);

            }


            if(UserRepository.getInstance().isSaleIdenty()){
                tvNowIden.setText("锚点销售人员");
            }
            if (UserRepository.getInstance().isOrgIdenty()) {
                tvNowIden.setText("机构管理人员");
            }
            if (UserRepository.getInstance().isNormalIdenty()) {
                tvNowIden.setText("学员/家长/路人");
                llCreditEnsure.setVisibility(View.GONE);//信用互保的图标
            }


            if (!UserRepository.getInstance().isHasMulIdentity()) {
                imgChangeIden.setVisibility(View.GONE);
            } else {
                imgChangeIden.setVisibility(View.VISIBLE);
            }

            if (!UserRepository.getInstance().isSaleIdenty()) {
                imgHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(MainActivityNew.this, EditPersonalMsgActivity.class));
                    }
                });
            } else {
                // Sale identities get a do-nothing avatar click, which replaces any earlier
                // listener.
                imgHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        return;
                    }
                });
            }
        }else {//未登陆的时候

            llCallDetial.setVisibility(View.GONE);
            llTestListen.setVisibility(View.GONE);
            llMyAddOrg.setVisibility(View.GONE);
            llFans.setVisibility(View.GONE);

            leftBtn.setVisibility(View.GONE);

            imgHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(MainActivityNew.this,LoginActivity.class));
                }
            });
            // This listener is kept after login because the logged-in branch never replaces it, so
            // it checks login again on each click.
            tvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!UserRepository.getInstance().userIsLogin()){
                        startActivity(new Intent(MainActivityNew.this,LoginActivity.class));
                    }else {
                        return;
                    }
                }
            });
            imgHeader.setImageResource(R.mipmap.touxiang_login);
            tvLogin.setText("登录");//设置昵称
            tvUserPhone.setVisibility(View.GONE);
            rlSwitchIden.setVisibility(View.GONE);
            llCreditEnsure.setVisibility(View.GONE);
            llMyMechanism.setVisibility(View.GONE);
            llInviteColleague.setVisibility(View.GONE);
        }

    }

    private void showSwitchidenDialog() {


        // hud is shown here and dismissed in changeIdenty only when a non-null result arrives.
        DialogUtil.showswitchidenDialog(this, new DialogUtil.showswitchidenCallBack() {
            @Override
            public void onClick(String identy) {
                hud.show();
                changeIdenty(identy);
            }
        });
    }

    //--------------------------切换身份的处理------------------------

    private void changeIdenty(String identy) {
        // Switches identity. On success the user views are refreshed, markers are cleared and
        // refetched after 1 s, show-all is reset, and the prompt chain and badges run again.
        drawerLayout.closeDrawer(Gravity.START);
        LiveData<UserBean> data = UserRepository.getInstance().changeIdenty(identy, null);
        if(data != null && !data.hasObservers()){
            data.observe(this, new Observer<UserBean>() {
                @Override
                public void onChanged(@Nullable UserBean bean) {
                    if (bean != null) {

                        hud.dismiss();
                        if (bean.isSucceed()) {
                            initData();
                            initNavData();
                            clearAllMarkers();
                            // The refetch is skipped if the activity is finishing by then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(!isFinishing()){
                                        enableRequest = true;
                                        requestMarkers();
                                    }
                                }
                            }, 1000);
                            hideMyOrg();
                            llShowAll.setBackgroundResource(R.drawable.bg_map_showall);
                            tvShowAll.setTextColor(getResources().getColor(R.color.color_100));
                            imgShowAll.setImageResource(R.mipmap.quancheng_ico);

                            checkMessage(true);//检查用户的信息
                            requestConcreNum();
                        } else {
                            ToastUtil.toastCenter(MainActivityNew.this, "切换身份失败：" + bean.errmsg);
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.rl_feedback_icon, R.id.left_btn_side, R.id.left_btn, R.id.rl_nearby,
            R.id.tv_search, R.id.img_sao, R.id.img_head, R.id.il_notify_count,
            R.id.img_refresh, R.id.rl_location_icon, R.id.ll_add_org, R.id.ll_city, R.id.rl_show_all,
            R.id.tv_same, R.id.img_large, R.id.img_small, R.id.rl_erweima, R.id.rl_test_listen, R.id.rl_my_org})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            // Back to the GPS location: the city button loses its selected style, and district
            // goes back to the saved one.
            case R.id.rl_location_icon://定位回去
                llCity.setBackgroundResource(R.drawable.bg_map_location);
                imgCityIcon.setImageResource(R.mipmap.city_ico);
                tvCity.setTextColor(getResources().getColor(R.color.color_100));
                district = gpsManager.getSaveDistrict();
                setCityName(LocationUtils.getCityNameByAreaCode(gpsManager.getSaveDistrict()));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mPresenter.getNowCacheLa(la), mPresenter.getNowCacheLo(lo)), 16));
                break;
            case R.id.rl_feedback_icon://点击反馈
                startActivity(new Intent(MainActivityNew.this, FeedBackActivity.class));
                break;
            case R.id.rl_nearby://附近的三个机构点击去到机构列表界面

                Intent nearbyIntent = new Intent(MainActivityNew.this, NearbyOrgNewActivity.class);
                // The nearby screen gets the recommended and wider lists as JSON, plus the centre
                // as "lng,lat", the same order as rbigps.
                nearbyIntent.putExtra("rec_list", new Gson().toJson(recOrgList));
                nearbyIntent.putExtra("dis", district);
                nearbyIntent.putExtra("gps", aMap.getCameraPosition().target.longitude + "," + aMap.getCameraPosition().target.latitude);
                startActivity(nearbyIntent);

                break;
            case R.id.img_refresh://刷新地图点
                enableRequest = true;
                requestMarkers();
                break;
            case R.id.il_notify_count://打开侧边栏
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.img_head: //登录后打开侧边栏，未登录去登录
                if(UserRepository.getInstance().userIsLogin()){
                    drawerLayout.openDrawer(Gravity.START);
                }else {
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
            case R.id.tv_search://点击搜索
                Intent intent = new Intent(MainActivityNew.this, SearchActivity.class);

                // district is null until set from the city picker or the location button.
                intent.putExtra("district", district);
                intent.putExtra("la",data.lat);
                intent.putExtra("lo",data.lng);

                startActivity(intent);
                break;
            case R.id.img_sao://扫一扫
                if (UserRepository.getInstance().userIsLogin()) {
                    startActivity(new Intent(this, QRCodeScanActivity.class));
                } else {
                    ToastUtil.toastCenter(MainActivityNew.this, "请先登录！");
                    startActivity(new Intent(MainActivityNew.this,LoginActivity.class));
                }
                break;
            case R.id.ll_add_org:
                if (UserRepository.getInstance().isSaleIdenty()) {
                    showConfirmDialog();
                } else {
                    startActivity(new Intent(MainActivityNew.this, AddOrgBasicInfoActivity.class));
                }
                break;
            case R.id.left_btn_side:
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.ll_city:
                Intent intent1 = new Intent(MainActivityNew.this, LocationSelectActivity.class);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent1, 1);
                break;
            case R.id.rl_show_all:
                showAllInfoFlg = !showAllInfoFlg;
                if (showAllInfoFlg) {
                    // Turning show-all on zooms to two levels below the map maximum. Both
                    // directions redraw every marker.
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getMaxZoomLevel() - 2));
                    tvShowAll.setTextColor(getResources().getColor(R.color.color_109));
                    llShowAll.setBackgroundResource(R.drawable.bg_map_showall_select);
                    imgShowAll.setImageResource(R.mipmap.quancheng_ico_w);
                } else {
                    llShowAll.setBackgroundResource(R.drawable.bg_map_showall);
                    tvShowAll.setTextColor(getResources().getColor(R.color.color_100));
                    imgShowAll.setImageResource(R.mipmap.quancheng_ico);
                }
                showAllName();
                break;
            case R.id.tv_same://我知道了 同名机构
                DialogUtil.showmeknowDialog(this, getResources().getString(R.string.find_same_in_map_hint));
                break;
            case R.id.img_large://放大 地图
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + 1));
                break;
            case R.id.img_small://缩小 地图
                // 15 is the minimum zoom set in initMap, so this shows a hint instead of a further
                // zoom-out.
                if (aMap.getCameraPosition().zoom <= 15)
                    DialogUtil.showmeknowDialog(this, getResources().getString(R.string.main_map_suofang_hint));
                aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom - 1));

                break;
            case R.id.rl_erweima: //二维码
                startActivity(new Intent(this, ShareCodeActivity.class));
                break;
            case R.id.rl_test_listen://点击普通用户试听等界面
                if (UserRepository.getInstance().isOrgIdenty()) {
                    Intent intent2 = new Intent(MainActivityNew.this, OrgAuditionListActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(MainActivityNew.this, NormalAuditionActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.rl_my_org://我的机构 点击显示和隐藏
                // A true tag means the list is showing, so the click hides it. Org identities load
                // their orgs, normal identities open the follow list, and sale identities get
                // nothing.
                if (rlMyOrg.getTag() != null && (boolean) rlMyOrg.getTag()) {//显示的时候点击的
                    setMyOrgNotSelect();
                    recyclerView.setVisibility(View.GONE);
                } else {
                    if (UserRepository.getInstance().isOrgIdenty()) {
                        requestMyOrgs();
                        rlMyOrg.setTag(true);//设置标签变为true
                        tvMyOrg.setTextColor(Color.WHITE);
                        imgMyOrg.setImageResource(R.mipmap.agency_white_home);
                        rlMyOrg.setBackgroundResource(R.drawable.bg_001_r3_shadow);
                    } else if (UserRepository.getInstance().isNormalIdenty()) {
                        startActivity(new Intent(this, AttentionActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    //按是否显示全部名称刷新所有标记点

    private void showAllName() {
        // Redraws every marker in the current mode. Turning show-all off also clears each
        // selection flag.
        if (markerList != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < markerList.size(); i++) {
                        Marker marker = markerList.get(i);
                        final MarkerListBean.ListBean object = (MarkerListBean.ListBean) marker.getObject();

                        if (!showAllInfoFlg) {
                            object.selectflg = false;
                        }

                        if (object == null)
                            continue;

                        marker.setIcon(BitmapDescriptorFactory.fromView(ViewUtils.getSingleMarkerView(MainActivityNew.this, showAllInfoFlg, object)));


                    }
                }
            });
        }
    }

    private String district;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // City picker result. It is ignored until the first location fix, because la and lo stay 0
        // before then.
        if (1 == requestCode) {
            district = data.getStringExtra("code");
            String aName = LocationUtils.getAName(district);
            String aValue = data.getStringExtra("value");
            current_la = data.getDoubleExtra("location_La", 0);
            current_lo = data.getDoubleExtra("location_Lo", 0);
            if (!TextUtils.isEmpty(aName) && la != 0 && lo != 0) {
                // Picking the saved GPS district returns to the cached location and refetches
                // after 1 s. Any other district is geocoded by name.
                if (TextUtils.equals(district, gpsManager.getSaveDistrict())) {
                    mHandler.postDelayed(enableRequestRunnable, DELAY_SENCOND);
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mPresenter.getNowCacheLa(la), mPresenter.getNowCacheLo(lo)), 16));
                } else {
                    goToSelectArea(district, aValue);
                }
                setCityName(aName);
                tvCity.setTextColor(getResources().getColor(R.color.color_109));
                imgCityIcon.setImageResource(R.mipmap.city_ico_w);
                llCity.setBackgroundResource(R.drawable.bg_map_location_select);
            }
        }
    }

    /**
     * Drops "市". Names longer than two characters wrap to two lines and hide the icon. For
     * example, "北京市" gives "北京" on one line, and "乌鲁木齐市" gives four characters on two lines. Empty
     * names are ignored.
     */
    private void setCityName(String cityname) {
        if (!TextUtils.isEmpty(cityname)) {
            cityname = cityname.replace("市", "");
            if (cityname.length() > 2) {
                tvCity.setLines(2);
                imgCityIcon.setVisibility(View.GONE);
            } else {
                tvCity.setLines(1);
                imgCityIcon.setVisibility(View.VISIBLE);
            }
            tvCity.setText(cityname);
        }
    }

    /**
     * Each call uses a new GeocodeSearch with this as listener, and the result arrives in
     * onGeocodeSearched.
     */
    private void goToSelectArea(String code, String value) {
        GeocodeSearch search = new GeocodeSearch(this);
        search.setOnGeocodeSearchListener(this);
        GeocodeQuery gcQuery = new GeocodeQuery(value, code);
        search.getFromLocationNameAsyn(gcQuery);// 异步地理编码请求
    }

    @Override
    protected void onResume() {
        if (mapView != null)
            mapView.onResume();
        super.onResume();
        if (mlocationClient != null)
            mlocationClient.startLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
        if (mlocationClient != null)
            mlocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mapView != null)
            mapView.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        if (concreNumLiveData != null)
            concreNumLiveData.removeObservers(this);
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mlocationClient != null)
            mlocationClient.stopLocation();
    }

    @Override
    protected void onStart() {
        // Skipped while isFirstStart is set. The first nearby request comes from onLocationChanged
        // after the first fix.
        super.onStart();
        if (!isFirstStart)
            requestNearbyOrg();//每次进入地图界面，请求附近的机构
    }

    @Override
    protected void onRestart() {
        requestConcreNum();
        super.onRestart();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if(isFinishing())
            return;
        if(regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getCity() != null) {
            setCityName(regeocodeResult.getRegeocodeAddress().getCity().replace("市",""));
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if(isFinishing())
            return;
        // The first match moves the map and updates data for the next request. No match falls back
        // to the coordinates from the picker.
        List<GeocodeAddress> resultList = geocodeResult.getGeocodeAddressList();

        if (resultList != null && resultList.size() > 0) {
            //移动到查询到的位置
            data.lat = resultList.get(0).getLatLonPoint().getLatitude();
            data.lng = resultList.get(0).getLatLonPoint().getLongitude();
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(data.lat, data.lng), 14));
        }else {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(current_la, current_lo), 14));
        }

    }

    private KProgressHUD hud;

    /**
     * High-accuracy updates every 5000 ms. They stop in onPause and onStop and restart in
     * onResume.
     */
    public void initGpsInfo() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private double la;
    private double lo;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        if(amapLocation!= null){
            // The permission dialog appears at most once per activity instance.
            if(amapLocation.getErrorCode() == 12){//没有定位权限
                if(!showNoPermissionFlg){
                    showNoPermissionFlg = true;
                    DialogUtil.showDialogCommit(this,"您没有开启锚点地图定位权限,请在系统设置中手动开启",null);
                }
            }
        }

        if (gpsManager != null)
            gpsManager.saveCacheLocation(amapLocation);
        // Only fixes without error move the own marker and the camera.
        if (amapLocation != null && amapLocation.getErrorCode() == 0 && aMap != null) {
            if (AMapUtils.calculateLineDistance(new LatLng(la, lo), new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())) > 500) {
            }
            la = amapLocation.getLatitude();//获取纬度
            lo = amapLocation.getLongitude();//获取经度
            final MarkerOptions options = new MarkerOptions();
            final LatLng currentLatLng = new LatLng(la, lo);
            options.position(currentLatLng);
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps));

            // The own-position marker is replaced on every fix, not moved.
            if (nowmarker != null) {
                nowmarker.remove();
                nowmarker = null;
            }
            nowmarker = aMap.addMarker(options);
            nowmarker.setPosition(currentLatLng);
            if (!locatedOnce) {
                locatedOnce = true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(la, lo), 15));
                // The reverse-geocode listener is attached only here, so no city name from
                // getLocationRunnable is shown before the first fix.
                geocoderSearch.setOnGeocodeSearchListener(this);
                final LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
                data.maxLng = latLngBounds.northeast.longitude;
                data.maxLat = latLngBounds.northeast.latitude;
                data.minLng = latLngBounds.southwest.longitude;
                data.minLat = latLngBounds.southwest.latitude;
                data.lng = lo;
                data.lat = la;
                requestNearbyOrg();
            }

        }
    }


    //--------------------------监听事件------------------------
    private void rxBusRegister() {

        // All app events arrive through one subscription, stored under this activity and removed
        // in onDestroy.
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object object) {
                try {
                if (object instanceof LoginEvent) {
                    hud.dismiss();//关闭加载框
                    initData();//初始化头像昵称等数据
                    initNavData();//初始化侧边栏
                    clearAllMarkers();//清除地图界面机构标志点
                    requestConcreNum();//重新请求通知数量
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableRequest = true;
                            requestMarkers();//重新请求机构标志点信息
                        }
                    }, 1000);



                    // A flag of RESULT_MAIN_FLG runs the full chain from the credit dialog. Any
                    // other login skips the server profile check.
                    if(TextUtils.equals(((LoginEvent) object).flag,RESULT_MAIN_FLG)){
                        ensurehint();
                    }else {
                        checkMessage(false);
                    }
                } else if (object instanceof LogoutEvent) {//退出登录界面
                    initData();
                    initNavData();
                    enableRequest = true;
                    // Lets the next login show the edit prompt again.
                    hasShowNotEditDialog = false;
                    clearAllMarkers();
                    requestMarkers();
                    hideNotify();
                    hideMyOrg();
                } else if (object instanceof AddOrgEvent) {
                    // An rbiid of 0 is ignored. Otherwise the map moves to the new org, and
                    // initMarkers selects it when it arrives.
                    if (((AddOrgEvent) object).rbiid != 0) {
                        newRbiid = ((AddOrgEvent) object).rbiid;
                        rbilo = ((AddOrgEvent) object).lo;
                        rbila = ((AddOrgEvent) object).la;
                        addFlag = true;
                        showOrgAddHint();
                        enableRequest = true;
                        requestMarkers();
                        lastCenterPosition = null;
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(rbila, rbilo), aMap.getCameraPosition().zoom));
                    }
                } else if (object instanceof DeleteOrgEvent) {
                    clearAllMarkers();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableRequest = true;
                            requestMarkers();
                        }
                    }, 1000);

                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            TransitionManager.beginDelayedTransition(recyclerView, new Slide(Gravity.BOTTOM));
                        }
                        recyclerView.setVisibility(View.GONE);
                        setMyOrgNotSelect();
                    }
                } else if (object instanceof OrgClaimEvent) {//机构申领成功后刷新对应的机构对象
                    String rbiid = ((OrgClaimEvent) object).rbiid;
                    refreshOrg(rbiid);
                } else if (object instanceof OrgEditEvent) {//机构编辑成功后刷新对应的机构对象
                    String rbiid = ((OrgEditEvent) object).rbiid;
                    refreshOrg(rbiid);
                } else if (object instanceof EditPersonalEvent) {
                    initNavData();
                    initData();
                }
                } catch (Exception e) {
                    Log.e("MainActivityNew", "事件处理异常", e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("MainActivityNew", "事件订阅异常", throwable);
            }
        });

        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Only acts while the bottom list is visible. The my-org view reloads all of the user's orgs,
     * and the single-org view reloads just this one.
     */
    private void refreshOrg(String rbiid) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            if (rlMyOrgLine.getVisibility() == View.VISIBLE) {
                requestMyOrgs();
            } else {
                requestMarkersDetails(rbiid);
            }
        }
    }

    private void hideNotify() {
        iconNotify.setVisibility(View.GONE);
        tvStzxNotify.setVisibility(View.GONE);
        tvXinyongNotify.setVisibility(View.GONE);
        tvCallDetialNum.setVisibility(View.GONE);
        tvFansNotify.setVisibility(View.GONE);
        tvInvitaNotifyCount.setVisibility(View.GONE);
        visitorHint.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the list is already hidden.
     */
    private void hideMyOrg() {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            TransitionUtils.slideFromBottom(recyclerView);
            recyclerView.setVisibility(View.GONE);
            rlMyOrgLine.setVisibility(View.GONE);
            rlMyOrg.setTag(false);
            tvMyOrg.setTextColor(itemTextColor);
            imgMyOrg.setImageResource(R.mipmap.agency_blue_home);
            rlMyOrg.setBackgroundResource(R.drawable.bg_109_r_3_shadow);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then the list. It exits only if pressed again within 1 s.
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else if (recyclerView.getVisibility() == View.VISIBLE) {
            TransitionUtils.slideFromBottom(recyclerView);
            recyclerView.setVisibility(View.GONE);
            setMyOrgNotSelect();
        } else if (isFinish) {
            finish();
        } else if (!isFinishing()) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            isFinish = true;
            backHandler.postDelayed(new Runnable() {//定义1秒延迟
                @Override
                public void run() {
                    isFinish = false;
                }
            }, 1000);
        }
    }


    private void checkPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                Log.e("MainActivity", "有1权限");
            } else {
                Log.e("MainActivity", "没有qqq权限");
            }

        }

        // Below Android M permissions are granted at install, so this normally reports granted
        // right away and initMap runs.
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    initMap();
                } else {
                    Toast.makeText(MainActivityNew.this, "无定位权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //--------------------------销售添加机构dialog------------------------


    private void showConfirmDialog() {
        new IOSStyleDialog(this, "作为锚点销售人员，您添加的机构无需审批会直接对外显示，确定添加？",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(MainActivityNew.this, SaleAddOrgActivity.class));
            }
        }).show();
    }

    /**
     * Sale identities get no hint because their confirm dialog already said the org is shown
     * without approval.
     */
    private void showOrgAddHint() {
        if(!UserRepository.getInstance().isSaleIdenty()){
            DialogUtil.getInstance().showCommitSuccesDialog(this, R.mipmap.succes_ico, "提交成功", "您可以去编辑分享机构主页，但审核通过后机构信息才会对外展示",
                    "我知道了", new DialogUtil.ShowCommitSuccesCallBack() {
                        @Override
                        public void commit() {
                            DialogUtil.dissmiss();
                        }
                    });
        }

    }

    /**
     * 显示接受或拒绝邀请的弹框
     * @param inv
     */
    private void showDialog(final InvitationLoginBean inv) {

        DialogUtil.showAcceptorRefuseDialog(this, inv, new DialogUtil.showAcceptorRefuseCallBack() {
            @Override
            public void onAcceptClick() {
                acceptInvite(inv,"01");
            }

            @Override
            public void onRefuseClick() {
                acceptInvite(inv,"02");
            }
        });
    }

    /**
     * Uses the first invitation's rid. Accepting ("01") also switches identity to "01". After
     * either answer, invitations are fetched again 300 ms later so pending ones appear one by one.
     */
    private void acceptInvite(InvitationLoginBean inv, final String status) {
        hud.show();
        mPresenter.acceptInvite(inv.list.get(0).rid, status, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                if (response.body() != null && response.body().isSucceed()) {


                    Toast.makeText(MainActivityNew.this, "处理邀请成功", Toast.LENGTH_SHORT).show();
                    if (TextUtils.equals("01", status)) {
                        changeIdenty("01");
                    }

                } else {
                    Toast.makeText(MainActivityNew.this, "处理邀请失败" + (response.body() != null ? response.body().errmsg : ""), Toast.LENGTH_SHORT).show();

                    hud.dismiss();
                    DialogUtil.dissmiss();
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        obtainInvite();
                    }
                }, 300);

            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                Toast.makeText(MainActivityNew.this, "处理邀请失败", Toast.LENGTH_SHORT).show();
                hud.dismiss();
                DialogUtil.dissmiss();
            }
        });
    }

    /**
     * Every button continues to obtainInvite, so the invitation step always follows this dialog.
     */
    private void iseditdialog(String tips, String leftBtnTxt) {
        DialogUtil.getInstance().showNewEditDialog(this, tips, leftBtnTxt, new DialogUtil.showNewEditCallBack() {
            @Override
            public void editOnClick() {
                Intent intent = new Intent(MainActivityNew.this,CompleteOrgInfoActivity.class);
                intent.putExtra("arg_ribid", String.valueOf(UserRepository.getInstance().getUser().getUserBean().rbiid2));
                startActivity(intent);
                obtainInvite();
            }

            @Override
            public void nextskip() {
                DialogUtil.dissmiss();
                obtainInvite();
            }

            @Override
            public void textviewClick() {
                DialogUtil.dissmiss();
                obtainInvite();
            }

            @Override
            public void imgClose() {
                DialogUtil.dissmiss();
                obtainInvite();
            }
        });
    }

    /**
     * Both buttons continue the chain with checkMessage(true).
     */
    private void showEnsureDialog(String text, final OrgDetailBean.InfoBean bean) {
        DialogUtil.showEnsureDialog(this,text.concat("为您的机构提供了信用互保，赶快去看看吧~"),
                new DialogUtil.showEnsureCallBack() {
            @Override
            public void moreOnClick() {
                DialogUtil.dissmiss();
                Intent intent = new Intent(MainActivityNew.this,CreditEnsureActivity.class);//跳转到信用互保的详情
                intent.putExtra("json_bean",new Gson().toJson(bean));
                startActivity(intent);
                checkMessage(true);
            }

            @Override
            public void closeOnClick() {
                DialogUtil.dissmiss();
                checkMessage(true);
            }
        });
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
