/*
 * Checks the two password entries, resets the password on the server and then starts a login.
 * mLoginPhone links the reset to the later user update: it is set only after a successful reset
 * and cleared by the first non-null update that follows. Updates that arrive with no pending login
 * are ignored, and every callback stops early once the view reports itself finished.
 */
package com.brarerio.vgmap.activitys.forget_pwd.reset_pwd;

import android.text.TextUtils;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the new password, then logs in with it: the login's answer comes back through the user
 * LiveData. A good login goes to the main screen; a failed one to the password login screen.
 */
public class ResetPwdPresenter implements ResetPwdContract.Presenter {
    private ResetPwdContract.View mView;
    /**
     * Phone of the login this screen started; null while none is on its way.
     */
    private String mLoginPhone;

    /**
     * Registers itself with the view at construction, so the view holds its presenter before start
     * is called.
     */
    public ResetPwdPresenter(ResetPwdContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The button starts disabled because both fields begin empty; onTextChange turns it on
        // later.
        mView.setSendButtonEnable(false);
    }

    @Override
    public void onTextChange(String pwd, String pwdSure) {
        // Enabled once both fields are non-empty, even if they differ; equality is checked only on
        // tap.
        mView.setSendButtonEnable(!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwdSure));
    }

    @Override
    public void onUserClickSure(final String phone, final String pwd, String pwdSure) {
        // Checked again here so the result does not depend on the button state.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdSure)) {
            mView.toastMsg("请输入新密码");
            return;
        }
        // The comparison is exact and nothing is trimmed, so "abc" and "abc " count as different.
        if (!pwd.equals(pwdSure)) {
            mView.toastMsg("两次输入的密码不一致");
            return;
        }
        // The HUD stays up across both the reset and the login that follows. It is dismissed here
        // on a failed reset, or when the login result arrives.
        mView.showHud();
        UserRepository.getInstance().resetPwd(phone, pwd, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                if (mView.isViewFinish()) {
                    return;
                }
                BaseResponseBean bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    // Set before the login starts, so the user update that the login produces is
                    // recognised in onReceviceUserLiveData.
                    mLoginPhone = phone;
                    // No callback is passed; the outcome comes back through
                    // onReceviceUserLiveData.
                    UserRepository.getInstance().loginByPwd(phone, pwd);
                } else {
                    mView.disMissHud();
                    mView.toastMsg(bean == null ? "当前网络不可用或连接不到服务器" : bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                if (mView.isViewFinish()) {
                    return;
                }
                mView.disMissHud();
                mView.toastMsg("当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    public void onReceviceUserLiveData(UserBean bean) {
        // A null mLoginPhone means no login from this screen is pending, so the update is skipped;
        // a null bean is skipped too, and mLoginPhone stays set for the next one.
        if (mLoginPhone == null || bean == null || mView.isViewFinish()) {
            return;
        }
        String phone = mLoginPhone;
        // Cleared before acting, so a repeated delivery cannot navigate twice.
        mLoginPhone = null;
        mView.disMissHud();
        if (bean.isSucceed()) {
            mView.toMainActivity();
            mView.finishActivity();
        } else {
            mView.toastMsg(bean.errmsg);
            // The phone from the reset is handed to the login screen.
            mView.toLoginActivity(phone);
        }
    }
}
