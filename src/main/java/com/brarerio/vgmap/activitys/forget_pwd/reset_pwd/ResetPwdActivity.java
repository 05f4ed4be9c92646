/*
 * Handles the last step of a password reset. Both password fields report every edit to a
 * presenter, which decides whether the confirm button looks active, and the confirm tap hands it
 * the phone number and both entries. The presenter drives the screen back through the contract
 * callbacks: HUD, toasts, finishing, and moving on to the password login or main screen. Entry
 * flags read from the launch intent are passed on unchanged to the login screen. setUp sets up the
 * views and listeners first, then reads the intent and starts the presenter.
 */
package com.brarerio.vgmap.activitys.forget_pwd.reset_pwd;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.forget_pwd.check_code.CheckCodeActivity;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.login.password_login.PassWordLoginActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ResetPwdActivity extends BaseActivity implements TextWatcher,ResetPwdContract.View {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_sure)
    EditText etPwdSure;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Created in initView; showHud and disMissHud assume it already exists.
     */
    private KProgressHUD mHud;
    private ResetPwdContract.Presenter mPresenter;

    /**
     * Read from the launch intent, then sent to the presenter on confirm and on to the login
     * screen.
     */
    private String mPhone;

    /**
     * mStatus and mFromConcernFlg are read from the same intent key, so both start with the same
     * value.
     */
    private String mStatus;
    private boolean mOutDataFlg = false;
    private boolean mFromDetailFlg = false;//是否从机构详情过来
    private String mFromConcernFlg;//是否从主页关注过来
    private boolean mFromCallFlg = false;//从电话过来

    /**
     * Filled in initData and emptied by delete.
     */
    private List<Activity> activityList = new ArrayList<Activity>();



    @Override
    protected void setUp() {
        super.setUp();
        initView();
        initData();
    }

    private void initData() {

        // A missing string extra comes back null, and a missing boolean extra takes the false
        // default given here.
        mPhone = getIntent().getStringExtra("arg_phone");
        mStatus = getIntent().getStringExtra("00");
        mFromDetailFlg = getIntent().getBooleanExtra("from_org_detail" , false);
        mOutDataFlg = getIntent().getBooleanExtra("from_out_date", false);
        mFromConcernFlg = getIntent().getStringExtra("00");
        mFromCallFlg = getIntent().getBooleanExtra("from_call" , false);

        // mPresenter is only assigned in setPresenter. The start call and the observer below
        // depend on it being set by this point.
        new ResetPwdPresenter(this);


        //保存界面
        activityList.add(new ResetPwdActivity());
        activityList.add(new CheckCodeActivity());
        activityList.add(new PassWordLoginActivity());
        activityList.add(new LoginActivity());

        mPresenter.start();
        // The observer is bound to this activity's lifecycle. User updates reach the presenter
        // only while the screen is at least started, and they stop once it is destroyed.
        UserRepository
                .getInstance()
                .getUserLiveData()
                .observe(this, (bean)-> {
                    mPresenter.onReceviceUserLiveData(bean);
                });

    }

    private void initView() {
        mHud = HUDUtils.create(this);
        etPwd.addTextChangedListener(this);
        etPwdSure.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }


    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The generated binding attaches this method to both ids, and each click arrives already
        // debounced.
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_sure:
                // The raw text of both fields is passed as is; any matching or length checks
                // happen in the presenter.
                mPresenter.onUserClickSure(mPhone, etPwd.getText().toString(), etPwdSure.getText().toString());
                break;
        }
    }

    /**
     * Calls finish on every collected activity, then empties the list, so a second call does
     * nothing.
     */
    public void delete(){
        for (Activity activity : activityList){
            activity.finish();
        }
        if (activityList.size() != 0){
            activityList.clear();
        }
    }

    @Override
    public void setPresenter(ResetPwdContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void toLoginActivity(String phone) {
        // Opens password login with the phone filled in and arg_resettrue set, and forwards every
        // entry flag.
        Intent intent = new Intent(this, PassWordLoginActivity.class);
        intent.putExtra("arg_phone", phone);
        intent.putExtra("arg_resettrue",true);
        intent.putExtra("00", mStatus);
        intent.putExtra("from_org_detail", mFromDetailFlg);
        intent.putExtra("from_out_date", mOutDataFlg);
        // This uses the same key as the mStatus put above, so this value is the one the login
        // screen receives.
        intent.putExtra("00", mFromConcernFlg);
        intent.putExtra("from_call", mFromCallFlg);
        // With CLEAR_TOP, an existing PassWordLoginActivity in the task is brought back and the
        // screens above it are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ResetPwdActivity.this.finish();

    }

    @Override
    public void toMainActivity() {

        // This does not finish the current screen itself; only CLEAR_TOP removes it, and only if
        // MainActivityNew is below it.
        Intent intent = new Intent(this, MainActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    public void setSendButtonEnable(boolean enable) {
        // This sets the activated state, not enabled, so the button stays clickable: only its
        // drawable state changes, and taps still reach the presenter.
        tvSure.setActivated(enable);
    }


    @Override
    public void showHud() {
        mHud.show();
    }

    @Override
    public void disMissHud() {
        mHud.dismiss();
    }

    @Override
    public void toastMsg(String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public boolean isViewFinish() {
        // Returns true once finish has been called, which lets the presenter check before it
        // touches the view.
        return isFinishing();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields register this activity as their watcher, so an edit in either one sends the
        // current contents of both.
        mPresenter.onTextChange(etPwd.getText().toString(), etPwdSure.getText().toString());
    }
}
