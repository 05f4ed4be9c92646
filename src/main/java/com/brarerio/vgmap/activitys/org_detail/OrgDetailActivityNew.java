/*
 * Shows one organisation's detail page. It reads the organisation id from the launching intent,
 * asks the view model for the details as LiveData, and on a successful result stores them in
 * orgdetailBean and bean and fills the sections in initInfo. Which action panels appear depends on
 * the signed-in user's role (normal, organisation, sales) and on flags in the response, and the
 * same role flags drive the header restyling in scrollChanged. Clicks go through onViewClicked to
 * sharing, follow or unfollow, editing, deleting, claiming, credit guarantees and a two-step
 * sign-up dialog that may register the user first. A bus subscription reloads the details after
 * claim, login, teacher and edit events, and onDestroy releases it together with the code
 * countdown timer.
 */
package com.brarerio.vgmap.activitys.org_detail;

import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info_v2.CompleteOrgInfoV2Activity;
import com.brarerio.vgmap.activitys.correction.CorrectionErrorActivity;
import com.brarerio.vgmap.activitys.ensure.CreditEnsureActivity;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.my_credit_ensure.SelectMyOrgEnsureActivity;
import com.brarerio.vgmap.activitys.org_claim.OrgClaimStepOneActivity;
import com.brarerio.vgmap.activitys.org_detail.adpter.GridViewOrgLabelAdapter;
import com.brarerio.vgmap.activitys.org_detail.adpter.RecyclerOrgImageAdapter;
import com.brarerio.vgmap.activitys.org_detail.adpter.RecyclerTeacherAdater;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.AddUserBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CheckMessageBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.AddTeacherEvent;
import com.brarerio.vgmap.event.LoginConcernEvent;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.manager.ShareSDKManager;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.PhoneInfoUtil;
import com.brarerio.vgmap.utils.TextViewUtil;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.UUIDUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.viewmodel.OrgDetailViewModel;
import com.brarerio.vgmap.weigets.CustomImageSpan;
import com.brarerio.vgmap.weigets.DataPickerDialog;
import com.brarerio.vgmap.weigets.IOSStyleDialog;
import com.brarerio.vgmap.weigets.ObservableScrollView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class OrgDetailActivityNew extends MVVMActivity<OrgDetailViewModel> {
    @BindView(R.id.ll_edit_and_delet)
    LinearLayout llEditAndDelete;
    @BindView(R.id.ll_edit)
    LinearLayout llEdite;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_img_org_num)
    TextView imgOrgNum;
    @BindView(R.id.tv_img_org_course_num)
    TextView tvImgOrgCourseNum;
    @BindView(R.id.tv_img_org_charge_num)
    TextView tvImgOrgChargeNum;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.recycler_org_summary_img)
    RecyclerView recyclerOrgSummaryImage;
    @BindView(R.id.ll_null_course)
    LinearLayout llNullCourse;
    @BindView(R.id.ep_tv_course_c)
    TextView epTvCourseC;
    @BindView(R.id.ep_tv_course_e)
    TextView epTvCourseE;
    @BindView(R.id.img_show_or_hide_course)
    ImageView imgShowOrHideCourse;
    @BindView(R.id.rl_course_all)
    CardView courseAll;
    @BindView(R.id.recycler_org_course_img)
    RecyclerView recyclerOrgCourseImg;
    @BindView(R.id.ll_null_charge)
    LinearLayout llNullCharge;
    @BindView(R.id.ep_tv_charge_c)
    TextView epTvChargeC;
    @BindView(R.id.rl_charge_all)
    CardView chargeAll;
    @BindView(R.id.ep_tv_summary_e)
    TextView eptvsummarye;
    @BindView(R.id.ep_tv_summary_c)
    TextView eptvsummaryc;
    @BindView(R.id.ll_null_summary)
    LinearLayout llNullSummary;
    @BindView(R.id.img_show_or_hide)
    ImageView hideorshow;
    @BindView(R.id.rl_summary_all)
    CardView summaryAll;
    @BindView(R.id.ll_passerby)
    LinearLayout llPasserby;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    /**
     * Id of the user's own organisation that will give the guarantee. It is set either from a
     * one-item list in myorgCanCreditInsur or from the SelectMyOrgEnsureActivity result in
     * onActivityResult, and showCreditensure reads it when the guarantee is submitted.
     */
    private String orgidlist;
    String leaveMessage;
    /**
     * Compared with bean.clastatus in initInfo. A match sets claimFlg, which can reveal the claim
     * panel llNext or the edit entry for sales users.
     */
    public static final String FLG_CAN_CALIM = "00";
    public static final String FLG_NOTCAN_CALIM = "01";
    /**
     * Compared with bean.creditstatus. A match sets creditEnsureFlg, which is read only for
     * organisation-role users viewing an organisation that is neither theirs nor claimable.
     */
    public static final String FLG_CAN_CALL = "00";
    public static final String FLG_NOTCAN_CALL = "01";
    @BindView(R.id.rl_org_detail_top)
    RelativeLayout rldetailTop;
    @BindView(R.id.recycler_iamge_org)
    RecyclerView recyclerIamgeOrg;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.grid_view_label)
    GridView gridViewLabel;
    @BindView(R.id.img_pyq)
    ImageView imgPyq;
    @BindView(R.id.img_weibo)
    ImageView imgWeibo;
    @BindView(R.id.img_qzon)
    ImageView imgQzon;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    /**
     * 机构id
     */
    public static final String ARG_RBIID = "rbiid";
    /**
     * Extra key for the organisation name passed to OrgClaimStepOneActivity in claim(), next to
     * ARG_RBIID.
     */
    public static final String ARG_RBINAME = "rbiname";
    /**
     * Sent with the SelectMyOrgEnsureActivity request. onActivityResult acts only when this
     * request code and ARG_RESULT_CODE both match and the result intent is not null.
     */
    public static final int ARG_REQUEST_CODE = 11;
    public static final int ARG_RESULT_CODE = 10;
    /**
     * Extra key under which a Gson JSON string is passed to the selection, correction and
     * credit-guarantee screens.
     */
    public static final String ARG_BEAN = "json_bean";

    public static final String IS_CONCERN = "00";//关注的状态
    public static final String NO_CONCERN = "01"; //未关注的状态
    public static final String IS_CHAIN = "00";//有子机构
    public static final String NO_CHAIN = "01"; //无子机构
    public static final String RESULT_MAIN_FLG = "00";
    public static final String FLG_MY_ORG = "00";  //我的机构标志
    public static final String FLG_OTHER_ORG = "01"; //不是我的机构标志
    public static final String FLG_ADDV = "02"; //将机构加V认证

    /**
     * Passed to initReadNum. The read code is reported once from onViewBindFinish, and the share
     * code after each share that completes.
     */
    public static final String PARAMS_SHARE = "01"; //分享的状态
    public static final String PARAMS_READ = "00";//阅读的状态

    /**
     * When bean.ostatus equals this value, initInfo shows the imgEducation badge and keeps the
     * distance label hidden.
     */
    public static final String OSTATUS = "06";

    /**
     * Mode of the second sign-up dialog. SKIPT shows a toast after submitting and, if no phone was
     * given, fills in the device number. NEXT follows registration in addUser and ends with a
     * confirmation dialog that posts a LoginEvent.
     */
    public static String NEXT = "next";
    public static String SKIPT = "skipt";

    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollView;
    @BindView(R.id.rl_teacher_all)
    CardView teacherAll;
    @BindView(R.id.recycler_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.attetion)
    Button attetion;
    @BindView(R.id.img_certification)
    ImageView imgCertification;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.rl_org_ensure)
    RelativeLayout rlOrgEnsure;
    @BindView(R.id.rl_top)
    CardView rlTop;
    @BindView(R.id.img_education)
    ImageView imgEducation;
    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    @BindView(R.id.img_chain)
    ImageView imgChain;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.view_divider_top)
    View viewTop;
    @BindView(R.id.diver)
    View diver;
    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;
    @BindView(R.id.recycler_org_charge_img)
    RecyclerView recyclerOrgChargeImg;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_claim)
    LinearLayout llClaim;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    /**
     * Progress overlay shown around the detail load and most network calls. It is created first in
     * onViewBindFinish, because requestOrgDetail shows it at once.
     */
    private KProgressHUD hud;
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;

    private static final String TYPE_STATUS_CLAIM = "02";

    /**
     * orgdetailBean is the whole response and bean is its info part. Both are set together only on
     * a successful load. Handlers such as edit, claim, delete and the share clicks read bean
     * directly, so they need the details loaded first.
     */
    private OrgDetailBean orgdetailBean; //机构信息
    private OrgDetailBean.InfoBean bean;
    /**
     * platform is replaced on every share click. sp is one ShareParams object made in initView and
     * reused by every share.
     */
    private Platform platform;    //第三方分享的实例
    private Platform.ShareParams sp;    //代表分享的内容
    RecyclerTeacherAdater recyclerTeacherAdater;   //展示老师图片
    private ShareSDKManager shareSDKManager;
    RecyclerOrgImageAdapter recyclerOrgImageAdapter;   //机构简介
    RecyclerOrgImageAdapter recyclerwChargeImageAdapter; // 收费介绍
    RecyclerOrgImageAdapter recyclerwCourseImageAdapter;//课程介绍
    /**
     * Organisation id read from the intent in requestOrgDetail, 0 when the extra is absent. It is
     * also used by initReadNum, the follow calls and deleteorg.
     */
    private int rbiid; //机构id
    GridViewOrgLabelAdapter gridViewOrgLabelAdapter;
    RecyclerOrgImageAdapter recyclerwWallImageAdapter;//广告位

    PhoneInfoUtil phoneInfoUtil;
    /**
     * The role and organisation flags are refreshed in initInfo on every successful load.
     * scrollChanged reads them too, so before the first load they are all false and the header
     * takes its default branch.
     */
    boolean orgIdentFlg;
    boolean normalIdenty;
    boolean saleIdentFlg;
    boolean claimFlg;
    boolean creditEnsureFlg;
    boolean myOrgFlg; // 是否是我的机构
    boolean addVFlg; // 加V认证
    public final String ISCOMPLETE = "00";
    public final String NOCOMPLETE = "01";
    public final String NOIDENTETY = "02";
    /**
     * A new timer is created on each getCode call. onDestroy cancels whichever one is current.
     */
    private TimeContentDownManager myCountDownTimer;
    /**
     * True while the expanded text of the summary or course section is showing. Each tap replaces
     * it with the value returned by the onClick helper.
     */
    boolean summarystate = false;
    boolean coursestate = false;
    Dialog agePicker;
    Dialog genderPicker;
    /**
     * Set from bean.isConcern in initInfo, then flipped in addConcernTwo only when the server
     * reports success. That keeps it matched to the button's activated state.
     */
    int flag = 0;// 关注 0 取消关注 1
    int type;
    String uuid;
    public boolean capatchaflag = false;
    /**
     * Keys that tell RecyclerOrgImageAdapter which image set of orgdetailBean it should list.
     */
    String COURSE_IMAGE = "course";
    String CAHGE_IAMGE = "charge";
    String ORG_IAMRG = "orgimg";
    String WALL_IAMGE = "wallimg";
    /**
     * Compared with bean.salesareme. When it matches, a sales-role user gets the delete entry.
     */
    String ISORG_SALE = "00";
    String NOORG_SALE = "01";
    /**
     * Start value of the per-user close counter in showSexAgeDialog, used when the cache holds
     * nothing yet.
     */
    String BEGAIN = "0";
    String ISNULL = "暂无";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_org_summary;
    }


    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        hud = HUDUtils.create(this);
        scrollView.setVisibility(View.GONE);
        llNext.setVisibility(View.GONE);
        llPasserby.setVisibility(View.GONE);
        rxBusRegister();
        requestOrgDetail();
        initView();
        // rbiid is read from the intent inside requestOrgDetail just above. Calling this first
        // would report the read against id 0.
        initReadNum(PARAMS_READ);
        phoneInfoUtil = new PhoneInfoUtil(this);

    }

    private void initView() {
        sp = new Platform.ShareParams();
        setLinearLayoutManager();
        // The share bar is hidden while the page scrolls and shown again when scrolling stops,
        // unless the activity is already finishing.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx,
                                        int oldy) {
                scrollChanged(y);
                llShare.setVisibility(View.GONE);
            }

            @Override
            public void onScrollFinish(ObservableScrollView scrollView, int x, int y) {
                if (!isFinishing()) {
                    llShare.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Restyles the top bar in three bands of vertical offset y. At exactly 0 the bar is the light
     * top style. Between 0 and 122dp it fades out. From 122dp on it is opaque and shows the
     * organisation name. Which widgets show in each band depends on the role flags set in
     * initInfo.
     */
    private void scrollChanged(int y) {
        if (y == 0) {
            if (orgIdentFlg) {
                tvOrgName.setVisibility(View.VISIBLE);
                tvOrgName.setText("机构主页");
                tvOrgName.setTextColor(getResources().getColor(R.color.color_109));

            } else if (saleIdentFlg) {
                tvOrgName.setVisibility(View.GONE);
                tvShareNum.setVisibility(View.VISIBLE);//分享人数
                tvVisitTime.setVisibility(View.VISIBLE);//访问时间
                tvReadNum.setVisibility(View.VISIBLE);//阅读人数
            } else {
                tvOrgName.setVisibility(View.VISIBLE);
                tvOrgName.setText("机构主页");
                tvOrgName.setTextColor(getResources().getColor(R.color.color_109));
                //普通认证进入
                attetion.setVisibility(View.VISIBLE);
                attetion.setBackgroundResource(R.drawable.sel_attention_blue);
            }
            imgBack.setImageResource(R.mipmap.back_white);
            viewTop.setBackgroundColor(getResources().getColor(R.color.color_001));
            rldetailTop.setBackgroundResource(R.drawable.bg_g_s_e_56);
            diver.setBackgroundColor(getResources().getColor(R.color.color_001));
            diver.setAlpha(1f);
            rldetailTop.setAlpha(1);
            viewTop.setAlpha(1f);
        } else if (y < ViewUtils.dp2px(this, 122)) {
            if (orgIdentFlg) {
                attetion.setVisibility(View.GONE);
                tvShareNum.setVisibility(View.GONE);//分享人数
                tvVisitTime.setVisibility(View.GONE);//访问时间
                tvReadNum.setVisibility(View.GONE);//阅读人数
                tvOrgName.setVisibility(View.VISIBLE);

            } else if (saleIdentFlg) {
                attetion.setVisibility(View.GONE);
                tvShareNum.setVisibility(View.VISIBLE);//分享人数
                tvVisitTime.setVisibility(View.VISIBLE);//访问时间
                tvReadNum.setVisibility(View.VISIBLE);//阅读人数
                tvOrgName.setVisibility(View.GONE);
            } else {
                attetion.setVisibility(View.VISIBLE);
                tvShareNum.setVisibility(View.GONE);//分享人数
                tvVisitTime.setVisibility(View.GONE);//访问时间
                tvReadNum.setVisibility(View.GONE);//阅读人数
                tvOrgName.setVisibility(View.VISIBLE);
                attetion.setBackgroundResource(R.drawable.sel_attention_blue);
            }
            // The title text and colour are set here for every role. The sales check below then
            // hides the title and shows the stats again, and the normal check brings back the
            // follow button.
            tvOrgName.setText("机构主页");
            tvOrgName.setTextColor(getResources().getColor(R.color.color_100));
            if (saleIdentFlg) {
                tvOrgName.setVisibility(View.GONE);
                tvShareNum.setVisibility(View.VISIBLE);//分享人数
                tvVisitTime.setVisibility(View.VISIBLE);//访问时间
                tvReadNum.setVisibility(View.VISIBLE);//阅读人数
            } else if (normalIdenty) {
                attetion.setVisibility(View.VISIBLE);
            }
            imgBack.setImageResource(R.mipmap.back);
            viewTop.setBackgroundColor(getResources().getColor(R.color.color_001));
            rldetailTop.setBackgroundResource(R.drawable.bg_g_s_e_56);
            diver.setBackgroundResource(R.drawable.bg_g_s_e_56);
            float slideY = y;
            float viewHeight = ViewUtils.dp2px(this, 122);
            // The alpha falls linearly as y grows. If 122dp is 244px, y = 61 gives |244 - 61| /
            // 244 = 0.75, and y = 200 gives 0.18. The header is almost invisible just before the
            // opaque band takes over.
            float alpha = Math.abs(viewHeight - slideY) / viewHeight;
            viewTop.setAlpha(alpha);
            rldetailTop.setAlpha(alpha);
            diver.setAlpha(alpha);
        } else {
            attetion.setVisibility(View.GONE);
            tvShareNum.setVisibility(View.GONE);//分享人数
            tvVisitTime.setVisibility(View.GONE);//访问时间
            tvReadNum.setVisibility(View.GONE);//阅读人数
            tvOrgName.setVisibility(View.VISIBLE);
            if (normalIdenty) {
                attetion.setVisibility(View.VISIBLE);
                attetion.setBackgroundResource(R.drawable.sel_attention_black);
            }
            if (bean != null) {
                // Long names are cut to their first 13 characters plus "..". A 20-character name
                // shows characters 0 to 12 followed by the two dots.
                if (bean.rbioname.length() > 13) {
                    tvOrgName.setText(bean.rbioname.substring(0, 13) + "..");
                } else {
                    tvOrgName.setText(bean.rbioname);
                }
            }
            tvOrgName.setTextColor(getResources().getColor(R.color.color_100));
            imgBack.setImageResource(R.mipmap.back);
            viewTop.setBackgroundColor(getResources().getColor(R.color.color_109));
            rldetailTop.setBackgroundColor(getResources().getColor(R.color.color_109));
            diver.setBackgroundColor(getResources().getColor(R.color.color_104));
            viewTop.setAlpha(1f);
            rldetailTop.setAlpha(1);
            diver.setAlpha(1f);
        }

    }

    /**
     * 设置布局方向
     */
    private void setLinearLayoutManager() {
        // Every image and teacher list scrolls sideways. Each RecyclerView gets its own
        // LinearLayoutManager, because one manager cannot be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//老师列表
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTeacher.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);//广告位列表图
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerIamgeOrg.setLayoutManager(linearLayoutManager1);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);//机构图片
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerOrgSummaryImage.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);//课程图片
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerOrgCourseImg.setLayoutManager(linearLayoutManager3);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);//收费图片
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerOrgChargeImg.setLayoutManager(linearLayoutManager4);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /***
     * 请求机构详情
     */
    private void requestOrgDetail() {
        // Re-read on every reload, so events that call this method reuse the same intent id.
        rbiid = getIntent().getIntExtra(ARG_RBIID, 0);
        GpsManager gpsManager = new GpsManager(getApplicationContext());//获取当前位置的gps
        hud.show();
        // The last saved location is passed along with the id. initInfo later shows the distance
        // the response carries.
        LiveData<OrgDetailBean> liveData = mViewModel.getOrgDetail(rbiid, gpsManager.getSaveGps());

        // Removing this activity's observers first lets the hasObservers check pass when the view
        // model hands back a LiveData this activity already observes. Repeated reloads then attach
        // one observer rather than stacking several.
        liveData.removeObservers(this);

        if (liveData != null && !liveData.hasObservers()) {
            liveData.observe(this, new Observer<OrgDetailBean>() {
                @Override
                public void onChanged(@Nullable OrgDetailBean orgDetailBean) {
                    // Three outcomes: null only hides the hud; success stores the beans, fills the
                    // page and then reveals the scroll view; failure hides the hud and toasts the
                    // server's errmsg.
                    if (orgDetailBean == null) {
                        hud.dismiss();
                    } else if (orgDetailBean.isSucceed()) {
                        bean = orgDetailBean.info;
                        orgdetailBean = orgDetailBean;
                        initInfo();//加载数据
                        hud.dismiss();
                        scrollView.setVisibility(View.VISIBLE);
                    } else {
                        hud.dismiss();
                        ToastUtil.toastCenter(OrgDetailActivityNew.this, orgDetailBean.errmsg);
                    }
                }
            });
        }
    }

    /**
     * 上报阅读或分享
     */
    private void initReadNum(String type) {
        // Fire-and-forget report of a read or share for this organisation. No result is observed.
        mViewModel.readorshareNum(type, String.valueOf(rbiid));

    }

    /**
     * 查询我的机构可否提供信用担保
     */
    private void myorgCanCreditInsur() {
        // Asks which of the user's organisations can guarantee bean.orgid. This needs bean loaded,
        // and it is reached only from the rl_org_ensure click, which initInfo reveals.
        LiveData<MyOrgCanCreditInsurBean> liveData = mViewModel.myorgCanCreditInsur(bean.orgid);

        // The hasObservers check keeps a second tap from adding a second observer to a LiveData
        // already being observed.
        if (liveData != null && !liveData.hasObservers()) {
            liveData.observe(this, new Observer<MyOrgCanCreditInsurBean>() {
                @Override
                public void onChanged(@Nullable MyOrgCanCreditInsurBean myOrgCanCreditInsurBean) {
                    if (myOrgCanCreditInsurBean != null && myOrgCanCreditInsurBean.list != null && myOrgCanCreditInsurBean.isSucceed()) {
                        // Exactly one candidate is used directly and the guarantee dialog opens.
                        // Any other size, including zero, opens the selection screen with the
                        // whole response as JSON, and the pick returns through onActivityResult.
                        if (myOrgCanCreditInsurBean.list.size() == 1) {
                            orgidlist = myOrgCanCreditInsurBean.list.get(0).orgid;
                            showCreditensure();
                        } else {
                            Intent intent = new Intent(OrgDetailActivityNew.this, SelectMyOrgEnsureActivity.class);
                            intent.putExtra(ARG_BEAN, new Gson().toJson(myOrgCanCreditInsurBean));
                            startActivityForResult(intent, ARG_REQUEST_CODE);
                        }

                    }

                }
            });
        }
    }

    /**
     * 加载信息
     */
    private void initInfo() {
        // Runs after each successful load, including reloads from bus events. It does nothing when
        // the response had no info part.
        if (bean != null) {
            //将状态重置
            imgEducation.setVisibility(View.GONE);
            imgChain.setVisibility(View.GONE);
            distance.setVisibility(View.GONE);
            rlEdit.setVisibility(View.GONE);
            llNext.setVisibility(View.GONE);
            llPasserby.setVisibility(View.GONE);
            rlOrgEnsure.setVisibility(View.GONE);
            tvShareNum.setVisibility(View.GONE);//分享人数
            tvReadNum.setVisibility(View.GONE);//阅读人数
            tvVisitTime.setVisibility(View.GONE);//访问时间
            tvOrgName.setVisibility(View.GONE);
            attetion.setVisibility(View.GONE);
            imgCertification.setVisibility(View.GONE);
            tvOrgCallNum.setVisibility(View.GONE);//报名人数
            llEdite.setVisibility(View.GONE);
            llDelete.setVisibility(View.GONE);
            llEditAndDelete.setVisibility(View.GONE);
            // The certification badge needs both an in-progress status, as judged by
            // CommonUtil.isIndenting on cstatus and chancetype, and an organisation- or sales-role
            // user.
            if (CommonUtil.isIndenting(bean.cstatus, bean.chancetype) && (UserRepository.getInstance().isOrgIdenty() || UserRepository.getInstance().isSaleIdenty())) {
                imgCertification.setVisibility(View.VISIBLE);
            } else {
                imgCertification.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.ostatus) && TextUtils.equals(bean.ostatus, OSTATUS)) {
                imgEducation.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.isChain) && TextUtils.equals(bean.isChain, IS_CHAIN)) {
                imgChain.setVisibility(View.VISIBLE);
            }
            // Distance shows only for an organisation that is neither a chain nor in the OSTATUS
            // state, so it never appears next to either badge.
            if (!TextUtils.equals(bean.isChain, IS_CHAIN) && !TextUtils.equals(bean.ostatus, OSTATUS)) {
                distance.setVisibility(View.VISIBLE);
                distance.setText(CommonUtil.getDistance(bean.distance));// 显示距离
            }

            // Followed maps to flag 0 (a tap will unfollow); anything else maps to flag 1 (a tap
            // will follow).
            if (TextUtils.equals(bean.isConcern, IS_CONCERN)) {
                attetion.setActivated(true);
                flag = 0;
            } else {
                attetion.setActivated(false);
                flag = 1;
            }
            // An empty text section shows its placeholder and hides the text views. A non-empty
            // one shows the collapsed text view, and for courses it also fills the expanded view
            // used by the toggle.
            if (TextUtils.isEmpty(bean.rbiintroduction)) {
                llNullSummary.setVisibility(View.VISIBLE);
                recyclerOrgSummaryImage.setVisibility(View.GONE);
                eptvsummaryc.setVisibility(View.GONE);
                eptvsummarye.setVisibility(View.GONE);
            } else {
                llNullSummary.setVisibility(View.GONE);
                eptvsummaryc.setVisibility(View.VISIBLE);
                eptvsummaryc.setText(bean.rbiintroduction);
            }
            if (TextUtils.isEmpty(bean.rbicourseintroduction)) {
                llNullCourse.setVisibility(View.VISIBLE);
                epTvCourseC.setVisibility(View.GONE);
                epTvCourseE.setVisibility(View.GONE);
            } else {
                llNullCourse.setVisibility(View.GONE);
                epTvCourseC.setVisibility(View.VISIBLE);
                epTvCourseC.setText(bean.rbicourseintroduction);
                epTvCourseE.setText(bean.rbicourseintroduction);
            }
            if (TextUtils.isEmpty(bean.rbitollintroduction)) {
                llNullCharge.setVisibility(View.VISIBLE);
                epTvChargeC.setVisibility(View.GONE);
            } else {
                llNullCharge.setVisibility(View.GONE);
                epTvChargeC.setVisibility(View.VISIBLE);
                epTvChargeC.setText(bean.rbitollintroduction);
            }

            // An image URL hides the placeholder even when the text was empty. For example, no
            // summary text but a picture URL leaves the text views hidden, the placeholder gone
            // and the image list shown.
            if (!TextUtils.isEmpty(bean.rbiintroductionpicurl)) {
                llNullSummary.setVisibility(View.GONE);
                recyclerOrgSummaryImage.setVisibility(View.VISIBLE);
                recyclerOrgImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, ORG_IAMRG);
                recyclerOrgSummaryImage.setAdapter(recyclerOrgImageAdapter);
            }
            if (!TextUtils.isEmpty(bean.rbitollintroductionpicurl)) {
                llNullCharge.setVisibility(View.GONE);
                recyclerOrgChargeImg.setVisibility(View.VISIBLE);
                recyclerwChargeImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, CAHGE_IAMGE);
                recyclerOrgChargeImg.setAdapter(recyclerwChargeImageAdapter);
            }
            if (!TextUtils.isEmpty(bean.rbicourseintroductionpicurl)) {
                llNullCourse.setVisibility(View.GONE);
                recyclerOrgCourseImg.setVisibility(View.VISIBLE);
                recyclerwCourseImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, COURSE_IMAGE);
                recyclerOrgCourseImg.setAdapter(recyclerwCourseImageAdapter);
            }

            //老师列表
            recyclerTeacherAdater = new RecyclerTeacherAdater(this, orgdetailBean);
            recyclerViewTeacher.setAdapter(recyclerTeacherAdater);
            recyclerTeacherAdater.setItemClickListener(new RecyclerTeacherAdater.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (orgdetailBean.tealist.size() != 0) {
                        DialogUtil.showTeacherDetailDialog(OrgDetailActivityNew.this, orgdetailBean, position);
                    }
                }
            });
