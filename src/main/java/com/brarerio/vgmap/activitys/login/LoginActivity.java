/*
 * Phone-and-SMS-code login screen: init builds a LoginPresenter with this view, reads the launch
 * extras and attaches input watchers, while the view's `mPresenter` is set only through
 * setPresenter. The obtain-code button runs sendCode, which asks the presenter for a code through
 * a Retrofit callback and starts `myCountDownTimer` when the server accepts. The login button runs
 * login, which checks the input, shows the HUD and observes the presenter's LiveData<UserBean>. On
 * a successful bean it posts RxBus login events chosen from the intent extras, may open
 * MainActivityNew, and finishes.
 */
package com.brarerio.vgmap.activitys.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.PersonalCallEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.tv_login_button)
    TextView tvLoginButton;
    /**
     * RESULT_LOGIN_FLG is both the intent extra key read in init() and login() and a value
     * that statusFlg is compared against.
     */
    public static final String RESULT_LOGIN_FLG = "00";
    /**
     * Payload of the LoginEvent posted after an ordinary successful login, while
     * RESULT_CONCREN_FLG ("01") is the payload when the `concern` extra equals "01".
     */
    public static final String RESULT_LOGIN = "00";
    public static final String RESULT_MAIN_FLG = "00";
    public static final String RESULT_CONCREN_FLG = "01";
    /**
     * Boolean extra key read into `outDataFlg`; when true, a successful login also starts
     * MainActivityNew before finishing.
     */
    public static final String ARG_OUT_INDETY = "identy_out_flg";
    public static final String STATUS_LOGIN_NOMAL_KEY = "00";
    public static final String STATUS_LOGIN_NOMAL_VALUE = "00";
    public static final String STATUS_ORG_KEY = "00";
    public static final String STATUS_ORG_VALUE = "00";

    /**
     * Launches with no extras, so `concern` and `statusFlg` are null and `outDataFlg` is false: a
     * successful login takes the last else branch, posts LoginEvent("00") only, and opens no main
     * screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    private LoginContract.Presenter mPresenter;
    private TimeContentDownManager myCountDownTimer;
    private String concern;
    private boolean outDataFlg = false;
    private KProgressHUD hud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        super.init();
        new LoginPresenter(this);
        hud=HUDUtils.create(this);
        // Started only after the server accepts a code request and cancelled in onDestroy; it is
        // given the obtain-code view so it can drive that view while running.
        myCountDownTimer = new TimeContentDownManager(60000, 1000, tvObtainCode);
        // Read once here, while login reads the same extra again into `statusFlg`, so both come
        // from one intent value.
        concern = getIntent().getStringExtra(RESULT_LOGIN_FLG);
        outDataFlg = getIntent().getBooleanExtra(ARG_OUT_INDETY, false);
        // Each field gets its own watcher, but either one re-evaluates both buttons' backgrounds
        // on any edit.
        etLoginPhone.addTextChangedListener(new EditOnclick());
        etLoginCode.addTextChangedListener(new EditOnclick());
    }

    @OnClick({R.id.img_close, R.id.tv_obtain_code, R.id.tv_login_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                KeyboardUtils.hideKeyBoard(this, etLoginCode);
                KeyboardUtils.hideKeyBoard(this, etLoginPhone);
                finish();
                break;
            case R.id.tv_obtain_code:
                sendCode();
                break;
            case R.id.tv_login_button:
                login();
                break;
        }
    }

    @Override
    protected String getTitleText() {
        return "登录";
    }


    private void login() {
        String phone = etLoginPhone.getText().toString();
        String code = etLoginCode.getText().toString();
        // Declared final because the anonymous observer below captures it.
        final String statusFlg = getIntent().getStringExtra(RESULT_LOGIN_FLG);
        // Only the length is checked, so "1380013800" (10 characters) is rejected but any 11
        // characters pass.
        if (phone.length() != 11) {
            ToastUtil.toastCenter(this, "请填写正确的手机号");
        } else if (code.isEmpty() || code.length() != 6) {
            ToastUtil.toastCenter(this, "请填写6位数验证码");
        } else {
            // The HUD is dismissed only inside onChanged, when a non-null bean arrives.
            hud.show();
            LiveData<UserBean> data = mPresenter.login(phone, code, statusFlg);
            // An observer is attached only when the presenter returns a LiveData that has none
            // yet, so a LiveData that is already being observed does not get a second observer on
            // a repeat tap.
            if (data != null && !data.hasObservers()) {
                data.observe(this, new Observer<UserBean>() {
                    @Override
                    public void onChanged(@Nullable UserBean bean) {
                        if(bean!=null){
                            hud.dismiss();
                            if (bean.isSucceed()) {
                                // Branch order decides the event: `concern` "01" wins and posts
                                // LoginEvent("01"). Otherwise a `statusFlg` of "00" posts
                                // LoginEvent("00"), and, because the extra again equals
                                // STATUS_LOGIN_NOMAL_KEY "00", also a PersonalCallEvent. Any other
                                // value posts LoginEvent("00") alone.
                                if (TextUtils.equals(concern, RESULT_CONCREN_FLG)) {
                                    RxBus.getInstance().post(new LoginEvent(RESULT_CONCREN_FLG));
                                } else if (TextUtils.equals(statusFlg, RESULT_LOGIN_FLG)) {
                                    RxBus.getInstance().post(new LoginEvent(RESULT_LOGIN));
                                    if(TextUtils.equals(getIntent().getStringExtra(RESULT_LOGIN_FLG), STATUS_LOGIN_NOMAL_KEY)) {
                                        RxBus.getInstance().post(new PersonalCallEvent());
                                    }
                                } else {
                                    RxBus.getInstance().post(new LoginEvent(RESULT_LOGIN));
                                }
                                if(outDataFlg) {
                                    startActivity(new Intent(LoginActivity.this, MainActivityNew.class));
                                }
                                finish();
                            }else{
                                // A server-reported failure shows errmsg after a fixed prefix and
                                // keeps the screen open for another try.
                                ToastUtil.toastCenter(LoginActivity.this,"登陆失败后台服务器报错："+bean.errmsg);
                            }
                        }
                    }
                });
            }

        }
    }

    private void sendCode() {
        // Disabled at once so repeat taps cannot send a second request. Every path below (invalid
        // phone, response or failure) enables it again.
        tvObtainCode.setEnabled(false);
        final String phone = etLoginPhone.getText().toString();
        if (etLoginPhone.getText().length() == 11) {
            // Grey background while the request is in flight. The failure branches restore the
            // active background.
            tvObtainCode.setBackgroundResource(R.drawable.bg_d1d9df_r_2);
            mPresenter.getCode(phone, new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    // Once the activity is finishing, the callback touches no views.
                    if (isFinishing()) return;
                    BaseResponseBean bean = response.body();
                    // Re-enabled before the body is inspected. On success the countdown then takes
                    // over the view.
                    tvObtainCode.setEnabled(true);
                    if (bean != null) {
                        if (bean.isSucceed()) {
                            myCountDownTimer.start();
                            ToastUtil.toastCenter(LoginActivity.this, "发送成功!");
                        } else {
                            tvObtainCode.setBackgroundResource(R.drawable.select_001_to_dark_001);
                            ToastUtil.toastCenter(LoginActivity.this, bean.errmsg);
                        }
                    } else {
                        tvObtainCode.setBackgroundResource(R.drawable.select_001_to_dark_001);
                        ToastUtil.toastCenter(LoginActivity.this, "获取验证码失败");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    if (isFinishing()) return;
                    tvObtainCode.setBackgroundResource(R.drawable.select_001_to_dark_001);
                    tvObtainCode.setEnabled(true);
                    ToastUtil.toastCenter(LoginActivity.this, "当前网络不可用或连接不到服务器");
                }
            });
        } else {
            tvObtainCode.setEnabled(true);
            ToastUtil.toastCenter(this, "请输入正确手机号");
        }
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer is not left running against this destroyed
        // screen.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }


    //判断输入
    private class EditOnclick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (etLoginPhone.getText().length() == 11 && TextUtils.equals(tvObtainCode.getText().toString(), "获取验证码")) {
                tvObtainCode.setBackgroundResource(R.drawable.select_001_to_dark_001);
            } else {
                tvObtainCode.setBackgroundResource(R.drawable.bg_d1d9df_r_2);
            }

            if (etLoginPhone.getText().length() == 11 && etLoginCode.getText().length() == 6) {
                tvLoginButton.setBackgroundResource(R.drawable.select_001_to_dark_001);
            } else {
                tvLoginButton.setBackgroundResource(R.drawable.bg_d1d9df_r_2);
            }
        }
    }

}
