/*
 * Runs a promotion poster screen that shares a saved screenshot to a chosen social platform and
 * lets the user switch the organization shown on it. initViews observes the view model's
 * organization list; the first entry fills the name and newid, and the more-organizations link
 * appears only when there is more than one. That link opens MoreOrgActivity with request code 1,
 * and onActivityResult reads the picked name and id back. Each share button checks the client app,
 * saves the image and builds a ShareSDKManager over the shared sp. setShareCallBack then registers
 * the listener on platform and starts the share.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.domain.ShareSDKManager;
import com.brarerio.vgmap.domain.main.MainMapModel;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.HashMap;

/**
 * 推广海报
 */
public class ShareCodeActivity extends BaseActivity {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.img_pyq)
    ImageView imgPyq;
    @BindView(R.id.img_qq)
    ImageView imgQq;
    @BindView(R.id.img_qzon)
    ImageView imgQzon;
    @BindView(R.id.img_weibo)
    ImageView imgWeibo;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_more_org)
    TextView tvMoreOrg;
    @BindView(R.id.img_wenan)
    ImageView imgWenan;

    /**
     * The platform picked by the last share click. setShareCallBack reads this field, so each case
     * assigns it before calling that method.
     */
    private Platform platform;
    private ShareSDKManager shareSDKManager;
    /**
     * One ShareParams instance reused by every share click. It is handed to each ShareSDKManager
     * and then to platform.share.
     */
    private Platform.ShareParams sp;

    private MainMapModel mViewModel;

    /**
     * The last successful, non-empty organization list. It is set only in initOrgList and
     * serialized for MoreOrgActivity.
     */
    private MarkerListBean bean;

    private KProgressHUD hud;

    /**
     * Id of the organization currently shown, kept as a string. It comes first from rbiid of the
     * first list entry, then from the MoreOrgActivity result.
     */
    private String newid;

    private static final String SCREENSHOTS_DIR_NAME = "screenShots";
    private static final String SCREENSHOT_FILE_NAME_TEMPLATE = "Screenshot%s.png";
    private static final String SCREENSHOT_FILE_PATH_TEMPLATE = "%s/%s/%s";

    @Override
    protected void initViews() {
        super.initViews();
        mViewModel = new MainMapModel();
        sp = new Platform.ShareParams();
        hud = HUDUtils.create(this);
        initOrgList();

        // Stays hidden until the observer sees a list with more than one organization, so the link
        // can't open MoreOrgActivity before bean is set.
        tvMoreOrg.setVisibility(View.GONE);

        setBarColors(R.color.blue_share_code, R.color.white);

        setWenanPosition();
    }

    private void setWenanPosition() {
        // The cast requires imgErweima's parent to be a RelativeLayout. The QR image height is 45%
        // of the reported screen height, truncated: 1920 gives 864, and 2340 gives 1053.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgErweima.getLayoutParams();
        layoutParams.height = (int)(ViewUtils.getPhoneHeight(this)*0.45);
        imgErweima.setLayoutParams(layoutParams);

        // Only heights above 1920 get the extra 70dp top margin on imgWenan. A height of exactly
        // 1920 keeps the layout's margin.
        if(ViewUtils.getPhoneHeight(this) > 1920){
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) imgWenan.getLayoutParams();
            textParams.topMargin = ViewUtils.dp2px(this,70);
            imgWenan.setLayoutParams(textParams);
        }
    }

    @Override
    protected String getTitleName() {
        return "推广海报";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_code;
    }

    @OnClick({R.id.img_close, R.id.img_pyq, R.id.img_weixin, R.id.img_qq, R.id.img_qzon, R.id.img_weibo,
    R.id.tv_more_org})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_pyq:
                platform = ShareSDK.getPlatform(WechatMoments.NAME);
                // When the client app is missing, the break leaves before hud.show, so no progress
                // dialog is left open and no view is hidden.
                if(!platform.isClientValid()){
                    ToastUtil.toastCenter(this,"请先安装微信客户端");
                    break;
                }
                hud.show();
                // The close button and share bar are hidden only across the capture and save
                // calls, and they are shown again right after.
                imgClose.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String path = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                // The moments share gets the saved file path and a fresh capture from myshort. The
                // QQ, QZone and Weibo cases pass null instead of a bitmap.
                shareSDKManager = new ShareSDKManager(this,null, WechatMoments.NAME,platform,sp,"00",path,BitmapUtil.myshort(this));
                imgClose.setVisibility(View.VISIBLE);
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
                imgClose.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathWx = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                shareSDKManager = new ShareSDKManager(this,null, WechatMoments.NAME,platform,sp,"00",pathWx,BitmapUtil.myshort(this));
                imgClose.setVisibility(View.VISIBLE);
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
                imgClose.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathQq = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);

                imgClose.setVisibility(View.VISIBLE);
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
                imgClose.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathWb = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                shareSDKManager = new ShareSDKManager(this,null, SinaWeibo.NAME,platform,sp,"00",pathWb,null);
                imgClose.setVisibility(View.VISIBLE);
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
                imgClose.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                String pathQzon = BitmapUtil.saveToSD(BitmapUtil.myshort(this),this);
                imgClose.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                shareSDKManager = new ShareSDKManager(this,null, QZone.NAME,platform,sp,"00",pathQzon,null);
                setShareCallBack();
                break;
            case R.id.tv_more_org:
                Intent i = new Intent(this,MoreOrgActivity.class);
                // bean goes as JSON because MoreOrgActivity rebuilds it with Gson. The current
                // name and newid travel under the same keys that it sends back.
                i.putExtra(MoreOrgActivity.RGB_BEAN,new Gson().toJson(bean));
                i.putExtra(MoreOrgActivity.TEXT_RBINAME_KEY,tvOrgName.getText().toString());
                i.putExtra(MoreOrgActivity.NEW_ID,newid);
                // Request code 1 is matched in onActivityResult together with MoreOrgActivity's
                // result code 2.
                startActivityForResult(i,1);
                break;
        }
    }

    /**
     * Attaches the listener to the platform field and only then calls share with sp, so the
     * listener is in place before the share starts. Each outcome dismisses hud and shows a toast,
     * but only while the activity is not finishing.
     */
    private void setShareCallBack() {
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if(!isFinishing()){
                    hud.dismiss();
                    ToastUtil.toastCenter(ShareCodeActivity.this,"分享成功");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if(!isFinishing()){
                    hud.dismiss();
                    ToastUtil.toastCenter(ShareCodeActivity.this,"分享失败");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if(!isFinishing()){
                    hud.dismiss();
                    ToastUtil.toastCenter(ShareCodeActivity.this,"分享取消");
                }
            }
        });
        platform.share(sp);
    }


    private void initOrgList() {
        LiveData<MarkerListBean> liveData = mViewModel.getMyOrgs();
        // The hasObservers check stops a repeated call from adding another observer to the same
        // LiveData. A null LiveData means nothing is observed.
        if (liveData != null && !liveData.hasObservers()) {
            liveData.observe(ShareCodeActivity.this,new Observer<MarkerListBean>(){
                @Override
                public void onChanged(@Nullable MarkerListBean markerListBean) {
                    if(markerListBean!=null){
                        if(markerListBean.isSucceed()){
                            // An empty or null list leaves bean, newid, the name and the link
                            // unchanged. A failed result shows errmsg instead, and a null result
                            // is ignored.
                            if(markerListBean.list!=null && markerListBean.list.size()!=0){
                                bean = markerListBean;
                                // The first organization becomes the default selection. For
                                // example, with three entries the first one's name and id are
                                // shown and the more link becomes visible.
                                newid = String.valueOf(markerListBean.list.get(0).rbiid);
                                tvOrgName.setText(markerListBean.list.get(0).rbioname);

                                if(markerListBean.list.size()>1){
                                    tvMoreOrg.setVisibility(View.VISIBLE);
                                }else {
                                    tvMoreOrg.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            ToastUtil.toastCenter(ShareCodeActivity.this,"查询机构列表出错："+markerListBean.errmsg);
                        }
                    }
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Leaving MoreOrgActivity with back gives a different result code,
        // so the current name and newid stay. When they match, data is the intent MoreOrgActivity
        // built with both extras.
        if(resultCode == 2 && requestCode == 1){
            String orgname = data.getStringExtra(MoreOrgActivity.TEXT_RBINAME_KEY);
            newid = data.getStringExtra(MoreOrgActivity.NEW_ID);
            tvOrgName.setText(orgname);
        }
    }
}
