/*
 * Shows one organization's detail page and every action a viewer can take on it. init asks the
 * presenter to load the detail for the Intent's rbiid. The LiveData observer in initLiveData
 * stores each result in bean and orgdetailBean and, steered by the pendingConcernRefresh,
 * pendingUnconcernRefresh, pendingInitInfo and skipRefresh flags, either redraws the page with
 * initInfo or carries on a follow flow. The identity flags set in initInfo and the scroll offset
 * together pick the header layout in scrollChanged, while the share bar collapses during scrolling
 * and reopens once ScrollStopHandler sees scrolling settle at the top. Click handlers start
 * sharing, follow, sign-up, delete, claim and credit-ensure flows, several of which, like RxBus
 * events from other screens, end in another requestOrgDetail. onDestroy releases the RxBus
 * subscription, the observers and the countdown.
 */
package com.brarerio.vgmap.activitys.org_detail;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.call_detial.CallDetailActivity;
import com.brarerio.vgmap.activitys.communicate.web.WebCommunicateListActivity;
import com.brarerio.vgmap.activitys.complete_org_info.CompleteOrgInfoActivity;
import com.brarerio.vgmap.activitys.correction.CorrectionErrorActivity;
import com.brarerio.vgmap.activitys.ensure.CreditEnsureActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.activitys.my_credit_ensure.SelectMyOrgEnsureActivity;
import com.brarerio.vgmap.activitys.my_org.adapter.MyOrgViewHolder;
import com.brarerio.vgmap.activitys.org_claim.one.OrgClaimStepOneActivity;
import com.brarerio.vgmap.activitys.org_detail.adpter.GridViewOrgLabelAdapter;
import com.brarerio.vgmap.activitys.org_detail.adpter.RecyclerOrgImageAdapter;
import com.brarerio.vgmap.activitys.org_detail.adpter.RecyclerTeacherAdater;
import com.brarerio.vgmap.activitys.personal_created_call.PersonalCallActivity;
import com.brarerio.vgmap.activitys.photo_browser.PhotoBrowserActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.FullyLinearLayoutManager;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.domain.ShareSDKManager;
import com.brarerio.vgmap.event.AddTeacherEvent;
import com.brarerio.vgmap.event.AttentionEvent;
import com.brarerio.vgmap.event.DeleteOrgEvent;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.LoginPersonalCallEvent;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.OrgCreateEnsure;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RefreshMyRegisterEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.GlideRoundTransform;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.PhoneInfoUtil;
import com.brarerio.vgmap.utils.SpaceItemDecoration;
import com.brarerio.vgmap.utils.StringUtils;
import com.brarerio.vgmap.utils.TextViewUtil;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.UUIDUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.weigets.CustomImageSpan;
import com.brarerio.vgmap.weigets.DataPickerDialog;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.ObservableScrollView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class OrgDetailActivity extends BaseActivity implements OrgDetailContract.View {
    private static final String MESSAGETYPE_YES = "00";
    private static final String MESSAGETYPE_NO = "01";


    //分享类型
    public static final String PARAMS_READ = "00";
    /**
     * PARAMS_READ is sent through readorshareNum once from init. PARAMS_SHARE is sent again from
     * setShareCallBack after a share completes, and is also handed to every ShareSDKManager built
     * in onViewClicked.
     */
    public static final String PARAMS_SHARE = "01";


    /**
     * callbackFlag takes FLG_CAN_CALL when the phone-callback checkbox is ticked and
     * FLG_NOTCAN_CALL otherwise, in both sign-up flows. commiteOder forwards it to addOder as the
     * phone-contact argument.
     */
    public static final String FLG_CAN_CALL = "00";
    public static final String FLG_NOTCAN_CALL = "01";
    private static final String TYPE_STATUS_CLAIM = "02";

    public static final String FLG_CAN_CALIM = "00";
    public static final String FLG_NOTCAN_CALIM = "01";

    /**
     * Compared with two separate bean fields: myorg, which gates the follow button, and ismeOrg,
     * which gates the owner-only counters and edit entry. The two fields are read independently
     * and need not agree.
     */
    public static final String FLG_MY_ORG = "00";   //我的机构
    public static final String FLG_OTHER_ORG = "01";   //别人的机构

    /**
     * The identity value that commitAttention passes to the presenter's login call.
     */
    public static final String FLG_MY_NORMAL = "00";
    public static final String FLG_OTHER_NORMAL = "01";
    public static final String FLG_ADDV = "02";

    public static final String RESULT_MAIN_FLG = "00";

    /**
     * Passed as the skipt argument of commiteOder. SKIPT (logged-in sign-up) ends with a toast.
     * NEXT (code-verified sign-up) ends with a dialog that refreshes the login using the
     * response's authId.
     */
    public static String NEXT = "next";
    public static String SKIPT = "skipt";

    /**
     * Extra key under which myorgCanCreditInsur sends the candidate org list as JSON. Other
     * screens in this file use the literal "json_bean", which has the same value.
     */
    public static final String ARG_BEAN = "json_bean";
    /**
     * ARG_RBIID and ARG_FROM_SPLASH are read from the launching Intent on every requestOrgDetail
     * call, defaulting to 0 and false.
     */
    public static final String ARG_RBIID = "rbiid";
    public static final String ARG_RBINAME = "rbiname";
    public static final String ARG_FROM_SPLASH = "from_splash";
    /**
     * ARG_REQUEST_CODE starts SelectMyOrgEnsureActivity. onActivityResult accepts its answer only
     * when the result code also equals ARG_RESULT_CODE.
     */
    public static final int ARG_REQUEST_CODE = 11;
    public static final int ARG_RESULT_CODE = 10;

    /**
     * Package-level flags compared with server fields. otherOrgFlag goes to deleteOthersOrg, and
     * claStatusFlag is checked against clastatus in the sale branch of initInfo. cancelTypeFlag is
     * checked against canceltype in justDelete, emptyText fills blank teacher fields, and
     * testOrgFlag drives isTestOrg.
     */
    static String otherOrgFlag = "00";
    static String statusFlagNo = "01";

    static String claStatusFlag = "01";
    static String cancelTypeFlag = "01";
    static String emptyText = "暂无";
    static String testOrgFlag = "01";

    //判断机构可否打call
    static String callTypeFlag = "01";


    /**
     * Contact numbers from rbicontphone split on ';'. initDialog fills them, and begainCall and
     * the chooser's item clicks read them. They stay null until a load arrives with a non-empty
     * contact phone.
     */
    String[] phoneNumbers;

    /**
     * Rebuilt by initAnimation on each window-focus change. They animate llShare's height between
     * 1 and llShareHeight.
     */
    private ValueAnimator aniShow;
    private ValueAnimator aniClose;

    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.img_pyq)
    ImageView imgPyq;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_weibo)
    ImageView imgWeibo;
    @BindView(R.id.img_qzon)
    ImageView imgQzon;
    @BindView(R.id.recycler_teacher)
    RecyclerView recyclerViewTeacher;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.ll_claim)
    LinearLayout llClaim;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.ll_passerby)
    LinearLayout llPasserby;
    @BindView(R.id.tv_years)
    TextView tvYears;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.rl_summary_img)
    RelativeLayout rlSummary;
    @BindView(R.id.rl_charge)
    RelativeLayout rlCharge;
    @BindView(R.id.ep_tv_course_c)
    TextView epTvCourseC;
    @BindView(R.id.ep_tv_charge_c)
    TextView epTvChargeC;
    @BindView(R.id.ep_tv_summary_c)
    TextView eptvsummaryc;

    @BindView(R.id.rl_org_detail_top)
    RelativeLayout rldetailTop;
    @BindView(R.id.rl_top)
    CardView rlTop;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_distance)
    TextView tvDistance;


    //课程
    @BindView(R.id.rl_course_all)
    CardView courseAll;
    @BindView(R.id.recycler_org_course_img)
    RecyclerView recyclerOrgCourseImg;
    //收费
    @BindView(R.id.rl_charge_all)
    CardView chargeAll;
    @BindView(R.id.recycler_org_charge_img)
    RecyclerView recyclerOrgChargeImg;
    //机构简介
    @BindView(R.id.recycler_org_summary_img)
    RecyclerView recyclerOrgSummaryImage;
    @BindView(R.id.rl_summary_all)
    CardView summaryAll;
    //师资
    @BindView(R.id.rl_teacher_all)
    CardView teacherAll;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_chain)
    TextView tvChain;
    @BindView(R.id.img_test_label)
    ImageView imgTestLabel;

    @BindView(R.id.recycler_iamge_org)
    RecyclerView recyclerIamgeOrg;
    @BindView(R.id.tv_img_org_num)
    TextView tvImgOrgNum;
    @BindView(R.id.ll_org_intro)
    LinearLayout llOrgInfo;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_level)
    ImageView imgLevel;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_top_org)
    ImageView imgTopOrg;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollView;
    @BindView(R.id.view_divider_top)
    View viewTop;
    @BindView(R.id.ll_title)
    LinearLayout lltitle;
    @BindView(R.id.diver)
    View diver;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.tv_top_org_name)
    TextView tvTopOrgName;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;
    @BindView(R.id.attetion)
    Button attetion;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_summary2)
    TextView tvSummary2;
    @BindView(R.id.img_certification)
    ImageView imgCertification;
    @BindView(R.id.rl_org_ensure)
    RelativeLayout rlOrgEnsure;
    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    @BindView(R.id.img_org_num)
    RelativeLayout imgOrgNum;
    @BindView(R.id.img_poster)
    ImageView imgPoster;
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;
    @BindView(R.id.img_call_num)
    RelativeLayout imgCallNum;
    @BindView(R.id.ll_edit)
    LinearLayout llEdite;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_edit_and_delet)
    LinearLayout llEditAndDelete;
    @BindView(R.id.tv_com_record)
    TextView tvRecord;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_null_summary)
    LinearLayout llNullSummary;
    @BindView(R.id.ll_null_charge)
    LinearLayout llNullCharge;
    @BindView(R.id.ll_null_course)
    LinearLayout llNullCourse;

    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    @BindView(R.id.grid_view_label)
    GridView gridViewLabel;

    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.ll_share)
    LinearLayout llShare;


    /**
     * Full height of the share bar, measured once on the first window focus. It is the open
     * animation's target and shareSwitch's test for a fully open bar.
     */
    private int llShareHeight;

    @BindView(R.id.ll_share_switch)
    LinearLayout llShareSwitch;


    /**
     * Role and ownership flags, recomputed near the end of every initInfo and read by
     * scrollChanged. All are false until the first successful load.
     */
    boolean isNormalIdentity;
    boolean isOrgIdentity;
    boolean isSaleIdentity;

    boolean isClaimStatusOk;
    boolean isCreditStatusOk;
    boolean isMeOrg;
    boolean isMyOrg;
    boolean isApproved;

    public final String ISCOMPLETE = "00";              //是否完善
    public final String NOCOMPLETE = "01";
    public final String NOIDENTETY = "02";              //还未表明身份
    public final String ISSALSE_ORG = "01";      //是否是业务员
    public final String NOSALSE_ORG = "00";      //不是业务员
    public static final String IS_CONCERN = "00";     //已经是关注
    public static final String NO_CONCERN = "01";    //未关注
    public static final String IS_CHAIN = "00";     // 是连锁品牌
    public static final String NO_CHAIN = "01";     //不是连锁品牌
    public static final String IS_OSTATUS = "06";     // 是教育培训
    public static final String NO_OSTATUS = "00";    //不是教育培训

    /**
     * Stays true until the first onWindowFocusChanged has stored llShareHeight.
     */
    private boolean initAble = true;

    /**
     * 0 when the org is followed, 1 when not. isAttention writes it for normal-identity users, and
     * addConcernTwo reads it to choose between unfollow and follow.
     */
    int concernState = 0;    //关注状态

    /**
     * Assigned only through setPresenter.
     */
    private OrgDetailContract.Presenter mPresenter;
    /**
     * bean is orgdetailBean.info, and both are replaced together on every successful load. Most
     * click handlers read bean, so they need at least one such load to have happened.
     */
    private OrgDetailBean.InfoBean bean;
    private OrgDetailBean orgdetailBean;

    /**
     * Org id sent with orgmutualcreditensure. It is either the single entry of the list from
     * myorgCanCreditInsur or the "orgid_list" extra returned by SelectMyOrgEnsureActivity.
     */
    private String orgidlist;
    @BindView(R.id.img_share)
    ImageView imgShare;
    public boolean capatchaflag = false;       //验证码标志


    Dialog genderPickerDialog;
    Dialog agePickerDialog;
    /**
     * Every adapter here is recreated on each initInfo pass, so the lists always reflect the
     * latest orgdetailBean.
     */
    GridViewOrgLabelAdapter adapter;
    RecyclerTeacherAdater teacherAdapter;
    RecyclerOrgImageAdapter summaryImageAdapter;
    RecyclerOrgImageAdapter wallImageAdapter;
    RecyclerOrgImageAdapter courseImageAdapter;
    RecyclerOrgImageAdapter chargeImageAdapter;


    /**
     * Type keys handed to RecyclerOrgImageAdapter along with the full response; each adapter uses
     * its key to pick which image set it shows.
     */
    String courseType = "course";
    String chargeType = "charge";
    String orgImgType = "orgimg";
    String wallImgType = "wallimg";


    /**
     * labels holds the parsed org tags for the label grid. advertisingWalls holds the comma-split
     * wall images, which this class uses only for the count.
     */
    String[] labels;
    String[] advertisingWalls;
    /**
     * Phone-callback choice of the current sign-up, set just before commiteOder runs.
     */
    String callbackFlag;
    String defaultContactText = "暂无联系方式";
    private DialogMultiSelect dialogMultiSelect;

    /**
     * These flags tell the next detail result what to do. pendingConcernRefresh finishes a follow
     * after a login or identity switch, and pendingUnconcernRefresh reports the outcome of a
     * follow toggle. pendingInitInfo adds a full redraw after either of those. The observer branch
     * that consumes each flag clears it.
     */
    boolean pendingConcernRefresh = false;
    boolean pendingUnconcernRefresh = false;
    boolean pendingInitInfo = false;
    /**
     * 是否从启动页进入
     */
    private boolean fromSplashFlg = false;

    /**
     * Shared progress HUD: the loaders show it, and their callbacks or the detail observer dismiss
     * it.
     */
    private KProgressHUD hud;
    GpsManager gpsManager;
    /**
     * Org id copied from the Intent on every requestOrgDetail; 0 when the extra is missing.
     */
    private int rbiid;
    /**
     * One id per delete-reason radio button. They are handed with the four buttons to
     * CommonUtil.isCheck, whose result is the reason id sent to the server.
     */
    static String[] deleteReasons = new String[]{"01", "02", "03", "04"};
    /**
     * Shown as the denominator of the delete dialogs' character counter and passed to the
     * other-org delete dialog.
     */
    int maxReasonLength = 100;

    /**
     * Latest verification countdown started by sendCode; onDestroy cancels it.
     */
    private TimeContentDownManager myCountDownTimer;
    /**
     * platform is the one chosen by the last share tap. sp is created once in initView and reused
     * for every share.
     */
    private Platform platform;
    private Platform.ShareParams sp;


    String userPhone; //用户手机号
    PhoneInfoUtil phoneInfoUtil;
    private ShareSDKManager shareSDKManager;

    /**
     * Kept so onDestroy can remove its observers.
     */
    private LiveData<OrgDetailBean> orgDetailBeanLiveData;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_summary;
    }


    /**
     * Order matters here. The presenter must exist before any mPresenter call. gpsManager and hud
     * must exist before requestOrgDetail, which calls getSaveGps and hud.show. requestOrgDetail
     * must run before initReadNum, because it is what copies the Intent's rbiid into the field
     * that initReadNum sends. The observer is attached after the request, but a value already set
     * is still delivered, because LiveData hands its latest value to a newly active observer.
     */
    @Override
    protected void init() {
        super.init();
        // The new presenter is not stored here; mPresenter is filled only through setPresenter, so
        // the calls below rely on this construction having reached setPresenter.
        new OrgDetailPresenter(this);

        gpsManager = new GpsManager(this);
        hud = HUDUtils.create(this);

        phoneInfoUtil = new PhoneInfoUtil(this);
        rxBusRegister();

        requestOrgDetail();


        initView();
        //网络请求
        initReadNum(PARAMS_READ);

        initLiveData();

        //设置状态栏颜色
        setStatusBarColor(R.color.statusBarColor, R.color.white);
    }

    /**
     * llShareHeight is read only on the first focus change, once the share bar has been laid out
     * at full height. Later changes skip the read because the bar may be collapsed to 1 by then.
     * The animators are rebuilt from the stored height on every focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (initAble) {
            llShareHeight = llShare.getHeight();
            initAble = false;
        }
        initAnimation();
    }

    /**
     * Attaches one observer to the presenter's detail LiveData, skipping it when an observer
     * already exists. Each result is routed by the pending flags: a follow-after-login reload, a
     * follow-toggle reload, a deliberately skipped reload, or a plain reload that redraws the
     * whole page with initInfo.
     */
    private void initLiveData() {
        orgDetailBeanLiveData = mPresenter.getOrgDetailLiveData();
        if (orgDetailBeanLiveData != null && !orgDetailBeanLiveData.hasObservers()) {
            orgDetailBeanLiveData.observe(this, new Observer<OrgDetailBean>() {
                @Override
                public void onChanged(@Nullable OrgDetailBean orgDetailBean) {
                    // A null value only ends the loading indicator; bean keeps its previous
                    // contents.
                    if (orgDetailBean == null) {
                        hud.dismiss();
                        return;
                    }

                    hud.dismiss();
                    // Both fields are replaced first so that initDialog, isAttention and initInfo
                    // all read the new response.
                    if (orgDetailBean.isSucceed()) {
                        bean = orgDetailBean.info;
                        orgdetailBean = orgDetailBean;

                        //初始化电话选择弹窗
                        initDialog();
                        // Example: a logged-out user taps follow and logs in. commitAttention sets
                        // this flag and reloads. Here isConcern is not IS_CONCERN and the org is
                        // not the user's, so addConcernOne calls addConcernTwo with concernState
                        // 1. That request sets pendingUnconcernRefresh and reloads again, and the
                        // next branch then shows the followed toast.
                        if (pendingConcernRefresh) {
                            hud.dismiss();
                            pendingConcernRefresh = false;
                            // Only a normal-identity user continues; for any other identity this
                            // branch clears the flag and stops without redrawing.
                            if (UserRepository.getInstance().isNormalIdenty()) {
                                isAttention();
                                // Already followed: only the toast, plus the redraw when
                                // pendingInitInfo was set by an identity switch.
                                if (TextUtils.equals(bean.isConcern, IS_CONCERN)) {
                                    ToastUtil.toastCenter(OrgDetailActivity.this, "你已经关注过，不能重复关注");
                                    if (pendingInitInfo) {
                                        pendingInitInfo = false;
                                        initInfo();
                                    }
                                } else {
                                    // The user's own org (myorg equal to FLG_MY_ORG) cannot be
                                    // followed, so the button is hidden. Otherwise addConcernOne
                                    // continues; for a logged-in normal user it reaches
                                    // addConcernTwo with the concernState that isAttention just
                                    // set.
                                    if (TextUtils.equals(bean.myorg, FLG_MY_ORG)) {
                                        attetion.setVisibility(View.GONE);
                                        ToastUtil.toastCenter(OrgDetailActivity.this, "不能关注自己名下的机构!");
                                    } else {
                                        addConcernOne();
                                    }
                                }
                            }
                        } else if (pendingUnconcernRefresh) {
                            pendingUnconcernRefresh = false;
                            isAttention();
                            if (!TextUtils.equals(bean.isConcern, IS_CONCERN)) {
                                ToastUtil.toastCenter(OrgDetailActivity.this, "已取消关注");
                            } else {
                                //关注
                                ToastUtil.toastCenter(OrgDetailActivity.this, "成功关注");
                            }
                            // pendingInitInfo is set only by changeNormalIdenty, so a full redraw
                            // follows only when the identity was switched along the way. Other
                            // follow toggles update just the button and the fan counts through
                            // isAttention.
                            if (pendingInitInfo) {
                                pendingInitInfo = false;
                                initInfo();
                            }
                        } else {
                            // skipRefresh is set by deleteOtherOrg; the reload it triggers is
                            // consumed here without redrawing, leaving the page as it was. Because
                            // the flag is static, it is shared by every instance of this activity.
                            if (skipRefresh) {
                                skipRefresh = false;
                            } else {
                                // initInfo redraws everything, and scrollView is shown again
                                // because the full-reload path of requestOrgDetail hid it.
                                initInfo();
                                scrollView.setVisibility(View.VISIBLE);
                                hud.dismiss();
                            }
                        }
                    } else {
                        // An unsuccessful response keeps the previous bean and shows the server's
                        // errmsg.
                        hud.dismiss();
                        ToastUtil.toastCenter(OrgDetailActivity.this, orgDetailBean.errmsg);
                    }
                }
            });
        }
    }

    @Override
    protected String getPageTitle() {
        return "机构详情";
    }

    /**
     * Creates the share params once for reuse by every share and installs the layout managers. It
     * then wires scrolling to the header and share bar: any scroll, finger-down or finger-move
     * collapses the bar. Lifting the finger starts a ScrollStopHandler poll that reopens the bar
     * only if scrolling settles at the top.
     */
    private void initView() {
        sp = new Platform.ShareParams();

        setLinearLayoutManager();
        // Each scroll first collapses the share bar and then re-derives the header look from the
        // new y through scrollChanged. Both steps are skipped once the activity is finishing.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (isFinishing()){
                    return;
                }
                shareSwitch(false);
                scrollChanged(y);
            }

            @Override
            public void onScrollFinish(ObservableScrollView scrollView, int x, int y) {
                if (isFinishing()){

                }

            }
        });

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A fresh handler is created for every touch event, so each ACTION_UP starts its
                // own polling chain with lastScrollY at 0.
                OrgDetailActivity.ScrollStopHandler handler = new OrgDetailActivity.ScrollStopHandler(OrgDetailActivity.this);
                switch (event.getAction()) {
                    //手指按下停止的时候
                    case MotionEvent.ACTION_DOWN:
                        shareSwitch(false);
                        break;

                    //手指松开的时候
                    case MotionEvent.ACTION_UP:
                        // The first check runs 5 ms after the finger lifts, with scrollView as the
                        // message object.
                        handler.sendMessageDelayed(handler.obtainMessage(ScrollStopHandler.STOP_EVENT, scrollView), 5);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        shareSwitch(false);
                        break;
                    default:
                        break;

                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * Polls the scroll position until two reads agree. Example: the finger lifts at scrollY 300
     * and a fling carries the view to 0. The first read (300 against the initial 0) stores 300 and
     * reposts, and each later read stores the new value. When 0 is read twice in a row the chain
     * stops and, since 0 <= 0, the share bar opens. If the view is already at 0 when the finger
     * lifts, the very first read matches and the bar opens at once.
     */
    static class ScrollStopHandler extends Handler {
        int lastScrollY = 0;
        public static final int STOP_EVENT = 0;
        /**
         * Held weakly so that queued messages do not keep the activity reachable after it closes.
         */
        WeakReference<OrgDetailActivity> activityRef;

        ScrollStopHandler(OrgDetailActivity detailActivity) {
            activityRef = new WeakReference<OrgDetailActivity>(detailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrgDetailActivity detailActivity = activityRef.get();
            ScrollView scrollView = detailActivity.scrollView;
            if (msg.what == STOP_EVENT) {
                // Scrolling counts as stopped when two reads 10 ms apart give the same y;
                // otherwise the new y is stored and the check repeats.
                if (lastScrollY == scrollView.getScrollY()) {
                    //停止滚动
                    Log.d("STOPSTOPSTOP", "SCROLLING STOPPED!");
                    // Only a stop at the very top reopens the share bar; a stop anywhere else, say
                    // at 120, ends the chain with the bar still collapsed.
                    if (scrollView.getScrollY() <= 0) {
                        Log.d("TOPTOPTOP", "get to the top of the view.");
                        detailActivity.shareSwitch(true);
                    }
                } else {
                    lastScrollY = scrollView.getScrollY();
                    sendMessageDelayed(obtainMessage(STOP_EVENT, scrollView), 10);
                }
            }
        }
    }


    /**
     * Three bands of scroll offset. Exactly 0 shows the expanded header, offsets below 122dp fade
     * that header, and 122dp or more switches to the compact title bar rlTopTitle. Each band
     * re-derives visibility from the identity flags set by the last initInfo, so the header
     * matches the role branches there.
     */
    private void scrollChanged(int y) {
        if (y == 0) {
            //置顶了
            rlTopTitle.setVisibility(View.GONE);
            lltitle.setVisibility(View.VISIBLE);
            diver.setVisibility(View.VISIBLE);
            // Org identity on its own org (isMeOrg) shows the share, visit and read counters in
            // place of the name and follow button. On anyone else's org it shows the name and the
            // blue follow button. Sale identity gets the counters. Other users get the name, plus
            // the follow button unless isMyOrg.
            if (isOrgIdentity) {     //是机构
                if (isMeOrg) { //是我名下的机构
                    tvShareNum.setVisibility(View.VISIBLE);
                    tvVisitTime.setVisibility(View.VISIBLE);
                    tvReadNum.setVisibility(View.VISIBLE);

                    tvOrgName.setVisibility(View.GONE);

                    attetion.setVisibility(View.GONE);

                } else {
                    tvShareNum.setVisibility(View.GONE);
                    tvVisitTime.setVisibility(View.GONE);
                    tvReadNum.setVisibility(View.GONE);

                    tvOrgName.setVisibility(View.VISIBLE);

                    attetion.setVisibility(View.VISIBLE);
                    attetion.setBackgroundResource(R.drawable.sel_attention_blue);

                }
            } else {      //非机构登录
                if (isSaleIdentity) {   //业务员
                    tvShareNum.setVisibility(View.VISIBLE);
                    tvVisitTime.setVisibility(View.VISIBLE);
                    tvReadNum.setVisibility(View.VISIBLE);

                    tvOrgName.setVisibility(View.GONE);

                    attetion.setVisibility(View.GONE);

                } else {
                    tvOrgName.setVisibility(View.VISIBLE);
                    if (isMyOrg) {
                        attetion.setVisibility(View.GONE);
                    } else {
                        attetion.setVisibility(View.VISIBLE);
                        attetion.setBackgroundResource(R.drawable.sel_attention_blue);
                    }
                }
            }


            // At the top, the header texts use color_109 with the white back arrow, and every
            // element that fades in the middle band is set back to full opacity.
            tvOrgName.setTextColor(getResources().getColor(R.color.color_109));
            tvShareNum.setTextColor(getResources().getColor(R.color.color_109));
            tvVisitTime.setTextColor(getResources().getColor(R.color.color_109));
            tvReadNum.setTextColor(getResources().getColor(R.color.color_109));

            imgBack.setImageResource(R.mipmap.back_white);
            viewTop.setBackgroundColor(getResources().getColor(R.color.color_001));
            rldetailTop.setBackgroundResource(R.drawable.bg_g_s_e_56);
            diver.setBackgroundColor(getResources().getColor(R.color.color_001));

            diver.setAlpha(1f);
            rldetailTop.setAlpha(1f);
            viewTop.setAlpha(1f);
            tvOrgName.setAlpha(1f);

        } else if (y < ViewUtils.dp2px(this, 122)) {

            // The middle band uses the same identity rules as the top band, but with color_100
            // texts and the dark back arrow.
            diver.setVisibility(View.VISIBLE);
            rlTopTitle.setVisibility(View.GONE);
            lltitle.setVisibility(View.VISIBLE);

            if (isOrgIdentity) {

                if (isMeOrg) { //是我名下的机构

                    tvShareNum.setVisibility(View.VISIBLE);
                    tvVisitTime.setVisibility(View.VISIBLE);
                    tvReadNum.setVisibility(View.VISIBLE);

                    tvOrgName.setVisibility(View.GONE);
                    attetion.setVisibility(View.GONE);
                } else {
                    tvShareNum.setVisibility(View.GONE);
                    tvVisitTime.setVisibility(View.GONE);
                    tvReadNum.setVisibility(View.GONE);

                    tvOrgName.setVisibility(View.VISIBLE);

                    attetion.setVisibility(View.VISIBLE);
                    attetion.setBackgroundResource(R.drawable.sel_attention_blue);
                }
            } else if (isSaleIdentity) {   //业务员
                tvShareNum.setVisibility(View.VISIBLE);
                tvVisitTime.setVisibility(View.VISIBLE);
                tvReadNum.setVisibility(View.VISIBLE);

                tvOrgName.setVisibility(View.GONE);

                attetion.setVisibility(View.GONE);
            } else {
                if (isMyOrg) {
                    attetion.setVisibility(View.GONE);
                } else {
                    attetion.setVisibility(View.VISIBLE);
                    attetion.setBackgroundResource(R.drawable.sel_attention_blue);
                }

                tvShareNum.setVisibility(View.GONE);
                tvVisitTime.setVisibility(View.GONE);
                tvReadNum.setVisibility(View.GONE);

                tvOrgName.setVisibility(View.VISIBLE);
            }

            tvShareNum.setTextColor(getResources().getColor(R.color.color_100));
            tvVisitTime.setTextColor(getResources().getColor(R.color.color_100));
            tvReadNum.setTextColor(getResources().getColor(R.color.color_100));
            tvOrgName.setTextColor(getResources().getColor(R.color.color_100));

            imgBack.setImageResource(R.mipmap.back);
            viewTop.setBackgroundColor(getResources().getColor(R.color.color_001));
            rldetailTop.setBackgroundResource(R.drawable.bg_g_s_e_56);
            diver.setBackgroundColor(getResources().getColor(R.color.color_001));

            // Example: with 122dp equal to 366 px on a 3x screen, y = 183 gives (366 − 183) / 366
            // = 0.5. The divider, status strip, header background and name are then half
            // transparent, reaching about 0 just before the compact bar takes over.
            float max = ViewUtils.dp2px(this, 122);
            float ratio = Math.abs(max - y) / max;
            diver.setAlpha(ratio);
            viewTop.setAlpha(ratio);
            rldetailTop.setAlpha(ratio);
            tvOrgName.setAlpha(ratio);

        } else {

            // Compact bar: the expanded title row and all counters are hidden, and the org name
            // moves into tvTopOrgName.
            diver.setVisibility(View.VISIBLE);
            diver.setAlpha(1);
            rlTopTitle.setVisibility(View.VISIBLE);
            lltitle.setVisibility(View.GONE);
            tvShareNum.setVisibility(View.GONE);
            tvVisitTime.setVisibility(View.GONE);
            tvReadNum.setVisibility(View.GONE);
            tvOrgName.setVisibility(View.GONE);
            // In the compact bar the follow button appears, with the black style, only for normal
            // or org identities. It never appears on an org the user owns through isMeOrg or
            // isMyOrg, and every other identity sees none here.
            if (isNormalIdentity || isOrgIdentity) {
                if (isOrgIdentity) {
                    if (isMeOrg) {
                        attetion.setVisibility(View.GONE);
                    } else {
                        if (isMyOrg) {
                            attetion.setVisibility(View.GONE);
                        } else {
                            attetion.setVisibility(View.VISIBLE);
                            attetion.setBackgroundResource(R.drawable.sel_attention_black);
                        }
                    }
                } else {
                    if (isMyOrg) {
                        attetion.setVisibility(View.GONE);
                    } else {
                        attetion.setVisibility(View.VISIBLE);
                        attetion.setBackgroundResource(R.drawable.sel_attention_black);
                    }
                }

            } else {
                attetion.setVisibility(View.GONE);
            }
            // bean is null until the first successful load, and the compact title stays unchanged
            // until then. Approved orgs get the has_approve icon on the right, bounded to its
            // minimum width and height.
            if (bean != null) {
                if (isApproved) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.has_approve);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTopOrgName.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tvTopOrgName.setCompoundDrawables(null, null, null, null);
                }

                tvTopOrgName.setText(bean.rbioname);
            }

            tvOrgName.setTextColor(getResources().getColor(R.color.color_100));
            imgBack.setImageResource(R.mipmap.back);
            viewTop.setBackgroundColor(getResources().getColor(R.color.color_109));
            rldetailTop.setBackgroundColor(getResources().getColor(R.color.color_109));
            diver.setBackgroundColor(getResources().getColor(R.color.color_106));
            viewTop.setAlpha(1f);
            rldetailTop.setAlpha(1f);
        }
    }


    /**
     * Teacher and wall lists scroll horizontally; summary, course and charge image lists are
     * vertical and use FullyLinearLayoutManager. The 12dp SpaceItemDecoration is added here, once,
     * because addItemDecoration stacks: adding it on every initInfo would widen the gaps with each
     * redraw.
     */
    private void setLinearLayoutManager() {

        LinearLayoutManager teacherLinearLayoutManager = new LinearLayoutManager(this);
        teacherLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTeacher.setLayoutManager(teacherLinearLayoutManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerIamgeOrg.setLayoutManager(layoutManager);

        FullyLinearLayoutManager summaryLayoutManager = new FullyLinearLayoutManager(this);
        summaryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrgSummaryImage.setLayoutManager(summaryLayoutManager);

        FullyLinearLayoutManager courseLayoutManager = new FullyLinearLayoutManager(this);
        courseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrgCourseImg.setLayoutManager(courseLayoutManager);

        FullyLinearLayoutManager chargeLayoutManager = new FullyLinearLayoutManager(this);
        chargeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrgChargeImg.setLayoutManager(chargeLayoutManager);


        scrollView.smoothScrollBy(0, 0);


        int space = ViewUtils.dp2px(this, 12);

        recyclerOrgSummaryImage.addItemDecoration(new SpaceItemDecoration(space));
        recyclerOrgCourseImg.addItemDecoration(new SpaceItemDecoration(space));
        recyclerOrgChargeImg.addItemDecoration(new SpaceItemDecoration(space));


    }

    /**
     * Switches the account to identity "02" through UserRepository before following. On success,
     * pendingConcernRefresh and pendingInitInfo are both set, so the next detail result continues
     * the follow and then redraws the page for the new role. The LoginEvent also reaches this
     * activity's own subscription, which calls requestOrgDetail again. A failure only shows a
     * toast.
     */
    private void changeNormalIdenty() {
        hud.show();
        UserRepository.getInstance().changeIdenty("02", new UserRepository.ChangeIdentyCallBack() {
            @Override
            public void onChangeSuccess() {
                hud.dismiss();
                pendingConcernRefresh = true;
                pendingInitInfo = true;
                requestOrgDetail();
                RxBus.getInstance().post(new LoginEvent("01"));
            }

            @Override
            public void onChangeFail() {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivity.this, "切换身份失败");
            }
        });
    }

    static boolean skipRefresh = false;

    /**
     * Issues the detail request and prepares the screen according to why it was called. A
     * follow-after-login reload only shows the HUD. A skipRefresh or follow-toggle reload leaves
     * the screen untouched. Any other call shows the HUD and hides the page and both bottom action
     * bars until the observer redraws. Example: an OrgEditEvent with no flags set takes the last
     * path, so the page blanks briefly and returns through initInfo.
     */
    private void requestOrgDetail() {
        if (pendingConcernRefresh) {
            hud.show();
        } else {
            if (skipRefresh) {

            } else {
                if (pendingUnconcernRefresh) {

                } else {
                    hud.show();
                    scrollView.setVisibility(View.GONE);
                    llNext.setVisibility(View.GONE);
                    llPasserby.setVisibility(View.GONE);
                }

            }
        }
        // Both values are re-read from the Intent on every call, and the saved location from
        // GpsManager is sent along with the id.
        rbiid = getIntent().getIntExtra(ARG_RBIID, 0);
        fromSplashFlg = getIntent().getBooleanExtra(ARG_FROM_SPLASH, false);
        mPresenter.getOrgDetail(rbiid, gpsManager.getSaveGps());
    }


    /**
     * Reports a read or a share for the current rbiid. The result is not handled here.
     */
    private void initReadNum(String type) {
        mPresenter.readorshareNum(type, String.valueOf(rbiid));
    }

    /**
     * Loads the MyOrgCanCreditInsurBean list for bean.orgid. It observes only when the returned
     * LiveData has no observer yet, so a repeated tap on the same LiveData does not add a second
     * observer.
     */
    private void myorgCanCreditInsur() {
        LiveData<MyOrgCanCreditInsurBean> data = mPresenter.myorgCanCreditInsur(bean.orgid);
        if (data != null && !data.hasObservers()) {
            data.observe(this, new Observer<MyOrgCanCreditInsurBean>() {
                @Override
                public void onChanged(@Nullable MyOrgCanCreditInsurBean myOrgListBean) {
                    if (myOrgListBean != null && myOrgListBean.list != null) {
                        if (myOrgListBean.isSucceed()) {

                            // Exactly one entry skips the picker and opens the ensure dialog
                            // directly. Any other count, including zero, sends the whole response
                            // as JSON to SelectMyOrgEnsureActivity, and the chosen id comes back
                            // through onActivityResult. Example: two entries open the picker.
                            if (myOrgListBean.list.size() == 1) {
                                orgidlist = myOrgListBean.list.get(0).orgid;
                                showCreditensure();
                            } else {
                                Intent intent = new Intent(OrgDetailActivity.this, SelectMyOrgEnsureActivity.class);
                                String json = new Gson().toJson(myOrgListBean);
                                intent.putExtra(ARG_BEAN, json);
                                startActivityForResult(intent, ARG_REQUEST_CODE);
                            }
                        } else {
                            ToastUtil.toastCenter(OrgDetailActivity.this, myOrgListBean.errmsg);
                        }
                    } else if (myOrgListBean != null) {
                        ToastUtil.toastCenter(OrgDetailActivity.this, myOrgListBean.errmsg);
                    }
                }
            });
        }
    }

    /**
     * For a normal-identity user, hides the follow button on the user's own org, sets the button's
     * activated state from isConcern, and stores concernState for addConcernTwo. Other identities
     * leave both untouched. Both fan labels are always written, with 0 when concerncount is empty.
     */
    private void isAttention() {
        if (UserRepository.getInstance().isNormalIdenty()) {
            if (TextUtils.equals(bean.myorg, FLG_MY_ORG)) {
                attetion.setVisibility(View.GONE);
            } else {
                attetion.setVisibility(View.VISIBLE);
            }//我名下的机构不能关注


            if (TextUtils.equals(bean.isConcern, IS_CONCERN)) {
                attetion.setActivated(true);
                concernState = 0;
            } else {
                attetion.setActivated(false);
                concernState = 1;
            }
        }

        if (!TextUtils.isEmpty(bean.concerncount)) {
            tvFansNum.setText(bean.concerncount + "粉丝");
            tvFans.setText(bean.concerncount + "粉丝");
        } else {
            tvFansNum.setText(TextUtils.concat("0" + "粉丝"));
            tvFans.setText("0" + "粉丝");
        }
    }

    /**
     * Redraws the whole page from bean. Views are reset and then filled section by section: header
     * counts and tags, the three text sections with their images and empty-state placeholders,
     * teachers and wall images, logo, address, category, and the credit and call counters. The
     * role flags and the role-specific header, edit and bottom-bar areas come last. The method
     * returns immediately while bean is null.
     */
    private void initInfo() {
        if (bean == null) {
            return;
        }
        // Every conditional view starts hidden so a redraw after a role or status change never
        // keeps a view shown by the previous pass; the branches below switch on only what applies
        // now.
        imgPoster.setVisibility(View.GONE);
        labels = null;
        tvEducation.setVisibility(View.GONE);
        tvChain.setVisibility(View.GONE);
        tvDistance.setVisibility(View.GONE);
        rlEdit.setVisibility(View.GONE);
        llNext.setVisibility(View.GONE);
        llPasserby.setVisibility(View.GONE);
        rlOrgEnsure.setVisibility(View.GONE);
        tvShareNum.setVisibility(View.GONE);
        tvReadNum.setVisibility(View.GONE);
        tvVisitTime.setVisibility(View.GONE);
        tvOrgName.setVisibility(View.GONE);
        attetion.setVisibility(View.GONE);
        imgCertification.setVisibility(View.GONE);
        tvOrgNum.setVisibility(View.GONE);
        tvOrgCallNum.setVisibility(View.GONE);
        imgCallNum.setVisibility(View.GONE);
        imgOrgNum.setVisibility(View.GONE);
        llEdite.setVisibility(View.GONE);
        llDelete.setVisibility(View.GONE);
        llEditAndDelete.setVisibility(View.GONE);
        tvSummary.setVisibility(View.GONE);
        tvSummary2.setVisibility(View.GONE);
        tvYears.setVisibility(View.GONE);
        imgTestLabel.setVisibility(View.GONE);
        // The phone row appears only with a contact phone; initDialog and begainCall read the same
        // field.
        if (!TextUtils.isEmpty(bean.rbicontphone)) {
            llPhone.setVisibility(View.VISIBLE);
        } else {
            llPhone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.setupyears)) {
            tvYears.setVisibility(View.VISIBLE);
            tvYears.setText("成立" + bean.setupyears + "年");
        }
        imgLevel.setImageResource(CommonUtil.findImageByLevel(bean.remarklev));

        tvFans.setText(bean.concerncount + "粉丝");
        // CommonUtil.getDistance formats the response's distance field; the request carried the
        // saved GPS position from GpsManager.
        tvDistance.setVisibility(View.VISIBLE);
        tvDistance.setText("距你" + CommonUtil.getDistance(bean.distance));
        //是否关注 和 关注数量
        isAttention();
        //判断并添加标签
        if (!TextUtils.isEmpty(orgdetailBean.info.rbitag)) {
            // orgdetailBean.info is bean itself. Tags are read first as a JSON string array and
            // passed through StringUtils.removeArrayEmptyTextBackNewArray. If Gson throws, the raw
            // text loses its '$' signs and is split on '@'. Example: ["art","music"] in JSON form
            // parses directly into two labels, while $art@music is not JSON and becomes art@music,
            // then ["art","music"].
            boolean tagInvalid = false;
            try {
                labels = null;
                labels = new Gson().fromJson(bean.rbitag, String[].class);
                labels = StringUtils.removeArrayEmptyTextBackNewArray(labels);

            } catch (Exception e) {
                try {
                    if (labels == null) {
                        // This fallback also rewrites bean.rbitag without its '$' characters, so
                        // later reads of the field see the stripped form.
                        bean.rbitag = bean.rbitag.replace("$", "");
                        String str = bean.rbitag.trim();
                        labels = str.split("@");
                    }
                } catch (Exception e1) {
                    tagInvalid = true;
                    ToastUtil.toastCenter(this, "机构标签不合法！");
                }
            }


            // With no tag error, a non-empty array fills the grid through a new
            // GridViewOrgLabelAdapter and an empty one hides it. Any exception while reading the
            // array shows the invalid-tag toast.
            if (!tagInvalid) {
                try {
                    if (labels.length > 0) {
                        gridViewLabel.setVisibility(View.VISIBLE);
                        adapter = new GridViewOrgLabelAdapter(OrgDetailActivity.this, labels);
                        gridViewLabel.setAdapter(adapter);
                    } else {
                        gridViewLabel.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ToastUtil.toastCenter(this, "机构标签不合法！");
                }
            }


        } else {
            gridViewLabel.setVisibility(View.GONE);
        }


        // 课程简介
        if (TextUtils.isEmpty(bean.rbicourseintroduction)) {
            epTvCourseC.setVisibility(View.GONE);
        } else {
            epTvCourseC.setVisibility(View.VISIBLE);
            // Text is converted with TextViewUtil.ToDBC and then filtered with
            // TextViewUtil.stringFilter; the charge and summary texts get the same pair.
            epTvCourseC.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(bean.rbicourseintroduction)));
        }
        //  收费标准
        if (TextUtils.isEmpty(bean.rbitollintroduction)) {
            epTvChargeC.setVisibility(View.GONE);
        } else {
            epTvChargeC.setVisibility(View.VISIBLE);
            epTvChargeC.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(bean.rbitollintroduction)));
        }
        //  机构简介
        if (TextUtils.isEmpty(bean.rbiintroduction)) {
            eptvsummaryc.setVisibility(View.GONE);
        } else {
            eptvsummaryc.setVisibility(View.VISIBLE);
            eptvsummaryc.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(bean.rbiintroduction)));
        }
        if (!TextUtils.isEmpty(bean.rbiintroductionpicurl)) {
            rlSummary.setVisibility(View.VISIBLE);
            recyclerOrgSummaryImage.setVisibility(View.VISIBLE);


            // The adapter receives the whole response and orgImgType to choose its image set. The
            // recycled pool keeps up to 10 views of view type 0.
            summaryImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, orgImgType);
            RecyclerView.RecycledViewPool recycledViewPool = recyclerOrgSummaryImage.getRecycledViewPool();
            recycledViewPool.setMaxRecycledViews(0, 10);
            recyclerOrgSummaryImage.setRecycledViewPool(recycledViewPool);
            recyclerOrgSummaryImage.setAdapter(summaryImageAdapter);
        } else {
            recyclerOrgSummaryImage.setVisibility(View.GONE);
            rlSummary.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.rbitollintroductionpicurl)) {
            recyclerOrgChargeImg.setVisibility(View.VISIBLE);
            chargeImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, chargeType);
            recyclerOrgChargeImg.setAdapter(chargeImageAdapter);
        } else {
            recyclerOrgChargeImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.rbicourseintroductionpicurl)) {
            recyclerOrgCourseImg.setVisibility(View.VISIBLE);
            courseImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, courseType);
            recyclerOrgCourseImg.setAdapter(courseImageAdapter);
        } else {
            recyclerOrgCourseImg.setVisibility(View.GONE);
        }

        //判断 机构简介，收费标准, 课程安排 都为空的时候
        if (TextUtils.isEmpty(bean.rbiintroduction) && TextUtils.isEmpty(bean.rbiintroductionpicurl)) {
            // An empty-state placeholder shows only when both the text and the picture list of a
            // section are empty; either one alone hides it. The charge and course sections follow
            // the same rule.
            llNullSummary.setVisibility(View.VISIBLE);
        } else {
            llNullSummary.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.rbitollintroduction) && TextUtils.isEmpty(bean.rbitollintroductionpicurl)) {
            llNullCharge.setVisibility(View.VISIBLE);
        } else {
            llNullCharge.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(bean.rbicourseintroduction) && TextUtils.isEmpty(bean.rbicourseintroductionpicurl)) {
            llNullCourse.setVisibility(View.VISIBLE);
        } else {
            llNullCourse.setVisibility(View.GONE);
        }

        //师资
        teacherAdapter = new RecyclerTeacherAdater(OrgDetailActivity.this, orgdetailBean);
        // The teacher adapter is rebuilt with each response; a tap opens showTeacherDetailDialog
        // for that position in orgdetailBean.tealist.
        recyclerViewTeacher.setAdapter(teacherAdapter);

        teacherAdapter.setItemClickListener(new RecyclerTeacherAdater.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showTeacherDetailDialog(position);
            }
        });

        //机构图集
        recyclerIamgeOrg.setVisibility(View.VISIBLE);
        // The wall adapter reads the wall images from the whole response by wallImgType; like the
        // summary list, its pool keeps up to 10 views of type 0.
        recyclerIamgeOrg.setHasFixedSize(true);

        wallImageAdapter = new RecyclerOrgImageAdapter(this, orgdetailBean, wallImgType);
        recyclerIamgeOrg.setAdapter(wallImageAdapter);

        RecyclerView.RecycledViewPool recycledViewPool = recyclerIamgeOrg.getRecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerIamgeOrg.setRecycledViewPool(recycledViewPool);

        if (!TextUtils.isEmpty(bean.advertisingwall)) {
            // advertisingwall is comma-separated, and the count label appears only with 4 or more
            // entries. Example: "a,b,c,d" shows 共4张, while "a,b" shows no count.
            advertisingWalls = bean.advertisingwall.split(",");
            if (advertisingWalls.length >= 4) {
                tvImgOrgNum.setVisibility(View.VISIBLE);
                tvImgOrgNum.setText("共" + advertisingWalls.length + "张");
            }
        } else {
            tvImgOrgNum.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.concerncount)) {
            tvFansNum.setText(bean.concerncount + "粉丝");
        } else {
            tvFansNum.setText(TextUtils.concat("0" + "粉丝"));
        }


        // The same logo URL feeds the large header image, falling back to pre_default_image on
        // error, and the small logo, rounded through GlideRoundTransform with 5.
        Glide.with(this).load(bean.rbilogosurl).error(R.mipmap.pre_default_image).into(imgTopOrg);
        Glide.with(this).load(bean.rbilogosurl).transform(new GlideRoundTransform(this, 5)).into(imgLogo);
        if (!TextUtils.isEmpty(bean.rbiaddress)) {
            tvLocation.setText(bean.rbiaddress);
        } else {
            tvLocation.setText("暂无位置信息");
        }

        if (!TextUtils.isEmpty(bean.rbiotype)) {
            // CategoryUtil.findCategoryByOtype turns rbiotype into the label text; an empty
            // rbiotype gets fixed placeholder text instead.
            tvLabel.setText(CategoryUtil.findCategoryByOtype(bean.rbiotype));
        } else {
            tvLabel.setText("暂无机构标签");
        }
        // The credit counter and its icon show only when creditnum is non-empty and not the string
        // "0"; callcount below follows the same rule.
        if (TextUtils.isEmpty(bean.creditnum) || TextUtils.equals(bean.creditnum, "0")) {
            imgOrgNum.setVisibility(View.GONE);
            tvOrgNum.setVisibility(View.GONE);

        } else {
            imgOrgNum.setVisibility(View.VISIBLE);
            tvOrgNum.setVisibility(View.VISIBLE);
            tvOrgNum.setText(bean.creditnum);
        }

        if (TextUtils.isEmpty(bean.callcount) || TextUtils.equals(bean.callcount + "", "0")) {
            tvOrgCallNum.setVisibility(View.GONE);
            imgCallNum.setVisibility(View.GONE);
        } else {
            tvOrgCallNum.setVisibility(View.VISIBLE);
            imgCallNum.setVisibility(View.VISIBLE);
            tvOrgCallNum.setText(bean.callcount);
        }

        tvOrgCallNum.setText(bean.callcount);

        // These flags are taken from UserRepository and bean here, after the sections above, and
        // feed both the rest of this method and scrollChanged. isMeOrg and isMyOrg come from two
        // different bean fields, ismeOrg and myorg.
        isNormalIdentity = UserRepository.getInstance().isNormalIdenty();
        isOrgIdentity = UserRepository.getInstance().isOrgIdenty();
        isSaleIdentity = UserRepository.getInstance().isSaleIdenty();
        isClaimStatusOk = TextUtils.equals(bean.clastatus, "00");
        isCreditStatusOk = TextUtils.equals(bean.creditstatus, "00");
        isMeOrg = TextUtils.equals(bean.ismeOrg, FLG_MY_ORG);
        isMyOrg = TextUtils.equals(bean.myorg, FLG_MY_ORG);
        isApproved = TextUtils.equals(bean.identificationtype, "02");

        // Extra tags appear only when ostatus equals IS_OSTATUS or isChain equals IS_CHAIN; the
        // reset at the top has already hidden both.
        if (!TextUtils.isEmpty(bean.ostatus) && TextUtils.equals(bean.ostatus, IS_OSTATUS)) {
            tvEducation.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.isChain) && TextUtils.equals(bean.isChain, IS_CHAIN)) {
            tvChain.setVisibility(View.VISIBLE);
        }

        //判断认证
        if (CommonUtil.isIndenting(bean.cstatus, bean.chancetype) && (UserRepository.getInstance().isOrgIdenty() || UserRepository.getInstance().isSaleIdenty())) {
            // Certification badges show only to org or sale identities, checked in order:
            // isIndenting, then isLocationing, then cstatus equal to
            // MyOrgViewHolder.IDENTIY_REFUSE. With a badge the name goes in tvSummary2; without
            // one it goes in tvSummary.
            imgCertification.setVisibility(View.VISIBLE);
            imgCertification.setImageResource(R.mipmap.renzhengshenhe);
            tvSummary2.setVisibility(View.VISIBLE);
        } else if (CommonUtil.isLocationing(bean.cstatus, bean.chancetype) && (UserRepository.getInstance().isOrgIdenty() || UserRepository.getInstance().isSaleIdenty())) {
            imgCertification.setVisibility(View.VISIBLE);
            imgCertification.setImageResource(R.mipmap.dingweishenhe);
            tvSummary2.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(MyOrgViewHolder.IDENTIY_REFUSE, bean.cstatus) && (UserRepository.getInstance().isOrgIdenty() || UserRepository.getInstance().isSaleIdenty())) {
            imgCertification.setVisibility(View.VISIBLE);
            imgCertification.setImageResource(R.mipmap.yijujue_lable);
            tvSummary2.setVisibility(View.VISIBLE);
        } else {
            imgCertification.setVisibility(View.GONE);
            tvSummary.setVisibility(View.VISIBLE);
        }

        // Names longer than 22 characters are cut to 22 plus "...", and shorter ones get a
        // trailing space; both go through ToDBC. Example: a 30-character name is shown as 25
        // characters.
        if (bean.rbioname.length() > 22) {
            tvSummary.setText(TextViewUtil.ToDBC(bean.rbioname.substring(0, 22) + TextUtils.concat("...")));
            tvSummary2.setText(TextViewUtil.ToDBC(bean.rbioname.substring(0, 22) + TextUtils.concat("...")));
        } else {
            tvSummary.setText(TextViewUtil.ToDBC(bean.rbioname + " "));
            tvSummary2.setText(TextViewUtil.ToDBC(bean.rbioname + " "));
        }
        // CustomImageSpan covers all 5 characters of the placeholder text "right", so appending it
        // adds only the has_approve image after the name, and only for approved orgs.
        CustomImageSpan imageSpan = new CustomImageSpan(this, R.mipmap.has_approve, 2);
        SpannableString spannableString = new SpannableString("right");
        spannableString.setSpan(imageSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isApproved) {
            tvSummary.append(spannableString);
            tvSummary2.append(spannableString);
        } else {
            tvSummary.setCompoundDrawables(null, null, null, null);
            tvSummary2.setCompoundDrawables(null, null, null, null);
        }

        //判断登录用户类型
        if (UserRepository.getInstance().userIsLogin()) {
            // Sale identity sees counters for visits (approved orgs only), shares and last login.
            // It also sees the communication-record count with its entry, the test-org label, and
            // the edit and delete area.
            if (isSaleIdentity) {
                isTestOrg();
                tvVisitTime.setVisibility(View.VISIBLE);
                tvShareNum.setVisibility(View.VISIBLE);
                llEditAndDelete.setVisibility(View.VISIBLE);
                llEdite.setVisibility(View.GONE);
                llDelete.setVisibility(View.GONE);
                llRecord.setVisibility(View.VISIBLE);

                tvRecord.setText("沟通记录(" + bean.lognum + ")");
                tvReadNum.setVisibility(View.VISIBLE);
                if (isApproved) {
                    tvReadNum.setText("访问" + ":" + bean.visitornum + "次");
                } else {
                    tvReadNum.setVisibility(View.GONE);
                }
                tvShareNum.setText("分享" + ":" + bean.sharenum + "次");

                if (!TextUtils.isEmpty(bean.lasttime)) {
                    tvVisitTime.setText("登录".concat(":").concat(TimeUtils.informationTime(bean.lasttime)));
                } else {
                    tvVisitTime.setText("登录".concat(":").concat("暂无"));
                }


                //判断认领中不能编辑
                if (CommonUtil.isLocationing(bean.cstatus, bean.chancetype) || (CommonUtil.isIndenting(bean.cstatus, bean.chancetype))) {
                    // Edit and delete are both hidden while isLocationing or isIndenting holds.
                    // When clastatus equals claStatusFlag only delete is offered; otherwise both
                    // are shown.
                    llEditAndDelete.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(bean.clastatus) && TextUtils.equals(bean.clastatus, claStatusFlag)) {
                    llEdite.setVisibility(View.GONE);
                    llDelete.setVisibility(View.VISIBLE);
                } else {
                    llEdite.setVisibility(View.VISIBLE);
                    llDelete.setVisibility(View.VISIBLE);
                }

            } else if (isOrgIdentity) {    //机构角色登录
                // Org identity on its own org always gets the edit entry. The ensure entry is
                // added only when orgid is present, identificationtype is "02" and creditstatus
                // equals ISCOMPLETE. The header shows counters instead of the name and follow
                // button.
                if (isMeOrg) { //是我自己名下的机构
                    if (!TextUtils.isEmpty(bean.orgid) && TextUtils.equals(bean.identificationtype, "02")
                            && TextUtils.equals(bean.creditstatus, ISCOMPLETE)) {
                        rlEdit.setVisibility(View.VISIBLE);
                        rlOrgEnsure.setVisibility(View.VISIBLE);
                    } else {
                        rlEdit.setVisibility(View.VISIBLE);
                        rlOrgEnsure.setVisibility(View.GONE);
                    }
                    isTestOrg();
                    attetion.setVisibility(View.GONE);
                    tvOrgName.setVisibility(View.GONE);
                    tvVisitTime.setVisibility(View.VISIBLE);
                    tvShareNum.setVisibility(View.VISIBLE);
                    tvReadNum.setVisibility(View.VISIBLE);
                    if (isApproved) {
                        tvReadNum.setText("访问" + ":" + bean.visitornum + "次");
                    } else {
                        tvReadNum.setVisibility(View.GONE);
                    }
                    tvShareNum.setText("分享" + ":" + bean.sharenum + "次");
                    if (!TextUtils.isEmpty(bean.lasttime)) {
                        tvVisitTime.setText("粉丝".concat(":").concat(bean.concerncount).concat("人"));
                    }
                } else {

                    // Org identity on someone else's org sees the name and follow button. llNext
                    // appears when clastatus is "00"; otherwise the ensure entry appears when
                    // creditstatus is "00" and the org is approved.
                    attetion.setVisibility(View.VISIBLE);
                    tvOrgName.setVisibility(View.VISIBLE);

                    if (isClaimStatusOk) {
                        llNext.setVisibility(View.VISIBLE);
                    } else {
                        if (isCreditStatusOk && isApproved) {
                            rlOrgEnsure.setVisibility(View.VISIBLE);
                        }
                    }

                }
            } else if (isNormalIdentity) {  //正常个人登录
                // Normal identity sees the name, plus the follow button unless the org is theirs.
                // Approved orgs get the passer-by bar with the call button; unapproved ones get
                // llNext when clastatus is "00".
                tvOrgName.setVisibility(View.VISIBLE);

                if (isMyOrg) {
                    attetion.setVisibility(View.GONE);
                } else {
                    attetion.setVisibility(View.VISIBLE);
                }

                if (isApproved) {    //认证过的机构
                    llPasserby.setVisibility(View.VISIBLE);
                    // The call button is disabled and marked as done when calltype is non-empty
                    // and differs from callTypeFlag; an empty calltype, or one equal to
                    // callTypeFlag, leaves it active.
                    if (!TextUtils.isEmpty(bean.calltype) && !TextUtils.equals(bean.calltype, callTypeFlag)) {
                        llCall.setEnabled(false);
                        llCall.setBackgroundResource(R.drawable.bg_c_2_f_104);
                        tvCall.setText("已打call");
                        tvCall.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        llCall.setEnabled(true);
                        llCall.setBackgroundResource(R.drawable.bg_c_2_f_005);
                        tvCall.setText("学员打call");
                        tvCall.setTextColor(getResources().getColor(R.color.color_100));
                    }
                } else {            //未认证的机构
                    if (isClaimStatusOk) {
                        llNext.setVisibility(View.VISIBLE);
                    }

                }
            }
        } else {
            //未登录

            tvOrgName.setVisibility(View.VISIBLE);
            // Logged-out viewers always see the name and follow button; a tap on follow goes
            // through addConcernOne's login dialog.
            attetion.setVisibility(View.VISIBLE);


            if (isApproved) {    //认证过的机构
                llPasserby.setVisibility(View.VISIBLE);
            } else {            //未认证的机构
                if (isClaimStatusOk) {
                    llNext.setVisibility(View.VISIBLE);
                }


            }
        }
        scrollView.postInvalidate();
    }

    /**
     * Called only from the sale and own-org branches of initInfo, so other viewers never see the
     * test label, which the reset has already hidden.
     */
    private void isTestOrg() {
        //判断机构是否测试机构
        if (!TextUtils.isEmpty(bean.testorg) && (bean.testorg.equals(testOrgFlag))) {
            imgTestLabel.setVisibility(View.VISIBLE);
        } else {
            imgTestLabel.setVisibility(View.GONE);
        }

    }

    /**
     * 已登录用户的报名弹窗
     *
     * @param type
     */
    private void showOrderTwoDialog(final String type) {
        // The prefilled phone is the account's own, or the device number when the account has
        // none.
        userPhone = UserRepository.getInstance().getUser().getUserBean().user.phone;
        if (userPhone == null) {
            userPhone = phoneInfoUtil.getNativePhoneNumber();
        }
        // Contact text prefers rbicontphone, then rbiphone, then a placeholder label when both are
        // empty; showOderOneDialogNew uses the same chain.
        String rbicontphone;
        if (!TextUtils.isEmpty(orgdetailBean.info.rbicontphone)) {
            rbicontphone = orgdetailBean.info.rbicontphone;
        } else {
            rbicontphone = orgdetailBean.info.rbiphone;
        }
        if (TextUtils.isEmpty(rbicontphone)) {
            rbicontphone = "咨询电话：暂无";
        }
        // Blank QQ and WeChat ids are replaced by placeholder labels, passed in the same argument
        // positions as the ids.
        String qqid = TextUtils.isEmpty(orgdetailBean.info.qqid) ? "QQ号码：暂无" : orgdetailBean.info.qqid;
        String wsid = TextUtils.isEmpty(orgdetailBean.info.wsid) ? "微信号码：暂无" : orgdetailBean.info.wsid;
        DialogUtil.showRelationDialog(this, orgdetailBean, type, userPhone, rbicontphone, qqid, wsid, new DialogUtil.showordertwoCallBack() {
            @Override
            public void onCheckBoxClick(CheckBox cbPhone, TextView tvTip, EditText etWechat) {
                isCheckBoxChange(cbPhone, tvTip, etWechat);
            }

            @Override
            public void commitClick(EditText etPhone, EditText etWechat, CheckBox cbPhone) {
                String phone = null;
                String wechat = null;
                // Example: an empty phone with WeChat "abc" sends the account phone with wechat
                // "abc". Phone "12345" stops with the format toast and sends nothing. An
                // 11-character phone with empty WeChat sends that phone with wechat null.
                if (cbPhone.isChecked()) {
                    callbackFlag = FLG_CAN_CALL;
                } else {
                    callbackFlag = FLG_NOTCAN_CALL;
                }
                if (TextUtils.equals(etPhone.getText().toString(), "")) {
                    if (TextUtils.equals(etWechat.getText().toString(), "")) {
                        wechat = null;
                    } else {
                        wechat = etWechat.getText().toString();
                    }
                } else {
                    phone = etPhone.getText().toString();
                    if (phone.length() != 11) {
                        ToastUtil.toastCenter(OrgDetailActivity.this, "手机号码格式有误");
                        return;

                    } else if (TextUtils.equals(etWechat.getText().toString(), "")) {
                        wechat = null;
                    } else {
                        wechat = etWechat.getText().toString();
                    }
                }

                // An empty phone field means the account phone is sent.
                if (phone == null) {
                    phone = UserRepository.getInstance().getUser().getUserBean().user.phone;
                }
                // Sex is "0", age null and no verification code is sent on this path; SKIPT makes
                // a success end with a toast.
                String uuid = UUIDUtil.getMyUUID(OrgDetailActivity.this);
                commiteOder(phone, wechat, uuid, callbackFlag, "0", null, SKIPT, null);
            }

            @Override
            public void addEditeChanged(EditText etPhone, EditText etWechat, TextView tvTProtol) {

            }

            @Override
            public void addEditeChanged(EditText etPhone, EditText etWechat, TextView tvTProtol, CheckBox cbPhone, ImageView imgClear, TextView tvSure) {
                phoneNull(etPhone, etWechat, tvTProtol, cbPhone, imgClear, tvSure);
            }
        });
    }


    /**
     * Unticking the phone callback also clears the WeChat field; ticking it only changes the tip.
     */
    private void isCheckBoxChange(CheckBox cbPhone, TextView tvTip, EditText etWechat) {
        if (cbPhone.isChecked()) {
            tvTip.setText("接受电话回访（号码仅该机构可见）");
        } else {
            tvTip.setText("接受电话回访（仅接受留言回复）");
            etWechat.setText("");
        }
    }

    /**
     * First step for a logged-out user: shows the org's contact info and a note field. Next closes
     * it and opens step two with the note, or with null when the note is empty.
     */
    private void showOderOneDialogNew() {
        String rbicontphone;
        if (!TextUtils.isEmpty(orgdetailBean.info.rbicontphone)) {
            rbicontphone = orgdetailBean.info.rbicontphone;
        } else {
            rbicontphone = orgdetailBean.info.rbiphone;
        }
        if (TextUtils.isEmpty(rbicontphone)) {
            rbicontphone = "咨询电话：暂无";
        }
        String qqid = TextUtils.isEmpty(orgdetailBean.info.qqid) ? "QQ号码：暂无" : orgdetailBean.info.qqid;
        String wsid = TextUtils.isEmpty(orgdetailBean.info.wsid) ? "微信号码：暂无" : orgdetailBean.info.wsid;
        DialogUtil.getInstance().showOderOneDialogNew(this, orgdetailBean, rbicontphone, qqid, wsid, new DialogUtil.ShowOderOneNewCallBack() {
            @Override
            public void next(EditText editText) {
                DialogUtil.dissmiss();
                if (editText.getText().length() == 0) {
                    showOderTwoDialogNew(null);
                } else {
                    showOderTwoDialogNew(editText.getText().toString());
                }
            }
        });
    }

    public static String ISFROM_lOGIN = "login";
    public static String ISFROME_CALL = "call";

    /**
     * Second step for a logged-out user collects phone (prefilled from the device), verification
     * code, sex and age; Next hands them and the step-one note to situation.
     */
    private void showOderTwoDialogNew(final String note) {
        userPhone = phoneInfoUtil.getNativePhoneNumber();
        DialogUtil.getInstance().showOrderTwoDialogNew(this, userPhone, new DialogUtil.ShowOderTwoDialogNewCallBack() {
            @Override
            public void onCheckBoxClick(CheckBox cbPhone, TextView tvTip, EditText etWechat) {
                if (cbPhone.isChecked()) {
                    tvTip.setText("接受电话回访（号码仅该机构可见）");
                } else {
                    tvTip.setText("接受电话回访（仅接受留言回复）");
                }
            }

            @Override
            public void onNextOnClick(TextView tvNext, EditText etPhone, EditText etContent, TextView tvSex, TextView tvAge, CheckBox cbPhone, EditText etCode) {
                situation(cbPhone, etPhone, etCode, tvSex, tvAge, note);
            }

            @Override
            public void onGetCodeClick(EditText etPhone, TextView tvGetCode) {
                // A code is requested only when the phone has at least 11 characters; shorter
                // input shows the format toast.
                if (etPhone.getText().toString().length() < 11) {
                    ToastUtil.toastCenter(OrgDetailActivity.this, "手机号码格式有误");
                } else {
                    sendCode(etPhone.getText().toString(), tvGetCode);
                }
            }

            @Override
            public void onSelectSexClick(TextView tvSex, TextView tvAge, TextView tvGetCode, EditText etPhone, EditText etCode) {
                genderPickerDialog = DataPickerDialog.getGenderPickerDialog(OrgDetailActivity.this, 0, tvSex);
                genderPickerDialog.show();
            }

            @Override
            public void onSelectAgeClick(TextView tvSex, TextView tvAge, TextView tvGetCode, EditText etPhone, EditText etCode) {
                agePickerDialog = DataPickerDialog.getAgePickerDialog(OrgDetailActivity.this, 10, tvAge);
                agePickerDialog.show();
            }

            @Override
            public void addTextChangedListener(EditText etPhone, EditText etCode, TextView tvGetCode, TextView tvSex, TextView tvAge, TextView tvNext) {
                boolean ok = true;
                // The get-code button is clickable only with at least 11 phone characters and
                // while its text still equals 获取验证码; any other text keeps it disabled.
                if ((etPhone.getText().toString().length() < 11) || (!TextUtils.equals(tvGetCode.getText().toString(), "获取验证码"))) {
                    ok = false;
                }
                if (ok == false) {
                    tvGetCode.setClickable(false);
                    tvGetCode.setBackgroundResource(R.drawable.bg_r_2_ffd1d9df);
                } else {
                    tvGetCode.setClickable(true);
                    tvGetCode.setBackgroundResource(R.drawable.bg_c_2_f_001);
                }
            }
        });
    }

    /**
     * Validates step two and commits. The phone must be exactly 11 characters and the code
     * non-empty; each failure shows a toast and sends nothing. A blank sex becomes "0" and a blank
     * age null. The step-one note goes in commiteOder's wechat slot, with NEXT and the code.
     * Example: an 11-character phone, code "123456" and no sex or age sends sex "0" and age null.
     */
    private void situation(CheckBox cbPhone, EditText etPhone, EditText etCode, TextView tvSex, TextView tvAge, String note) {
        if (cbPhone.isChecked()) {
            callbackFlag = FLG_CAN_CALL;
        } else {
            callbackFlag = FLG_NOTCAN_CALL;
        }
        if (etPhone.getText().toString().length() != 11) {
            ToastUtil.toastCenter(OrgDetailActivity.this, "手机号码格式有误");

        } else {
            if (etCode.getText().toString().length() == 0) {
                ToastUtil.toastCenter(OrgDetailActivity.this, "请输入验证码");
                return;
            } else {
                String sex = "0";
                String age = null;
                if (tvSex.getText().toString().length() == 0) {
                    sex = "0";
                } else {
                    sex = tvSex.getText().toString();
                }
                if (tvAge.getText().toString().length() == 0) {
                    age = null;
                } else {
                    age = tvAge.getText().toString();
                }
                commiteOder(etPhone.getText().toString(), note, UUIDUtil.getMyUUID(OrgDetailActivity.this), callbackFlag, sex, age, NEXT, etCode.getText().toString());
            }
        }
    }


    /**
     * Sends the sign-up through addOder with bean.orgid and rbiid. On a null body or failure, the
     * HUD closes and any errmsg is shown while the sign-up dialog stays open. On success, the
     * dialog and HUD close and skipt decides the ending.
     */
    private void commiteOder(final String phoneNum, String wechat, String uuid, String
            phoneContact, String sex, String age, final String skipt, String authCode) {
        hud.show();
        mPresenter.addOder(phoneNum, wechat, uuid, bean.orgid, phoneContact, sex, age, authCode, rbiid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Inside this callback, bean is the response and shadows the bean field; the org's
                // fields were already read when addOder was called.
                final BaseResponseBean bean = response.body();
                if (bean == null || !bean.isSucceed()) {
                    hud.dismiss();
                    if (bean != null) {
                        ToastUtil.toastCenter(OrgDetailActivity.this, bean.errmsg);
                    }
                    return;
                }

                DialogUtil.dissmiss();
                hud.dismiss();
                if (TextUtils.equals(skipt, SKIPT)) {
                    ToastUtil.makeText(OrgDetailActivity.this, "提交成功！机构将尽快联系您", 300).show();
                } else {
                    DialogUtil.showDialogCommit(OrgDetailActivity.this, "您已同步完成了快速注册，可以任意关注和订阅感兴趣机构的资讯了。", new DialogUtil.showCommitCallBack() {
                        @Override
                        public void commitClick() {
                            // Confirming refreshes the login with the submitted phone and the
                            // authId carried by the sign-up response.
                            UserRepository.getInstance().refreshLogin(phoneNum, bean.authId, null);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }


    /**
     * Starts a 60 s countdown with 1 s ticks on the get-code view before the request returns, so
     * the countdown runs whatever the outcome. A success shows a toast, an unsuccessful body shows
     * nothing, and a network failure shows the connection toast.
     */
    private void sendCode(String phoneNum, TextView tvGetCode) {
        myCountDownTimer = new TimeContentDownManager(60000, 1000, tvGetCode);
        myCountDownTimer.start();
        mPresenter.getCode(phoneNum, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    ToastUtil.toastCenter(OrgDetailActivity.this, "发送成功!");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastUtil.toastCenter(OrgDetailActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * Ties the callback checkbox to the phone field. With no phone text it is unchecked and
     * disabled, and the clear icon becomes invisible but keeps its space. Typing any text enables
     * the checkbox and shows the icon without re-checking it.
     */
    private void phoneNull(EditText etPhone, EditText etWechat, TextView tvTProtol, CheckBox cbPhone, ImageView imgClear,
                           TextView tvSure) {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            cbPhone.setChecked(false);
            imgClear.setVisibility(View.INVISIBLE);
            cbPhone.setEnabled(false);
        } else {
            imgClear.setVisibility(View.VISIBLE);
            cbPhone.setEnabled(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        llShare.requestFocus();
    }

    /**
     * ButterKnife routes every listed id here. Most branches read bean, which only a successful
     * detail load sets.
     */
    @OnClick({R.id.img_pyq, R.id.img_weixin, R.id.img_qq,
            R.id.img_weibo, R.id.img_qzon, R.id.img_share, R.id.ll_call,
            R.id.ll_order, R.id.rl_edit, R.id.ll_claim, R.id.ll_error,
            R.id.img_back, R.id.img_poster, R.id.attetion, R.id.img_org_num,
            R.id.rl_org_ensure, R.id.img_call_num, R.id.ll_edit,
            R.id.ll_delete, R.id.ll_phone, R.id.ll_location,
            R.id.ll_record, R.id.ll_share_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_phone:
                begainCall();
                break;
            case R.id.img_pyq:      //朋友圈
                // Each share button checks that the platform's client is installed. It then builds
                // a ShareSDKManager with this org, the platform, the shared sp, PARAMS_SHARE and
                // isMeOrg, and calls setShareCallBack, which installs the result listener and
                // shares sp. The five share cases follow these same steps with different
                // platforms.
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装微信客户端");
                } else {
                    platform.isSSODisable();
                    shareSDKManager = new ShareSDKManager(this, bean, WechatMoments.NAME, platform, sp, PARAMS_SHARE, null, null, isMeOrg);
                    setShareCallBack();
                }
                break;
            case R.id.img_weixin:  //微信好友
                platform = ShareSDK.getPlatform(Wechat.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装微信客户端");
                } else {
                    platform.isSSODisable();
                    shareSDKManager = new ShareSDKManager(this, bean, Wechat.NAME, platform, sp, PARAMS_SHARE, null, null, isMeOrg);
                    setShareCallBack();
                }
                break;
            case R.id.img_qq:   //qq
                platform = ShareSDK.getPlatform(QQ.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装QQ客户端");
                } else {
                    shareSDKManager = new ShareSDKManager(this, bean, QQ.NAME, platform, sp, PARAMS_SHARE, null, null, isMeOrg);
                    setShareCallBack();
                }
                break;
            case R.id.img_weibo:    //微博
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装新浪微博客户端");
                } else {
                    shareSDKManager = new ShareSDKManager(this, bean, SinaWeibo.NAME, platform, sp, PARAMS_SHARE, null, null, isMeOrg);
                    setShareCallBack();
                }

                break;
            case R.id.img_qzon: //qq空间
                platform = ShareSDK.getPlatform(QZone.NAME);
                if (!platform.isClientValid()) {
                    ToastUtil.toastCenter(this, "请先安装QQ客户端");
                } else {
                    shareSDKManager = new ShareSDKManager(this, bean, QZone.NAME, platform, sp, PARAMS_SHARE, null, null, isMeOrg);
                    setShareCallBack();
                }
                break;
            case R.id.rl_org_ensure:  //机构担保
                // myorgCanCreditInsur fills orgidlist, directly or through the picker, and then
                // showCreditensure submits.
                myorgCanCreditInsur();
                break;
            case R.id.rl_edit: //编辑机构信息
                // rl_edit and ll_edit open the same editor with the same "arg_ribid" extra,
                // bean.rbiid as a string.
                Intent intent = new Intent(OrgDetailActivity.this, CompleteOrgInfoActivity.class);
                intent.putExtra("arg_ribid", String.valueOf(bean.rbiid));
                startActivity(intent);
                break;
            case R.id.ll_claim:  //机构认领
                claim();
                break;
            case R.id.ll_error: //纠错
                Intent errorIntent = new Intent(OrgDetailActivity.this, CorrectionErrorActivity.class);
                errorIntent.putExtra("json_bean", new Gson().toJson(bean));
                startActivity(errorIntent);
                break;
            case R.id.attetion: //关注
                // Every follow tap goes through addConcernOne, which handles login and identity
                // before toggling.
                addConcernOne();
                break;
            case R.id.img_org_num://信用担保
                Intent intent1 = new Intent(OrgDetailActivity.this, CreditEnsureActivity.class);
                intent1.putExtra("from_splash", fromSplashFlg);
                intent1.putExtra("json_bean", new Gson().toJson(bean));
                startActivity(intent1);
                break;
            case R.id.img_call_num://Call数量详情
                Intent intentCall = new Intent(this, CallDetailActivity.class);
                intentCall.putExtra(CallDetailActivity.RBIID, String.valueOf(bean.rbiid));
                intentCall.putExtra(CallDetailActivity.TYPE, CallDetailActivity.ORG_DETIAL);
                intentCall.putExtra(CallDetailActivity.ORGNAME, bean.rbioname);
                intentCall.putExtra(CallDetailActivity.JSON, new Gson().toJson(bean));
                intentCall.putExtra(CallDetailActivity.CALL_NUM, bean.callcount);
                intentCall.putExtra(CallDetailActivity.ORGID, bean.orgid);
                Log.d("CALL NUM", bean.callcount + "");
                startActivity(intentCall);
                break;
            case R.id.ll_edit: //编辑
                Intent intent4 = new Intent(OrgDetailActivity.this, CompleteOrgInfoActivity.class);
                intent4.putExtra("arg_ribid", String.valueOf(bean.rbiid));
                startActivity(intent4);
                break;
            case R.id.ll_delete:
                justDelete();
                break;
            case R.id.ll_order://我要报名
                // A logged-in user gets the one-step dialog using the account phone; otherwise the
                // two-step flow collects a note, then phone, code, sex and age.
                if (UserRepository.getInstance().userIsLogin()) {
                    showOrderTwoDialog(SKIPT);
                } else {
                    showOderOneDialogNew();
                }
                break;
            case R.id.ll_call://打Call
                Intent intent2 = new Intent(OrgDetailActivity.this, PersonalCallActivity.class);
                // rbiid is sent here as a String, whereas ll_record below sends it as an int under
                // the same key.
                intent2.putExtra("rbiid", String.valueOf(rbiid));
                intent2.putExtra("orgid", bean.orgid);
                startActivity(intent2);
                break;
            case R.id.img_poster://名片
                startPicture();
                break;
            case R.id.ll_location://gps
                locationDetail();
                break;
            case R.id.ll_share_switch:
                shareSwitch(true);
                break;
            case R.id.ll_record:
                Intent intentRecord = new Intent(this, WebCommunicateListActivity.class);
                intentRecord.putExtra("rbiid", rbiid);
                if (bean != null){
                    intentRecord.putExtra("conmun_num", bean.lognum);
                }
                intentRecord.putExtra("org_name", bean.rbioname);
                startActivity(intentRecord);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the photo browser at position 0 on the comma-separated stapicurl images, listed
     * through CommonUtil.arraytolist. Example: "a.jpg,b.jpg" opens a two-image browser. Nothing
     * happens when stapicurl is empty.
     */
    private void startPicture() {
        if (!TextUtils.isEmpty(bean.stapicurl)) {
            ArrayList<String> data = new ArrayList<>();
            Intent intent = new Intent(OrgDetailActivity.this, PhotoBrowserActivity.class);
            intent.putExtra("position", 0);
            intent.putStringArrayListExtra("list", (ArrayList<String>) CommonUtil.arraytolist(bean.stapicurl.split(","), data));
            startActivity(intent);
        }
    }


    /**
     * Rebuilds the dial chooser from rbicontphone split on ';' after each successful load. Each
     * item opens the dialer with ACTION_DIAL, which fills in the number without placing the call,
     * and then closes the chooser. With an empty rbicontphone nothing is rebuilt, so phoneNumbers
     * and the chooser keep what an earlier load left.
     */
    private void initDialog() {
        if (!TextUtils.isEmpty(bean.rbicontphone)) {
            phoneNumbers = bean.rbicontphone.split(";");
            dialogMultiSelect = new DialogMultiSelect(this, "", phoneNumbers, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phoneNumbers[position]));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    dialogMultiSelect.dismiss();
                }
            });

        }

    }

    /**
     * More than one number opens the chooser; exactly one opens the dialer on it directly.
     * Example: "111;222" shows the chooser, while "111" dials at once.
     */
    private void begainCall() {
        if (!TextUtils.isEmpty(bean.rbicontphone) && phoneNumbers.length > 1) {
            dialogMultiSelect.show();
        } else {
            if (phoneNumbers != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phoneNumbers[0]));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * CommonUtil.isDirectDelete on cstatus, myselfstauts and comid chooses the path. A true result
     * opens the self-org dialog, whose confirm runs deleteOrg and closes the page. Otherwise, when
     * canceltype equals cancelTypeFlag, showISAudioDialog appears and nothing is sent; any other
     * canceltype opens the other-org dialog, whose confirm runs deleteOtherOrg. Both dialogs
     * update a length/100 counter as the description changes.
     */
    private void justDelete() {
        if (CommonUtil.isDirectDelete(bean.cstatus, bean.myselfstauts, bean.comid)) {  //可直接删除
            DialogUtil.getInstance().showDeleteSelfOrgDialog(this, new DialogUtil.ShowDeleteSelfOrgCallBack() {
                @Override
                public void confirm(TextView tvCount, EditText etDescription, RadioButton rbtnDissatisfaction, RadioButton rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason) {
                    //confirm button onclick
                    deleteOrg(CommonUtil.isCheck(rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, deleteReasons), etDescription.getText().toString());
                }

                @Override
                public void textChanged(TextView tvCount, EditText etDescription, RadioButton rbtnDissatisfaction, RadioButton rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason, TextView tvConfirm) {
                    //更新字数并判断是否可提交
                    tvCount.setText(etDescription.getText().toString().length() + "/" + maxReasonLength);
                    isCommit(etDescription, rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, tvConfirm);
                }

                @Override
                public void radioButtonCheck(TextView tvCount, EditText etDescription, RadioButton rbtnDissatisfaction, RadioButton rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason, TextView tvConfirm) {
                    isCommit(etDescription, rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, tvConfirm);

                }
            });
        } else {
            if (TextUtils.equals(bean.canceltype, cancelTypeFlag)) {
                DialogUtil.getInstance().showISAudioDialog(this);
            } else {
                DialogUtil.getInstance().showDeleteOtherOrgDialog(this, maxReasonLength, new DialogUtil.ShowDeleteOtherOrgCallBack() {
                    @Override
                    public void confirm(TextView tvCount, EditText etDescription, RadioButton rbtnDissatisfaction, RadioButton rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason) {
                        //confirm button onclick
                        deleteOtherOrg(CommonUtil.isCheck(rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, deleteReasons), etDescription.getText().toString());
                    }

                    @Override
                    public void textChanged(TextView tvCount, EditText etDescription, RadioButton rbtnDissatisfaction, RadioButton rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason, TextView tvConfirm) {
                        //更新字数并判断是否可提交
                        tvCount.setText(etDescription.getText().toString().length() + "/" + maxReasonLength);
                        isCommit(etDescription, rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, tvConfirm);
                    }

                    @Override
                    public void radioButtonCheck(TextView tvCount, EditText etDescription, RadioButton rbtnDissatisfaction, RadioButton rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason, TextView tvConfirm) {
                        isCommit(etDescription, rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, tvConfirm);

                    }
                });
            }
        }
    }

    /**
     * Confirm is enabled only once CommonUtil.isCheck returns a non-empty id for the checked
     * button; the description length does not gate it. It runs on every text change and radio
     * check, so the button follows the current choice.
     */
    private void isCommit(EditText etContent, RadioButton rbtnDissatisfaction, RadioButton
            rbtnShutDown, RadioButton rbtnErrorInfo, RadioButton rbtnOtherReason, TextView tvConfirm) {
        String id = CommonUtil.isCheck(rbtnDissatisfaction, rbtnShutDown, rbtnErrorInfo, rbtnOtherReason, deleteReasons);
        if (!TextUtils.isEmpty(id)) {  //有类型
            tvConfirm.setBackgroundResource(R.drawable.bg_c_2_f_001);
            tvConfirm.setClickable(true);
        } else {
            tvConfirm.setBackgroundResource(R.drawable.bg_c_2_f_104);
            tvConfirm.setClickable(false);
        }
    }

    /**
     * Submits with otherOrgFlag, the org's id, name and orgid, and the reason id and text. On
     * success, skipRefresh makes requestOrgDetail leave the screen alone and the observer drop the
     * result instead of redrawing. Nothing runs after the response once the activity is finishing,
     * and a null body only closes the HUD.
     */
    private void deleteOtherOrg(String id, String reason) {
        hud.show();
        mPresenter.deleteOthersOrg(otherOrgFlag, String.valueOf(bean.rbiid), bean.rbioname, String.valueOf(bean.orgid), id, reason, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                BaseResponseBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (!isFinishing()) {
                    if (bean.isSucceed()) {
                        ToastUtil.toastCenter(OrgDetailActivity.this, "提交成功");
                        skipRefresh = true;
                        requestOrgDetail();
                    } else {
                        ToastUtil.toastCenter(OrgDetailActivity.this, bean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * On success, DeleteOrgEvent with this rbiid and RefreshMyRegisterEvent are posted before the
     * page closes; a failure or null body leaves the page open.
     */
    private void deleteOrg(String id, String reason) {
        hud.show();
        mPresenter.deletMyOrg(String.valueOf(rbiid), bean.rbioname, bean.orgid, id, reason, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                BaseResponseBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.isSucceed()) {
                    ToastUtil.toastCenter(OrgDetailActivity.this, "删除成功");
                    RxBus.getInstance().post(new DeleteOrgEvent(rbiid));
                    RxBus.getInstance().post(new RefreshMyRegisterEvent());
                    OrgDetailActivity.this.finish();
                } else {
                    ToastUtil.toastCenter(OrgDetailActivity.this, bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * Entry point of every follow tap. When logged out, it hides the share bar and opens a login
     * dialog whose commit runs commitAttention. For an org identity, it asks to switch identity
     * first, through changeNormalIdenty and only when the account has a normal identity. Any other
     * logged-in identity toggles directly with addConcernTwo.
     */
    private void addConcernOne() {
        if (!UserRepository.getInstance().userIsLogin()) {
            llShare.setVisibility(View.GONE);
            DialogUtil.getInstance().showLoginDialog(this, phoneInfoUtil.getNativePhoneNumber(), new DialogUtil.showLogingCallBack() {
                @Override
                public void commit(EditText etPhone, EditText etCode) {
                    String phone = etPhone.getText().toString();
                    String code = etCode.getText().toString();
                    commitAttention(phone, code);
                }

                @Override
                public void getCode(EditText etPhone, EditText etCode, TextView tvCode) {
                    // A code is requested only for at least 11 characters; shorter input is
                    // silently ignored here.
                    if (etPhone.getText().toString().length() < 11) {

                    } else {
                        sendCode(etPhone.getText().toString(), tvCode);
                    }
                }

                @Override
                public void addTextPhoneChanged(EditText etPhone, EditText etCode, TextView tvNext, TextView tvCode) {
                    isLogin(etPhone, etCode, tvNext);
                    boolean ok = true;
                    if ((etPhone.getText().toString().length() < 11) || (!TextUtils.equals(tvCode.getText().toString(), "获取验证码"))) {
                        ok = false;
                    }
                    if (ok == false) {
                        tvCode.setClickable(false);
                        tvCode.setBackgroundResource(R.drawable.bg_r_2_ffd1d9df);
                    } else {
                        tvCode.setClickable(true);
                        tvCode.setBackgroundResource(R.drawable.bg_c_2_f_001);
                    }
                }

                @Override
                public void addTextCodeChanged(EditText etPhone, EditText etCode, TextView tvNext) {
                    isLogin(etPhone, etCode, tvNext);
                }
            });

        } else {
            if (UserRepository.getInstance().isOrgIdenty()) { //提示切换身份
                DialogUtil.getInstance().showConcernReminderDialog(this, "友情提示", "关注机构后将切换至学员家长身份，确认操作?", new DialogUtil.ShowConcernReminderCallBack() {
                    @Override
                    public void confirm(TextView tvCount) {

                        if (UserRepository.getInstance().isHasNormalIdentity()) {
                            changeNormalIdenty();
                        } else {
                            ToastUtil.toastCenter(OrgDetailActivity.this, "您目前还没有学员家长身份！");
                        }

                    }
                });
            } else {
                addConcernTwo();
            }
        }
    }

    /**
     * Logs in with the dialog's phone and code as FLG_MY_NORMAL. On success, pendingConcernRefresh
     * makes the next detail load continue with the follow, and the share bar hidden by
     * addConcernOne comes back. LoginEvent also reaches this activity's own subscription, which
     * calls requestOrgDetail once more.
     */
    private void commitAttention(String phoneNum, String code) {
        hud.show();
        LiveData<UserBean> data = mPresenter.login(phoneNum, code, FLG_MY_NORMAL);
        if (data != null && !data.hasObservers()) {
            data.observe(this, new Observer<UserBean>() {
                @Override
                public void onChanged(@Nullable UserBean userBean) {
                    if (userBean != null) {
                        if (userBean.isSucceed()) {
                            pendingConcernRefresh = true;
                            requestOrgDetail();
                            llShare.setVisibility(View.VISIBLE);
                            RxBus.getInstance().post(new LoginEvent("01"));
                        } else {
                            hud.dismiss();
                            ToastUtil.toastCenter(OrgDetailActivity.this, userBean.errmsg);
                        }
                    }
                }
            });
        }
    }

    /**
     * The confirm button needs at least 11 phone characters and a code of exactly 6; otherwise it
     * gets the disabled background and is disabled. Example: an 11-digit phone with a 5-digit code
     * stays disabled.
     */
    private void isLogin(EditText etPhone, EditText etCode, TextView tvSure) {
        String[] strings = new String[]{etPhone.getText().toString(), etCode.getText().toString()};

        if (strings[0].length() < 11 || strings[1].length() != 6) {
            tvSure.setBackgroundResource(R.drawable.bg_r_2_ffd1d9df);
            tvSure.setEnabled(false);
        } else {
            TextViewUtil.tvBackground(strings, tvSure);
            tvSure.setEnabled(true);
        }
    }

    /**
     * Toggles the follow from concernState as isAttention last set it: 0 unfollows and 1 follows.
     * Both success paths post AttentionEvent, set pendingUnconcernRefresh and reload, and the
     * observer picks the toast from the reloaded state. A null body does nothing, and a failure
     * shows a long toast.
     */
    private void addConcernTwo() {
        switch (concernState) {
            case 0:      //取消
                mPresenter.delRbiMyConcern(rbiid + "", new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.isSucceed()) {
                            RxBus.getInstance().post(new AttentionEvent());
                            pendingUnconcernRefresh = true;
                            requestOrgDetail();
                        } else {
                            ToastUtil.toastCenter(OrgDetailActivity.this, bean.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        Toast.makeText(OrgDetailActivity.this, "取消关注出错了", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case 1://加关注
                mPresenter.addmyConcern(String.valueOf(rbiid), new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean bean = response.body();
                        if (bean == null) {
                            return;
                        }
                        if (bean.isSucceed()) {
                            RxBus.getInstance().post(new AttentionEvent());
                            pendingUnconcernRefresh = true;
                            requestOrgDetail();
                        } else {
                            ToastUtil.toastCenter(OrgDetailActivity.this, bean.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        Toast.makeText(OrgDetailActivity.this, "关注出错了", Toast.LENGTH_LONG).show();

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds the teacher dialog from tealist at position. The photo prefers rbilogosurl and falls
     * back to logourl; name, label, introduction and certificate fall back to emptyText when
     * blank. An empty list returns without a dialog.
     */
    private void showTeacherDetailDialog(int position) {
        if (orgdetailBean.tealist.size() == 0) {
            return;
        }
        String url = TextUtils.isEmpty(orgdetailBean.tealist.get(position).rbilogosurl) ? orgdetailBean.tealist.get(position).logourl : orgdetailBean.tealist.get(position).rbilogosurl;
        String name = TextUtils.isEmpty(orgdetailBean.tealist.get(position).tname) ? emptyText : orgdetailBean.tealist.get(position).tname;
        String label = TextUtils.isEmpty(orgdetailBean.tealist.get(position).tlabel) ? emptyText : orgdetailBean.tealist.get(position).tlabel;
        String summary = TextUtils.isEmpty(orgdetailBean.tealist.get(position).introduction) ? emptyText : orgdetailBean.tealist.get(position).introduction;
        String certificate = TextUtils.isEmpty(orgdetailBean.tealist.get(position).certificate) ? emptyText : orgdetailBean.tealist.get(position).certificate;
        DialogUtil.showTeacherDetailDialog(this, orgdetailBean, position, url, name, label, summary, certificate);
    }

    /**
     * The first comma part of rbigps goes to "lo" and the second to "la"; for example,
     * "120.1,30.2" sends lo "120.1" and la "30.2". Nothing opens when rbigps is empty.
     */
    private void locationDetail() {

        if (!TextUtils.isEmpty(bean.rbigps)) {
            String[] split = bean.rbigps.split(",");
            Intent intent = new Intent(this, GpsActivity.class);
            intent.putExtra("la", split[1]);
            intent.putExtra("lo", split[0]);
            intent.putExtra("address", bean.rbiaddress);
            intent.putExtra("CorrectionErrorActivityFlg", true);
            intent.putExtra("show_save_flg", false);
            startActivity(intent);
        }
    }

    /**
     * Registers the claim through claimOrg with the user's authId and this rbiid, and opens
     * OrgClaimStepOneActivity only after the server accepts. The response variable shadows the
     * field, so the org's values are read through OrgDetailActivity.this.bean.
     */
    private void claim() {
        hud.show();
        mPresenter.claimOrg(UserRepository.getInstance().getAuthId(), "" + bean.rbiid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();
                hud.dismiss();
                if (bean != null) {
                    if (bean.isSucceed()) {
                        Intent claimIntent = new Intent(OrgDetailActivity.this, OrgClaimStepOneActivity.class);
                        claimIntent.putExtra("rbiid", String.valueOf(OrgDetailActivity.this.bean.rbiid));
                        claimIntent.putExtra("rbiname", String.valueOf(OrgDetailActivity.this.bean.rbioname));
                        startActivity(claimIntent);

                    } else {
                        ToastUtil.toastCenter(OrgDetailActivity.this, bean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgDetailActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * Builds two 500 ms height animators for llShare with a 1 ms delay: close runs from
     * llShareHeight to 1, show from 1 to llShareHeight. Heights are applied frame by frame through
     * the layout params. The bar collapses to 1 rather than 0, and shareSwitch treats a measured
     * height of 1 or less as closed. Each animator sets isSwitching back to true on its final
     * frame; for example, with llShareHeight 150, closing steps from 150 to 1 and unlocks at 1.
     */
    public void initAnimation() {
        aniClose = ValueAnimator.ofInt(llShareHeight, 1);
        aniShow = ValueAnimator.ofInt(1, llShareHeight);
        Log.d("LLSHARE HEIGHT: ", "" + llShare.getHeight());
        aniClose.setStartDelay(1);
        aniShow.setStartDelay(1);
        aniClose.setDuration(500);
        aniShow.setDuration(500);

        aniClose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isFinishing()) {

                } else {
                    if (llShare != null) {
                        int height = (Integer) animation.getAnimatedValue();
                        llShare.getLayoutParams().height = height;
                        llShare.requestLayout();

                        if (height == 1) {
                            isSwitching = true;
                        }
                    }
                }
            }
        });

        aniShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (isFinishing()) {

                } else {
                    if (llShare != null) {
                        int height = (Integer) animation.getAnimatedValue();
                        llShare.getLayoutParams().height = height;
                        llShare.requestLayout();

                        if (height == llShareHeight) {
                            isSwitching = true;
                        }
                    }
                }
            }
        });

        aniShow.setTarget(llShare);
        aniClose.setTarget(llShare);
    }

    /**
     * False while either share-bar animation is running, which blocks a second start; each
     * animation's final frame sets it back to true.
     */
    private boolean isSwitching = true;

    /**
     * Opens only a fully closed bar (measured height 1 or less) and closes only a fully open one
     * (at least llShareHeight), and only while isSwitching is true; starting either animation
     * clears the flag. Example: with llShareHeight 150 and the bar at 80, neither call starts
     * anything. The null checks cover calls made before the first window focus builds the
     * animators.
     */
    public void shareSwitch(boolean isOpen) {
        if (isOpen) {
            if (llShare.getMeasuredHeight() <= 1 && isSwitching && aniShow != null) {
                aniShow.start();
                isSwitching = false;
            }
        } else {
            boolean judge = llShare.getMeasuredHeight() < llShareHeight ? false : true;
            Log.d("height:", llShare.getMeasuredHeight() + "," + llShareHeight + "," + judge);
            if (llShare.getMeasuredHeight() >= llShareHeight && isSwitching && aniClose != null) {
                aniClose.start();
                isSwitching = false;
            }
        }
    }


    /**
     * Installs the result listener on the chosen platform before sharing sp. Only a completed
     * share reports PARAMS_SHARE through initReadNum; errors and cancels just show a toast.
     */
    private void setShareCallBack() {
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.toastCenter(OrgDetailActivity.this, "分享成功");
                initReadNum(PARAMS_SHARE);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.toastCenter(OrgDetailActivity.this, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.toastCenter(OrgDetailActivity.this, "分享取消");
            }
        });
        platform.share(sp);
    }

    /**
     * Opens the credit-ensure dialog once a detail has loaded. On commit it sends the user's
     * authId, this org's orgid, orgidlist and the entered text through orgmutualcreditensure. On
     * success the dialog closes and the page fully reloads. The HUD is dismissed on every path,
     * including a null body.
     */
    private void showCreditensure() {
        if (bean != null) {
            DialogUtil.showgetCreditEnsureDialog(this, new DialogUtil.showgetCreditEnsureCallBack() {
                @Override
                public void onCmiitClick(String content) {
                    hud.show();
                    mPresenter.orgmutualcreditensure(UserRepository.getInstance().getAuthId(),
                            bean.orgid, orgidlist, content, new Callback<BaseResponseBean>() {
                                @Override
                                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                    if (response.body() == null) {
                                        hud.dismiss();
                                        return;
                                    }
                                    if (response.body().isSucceed()) {
                                        DialogUtil.dismissEnsureDialog();
                                        ToastUtil.toastCenter(OrgDetailActivity.this, "提交成功");
                                        requestOrgDetail();
                                    } else {
                                        ToastUtil.toastCenter(OrgDetailActivity.this, response.body().errmsg);
                                    }
                                    hud.dismiss();
                                }

                                @Override
                                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                    ToastUtil.toastCenter(OrgDetailActivity.this, "当前网络不可用或连接不到服务器");
                                    hud.dismiss();
                                }
                            });
                }

                @Override
                public void closeOnClick() {

                }
            });
        }
    }

    /**
     * RxBus register
     */
    private void rxBusRegister() {
        // Subscribes to every RxBus object and reloads the detail for six event types:
        // OrgClaimEvent, AddTeacherEvent, OrgEditEvent, LoginPersonalCallEvent, OrgCreateEnsure
        // and LoginEvent. Anything else, and any error, is ignored. The subscription is filed
        // under this activity so onDestroy can drop it by owner.
        Subscription subscribe = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof OrgClaimEvent) {   //刷新机构详情信息
                    requestOrgDetail();
                } else if (o instanceof AddTeacherEvent) {
                    requestOrgDetail();
                } else if (o instanceof OrgEditEvent) {
                    requestOrgDetail();
                } else if (o instanceof LoginPersonalCallEvent) {
                    requestOrgDetail();
                } else if (o instanceof OrgCreateEnsure) {
                    requestOrgDetail();
                } else if (o instanceof LoginEvent) {
                    requestOrgDetail();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxBus.getInstance().addSubscription(this, subscribe);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, as is any other request or result code.
        if (data != null) {
            // The picker returns its choice under "orgid_list".
            if (requestCode == ARG_REQUEST_CODE && resultCode == ARG_RESULT_CODE) {
                orgidlist = data.getStringExtra("orgid_list");
                showCreditensure();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the RxBus subscription, the detail observers and the verification countdown before
        // the base class tears down; the observers added in myorgCanCreditInsur and
        // commitAttention are bound to this lifecycle owner.
        RxBus.getInstance().unSubscribe(this);
        if (orgDetailBeanLiveData != null) {
            orgDetailBeanLiveData.removeObservers(this);
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When opened from the splash screen, MainActivityNew is started before the normal back
        // handling closes this page.
        if (fromSplashFlg) {
            Intent intent = new Intent(this, MainActivityNew.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    /**
     * init depends on this having run before its first mPresenter call.
     */
    @Override
    public void setPresenter(OrgDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }


}
