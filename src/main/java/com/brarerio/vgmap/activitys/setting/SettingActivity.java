/*
 * Settings screen that shows the user's current identity and lets a user with several identities
 * switch between them. It also unbinds WeChat after an SMS code check, closes the account, or logs
 * out. Taps arrive through onViewClicked, and network work goes through SettingModel or
 * UserRepository callbacks. The shared hud is shown before each request except sending the code,
 * and it is dismissed in every callback branch. Logoff and logout both end in leave, while a
 * successful identity switch instead posts LoginEvent with the user and finishes.
 */
package com.brarerio.vgmap.activitys.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.setting.iden_change.IdenChangeActivity;
import com.brarerio.vgmap.activitys.setting.model.SettingModel;
import com.brarerio.vgmap.activitys.setting.model.SettingModelImpl;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.BaseCallback;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.RedHintBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.LogoutEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置：切换身份、解除微信绑定（短信验证）、注销账号、退出登录
 */
public class SettingActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to accept only IdenChangeActivity's answer.
     */
    private static final int REQ_IDEN_CHANGE = 1;

    @BindView(R.id.rl_iden_change)
    RelativeLayout rlIdenChange;
    @BindView(R.id.tv_setting_iden)
    TextView tvSettingIden;
    @BindView(R.id.ll_unbind_code)
    LinearLayout llUnbindCode;
    @BindView(R.id.et_unbind_code)
    EditText etUnbindCode;
    @BindView(R.id.tv_unbind_get_code)
    TextView tvUnbindGetCode;

    private SettingModel model = new SettingModelImpl();
    private KProgressHUD hud;
    private TimeContentDownManager countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }

    @Override
    protected void initViews() {
        super.initViews();
        hud = HUDUtils.create(this);
        // 60-second countdown in one-second steps that drives tvUnbindGetCode. It is started only
        // after a code is sent successfully and is cancelled in onDestroy.
        countDown = new TimeContentDownManager(60000, 1000, tvUnbindGetCode);
        // The switch row appears only for a user with more than one identity. The label checks the
        // org identity before the sale identity, so a user flagged as both shows the org label.
        rlIdenChange.setVisibility(UserRepository.getInstance().isHasMulIdentity() ? View.VISIBLE : View.GONE);
        if (UserRepository.getInstance().isOrgIdenty()) {
            tvSettingIden.setText("机构管理人员");
        } else if (UserRepository.getInstance().isSaleIdenty()) {
            tvSettingIden.setText("锚点销售人员");
        } else {
            tvSettingIden.setText("学员/家长/路人");
        }
    }

    @OnClick({R.id.rl_iden_change, R.id.tv_unbind_wechat, R.id.tv_unbind_get_code, R.id.tv_unbind_sure,
            R.id.tv_logoff, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_iden_change:
                // IdenChangeActivity receives a new RedHintBean with only its map set, serialised
                // with Gson under arg_red_bean.
                RedHintBean redHintBean = new RedHintBean();
                redHintBean.map = new RedHintBean.MapBean();
                Intent intent = new Intent(this, IdenChangeActivity.class);
                intent.putExtra("arg_red_bean", new Gson().toJson(redHintBean));
                startActivityForResult(intent, REQ_IDEN_CHANGE);
                break;
            case R.id.tv_unbind_wechat:
                // A user who is not logged in is sent to login instead of seeing the code form.
                if (!UserRepository.getInstance().userIsLogin()) {
                    ToastUtil.toastCenter(this, "请先登录！");
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                llUnbindCode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_unbind_get_code:
                sendUnbindCode();
                break;
            case R.id.tv_unbind_sure:
                unbindWechat();
                break;
            case R.id.tv_logoff:
                new IOSStyleDialog(this, "注销账号", "注销后账号的所有信息将被清除，确定注销？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoff();
                    }
                }).show();
                break;
            case R.id.tv_logout:
                logout();
                break;
            default:
                break;
        }
    }

    /**
     * Phone number of the stored user, used both to send and to check the unbind code.
     */
    private String phone() {
        return UserRepository.getInstance().getUser().getUserBean().user.phone;
    }

    /**
     * No hud is shown here. On success the countdown starts; on error the server's message is
     * shown.
     */
    private void sendUnbindCode() {
        model.sendWechatCodeByPhone(phone(), new BaseCallback<BaseResponseBean>() {
            @Override
            public void onSucceed(BaseResponseBean result) {
                countDown.start();
                ToastUtil.toastCenter(SettingActivity.this, "发送成功!");
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.toastCenter(SettingActivity.this, errMsg);
            }
        });
    }

    /**
     * 先校验验证码，通过后解除绑定
     */
    private void unbindWechat() {
        String code = etUnbindCode.getText().toString();
        // Only the length is checked locally. For example, "12345" is rejected without a request,
        // while any six characters go to the server.
        if (code.length() != 6) {
            ToastUtil.toastCenter(this, "请填写6位数验证码");
            return;
        }
        hud.show();
        // Two requests run in sequence: the code check must succeed before unBindWechat is sent.
        // The hud stays up across both until one of them ends.
        model.checkUnBindWechat(phone(), code, new BaseCallback<BaseResponseBean>() {
            @Override
            public void onSucceed(BaseResponseBean result) {
                model.unBindWechat(new BaseCallback<BaseResponseBean>() {
                    @Override
                    public void onSucceed(BaseResponseBean result) {
                        hud.dismiss();
                        // Hiding the form does not clear the typed code from etUnbindCode.
                        llUnbindCode.setVisibility(View.GONE);
                        ToastUtil.toastCenter(SettingActivity.this, "解绑成功");
                    }

                    @Override
                    public void onError(String errMsg) {
                        hud.dismiss();
                        ToastUtil.toastCenter(SettingActivity.this, errMsg);
                    }
                });
            }

            @Override
            public void onError(String errMsg) {
                hud.dismiss();
                ToastUtil.toastCenter(SettingActivity.this, errMsg);
            }
        });
    }

    /**
     * Called only from the confirmation dialog's listener; on success the user is cleared and the
     * screen closes via leave.
     */
    private void logoff() {
        hud.show();
        model.appLogoff(new BaseCallback<BaseResponseBean>() {
            @Override
            public void onSucceed(BaseResponseBean result) {
                hud.dismiss();
                leave();
            }

            @Override
            public void onError(String errMsg) {
                hud.dismiss();
                ToastUtil.toastCenter(SettingActivity.this, errMsg);
            }
        });
    }

    private void logout() {
        hud.show();
        UserRepository.getInstance().logOut(new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                BaseResponseBean bean = response.body();
                // On success the screen leaves; a failed body shows its errmsg. A null body only
                // dismisses the hud, with no message.
                if (bean != null && bean.isSucceed()) {
                    leave();
                } else if (bean != null) {
                    ToastUtil.toastCenter(SettingActivity.this, bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(SettingActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * 清除本地用户，通知地图界面回到未登录状态
     */
    private void leave() {
        UserRepository.getInstance().clearUser();
        RxBus.getInstance().post(new LogoutEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, non-OK results and missing data are ignored before any
        // request is made.
        if (requestCode != REQ_IDEN_CHANGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        String type = data.getStringExtra(IdenChangeActivity.RESULT_TYPE);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        hud.show();
        // The user read from the repository after the switch is posted with LoginEvent, and then
        // the screen closes.
        UserRepository.getInstance().changeIdenty(type, new UserRepository.ChangeIdentyCallBack() {
            @Override
            public void onChangeSuccess() {
                hud.dismiss();
                UserBean bean = UserRepository.getInstance().getUser().getUserBean();
                RxBus.getInstance().post(new LoginEvent(bean));
                finish();
            }

            @Override
            public void onChangeFail() {
                hud.dismiss();
                ToastUtil.toastCenter(SettingActivity.this, "切换身份失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is destroyed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
