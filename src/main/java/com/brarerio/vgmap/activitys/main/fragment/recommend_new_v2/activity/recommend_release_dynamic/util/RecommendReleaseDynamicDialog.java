/*
 * Shows a full-screen dialog that offers two release options, indexed 0 for the organisation row
 * and 1 for the person row. setPosition highlights one option. A tap on either row reports its
 * index through ReleaseDynamicCallBack, then closes the dialog. Taps on the top or bottom areas
 * only close it. Views and the two colours are injected by ButterKnife in initView, which only the
 * one-argument constructor calls.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.recommend_release_dynamic.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarerio.vgmap.R;

public class RecommendReleaseDynamicDialog extends Dialog {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_org_release)
    TextView tvOrgRelease;
    @BindView(R.id.rl_org_release)
    RelativeLayout rlOrgRelease;
    @BindView(R.id.tv_person_release)
    TextView tvPersonRelease;
    @BindView(R.id.rl_person_release)
    RelativeLayout rlPersonRelease;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.img_person)
    ImageView imgPerson;

    /**
     * May be null; every call into it is checked for null first.
     */
    public ReleaseDynamicCallBack callBack;
    /**
     * The unselected text colour. Like checkedColor, it is filled when ButterKnife.bind runs.
     */
    @BindColor(R.color.list_item_text_color)
    int normalColor;
    @BindColor(R.color.teacher_color)
    int checkedColor;

    public RecommendReleaseDynamicDialog(@NonNull Context context) {
        // Uses the dialog style and then inflates and binds the layout; the two-argument
        // constructor does neither.
        super(context, R.style.transdialog);
        initView();
    }

    public RecommendReleaseDynamicDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickListener(ReleaseDynamicCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Position 0 highlights the organisation row and 1 highlights the person row. Any other value
     * leaves both rows unhighlighted.
     */
    public void setPosition(int position){
        changeTabStyle(position);
    }

    private void initView() {

        // The view is inflated with no parent, so the root's layout params are not applied; the
        // window size is set explicitly below instead.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_recommend_release_dynamic, null, false);
        // Binding happens before setContentView, so the fields and colours are ready as soon as
        // the constructor returns.
        ButterKnife.bind(this, root);
        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A dim amount of 0 leaves the screen behind the full-screen window undarkened.
        lp.dimAmount = 0;
        window.setAttributes(lp);
    }

    private void changeTabStyle(int position) {
        // Both rows are reset first, so at most one row is ever shown as selected.
        tvOrgRelease.setTextColor(normalColor);
        tvPersonRelease.setTextColor(normalColor);
        imgOrg.setVisibility(View.INVISIBLE);
        imgPerson.setVisibility(View.INVISIBLE);
        if (position == 0){
            tvOrgRelease.setTextColor(checkedColor);
            imgOrg.setVisibility(View.VISIBLE);
        }
        else if (position == 1){
            tvPersonRelease.setTextColor(checkedColor);
            imgPerson.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.view_top, R.id.rl_org_release, R.id.rl_person_release, R.id.view_bottom})
    public void onViewClicked(View view) {
        // For example, tapping rl_person_release calls click(1), then falls through to
        // dismissAndCallBack, which closes the dialog and calls cancelCilck(). view_top and
        // view_bottom skip straight to that step.
        switch (view.getId()) {
            case R.id.rl_org_release:
                if (this.callBack != null){
                    this.callBack.click(0);
                }
                break;
            case R.id.rl_person_release:
                if (this.callBack != null){
                    this.callBack.click(1);
                }
                break;
            case R.id.view_top:
                break;
            case R.id.view_bottom:
                break;
        }
        // Runs for every tapped id, so cancelCilck also follows a real selection.
        dismissAndCallBack();
    }

    /**
     * Back presses and outside touches cancel through Dialog itself and do not reach this method.
     */
    private void dismissAndCallBack(){
        dismiss();
        if (callBack != null)
        {
            callBack.cancelCilck();
        }
    }

    public interface ReleaseDynamicCallBack{
        void click(int position);
        void cancelCilck();
    }
}
