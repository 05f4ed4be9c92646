/*
 * Login goes through the shared user LiveData rather than a callback: login checks the inputs,
 * raises mLogining and asks the repository to log in, and the observer registered in init passes
 * the next non-null user to onLoginAnswer, which either toasts the error or posts the login events
 * and closes. mLogining ties each answer to a tap, so only one request runs at a time from this
 * screen and values the LiveData delivers without a tap are ignored.
 */
package com.brarerio.vgmap.activitys.login.password_login;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.PersonalCallEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;

/**
 * Login with phone and password; after a reset (arg_resettrue) the phone comes filled in. A good
 * login is announced as LoginActivity does, by the flags this screen was started with, and the
 * screen closes.
 */
public class PassWordLoginActivity extends BaseActivity {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login_button)
    TextView tvLoginButton;

    /**
     * Created in init, shown when a request starts and dismissed when its answer arrives.
     */
    private KProgressHUD hud;
    /**
     * True from a tap on login until its answer; the shared user LiveData also replays older ones.
     */
    private boolean mLogining;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_word_login;
    }

    @Override
    protected void init() {
        super.init();
        hud = HUDUtils.create(this);
        // A missing "arg_phone" extra leaves the field empty, since TextView shows null text as
        // empty.
        etLoginPhone.setText(getIntent().getStringExtra("arg_phone"));
        if (getIntent().getBooleanExtra("arg_resettrue", false)) {
            tvWelcome.setText("密码已重置，请用新密码登录");
        }
        UserRepository.getInstance().getUserLiveData().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(@Nullable UserBean bean) {
                // A null value is skipped without clearing mLogining, so the HUD keeps showing
                // until a real user bean arrives.
                if (mLogining && bean != null) {
                    mLogining = false;
                    hud.dismiss();
                    onLoginAnswer(bean);
                }
            }
        });
    }

    @OnClick({R.id.img_close, R.id.tv_login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_login_button:
                login();
                break;
        }
    }

    private void login() {
        String phone = etLoginPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        // Only the length is checked: an entry of 10 or 12 characters gets the toast, any 11
        // characters pass.
        if (phone.length() != 11) {
            ToastUtil.toastCenter(this, "请填写正确的手机号");
        } else if (pwd.isEmpty()) {
            ToastUtil.toastCenter(this, "请输入密码");
        } else if (!mLogining) {
            mLogining = true;
            hud.show();
            UserRepository.getInstance().loginByPwd(phone, pwd);
        }
    }

    private void onLoginAnswer(UserBean bean) {
        // mLogining is already false here, so after a failure the user can tap login again.
        if (!bean.isSucceed()) {
            ToastUtil.toastCenter(this, bean.errmsg);
            return;
        }
        // "00" carries LoginActivity's flag: "01" when the login came from following.
        if (TextUtils.equals(getIntent().getStringExtra(LoginActivity.RESULT_LOGIN_FLG), LoginActivity.RESULT_CONCREN_FLG)) {
            RxBus.getInstance().post(new LoginEvent(LoginActivity.RESULT_CONCREN_FLG));
        } else {
            // Any other or missing flag announces a plain login.
            RxBus.getInstance().post(new LoginEvent(LoginActivity.RESULT_LOGIN));
        }
        if (getIntent().getBooleanExtra("from_call", false)) {
            RxBus.getInstance().post(new PersonalCallEvent());
        }
        // Started before finish so the user lands on the main screen.
        if (getIntent().getBooleanExtra("from_out_date", false)) {
            startActivity(new Intent(this, MainActivityNew.class));
        }
        finish();
    }
}
