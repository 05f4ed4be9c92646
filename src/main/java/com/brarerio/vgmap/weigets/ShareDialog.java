/*
 * Shows a bottom sheet of share targets for the data passed in, and turns a tap into either a
 * share request or a copy of the share link. The two-argument constructor inflates dialog_share,
 * binds its views through ButterKnife and styles the window as a full-width sheet. The other
 * constructors skip that setup. onViewClicked maps each platform view to an integer type code and
 * hands it to share. share closes the sheet, notifies the optional ShareListener, fills in a
 * default logo when none is set, and passes an UmengShareLinkItem to UmengShareManager.
 */
package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.umeng_share.UmengShareLinkItem;
import com.brarerio.vgmap.data.ShareInfoData;
import com.brarerio.vgmap.domain.share.UmengShareManager;
import com.brarerio.vgmap.utils.CommonUtil;

public class ShareDialog extends Dialog {
    private Context context;
    /**
     * Share content supplied at construction; share reads its fields and may overwrite logoUrl.
     */
    private ShareInfoData mData;

    /**
     * Optional, since share checks it for null, so sharing still proceeds when no listener is set.
     */
    private ShareListener shareListener;
    /**
     * Only this constructor runs initView, so only dialogs built with it have bound views, a
     * bottom-anchored window and data to share.
     */
    public ShareDialog(Context context, ShareInfoData data) {
        super(context, R.style.transdialog);
        this.context = context;
        this.mData = data;
        initView();
    }

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ShareListener{
          void onShare(int shareType);
    }

    private void initView() {
        // Inflated without a parent, so the root's own layout width and height are dropped; the
        // window attributes set below decide the sheet's size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null, false);
        // Binding fills the annotated fields and routes the listed views' clicks to onViewClicked,
        // so it has to happen before any tap can be handled.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_dialog_animation);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet is full width and as tall as its content.
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view padding lets the MATCH_PARENT width reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Changes to the attributes object take effect only once it is written back with
        // setAttributes.
        window.setAttributes(attr);
    }
    @BindView(R.id.tv_wechat_friends)
    TextView tvWechatFriends;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_qzone)
    TextView tvQzone;
    @BindView(R.id.tv_sina)
    TextView tvSina;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_copy_link)
    TextView tvCopyLink;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cancel)
    TextView cancel;

    /**
     * Each platform view maps to a fixed code: tv_wechat_friends 3, tv_wechat 2, tv_qq 5, tv_qzone
     * 1, tv_sina 4. The same code goes to the listener and to UmengShareLinkItem.newInstance, so
     * changing one mapping changes both.
     */
    @OnClick({R.id.tv_wechat_friends, R.id.tv_wechat, R.id.tv_qq, R.id.tv_qzone, R.id.tv_sina, R.id.tv_copy_link, R.id.cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_wechat_friends:
                share(3);
                break;
            case R.id.tv_wechat:
                share(2);
                break;
            case R.id.tv_qq:
                share(5);
                break;
            case R.id.tv_qzone:
                share(1);
                break;
            case R.id.tv_sina:
                share(4);
                break;
            case R.id.tv_copy_link:
                // Copying passes mData.shareUrl to CommonUtil.copyText and does not notify the
                // ShareListener.
                CommonUtil.copyText(context,mData.shareUrl);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * shareType is the type code from onViewClicked. The dialog is dismissed and the listener notified
     * before the share is built.
     */
    private void share(int shareType){
        dismiss();
        if(shareListener!=null){
            shareListener.onShare(shareType);
        }
        // TextUtils.isEmpty is true for both null and "", and the fallback URL is stored back into
        // mData, so later taps on the same dialog reuse it.
        if(TextUtils.isEmpty(mData.logoUrl)){
            mData.logoUrl="http://static.example/bigc/image/20190812/1_162105812454.jpg";
        }
        // The item carries the type code plus the logo, link, summary, title and picture list
        // taken from mData.
        UmengShareLinkItem item = UmengShareLinkItem.newInstance(shareType, mData.logoUrl, mData.shareUrl, mData.summary, mData.title,mData.picList);
        new UmengShareManager().share(context,item);
    }

    /**
     * A later call replaces the earlier listener; passing null turns notification off.
     */
    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
