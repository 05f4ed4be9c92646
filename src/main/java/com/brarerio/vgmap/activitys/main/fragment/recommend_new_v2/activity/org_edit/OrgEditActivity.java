/*
 * Screen for editing two kinds of labels on two ViewPager pages, with a pair of tab texts above
 * that mark the active page and show each page's label count. The user's preferences arrive as
 * JSON in the starting intent and go to the pager adapter. The adapter later supplies the chosen
 * label id strings for saving and reports whether anything differs from the user's own labels.
 * Saving runs through the presenter, which reports back through the View methods for toasts, the
 * progress HUD and success. Leaving runs through finish, which asks for confirmation when labels
 * changed, except after a successful save.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit.adapter.OrgEditViewPagerAdapter;
import com.brarerio.vgmap.activitys.prefrence_set.bean.AddPreferenceBean;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.ToastUtil;

public class OrgEditActivity extends BaseActivity implements OrgEditContract.View{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_org_edit_label)
    TextView tvOrgEditLabel;
    @BindView(R.id.tv_hobby_edit_label)
    TextView tvHobbyEditLabel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.color_all_stores_label)
    int blueColor;

    /**
     * Filled only by setPresenter; the presenter built in initView is not stored here, so saving
     * needs that call to have happened first.
     */
    private OrgEditContract.Presenter mPresenter;
    private OrgEditViewPagerAdapter mAdapter;
    private AddPreferenceBean mUserPreferenceBean;
    private KProgressHUD hud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_edit;
    }

    @Override
    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);

        initView();

        initData();
    }

    private void initView() {
        new OrgEditPresenter(this);

        // Reads the extra under key args_user_preference as JSON and hands the result to the
        // adapter through setUserData.
        mUserPreferenceBean = new Gson().fromJson(getIntent().getStringExtra("args_user_preference"), AddPreferenceBean.class);

        //初始化 viewpager pager
        mAdapter = new OrgEditViewPagerAdapter(getSupportFragmentManager());
        mAdapter.setUserData(mUserPreferenceBean);

        hud = KProgressHUD.create(this);

        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes between pages.
                changeTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
    }

    /**
     * Serves both tab clicks and swipes. On a click, setCurrentItem moves the pager; on a swipe it
     * targets the page already shown. Page 0 gives the first tab the blue background and white
     * text, and page 1 does the same for the second tab. Any other position changes only the
     * pager.
     */
    private void changeTabStyle(int position) {
        viewPager.setCurrentItem(position);
        switch (position) {
            case 0:
                tvOrgEditLabel.setBackgroundResource(R.drawable.bg_allforums_bluecenter);
                tvHobbyEditLabel.setBackground(null);
                tvOrgEditLabel.setTextColor(whiteColor);
                tvHobbyEditLabel.setTextColor(blueColor);
                break;
            case 1:
                tvOrgEditLabel.setBackground(null);
                tvHobbyEditLabel.setBackgroundResource(R.drawable.bg_allforums_bluecenter);
                tvOrgEditLabel.setTextColor(blueColor);
                tvHobbyEditLabel.setTextColor(whiteColor);
                break;
        }
    }

    /**
     * Appends the count after the fixed tab title and a space, so a count of 3 shows the title
     * followed by " 3".
     */
    public void setActicityOrgTopCount(int count) {
        tvOrgEditLabel.setText("机构标签 " + count);
    }

    public void setActivityHobbyCount(int count) {
        tvHobbyEditLabel.setText("兴趣标签 " + count);
    }

    @OnClick({R.id.img_back, R.id.tv_org_edit_label, R.id.tv_hobby_edit_label, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_org_edit_label:
                changeTabStyle(0);
                break;
            case R.id.tv_hobby_edit_label:
                changeTabStyle(1);
                break;
            case R.id.tv_save:
                saveTopAndHobbyLabel();
                break;
        }
    }

    private void saveTopAndHobbyLabel() {
        // Both strings come from the adapter's pages and pass unchanged to the presenter, which
        // does the saving.
        String orgTabLidLabelString = mAdapter.getOrgTabLidLabelString();
        String hobbyLidLabelString = mAdapter.getHobbyLidLabelString();
        mPresenter.saveTopAndHobbyLabel(orgTabLidLabelString, hobbyLidLabelString);
    }

    @Override
    public void setPresenter(OrgEditContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void toToastMsg(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public boolean isViewFinish() {
        return isFinishing();
    }

    @Override
    public void saveSuccess() {
        ToastUtil.normalToastCenter(this, "保存成功");
        // RESULT_OK tells the caller the labels were stored. callSuperFinish skips the
        // unsaved-changes check in finish, so no prompt can appear after saving.
        setResult(Activity.RESULT_OK);
        callSuperFinish();
    }

    @Override
    public void showHud(String text) {
        // The same HUD instance is reused for every call; its label is set after show.
        hud.show();
        hud.setLabel(text);
    }

    @Override
    public void dismissHud() {
        hud.dismiss();
    }

    private void showModifiyDialog() {
        DialogUtil.showOnBackEditDialog(this, "提示", "您的操作还没有保存，确认要退出吗？", "取消", "确定",
                Color.parseColor("#222222"), Color.parseColor("#1aa1fb"),
                new DialogUtil.backEditCallBack() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        // Confirming leaves without saving. The cancel callback does nothing here,
                        // so the screen stays.
                        callSuperFinish();
                    }
                });
    }

    /**
     * Public so that the dialog callback and saveSuccess can end the screen without going through
     * the overridden finish.
     */
    public void callSuperFinish() {
        super.finish();
    }

    @Override
    public void finish() {
        // The back arrow and every other finish call arrive here. When the adapter reports that
        // the labels differ from the user's own, a dialog asks before closing.
        if (!isEquealMyLabel()) {
            showModifiyDialog();
        } else {
            callSuperFinish();
        }
    }

    private boolean isEquealMyLabel() {
        return mAdapter.isEqualMyLabel();
    }
}
