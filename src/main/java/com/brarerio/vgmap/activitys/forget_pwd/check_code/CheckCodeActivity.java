/*
 * Two buttons drive the flow. Obtaining a code asks the server to text the typed phone and, on
 * success, starts a countdown on that button. Confirming sends the phone and code for checking
 * under a progress HUD. Each callback returns at once when the screen is finishing. Server errors
 * show the response's errmsg, while a missing body or a failed call shows a network message.
 */
package com.brarerio.vgmap.activitys.forget_pwd.check_code;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.forget_pwd.reset_pwd.ResetPwdActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.LoginDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgotten password, first step: the phone and the SMS code sent to it. A good code opens
 * ResetPwdActivity for that phone, with this screen's extras passed on.
 */
public class CheckCodeActivity extends BaseActivity {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_obtain_code)
    TextView tvObtainCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Made once per screen; it carries both the send-code and the check-code calls.
     */
    private LoginDataSource dataSource = new LoginDataSource();
    /**
     * Built in init with a 60000 ms span and a 1000 ms step around the obtain-code view. It is
     * started only after a successful send and canceled in onDestroy.
     */
    private TimeContentDownManager myCountDownTimer;
    /**
     * Shown only while the code check runs. Sending a code shows no HUD.
     */
    private KProgressHUD hud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_code;
    }

    @Override
    protected void init() {
        super.init();
        hud = HUDUtils.create(this);
        myCountDownTimer = new TimeContentDownManager(60000, 1000, tvObtainCode);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before init ran. Canceling before super stops a
        // running countdown from outliving the screen.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler serves three ids; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.img_close, R.id.tv_obtain_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_obtain_code:
                sendCode();
                break;
            case R.id.tv_sure:
                checkCode();
                break;
        }
    }

    private void sendCode() {
        String phone = etLoginPhone.getText().toString();
        // Only the length is checked, so any 11 characters pass; for example, "1380013800a" would
        // be sent as typed.
        if (phone.length() != 11) {
            ToastUtil.toastCenter(this, "请输入正确手机号");
            return;
        }
        // The code is requested with UserRepository.TYPE_LOGIN as its type.
        dataSource.getcode(phone, UserRepository.TYPE_LOGIN, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // The answer can arrive after the user closed the screen. Returning here keeps
                // toasts and the countdown from starting on a finishing activity.
                if (isFinishing()) return;
                BaseResponseBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // The countdown starts only when the server reports success, so a failed send
                    // starts no countdown.
                    myCountDownTimer.start();
                    ToastUtil.toastCenter(CheckCodeActivity.this, "发送成功!");
                } else {
                    // A null body, as Retrofit gives for a non-2xx status, is reported with the
                    // same message as a network failure.
                    ToastUtil.toastCenter(CheckCodeActivity.this, bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if (isFinishing()) return;
                ToastUtil.toastCenter(CheckCodeActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    private void checkCode() {
        final String phone = etLoginPhone.getText().toString();
        String code = etLoginCode.getText().toString();
        // The checks run in order, so a bad phone is reported before the code. For example, a
        // 10-digit phone with a 4-digit code shows only the phone message.
        if (phone.length() != 11) {
            ToastUtil.toastCenter(this, "请填写正确的手机号");
        } else if (code.length() != 6) {
            ToastUtil.toastCenter(this, "请填写6位数验证码");
        } else {
            // The HUD is shown only after both checks pass. Each callback below that handles a
            // live screen dismisses it.
            hud.show();
            dataSource.checkCode(phone, code, new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    if (isFinishing()) return;
                    hud.dismiss();
                    BaseResponseBean bean = response.body();
                    if (bean != null && bean.isSucceed()) {
                        Intent intent = new Intent(CheckCodeActivity.this, ResetPwdActivity.class);
                        // This screen's own extras are copied first and arg_phone is added after
                        // them, so an incoming arg_phone is overwritten by the typed number.
                        intent.putExtras(getIntent());
                        intent.putExtra("arg_phone", phone);
                        startActivity(intent);
                        // Finishing here takes this screen off the back stack, so going back from
                        // the reset screen does not return to it.
                        finish();
                    } else {
                        ToastUtil.toastCenter(CheckCodeActivity.this, bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    // Dismissed before the toast, so a failed check leaves the form usable for
                    // another try.
                    if (isFinishing()) return;
                    hud.dismiss();
                    ToastUtil.toastCenter(CheckCodeActivity.this, "当前网络不可用或连接不到服务器");
                }
            });
        }
    }
}
