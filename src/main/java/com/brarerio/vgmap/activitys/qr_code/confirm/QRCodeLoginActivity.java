/*
 * Confirms a web login for a scanned QR code. The uuid arrives in the ARG_UUID intent extra. The
 * login button sends it through QrCodeLoginViewModel.loginWeb while a progress HUD is shown, and a
 * successful reply sets RESULT_OK and closes the screen. Cancel finishes without setting a result.
 * Replies that arrive once the activity is finishing are dropped.
 */
package com.brarerio.vgmap.activitys.qr_code.confirm;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.QrCodeLoginViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 确认网页登录：uuid 来自扫码页 ("arg_uuid")，确认成功返回 RESULT_OK
 */
public class QRCodeLoginActivity extends MVVMActivity<QrCodeLoginViewModel> {
    /**
     * Intent extra key that callers use to pass the scanned uuid.
     */
    public static final String ARG_UUID = "arg_uuid";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private KProgressHUD hud;
    private String uuid;

    @Override
    protected String getTitleText() {
        return "扫码登录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_login;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        hud = HUDUtils.create(this);
        // If the extra is absent, uuid is null and is still passed to loginWeb as is.
        uuid = getIntent().getStringExtra(ARG_UUID);
    }

    @Override
    protected QrCodeLoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(QrCodeLoginViewModel.class);
    }

    @OnClick({R.id.tv_login, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void login() {
        // Both callback paths dismiss the HUD, unless the activity is already finishing.
        hud.show();
        mViewModel.loginWeb(uuid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Returns before touching the HUD or showing a toast on a screen that is closing.
                if (isFinishing()) return;
                hud.dismiss();
                BaseResponseBean bean = response.body();
                // Retrofit leaves body() null for non-2xx statuses, so server errors get the same
                // network message as onFailure.
                if (bean == null) {
                    ToastUtil.toastCenter(QRCodeLoginActivity.this, "当前网络不可用或连接不到服务器");
                    return;
                }
                if (bean.isSucceed()) {
                    ToastUtil.toastCenter(QRCodeLoginActivity.this, "登录成功");
                    // This is the only path that sets RESULT_OK. Cancel or back leaves the default
                    // RESULT_CANCELED.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The server's errmsg is shown unchanged and the screen stays open, so the
                    // user can retry.
                    ToastUtil.toastCenter(QRCodeLoginActivity.this, bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if (isFinishing()) return;
                hud.dismiss();
                ToastUtil.toastCenter(QRCodeLoginActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }
}
