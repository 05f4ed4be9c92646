/*
 * Shares a saved screenshot of the promotion poster to one of five social platforms, with no
 * organization picker. initViews creates the single ShareParams and the progress dialog. Each
 * button case in onViewClicked checks the client app, hides the top bar and share bar around the
 * image save, and builds a ShareSDKManager. It then calls setShareCallBack, which registers the
 * result listener on the chosen platform and starts the share.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.view.View;
import android.widget.LinearLayout;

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

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.domain.ShareSDKManager;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.HashMap;

/**
 * 推广海报
 */
public class ShareCodeActivityNew extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Platform of the latest click. setShareCallBack uses this field, so each case assigns it
     * first.
     */
    private Platform platform;
    private ShareSDKManager shareSDKManager;
    /**
     * Created once in initViews and passed to every ShareSDKManager and share call, so it must
     * exist before any click.
     */
    private Platform.ShareParams sp;

    private KProgressHUD hud;

    @Override
    protected void initViews() {
        super.initViews();
        sp = new Platform.ShareParams();
        // hud is shown by the share cases and dismissed only from the listener callbacks in
        // setShareCallBack.
        hud = HUDUtils.create(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_code_new;
    }

    /**
     * Only these five ids are bound to this handler, so the switch has no default case.
     */
    @OnClick({R.id.img_pyq, R.id.img_weixin, R.id.img_qq, R.id.img_weibo, R.id.img_qzon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pyq:
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                // A missing client app ends the case with a toast before hud.show or any view
                // change.
                if(!platform.isClientValid()){
                    ToastUtil.toastCenter(this,"请先安装微信客户端");
                    break;
                }
                hud.show();
                // The top bar and share bar are hidden across the capture and save, then made
                // visible again before the share starts.
                topBar.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String path = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                // Moments and the WeChat button both pass the file path and a new capture from
                // myshort. QQ, Weibo and QZone pass null for the bitmap.
                shareSDKManager = new ShareSDKManager(this,null, WechatMoments.NAME,platform,sp,"00",path,BitmapUtil.myshort(this));
                topBar.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                setShareCallBack();

                break;
            case R.id.img_weixin:
                platform = ShareSDK.getPlatform(Wechat.NAME);
                if(!platform.isClientValid()){
                    ToastUtil.toastCenter(this,"请先安装微信客户端");
                    break;
                }
                platform.isSSODisable();
                topBar.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String path1 = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                shareSDKManager = new ShareSDKManager(this,null, WechatMoments.NAME,platform,sp,"00",path1,BitmapUtil.myshort(this));
                topBar.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                setShareCallBack();
                break;
            case R.id.img_qq:
                platform = ShareSDK.getPlatform(QQ.NAME);
                if(!platform.isClientValid()){
                    ToastUtil.toastCenter(this,"请先安装QQ客户端");
                    break;
                }
                hud.show();
                topBar.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathQq = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);

                topBar.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);

                shareSDKManager = new ShareSDKManager(this,null, QQ.NAME,platform,sp,"00",pathQq,null);
                setShareCallBack();
                break;
            case R.id.img_weibo:
                platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                if(!platform.isClientValid()){
                    ToastUtil.toastCenter(this,"请先安装新浪微博客户端");
                    break;
                }
                hud.show();
                topBar.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathWb = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                shareSDKManager = new ShareSDKManager(this,null, SinaWeibo.NAME,platform,sp,"00",pathWb,null);
                topBar.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                setShareCallBack();
                break;
            case R.id.img_qzon:
                platform = ShareSDK.getPlatform(QZone.NAME);
                if(!platform.isClientValid()){
                    ToastUtil.toastCenter(this,"请先安装QQ客户端");
                    break;
                }
                hud.show();
                topBar.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathQzon = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                topBar.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                shareSDKManager = new ShareSDKManager(this,null, QZone.NAME,platform,sp,"00",pathQzon,null);
                setShareCallBack();
                break;
        }
    }

    /**
     * Registers a listener on the current platform before calling share with sp. Success, error
     * and cancel each dismiss hud and toast a message, and all three skip this once the activity
     * is finishing.
     */
    private void setShareCallBack() {
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if(!isFinishing()){
                    hud.dismiss();
                    ToastUtil.toastCenter(ShareCodeActivityNew.this,"分享成功");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if(!isFinishing()){
                    hud.dismiss();
                    ToastUtil.toastCenter(ShareCodeActivityNew.this,"分享失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if(!isFinishing()){
                    hud.dismiss();
                    ToastUtil.toastCenter(ShareCodeActivityNew.this,"分享取消");
                }
            }
        });
        platform.share(sp);
    }
}
