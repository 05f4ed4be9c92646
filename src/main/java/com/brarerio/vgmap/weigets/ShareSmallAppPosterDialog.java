/*
 * Shows the dialog_share bottom sheet as a share-target picker for SmallAppShareData, but does no
 * sharing itself. Each platform tap is forwarded as an integer type code to the ShareListener, the
 * copy tap goes to the CopyListener, and then the dialog closes. Only the two-argument constructor
 * inflates and binds the layout, hides the ll_bottom row and styles the window. Both listeners are
 * set through setters after construction and are called without a null check, so they must be set
 * before the sheet is tapped.
 */
package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_app.PayForProgramAtOnce.bean.SmallAppShareData;

public class ShareSmallAppPosterDialog extends Dialog {
    private Context context;
    private SmallAppShareData mData;
    /**
     * Receives the platform code for every share tap.
     */
    private ShareListener shareListener;

    /**
     * Receives copy taps; the dialog performs no copy of its own.
     */
    private CopyListener mCopyListener;

    public void setCopyListener(CopyListener copyListener) {
        mCopyListener = copyListener;
    }

    /**
     * Only this constructor runs initView, so only dialogs built with it have bound views and a
     * bottom-anchored window.
     */
    public ShareSmallAppPosterDialog(Context context, SmallAppShareData data) {
        super(context, R.style.transdialog);
        this.context = context;
        this.mData = data;
        initView();
    }

    public ShareSmallAppPosterDialog(@NonNull Context context) {
        super(context);
    }

    public ShareSmallAppPosterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface ShareListener {
        void onShare(int shareType);
    }

    public interface CopyListener {
        void onCopy();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // ll_bottom is hidden with GONE, so it takes no space and the WRAP_CONTENT height covers
        // only the rows that remain.
        llBottom.setVisibility(View.GONE);
        window.setWindowAnimations(R.style.share_dialog_animation);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet is full width and wraps its content.
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view padding lets the full-width sheet reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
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
     * Codes match ShareDialog: tv_wechat_friends 3, tv_wechat 2, tv_qq 5, tv_qzone 1, tv_sina 4.
     * Here the listener runs before dismiss, so it is called while the dialog is still showing.
     */
    @OnClick({R.id.tv_wechat_friends, R.id.tv_wechat, R.id.tv_qq, R.id.tv_qzone, R.id.tv_sina, R.id.tv_copy_link, R.id.cancel})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_wechat_friends:
                shareListener.onShare(3);
                dismiss();
                break;
            case R.id.tv_wechat:
                shareListener.onShare(2);
                dismiss();
                break;
            case R.id.tv_qq:
                shareListener.onShare(5);
                dismiss();
                break;
            case R.id.tv_qzone:
                shareListener.onShare(1);
                dismiss();
                break;
            case R.id.tv_sina:
                shareListener.onShare(4);
                dismiss();
                break;
            case R.id.tv_copy_link:
                // The copy itself is left to the caller's CopyListener; this dialog does nothing
                // with its data.
                mCopyListener.onCopy();
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