//            机构广告位数据
            recyclerIamgeOrg.setVisibility(View.VISIBLE);
            recyclerwWallImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, WALL_IAMGE);
            recyclerIamgeOrg.setAdapter(recyclerwWallImageAdapter);

            if (!TextUtils.isEmpty(bean.advertisingwall)) {
                String[] imgurl = bean.advertisingwall.split(",");
                if (imgurl.length > 4) {
                    imgOrgNum.setVisibility(View.VISIBLE);
                    imgOrgNum.setText("共" + (imgurl.length) + "张");
                }
            }
//            机构标签
            if (!TextUtils.isEmpty(orgdetailBean.info.rbitag)) {
                gridViewLabel.setVisibility(View.VISIBLE);
                try {
                    gridViewOrgLabelAdapter = new GridViewOrgLabelAdapter(this, orgdetailBean);
                    gridViewLabel.setAdapter(gridViewOrgLabelAdapter);
                } catch (Exception e) {

                }

            }
//机构logo
            Glide.with(getApplication()).load(bean.rbilogosurl).error(getResources().getDrawable(R.mipmap.ic_launcher)).into(imgLogo);
            if (!TextUtils.isEmpty(bean.rbiaddress)) {
                tvLocation.setText(bean.rbiaddress);
            }
            if (!TextUtils.isEmpty(bean.rbiotype)) {
                tvLabel.setText(CategoryUtil.findCategoryByOtype(bean.rbiotype));
            }
            if (!TextUtils.isEmpty(bean.rbicontphone)) {
                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(bean.rbicontphone);
            }
            // creditnum is compared as text, so only a value that prints as "0" hides the
            // guarantee-count line. The text is set either way.
            if (TextUtils.equals("" + bean.creditnum, "0")) {
                tvOrgNum.setVisibility(View.GONE);
            } else {
                tvOrgNum.setVisibility(View.VISIBLE);
            }
            tvOrgNum.setText("           有" + bean.creditnum + "家机构提供信用担保 ");

            // The role flags are read here rather than once, so a reload after login picks up the
            // new user's role for both the panels and scrollChanged.
            normalIdenty = UserRepository.getInstance().isNormalIdenty();
            orgIdentFlg = UserRepository.getInstance().isOrgIdenty();
            saleIdentFlg = UserRepository.getInstance().isSaleIdenty();
            claimFlg = TextUtils.equals(bean.clastatus, FLG_CAN_CALIM);
            creditEnsureFlg = TextUtils.equals(bean.creditstatus, FLG_CAN_CALL);//是否可以信用担保
            myOrgFlg = TextUtils.equals(bean.ismeOrg, FLG_MY_ORG);//是否是我的机构
            addVFlg = TextUtils.equals(bean.identificationtype, FLG_ADDV);//是否认证

            tvSummary.setText(bean.rbioname);
            // The image span covers all five characters of "right" (0 to 5), so appending the
            // string adds the verified icon after the name only when addVFlg is set.
            CustomImageSpan imageSpan = new CustomImageSpan(this, R.mipmap.has_approve, 2);
            SpannableString spannableString = new SpannableString("right");
            spannableString.setSpan(imageSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (addVFlg) {
                tvSummary.append(spannableString);
            } else {
                tvSummary.setCompoundDrawables(null, null, null, null);
            }
            // The three role checks are separate ifs, so each role reported true adds its own
            // panels. Organisation role: edit for its own organisation, otherwise claim if
            // claimable, otherwise a guarantee when credit is allowed and the organisation is
            // verified. Normal role: follow unless it is its own organisation, then the passer-by
            // panel if verified, else claim if claimable. Signed out: title and follow, then the
            // same verified-or-claim choice.
            if (UserRepository.getInstance().userIsLogin()) {
                if (saleIdentFlg) {
                    tvReadNum.setVisibility(View.VISIBLE);
                    tvShareNum.setVisibility(View.VISIBLE);
                    tvVisitTime.setVisibility(View.VISIBLE);
                    tvReadNum.setText("阅读:" + bean.readnum + "次");
                    tvShareNum.setText("分享:" + bean.sharenum + "次");
                    if (!TextUtils.isEmpty(bean.lasttime)) {
                        // lasttime is turned into a day difference by TimeUtils. With no last
                        // visit, the placeholder text is shown instead.
                        tvVisitTime.setText("访问：".concat(TimeUtils.calculateTimeDifference(bean.lasttime)) + "天前");
                    } else {
                        tvVisitTime.setText("访问：" + "暂无");
                    }
                    // Sales users get edit for claimable organisations and their own
                    // organisations, and delete when salesareme matches. Either entry also reveals
                    // their shared container.
                    if (claimFlg) {
                        llEditAndDelete.setVisibility(View.VISIBLE);
                        llEdite.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(bean.salesareme, ISORG_SALE)) {
                        llEditAndDelete.setVisibility(View.VISIBLE);
                        llDelete.setVisibility(View.VISIBLE);
                    }
                    if (myOrgFlg) {
                        llEditAndDelete.setVisibility(View.VISIBLE);
                        llEdite.setVisibility(View.VISIBLE);
                    }
                }
                if (orgIdentFlg) {
                    tvOrgName.setVisibility(View.VISIBLE);
                    if (myOrgFlg) {
                        rlEdit.setVisibility(View.VISIBLE);
                    } else if (claimFlg) {
                        llNext.setVisibility(View.VISIBLE);
                    } else {
                        if (creditEnsureFlg) {
                            if (addVFlg) {
                                rlOrgEnsure.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                if (normalIdenty) {
                    tvOrgName.setVisibility(View.VISIBLE);

                    if (!myOrgFlg) {
                        attetion.setVisibility(View.VISIBLE);
                    }
                    if (addVFlg) {
                        llPasserby.setVisibility(View.VISIBLE);
                    } else {
                        if (claimFlg) {
                            llNext.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } else {
                tvOrgName.setVisibility(View.VISIBLE);
                attetion.setVisibility(View.VISIBLE);
                if (addVFlg) {
                    llPasserby.setVisibility(View.VISIBLE);
                } else {
                    if (claimFlg) {
                        llNext.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    /**
     * 报名弹框(一)
     */
    private void showorderoneDialog() {
        // Signed-out users first go through the phone, code, age and sex dialog. Signed-in users
        // skip straight to the second dialog in SKIPT mode with their account phone.
        if (!UserRepository.getInstance().userIsLogin()) {
            DialogUtil.showorderoneDialog(this, new DialogUtil.showorderoneCallBack() {
                @Override
                public void onSkipOnClick(android.widget.TextView textView) {
                    showOrderTwoDialog(SKIPT, null);
                }

                @Override
                public void onNextOnClick(android.widget.TextView tvnext, EditText etphone, EditText etcode, TextView tvage, TextView tvsex) {
                    // Age and sex must be both blank or both filled. Both blank registers with age
                    // "0" and a null sex, both filled sends both, and only one filled shows a
                    // toast and sends nothing.
                    if (TextUtils.equals(tvage.getText().toString(), "") && TextUtils.equals(tvsex.getText().toString(), "")) {

                        addUser(etphone.getText().toString(), etcode.getText().toString(), 0 + "", null);
                    } else {
                        if (!TextUtils.equals(tvage.getText().toString(), "") && !TextUtils.equals(tvsex.getText().toString(), "")) {
                            addUser(etphone.getText().toString(), etcode.getText().toString(), tvage.getText().toString(), tvsex.getText().toString());
                        } else {
                            ToastUtil.toastCenter(OrgDetailActivityNew.this, "请完善年龄性别信息！");
                        }

                    }
                }

                @Override
                public void onGetCodeClick(EditText etPhone, TextView tvCapatcha) {
                    getCode(etPhone.getText().toString(), tvCapatcha);
                }

                @Override
                public void onSelectSexClick(TextView tvSex, TextView tvAge, TextView tvNext, EditText etPhone, EditText etCapacha) {
                    //弹性别列表
                    genderPicker = DataPickerDialog.getGenderPickerDialog(OrgDetailActivityNew.this, 0, tvSex);
                    genderPicker.show();
                }

                @Override
                public void onSelectAgeClick(TextView tvSex, TextView tvAge, TextView tvNext, EditText etPhone, EditText etCapacha) {
                    //弹年龄列表
                    agePicker = DataPickerDialog.getAgePickerDialog(OrgDetailActivityNew.this, 10, tvAge);
                    agePicker.show();
                }

                @Override
                public void addCapatchaChanged(EditText etphone, EditText etCapatcha, TextView tv, TextView tvage, TextView tvsex, TextView tvNext) {
                    isColorChange(tvage, tvsex, etphone, etCapatcha, tvNext);

                }

                @Override
                public void addTextChangedListener(EditText etphone, EditText etCapatha, TextView textView, TextView tvAge, TextView tvSex, TextView tvNext) {
                    // The code button changes style once the phone field holds exactly 11
                    // characters. Both fields are then re-checked for the next button.
                    if (etphone.getText().toString().length() == 11) {
                        textView.setBackgroundResource(R.drawable.bg_c_2_f_001);
                    } else {
                        textView.setBackgroundResource(R.drawable.bg_r_2_ffd1d9df);
                    }
                    isColorChange(tvAge, tvSex, etphone, etCapatha, tvNext);
                }
            });
        } else {
            showOrderTwoDialog(SKIPT, UserRepository.getInstance().getUser().getUserBean().user.phone);
        }

    }

    String phone;

    /**
     * 报名弹框（二）
     */

    private void showOrderTwoDialog(String type, String phoneNum) {
        // phone keeps whatever number the dialog starts with. In SKIPT mode with no number,
        // PhoneInfoUtil supplies the device's own number, which may still be empty.
        this.phone = phoneNum;
        if (TextUtils.equals(type, SKIPT) && TextUtils.isEmpty(phoneNum)) {
            phone = phoneInfoUtil.getNativePhoneNumber();
        }
        DialogUtil.showRelationDialog(this, orgdetailBean, type, phone, new DialogUtil.showordertwoCallBack() {
            @Override
            public void onCheckBoxClick(CheckBox checkBox, TextView tvAccept, EditText etPhone) {
                isCheckBoxChange(checkBox, tvAccept, etPhone);
            }

            @Override
            public void commitClick(EditText etPhone, EditText etBlog, CheckBox checkBox) {
                // A checked call-back box sends MESSAGETYPE_YES, otherwise MESSAGETYPE_NO.
                // phoneNull unchecks and disables the box when the phone is empty.
                if (checkBox.isChecked()) {
                    messagetype = MESSAGETYPE_YES;
                } else {
                    messagetype = MESSAGETYPE_NO;
                }

                // Empty fields are sent as null, not as empty strings. For example, a phone with
                // no message calls commiteOder(phone, null, ...), and two empty fields send both
                // as null.
                if (TextUtils.equals(etPhone.getText().toString(), "") && TextUtils.equals(etBlog.getText().toString(), "")) {
                    commiteOder(null, null, UUIDUtil.getMyUUID(OrgDetailActivityNew.this), messagetype, type);
                } else {
                    if (!TextUtils.equals(etPhone.getText().toString(), "") && TextUtils.equals(etBlog.getText().toString(), "")) {
                        commiteOder(etPhone.getText().toString(), null, UUIDUtil.getMyUUID(OrgDetailActivityNew.this), messagetype, type);
                    } else {
                        if (TextUtils.equals(etPhone.getText().toString(), "") && !TextUtils.equals(etBlog.getText().toString(), "")) {
                            commiteOder(null, etBlog.getText().toString(), UUIDUtil.getMyUUID(OrgDetailActivityNew.this), messagetype, type);
                        } else {
                            commiteOder(etPhone.getText().toString(), etBlog.getText().toString(), UUIDUtil.getMyUUID(OrgDetailActivityNew.this), messagetype, type);
                        }
                    }
                }
            }

            @Override
            public void addEditeChanged(EditText etBlog, EditText edPhone, TextView tvCommit) {
            }

            @Override
            public void addEditeChanged(EditText etPhone, EditText etBlog, TextView tvCommit, CheckBox checkBox, ImageView imgClose, TextView tvAccept) {
                phoneNull(etPhone, etBlog, tvCommit, checkBox, imgClose, tvAccept);
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param phone
     * @param tvCapatcha
     */
    private void getCode(String phone, TextView tvCapatcha) {
        // The 60-second countdown, ticking each second, starts before the request is sent, so the
        // button is throttled even if sending fails. The response only produces a toast.
        tvCapatcha.setBackgroundResource(R.drawable.bg_d1d9df_r_2);
        myCountDownTimer = new TimeContentDownManager(60 * 1000, 1000, tvCapatcha);
        myCountDownTimer.start();
        mViewModel.getCode(phone, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                if (response.body() == null) {
                    ToastUtil.toastCenter(OrgDetailActivityNew.this, response.message());
                } else if (response.body().isSucceed()) {
                    ToastUtil.toastCenter(OrgDetailActivityNew.this, "发送成功!");
                } else {
                    ToastUtil.toastCenter(OrgDetailActivityNew.this, response.body().errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivityNew.this, t.getMessage());
            }
        });
    }

    /**
     * 是否可回访
     *
     * @param checkBox
     * @param tvAccept
     * @param etPhone
     */

    private void isCheckBoxChange(CheckBox checkBox, TextView tvAccept, EditText etPhone) {
        // Switches the helper text under the call-back box to match its checked state.
        if (checkBox.isChecked()) {
            tvAccept.setText("接受电话回访      号码仅该机构可见");
        } else {
            tvAccept.setText("接受电话回访     只接受留言回复");
        }

    }

    /**
     * 留言板设置背景颜色
     *
     * @param etBlog
     * @param tvCommit
     */
    private void isBlogChange(EditText etBlog, TextView tvCommit) {
        String[] str = {etBlog.getText().toString()};
        TextViewUtil.tvBackground(str, tvCommit);
        if (TextUtils.equals(etBlog.getText().toString(), "")) {
            tvCommit.setEnabled(false);
        } else {
            tvCommit.setEnabled(true);
        }
    }

    /**
     * 报名按钮设置背景颜色
     *
     * @param tvAge
     * @param tvSex
     * @param etPhone
     * @param etCapatha
     * @param tvNext
     */
    private void isColorChange(TextView tvAge, TextView tvSex, EditText etPhone, EditText etCapatha, TextView tvNext) {
        // The next button is disabled while either the phone or the code is empty. Otherwise
        // TextViewUtil styles it from both values and it is enabled. Age and sex are checked
        // later, in onNextOnClick.
        if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCapatha.getText().toString())) {
            tvNext.setEnabled(false);
        } else {
            String[] str = {etPhone.getText().toString(), etCapatha.getText().toString()};
            TextViewUtil.tvBackground(str, tvNext);
            tvNext.setEnabled(true);
        }
    }


    /**
     * 删除机构
     */
    private void deleteorg() {
        // Deletes by id and name. Only a success reported both by HTTP and by the body toasts and
        // closes the screen. Any other response just hides the hud, and a network failure toasts
        // its message.
        hud.show();
        mViewModel.deleteorg(String.valueOf(rbiid), bean.rbioname, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                // Only an HTTP-level success whose body also reports success closes the screen.
                if (response.isSuccessful() && response.body() != null && response.body().isSucceed()) {
                    ToastUtil.toastCenter(OrgDetailActivityNew.this, "删除成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivityNew.this, t.getMessage());
            }
        });
    }


    /**
     * 提交报名信息
     */

    private void commiteOder(String rphone, String leaveMessage, String devicecode, String messagetype, String type) {
        // Sign-up goes to bean.orgid along with a device code from UUIDUtil. Only HTTP success is
        // checked. The type argument chooses between a short toast (SKIPT) and the confirmation
        // dialog (NEXT).
        hud.show();
        mViewModel.addOder(rphone, leaveMessage, devicecode, bean.orgid, messagetype, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                if (response.isSuccessful()) {
                    if (TextUtils.equals(type, SKIPT)) {
                        ToastUtil.makeText(OrgDetailActivityNew.this, "提交成功！机构将尽快联系您", 300).show();

                    } else {
                        DialogUtil.showDialogCommit(OrgDetailActivityNew.this, new DialogUtil.showCommitCallBack() {
                            @Override
                            public void commitClick() {
                                // Pressing the confirmation posts a LoginEvent on the shared bus
                                // for its subscribers.
                                RxBus.getInstance().post(new LoginEvent("00"));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
            }
        });
    }

    /**
     * 新增用户
     *
     * @param rphone
     * @param code
     */
    private void addUser(String rphone, String code, String age, String sex) {
        // On HTTP success the login is refreshed with the new phone, the first dialog is closed,
        // and the second opens in NEXT mode carrying that phone.
        hud.show();
        mViewModel.addUser(rphone, code, age, sex, new Callback<AddUserBean>() {
            @Override
            public void onResponse(Call<AddUserBean> call, Response<AddUserBean> response) {
                hud.dismiss();
                if (response.isSuccessful()) {
                    UserRepository.getInstance().refreshLogin(rphone, "");
                    DialogUtil.dissmiss();
                    showOrderTwoDialog(NEXT, rphone);
                }
            }

            @Override
            public void onFailure(Call<AddUserBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivityNew.this, t.getMessage());
            }
        });
    }

    /**
     * 手机号为空时禁用电话回访选项
     *
     * @param etPhone
     * @param etBlog
     * @param tvCommit
     * @param checkBox
     * @param imgClose
     * @param tvAccept
     */
    private void phoneNull(EditText etPhone, EditText etBlog, TextView tvCommit, CheckBox checkBox, ImageView imgClose, TextView tvAccept) {
        // Without a phone, the call-back box is forced off and disabled, and the clear icon is
        // hidden, so commitClick can only send MESSAGETYPE_NO.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            checkBox.setChecked(false);
            imgClose.setVisibility(View.GONE);
            checkBox.setEnabled(false);

        } else {
            imgClose.setVisibility(View.VISIBLE);
            checkBox.setEnabled(true);
        }

    }

    @Override
    protected OrgDetailViewModel initViewModel() {
        // The view model is scoped to this activity, so ViewModelProviders returns the same
        // instance across configuration changes.
        return ViewModelProviders.of(this).get(OrgDetailViewModel.class);
    }

    @OnClick({R.id.tv_phone, R.id.img_back, R.id.img_pyq, R.id.img_weixin, R.id.img_qq, R.id.img_qzon, R.id.img_weibo, R.id.attetion
            , R.id.tv_org_num, R.id.img_show_or_hide, R.id.img_show_or_hide_course, R.id.ll_edit,
            R.id.ll_delete, R.id.ll_claim, R.id.ll_error, R.id.ll_order, R.id.rl_edit, R.id.rl_org_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Text equal to the placeholder is not dialled. ACTION_DIAL only opens the dialer
                // with the number filled in and does not place the call.
                if (TextUtils.equals(tvPhone.getText().toString(), "暂无")){}else {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dialIntent);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_org_ensure://为该机构提供信用担保
                myorgCanCreditInsur();
                break;
            case R.id.img_pyq:
                // Every share case follows the same path: get the platform, toast if its client is
                // not installed, build a ShareSDKManager over bean and the shared sp, then
                // setShareCallBack registers the listener and shares sp.
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装微信客户端");
                }
                shareSDKManager = new ShareSDKManager(this, bean, WechatMoments.NAME, platform, sp);
                setShareCallBack();
                break;
            case R.id.img_weixin:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装微信客户端");
                }
                shareSDKManager = new ShareSDKManager(this, bean, Wechat.NAME, platform, sp);
                setShareCallBack();
                break;
            case R.id.img_qq:
                platform = ShareSDK.getPlatform(QQ.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装QQ客户端");
                }
                shareSDKManager = new ShareSDKManager(this, bean, QQ.NAME, platform, sp);
                setShareCallBack();
                break;
            case R.id.img_weibo:
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装新浪微博客户端");
                }
                shareSDKManager = new ShareSDKManager(this, bean, SinaWeibo.NAME, platform, sp);
                setShareCallBack();
                break;
            case R.id.img_qzon:
                platform = ShareSDK.getPlatform(QZone.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装QQ客户端");
                }
                shareSDKManager = new ShareSDKManager(this, bean, QZone.NAME, platform, sp);
                setShareCallBack();
                break;
            // rl_edit and ll_edit both open the editor with the organisation id as a string under
            // "arg_ribid".
            case R.id.rl_edit:
                Intent intent = new Intent(this, CompleteOrgInfoV2Activity.class);
                intent.putExtra("arg_ribid", String.valueOf(bean.rbiid));
                startActivity(intent);
                break;
            case R.id.ll_claim:
                claim();
                break;
            case R.id.ll_error:
                Intent intent3 = new Intent(this, CorrectionErrorActivity.class);
                intent3.putExtra(ARG_BEAN, new Gson().toJson(bean));
                startActivity(intent3);
                break;
            case R.id.attetion:
                addConcernOne();
                break;
            case R.id.tv_org_num:
                Intent intent2 = new Intent(this, CreditEnsureActivity.class);
                intent2.putExtra(ARG_BEAN, new Gson().toJson(bean));
                startActivity(intent2);
                break;
            // The helper returns the new state, which is stored back so the next tap reverses it.
            case R.id.img_show_or_hide: //机构简介
                summarystate = onClick(eptvsummarye, eptvsummaryc, hideorshow, summarystate);
                break;
            case R.id.img_show_or_hide_course://课程
                coursestate = onClick(epTvCourseE, epTvCourseC, imgShowOrHideCourse, coursestate);
                break;
            case R.id.ll_edit:
                Intent intent4 = new Intent(this, CompleteOrgInfoV2Activity.class);
                intent4.putExtra("arg_ribid", String.valueOf(bean.rbiid));
                startActivity(intent4);
                break;
            // Deletion runs only after the user confirms in the dialog.
            case R.id.ll_delete:
                (new IOSStyleDialog(this, "删除后将不可恢复，您确定要删除该机构吗？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteorg();
                            }
                        })).show();
                break;
            case R.id.ll_order:
                showorderoneDialog();
                break;

        }
    }

    /**
     * 添加关注
     */
    private void addConcernOne() {
        // Signed-out users are sent to login with an extra instead of following. Signed-in users
        // go on to the follow or unfollow call.
        if (!UserRepository.getInstance().userIsLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("00", "01");
            startActivity(intent);
        } else {
            addConcernTwo();
        }

    }

    private void addConcernTwo() {
        // flag and the button state flip in onResponse only when the body reports success.
        switch (flag) {
            // flag 0 means the organisation is followed, so this case unfollows. Case 1 follows.
            // On success each case moves flag and the button to the other state.
            case 0:
                mViewModel.delRbiMyConcern("" + rbiid, new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        if (response.body() == null || !response.body().isSucceed()) {
                            Toast.makeText(OrgDetailActivityNew.this, "取消关注出错了", Toast.LENGTH_LONG).show();
                            return;
                        }
                        attetion.setActivated(false);
                        flag = 1;
                        Toast.makeText(OrgDetailActivityNew.this, "已取消关注", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        Toast.makeText(OrgDetailActivityNew.this, "取消关注出错了", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case 1:
                mViewModel.addmyConcern(String.valueOf(rbiid), new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        if (response.body() == null || !response.body().isSucceed()) {
                            Toast.makeText(OrgDetailActivityNew.this, "关注出错了了", Toast.LENGTH_LONG).show();
                            return;
                        }
                        attetion.setActivated(true);
                        flag = 0;
                        Toast.makeText(OrgDetailActivityNew.this, "成功关注", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        Toast.makeText(OrgDetailActivityNew.this, "关注出错了了", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Toggles one collapsible text section. For example, with state false it shows the expanded
     * view, hides the collapsed one, sets the collapse arrow and returns true. With state true it
     * does the reverse and returns false.
     */
    private boolean onClick(TextView expande, TextView collosepe, ImageView hideorshow, boolean state) {
        if (!state) {
            //更新文本显示不折叠
            collosepe.setVisibility(View.GONE);
            expande.setVisibility(View.VISIBLE);
            hideorshow.setImageDrawable(getResources().getDrawable(R.mipmap.shouqi_arrow));
            return true;
        } else {
            //更新文本显示折叠
            collosepe.setVisibility(View.VISIBLE);
            expande.setVisibility(View.GONE);
            hideorshow.setImageDrawable(getResources().getDrawable(R.mipmap.zhankai_arrow));
            return false;
        }
    }

    /**
     * 去认领----->步骤一
     */
    private void claim() {
        // Starts the claim flow with the id and name both passed as strings.
        Intent intent = new Intent(this, OrgClaimStepOneActivity.class);
        intent.putExtra(ARG_RBIID, String.valueOf(bean.rbiid));
        intent.putExtra(ARG_RBINAME, String.valueOf(bean.rbioname));
        startActivity(intent);
    }

    /**
     * The listener is registered before share(sp) is called, so every outcome reaches it. Only a
     * completed share toasts success and reports a share count through initReadNum.
     */
    private void setShareCallBack() {
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.toastCenter(OrgDetailActivityNew.this, "分享成功");
                initReadNum(PARAMS_SHARE);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.toastCenter(OrgDetailActivityNew.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.toastCenter(OrgDetailActivityNew.this, "分享取消");
            }
        });
        platform.share(sp);
    }

    /**
     * 信用担保弹窗
     */
    private void showCreditensure() {
        // Submits a guarantee from orgidlist for bean.orgid with the user's auth id and the text
        // typed in the dialog. On success the dialog closes and the details reload, which rewrites
        // the guarantee count.
        if (bean != null) {
            DialogUtil.showgetCreditEnsureDialog(this, new DialogUtil.showgetCreditEnsureCallBack() {
                @Override
                public void onCmiitClick(String str) {
                    hud.show();
                    mViewModel.orgmutualcreditensure(UserRepository.getInstance().getAuthId(), bean.orgid, orgidlist, str, new Callback<BaseResponseBean>() {
                        @Override
                        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                            if (response.body() == null) {
                                ToastUtil.toastCenter(OrgDetailActivityNew.this, response.message());
                            } else if (response.body().isSucceed()) {
                                DialogUtil.dissmiss();
                                //成功
                                ToastUtil.toastCenter(OrgDetailActivityNew.this, "提交成功");
                                requestOrgDetail();
                            } else {
                                ToastUtil.toastCenter(OrgDetailActivityNew.this, response.body().errmsg);
                            }
                            hud.dismiss();
                        }

                        @Override
                        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                            ToastUtil.toastCenter(OrgDetailActivityNew.this, t.getMessage());
                            hud.dismiss();
                        }
                    });
                }
            });
        }
    }

    /* 事件注册 */
    private void rxBusRegister() {
        // Subscribes to every bus event type and filters by class. Errors are ignored. The
        // subscription is stored against this activity so onDestroy can remove it.
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof OrgClaimEvent) {
                    requestOrgDetail();
                } else if (event instanceof LoginConcernEvent) {
                    requestOrgDetail();
                    Log.d("刷新机构主页", "");
                    // A login-related event reloads the page and also runs the age and sex check,
                    // which may go on to follow the organisation.
                    checkMessage();
                } else if (event instanceof AddTeacherEvent) {
                    requestOrgDetail();
                } else if (event instanceof OrgEditEvent) {
                    requestOrgDetail();
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    //    校验人的年龄性别
    private void checkMessage() {
        // Sales users skip the check. Type "01" opens the age and sex prompt. Any other successful
        // answer lets a normal-role user follow, unless bean already marks the organisation as
        // followed.
        if (!UserRepository.getInstance().isSaleIdenty()) {
            LiveData<CheckMessageBean> checkMessageBean = mViewModel.checkMeassage();
            if (checkMessageBean != null && !checkMessageBean.hasObservers()) {
                checkMessageBean.observe(this, new Observer<CheckMessageBean>() {
                    @Override
                    public void onChanged(@Nullable CheckMessageBean checkMessageBean) {
                        if (checkMessageBean.isSucceed()) {
                            if (TextUtils.equals(checkMessageBean.type, "01")) {
                                showSexAgeDialog();
                            } else {
                                if (normalIdenty) {
                                    if (TextUtils.equals(bean.isConcern, IS_CONCERN)) {
                                        ToastUtil.toastCenter(OrgDetailActivityNew.this, "你已经关注过，不能重复关注");
                                    } else {
                                        addConcernOne();
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private void showSexAgeDialog() {
        // The prompt is capped per user by a counter in the "checktime" cache under uid + "check".
        // It shows only while the counter is below 3, and each close adds 1. For example, closes
        // move it 0 to 1, 1 to 2 and 2 to 3, after which the prompt no longer appears.
        ACache aCache = ACache.get(this, "checktime");
        time = aCache.getAsString(UserRepository.getInstance().getUser().getUserBean().user.uid + "check");
        if (time == null) {
            time = BEGAIN;
        }
        if (Integer.parseInt(time) < 3) {
            DialogUtil.showSexAgeDialog(this, new DialogUtil.showSexAgeCallBack() {
                @Override
                public void onSelectSex(TextView tvSex, TextView tvAge, TextView tvCommit) {
                    //弹性别列表
                    genderPicker = DataPickerDialog.getGenderSexDialog(OrgDetailActivityNew.this, 0,
                            tvSex, tvAge, tvCommit);
                    genderPicker.show();
                }

                @Override
                public void onSelectAge(TextView tvAge, TextView tvSex, TextView tvCommit) {
                    //弹年龄列表
                    agePicker = DataPickerDialog.getAgeDialog(OrgDetailActivityNew.this, 10, tvSex, tvAge, tvCommit);
                    agePicker.show();
                }

                @Override
                public void onCommit(android.widget.TextView tvAge, TextView tvSex) {
                    addMessage(tvAge.getText().toString(), tvSex.getText().toString());
                }

                @Override
                public void onClose() {
                    ACache aCache = ACache.get(OrgDetailActivityNew.this, "checktime");
                    time = aCache.getAsString(UserRepository.getInstance().getUser().getUserBean().user.uid + "check");
                    if (time == null) {
                        time = BEGAIN;
                    }
                    // The counter is re-read before the increment, so the stored value is the
                    // cache's current count plus one. The prompt is then treated like a finished
                    // check, and the follow step runs for normal users.
                    aCache.put(UserRepository.getInstance().getUser().getUserBean().user.uid + "check", (Integer.parseInt(time) + 1) + "");
                    if (normalIdenty) {
                        if (TextUtils.equals(bean.isConcern, IS_CONCERN)) {
                            ToastUtil.toastCenter(OrgDetailActivityNew.this, "你已经关注过，不能重复关注");
                        } else {
                            addConcernOne();
                        }
                    }

                    DialogUtil.dissmiss();
                }
            });
        }
    }

    String time;
    String messagetype;
    String MESSAGETYPE_YES = "00";
    String MESSAGETYPE_NO = "01";

    /**
     * Any server response, successful or not, clears the whole "checktime" cache and so resets
     * every user's close counter. Only a network failure leaves it as it was.
     */
    private void addMessage(String age, String sex) {
        mViewModel.addMessage(age, sex, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                ACache aCache = ACache.get(OrgDetailActivityNew.this, "checktime");
                aCache.clear();
                ToastUtil.toastCenter(OrgDetailActivityNew.this, "添加信息成功");
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastUtil.toastCenter(OrgDetailActivityNew.this, "添加信息失败");
            }
        });
    }


    /**
     * Only the selection screen's pairing of request and result codes is handled. The chosen
     * guarantor id arrives as "orgid_list" and goes straight into the guarantee dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == ARG_REQUEST_CODE && resultCode == ARG_RESULT_CODE) {
                orgidlist = data.getStringExtra("orgid_list");
                showCreditensure();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from reloading a destroyed activity. Cancelling the
        // countdown stops it from updating the dialog's code button.
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
