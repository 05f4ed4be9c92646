/*
 * Launch screen that chooses a start picture by user type and then moves on to BootPageActivity
 * when no boot key is cached, or to MainActivityNew otherwise. init returns early for a duplicate
 * launcher start. Otherwise it sets up full screen, refreshes the login, shows a picture and
 * observes LiveData that prefetches the next visitor picture into ACache for a later launch. The
 * move happens through postJump after 2 s when no picture is shown, through cancelTimer when the 6
 * s countdown ends or skip is pressed, or through the 8 s fallback in handleToIntent. A tap on the
 * picture opens OrgDetailActivity when rbiid is not 0. The delayed paths and cancelTimer check
 * isFinishing, so only the first one to run starts an activity.
 */
package com.brarerio.vgmap.activitys.splash;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.boot_page.BootPageActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.SplashBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.domain.splash.SplashModel;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ContextUtils;
import com.brarerio.vgmap.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc欢迎页
 */

public class SplashActivity extends BaseActivity {

    @BindView(R.id.activity_open_skip)
    TextView tvSkip;//跳过

    @BindView(R.id.rl_skip)
    RelativeLayout rlskip;//跳过按钮

    @BindView(R.id.img_top)
    ImageView imgTop;//顶部的图片

    @BindView(R.id.tv_more)
    TextView tvMore;//右下角详情提示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_new1;
    }

    @Override
    protected String getPageName() {
        return "闪屏界面";
    }

    /**
     * The model and its LiveData are kept as fields so onDestroy can remove this activity's
     * observers.
     */
    private SplashModel mViewModel;
    private LiveData<SplashBean> liveData;
    private ACache aCache;
    @Override
    protected void init() {
        super.init();
        mViewModel = new SplashModel();
        aCache = ACache.get(this);
        //不是任务栈根部且由桌面图标启动时，直接关闭
        if (!isTaskRoot()) {
            // Finishing here returns the user to the task that is already running instead of
            // starting the splash flow again on top of it.
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(action)) {
                finish();
                // Returning skips all later setup, so no delayed jump or countdown is scheduled
                // for this instance.
                return;
            }
        }
        setFullScreenMode(true);
        LocationUtils.init();
        imgTop.setDrawingCacheEnabled(true);
        refreshLogin();
        hideSystemNavigationBar();
        showStartPic();

        //获取GPS信息
        new GpsManager(this).getGpsInfo();
        initLiveData();
        imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//          当rbiid就是0时，不做任何处理；
                if (rbiid != 0){
                    Intent intent = new Intent(SplashActivity.this, OrgDetailActivity.class);
                    intent.putExtra("from_splash", true);
                    intent.putExtra("rbiid", rbiid);
                    startActivity(intent);
                    // Finishing makes the pending delayed jumps and cancelTimer see isFinishing
                    // and do nothing.
                    finish();
                }
            }
        });
        //8秒后如果仍未跳转，直接跳过开启页
        handleToIntent();
        setBackDisabled(true);
    }
    private  void handleToIntent(){
        // The Handler is created on the main thread, so the runnable runs there 8000 ms later
        // whether or not a countdown ever started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    // No boot key in the cache is treated as a first install, which sends the user
                    // to the boot pages.
                    if(TextUtils.isEmpty(aCache.getAsString(BootPageActivity.BOOT_KET)) ){//第一次安装
                        startActivity(new Intent(SplashActivity.this, BootPageActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivityNew.class));
                    }
                    finish();
                    imgTop.setDrawingCacheEnabled(false);
                }
            }
        },8000);
    }

    private void initLiveData(){
        liveData = mViewModel.getLiveData();
        // The hasObservers check stops a second observer from being added to the same LiveData.
        if(liveData != null && !liveData.hasObservers()){
            liveData.observe(this, new Observer<SplashBean>() {
                @Override
                public void onChanged(@Nullable SplashBean splashBean) {
                    // A null value means the request failed. When no countdown exists, postJump
                    // moves on after 2 s; a running countdown navigates by itself.
                    if(splashBean == null){//请求错误后直接跳转，避免导致页面长时间停留
                        if(timer == null){
                            postJump();
                        }
                    } else if(splashBean.isSucceed()){
                       // A successful reply with no picture writes a null bitmap and rbiid "0"
                       // under the next-launch keys.
                       if(TextUtils.isEmpty(splashBean.startpicture)){
                           aCache.put(KEY_VISTOR_NEXT_BITMAP, (Bitmap) null);
                           aCache.put(KEY_VISTOR_NEXT_RBIID, "0");
                       } else {
                           // Copied to a final local so the Glide callback can use it after
                           // onChanged returns.
                           final int sprbiid = splashBean.sprbiid;
                           Glide.with(SplashActivity.this).load(splashBean.startpicture).asBitmap().into(new SimpleTarget<Bitmap>() {
                               @Override
                               public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                   // This bitmap is stored for the next launch only; the current
                                   // launch already showed whatever was cached before.
                                   aCache.put(KEY_VISTOR_NEXT_BITMAP, bitmap);
                                   aCache.put(KEY_VISTOR_NEXT_RBIID, sprbiid + "");
                               }
                           });

                       }
                    } else {
                       // A reply that is not successful is handled like a failed request.
                       if(timer == null){
                           postJump();
                       }
                    }
                }
            });
        }
    }

    /**
     * Shows the picture for a URL, using the copy cached under the URL as the key, or downloading
     * it with Glide and caching it. The skip button, the hint and the countdown appear only after
     * a bitmap is on screen. An empty URL leads straight to postJump.
     */
    private void showNormalPic(final String picUrl){
        if(TextUtils.isEmpty(picUrl)){
            postJump();
        } else {
            Bitmap asBitmap = aCache.getAsBitmap(picUrl);
            if(asBitmap != null){
                imgTop.setImageBitmap(asBitmap);
                rlskip.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);
                startTimer();
            }else {
                // If this download never completes, no countdown starts, and the 8 s fallback in
                // handleToIntent is what moves on.
                Glide.with(this).load(picUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        imgTop.setImageBitmap(bitmap);
                        aCache.put(picUrl, bitmap);
                        rlskip.setVisibility(View.VISIBLE);
                        tvMore.setVisibility(View.VISIBLE);
                        startTimer();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // liveData is still null when init returned early, and may also be null if the model
        // returned none.
        if(liveData != null){
            liveData.removeObservers(this);
        }
        super.onDestroy();
    }

    /**
     * 判断并显示启动界面
     * 启动界面显示存在一个问题点，在没有网络的情况下第一次进去一定获取不到图片
     */
    private static final String KEY_VISTOR_START_PIC = "start_pic_vistor";
    /**
     * These two keys hold the picture and rbiid prefetched by the LiveData observer for the next
     * launch of a user who is not logged in.
     */
    private static final String KEY_VISTOR_NEXT_BITMAP = "start_next_bitmap_vistor";
    private static final String KEY_VISTOR_NEXT_RBIID = "start_next_rbiid_vistor";
    /**
     * Holds the rbiid last shown to an organisation user, so the next launch moves on to the
     * following organisation.
     */
    private static final String KEY_ORG_RBIID = "org_pic_rbiid";
    /**
     * Stays 0 unless showStartPic finds an id; the picture's click handler ignores 0.
     */
    private int rbiid ;
    /**
     * Chooses the picture by user type. A visitor gets the prefetched picture, a sales user gets
     * none, and a normal user gets their own picture. An organisation user gets their own picture
     * when no organisation in the list has one; otherwise the organisation pictures are shown in
     * turn on each launch. The result is written to rbiid and imgTop, and a countdown or postJump
     * is started.
     */
    private void showStartPic() {
        String startpicture = UserRepository.getInstance().getUser().getUserBean().startpicture;
        if (!UserRepository.getInstance().userIsLogin()) {//未登陆
            // Requests the picture for the next launch; its result arrives in the observer set up
            // by initLiveData.
            mViewModel.getStartPic();
            Bitmap asBitmap = aCache.getAsBitmap(KEY_VISTOR_NEXT_BITMAP);
            if(asBitmap != null){
                // The cached rbiid must parse as an integer; the observer writes it together with
                // the bitmap.
                rbiid = Integer.valueOf(aCache.getAsString(KEY_VISTOR_NEXT_RBIID));
                imgTop.setImageBitmap(asBitmap);
                rlskip.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);
                startTimer();
            }else {//首次安装
                // Nothing has been prefetched yet, so the splash moves on after 2 s without a
                // picture.
                postJump();
            }
        } else {
            if(UserRepository.getInstance().isSaleIdenty()){//销售
                postJump();
            }else if(UserRepository.getInstance().isNormalIdenty()){//普通用户
                if(TextUtils.isEmpty(startpicture)){
                    postJump();
                } else {
                    String sprbiid = UserRepository.getInstance().getUser().getUserBean().sprbiid;
                    // An empty sprbiid gives 0, which makes a tap on the picture do nothing.
                    rbiid = TextUtils.isEmpty(sprbiid)?0:Integer.valueOf(sprbiid);
                    showNormalPic(startpicture);
                }
            } else {//机构
                List<UserBean.OrganizationBean> list = UserRepository.getInstance().getUser().getUserBean().list;
                // With no organisation list, or no organisation picture, the user's own picture is
                // shown the same way as for a normal user.
                if(list == null || CommonUtil.allOrgNotStartPic(list)){
                    String sprbiid = UserRepository.getInstance().getUser().getUserBean().sprbiid;
                    rbiid = TextUtils.isEmpty(sprbiid)?0:Integer.valueOf(sprbiid);
                    showNormalPic(UserRepository.getInstance().getUser().getUserBean().startpicture);
                } else {
                    // In this branch the countdown starts at once, before any picture has loaded,
                    // unlike in showNormalPic.
                    rlskip.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.VISIBLE);
                    startTimer();

                    // Builds two lists kept in step, so picList.get(i) belongs to
                    // rbiidList.get(i); organisations without a picture are left out.
                    for(UserBean.OrganizationBean bean : list){
                        if(bean != null && !TextUtils.isEmpty(bean.startpicture)){
                            picList.add(bean.startpicture);
                            rbiidList.add(bean.rbiid);
                        }
                    }
                    // The last shown rbiid comes from the cache; 0 is used when none is stored.
                    int parseInt = Integer.parseInt(TextUtils.isEmpty(aCache.getAsString(KEY_ORG_RBIID))?"0":aCache.getAsString(KEY_ORG_RBIID));
                    // indexOf gives -1 when the last rbiid is not in the list, so the next index
                    // works out to 0.
                    int indexOf = rbiidList.indexOf(parseInt);
                    String currentPicUrl = "";
                    // Worked example with rbiids [5, 9, 14]: a last value of 9 gives index 1, so
                    // index 2 (14) is shown. A last value of 14 gives index 2; size 3 is <= 3, so
                    // the choice wraps to index 0. An unknown value gives -1, so index 0 is shown.
                    if(picList.size() <= indexOf + 1){
                        currentPicUrl = picList.get(0);
                        rbiid = rbiidList.get(0);
                    } else {
                        currentPicUrl = picList.get(indexOf + 1);
                        rbiid = rbiidList.get(indexOf + 1);
                    }
                    // Saved now so the next launch continues from this organisation.
                    aCache.put(KEY_ORG_RBIID, rbiid + "");
                    // A cached bitmap is shown at once, and Glide below then replaces it and
                    // refreshes the cache.
                    Bitmap asBitmap = aCache.getAsBitmap(currentPicUrl);
                    if(asBitmap != null){
                        imgTop.setImageBitmap(asBitmap);
                    }
                    final String finalPicUrl = currentPicUrl;
                    Glide.with(this).load(currentPicUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            imgTop.setImageBitmap(bitmap);
                            aCache.put(finalPicUrl, bitmap);
                        }
                    });
                }
            }
        }
    }
    private List<String> picList = new ArrayList<>();
    private List<Integer> rbiidList = new ArrayList<>();


    /**
     * Moves on after 2000 ms, choosing the same destination as handleToIntent, unless the activity
     * is already finishing by then.
     */
    private void postJump() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    if (TextUtils.isEmpty(aCache.getAsString(BootPageActivity.BOOT_KET))) {
                        startActivity(new Intent(SplashActivity.this, BootPageActivity.class));
                    } else {
                        startActivity(new Intent(SplashActivity.this, MainActivityNew.class));
                    }
                    finish();
                }
            }
        }, 2000);
    }



    /**
     * 隐藏虚拟按键
     */
    private void hideSystemNavigationBar() {
        // Full-screen flags are skipped for these three phone model strings.
        if (!"SM-G9550".equals(CommonUtil.getPhoneModel()) && !"MIX 2".equals(CommonUtil.getPhoneModel())
                && !"vivo X21UD A".equals(CommonUtil.getPhoneModel())) {
            ContextUtils.setFullScreen(this);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * 刷新登陆
     */
    private void refreshLogin() {
        // Only logged-in users are refreshed, and only when a user bean exists.
        if (UserRepository.getInstance().userIsLogin()){
            UserBean userBean = UserRepository.getInstance().getUser().getUserBean();
            if(userBean == null){
                return;
            }
            mViewModel.refreshLogin(userBean.user.phone);
        }
    }

    /**
     * Skip goes through cancelTimer, which navigates at once while a countdown exists; with no
     * countdown the press does nothing.
     */
    @OnClick(R.id.rl_skip)
    public void onViewClicked() {
        cancelTimer();
    }


    public void start(View view) {
        startTimer();
    }

    public void cancel(View view) {
        cancelTimer();
    }

    /**
     * 总共6秒，每次减少1秒
     */
    private final long TIME = 6000;
    /**
     * Six seconds in all, with a tick about once a second.
     */
    private final long INTERVAL = 1000;
    /**
     * Null means no countdown is running; the LiveData observer and cancelTimer both depend on
     * this.
     */
    private MyCountDownTimer timer;

    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isFinishing()) {
                return;
            }
            // Integer division truncates, so 5999 ms shows "跳过 5". A value above 5, such as
            // exactly 6000 ms, leaves the label unchanged.
            long totle = (millisUntilFinished / 1000);
            if (totle <= 5) {
                tvSkip.setText("跳过 " + totle);
            }
        }

        @Override
        public void onFinish() {
            // The timer is still non-null here, so cancelTimer performs the navigation.
            cancelTimer();
        }
    }

    private void startTimer() {
        // An existing timer is reused, and start() runs the countdown again from the full 6 s.
        if (timer == null) {
            timer = new MyCountDownTimer(TIME, INTERVAL);
        }
        timer.start();
    }

    public void cancelTimer() {
        // Once the activity is finishing, another path has already navigated, so nothing more is
        // started.
        if (isFinishing()) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            // Cleared before navigating, so a later call to this method finds no timer and starts
            // nothing.
            timer = null;
            if (TextUtils.isEmpty(aCache.getAsString(BootPageActivity.BOOT_KET))) {
                startActivity(new Intent(SplashActivity.this, BootPageActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivityNew.class));
                finish();
            }
        }
    }
}
