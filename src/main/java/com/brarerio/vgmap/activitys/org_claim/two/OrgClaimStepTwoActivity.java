/*
 * Finishes an organisation claim by collecting a phone number and SMS code, sending the claim, and
 * moving on to step three. onViewBindFinish restores the claim from the intent, sets up a
 * 60-second resend countdown, and adds text watchers that recolour the two buttons as the user
 * types. Clicks go to toGetCode, which requests an SMS and starts the countdown, or to toNext,
 * which validates the input, writes it into claimInfoData and posts the claim through the view
 * model. A bus subscription closes the activity when OrgClaimEvent arrives. onDestroy releases
 * that subscription and cancels the timer.
 */
package com.brarerio.vgmap.activitys.org_claim.two;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_claim.OrgClaimStepThreeActivity;
import com.brarerio.vgmap.activitys.org_claim.one.OrgClaimStepOneActivity;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgClaimResponseBean;
import com.brarerio.vgmap.data.ClaimInfoData;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.OrgClaimStepTwoViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

/**
 * Second step: verifies the phone by SMS code and submits the claim built in step one. On success
 * it opens step three.
 */
public class OrgClaimStepTwoActivity extends MVVMActivity<OrgClaimStepTwoViewModel> {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.et_phone)
    TextInputEditText etPhone;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.et_code)
    TextInputEditText etCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Progress dialog used only around the claim submission. It is shown before the request and
     * dismissed in both callbacks. The SMS request does not use it.
     */
    private KProgressHUD hud;

    /**
     * Created from the intent JSON. toNext writes phone and code into it before sending it, and
     * its rbiid is passed on to step three.
     */
    private ClaimInfoData claimInfoData;

    /**
     * Taken from the intent under the literal key "rbiname", so the key must match the sender's.
     * It is shown in tvHint and passed unchanged to step three.
     */
    private String rbiname;
    /**
     * Started by each accepted toGetCode call and cancelled in onDestroy.
     */
    private TimeContentDownManager myCountDownTimer;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        hud = HUDUtils.create(this);
        // Step three posts OrgClaimEvent when the flow ends. That closes this screen, since it is
        // not finished when step three opens.
        rxBusRegister();

        String jsondata = getIntent().getStringExtra(OrgClaimStepOneActivity.CLAIM_DATA);
        // Rebuilds the claim data serialized by OrgClaimStepOneActivity.clickNext under
        // CLAIM_DATA.
        claimInfoData = new Gson().fromJson(jsondata, ClaimInfoData.class);

        rbiname = getIntent().getStringExtra("rbiname");
        tvHint.setText(rbiname);

        // 60000 ms total with a 1000 ms tick, giving 60 one-second updates on tvGetCode.
        myCountDownTimer = new TimeContentDownManager(60000, 1000, tvGetCode);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers call this, so the Next colour reflects both fields after an edit
                // to either one.
                toCheckNextButtonState();
                // Trim removes only outer whitespace, so "138 0000000" counts as 11 characters.
                // Only the background changes here. toGetCode checks the length again, so a grey
                // button can still be clicked.
                if (etPhone.getText().toString().trim().length() == 11) {  //手机号满11位, 启用
                    tvGetCode.setBackgroundResource(R.drawable.bg_c_2_f_001);
                } else {
                    tvGetCode.setBackgroundResource(R.drawable.bg_c_2_f_104);
                }
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                toCheckNextButtonState();
            }
        });
    }

    @Override
    protected OrgClaimStepTwoViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(OrgClaimStepTwoViewModel.class);
    }

    private void rxBusRegister() {
        // The error callback does nothing with the throwable. Only the event callback has an
        // effect.
        Subscription subscription = RxBus.getInstance()
                .doSubscribe(OrgClaimEvent.class,
                        orgClaimEvent -> {
                            finish();

                        },
                        throwable -> {
                        });

        // The subscription is keyed by this activity, which lets onDestroy remove it with
        // unSubscribe(this).
        RxBus.getInstance().addSubscription(this, subscription);
    }

    private void toCheckNextButtonState() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Highlights only for an 11-character phone and a 6-character code. toNext accepts any
        // non-empty code, so this colour is a hint, not a gate.
        if (phone.length() == 11 && code.length() == 6) {
            tvNext.setBackgroundResource(R.drawable.bg_c_2_f_001);
        } else {
            tvNext.setBackgroundResource(R.drawable.bg_c_2_f_104);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_claim_org_step_two;
    }


    /**
     * ButterKnife sends clicks from both views to this one method, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.tv_next, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                toNext();
                break;
            case R.id.tv_get_code:
                toGetCode();
                break;
            default:
                break;
        }

    }

    /**
     * The phone is checked before the code, so one toast shows only the first problem. For
     * example, phone "13800000000" with code "12" passes here, even though Next stays grey because
     * the code is not 6 characters.
     */
    private void toNext() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (phone.trim().length() != 11) {
            ToastUtil.toastCenter(this, "请输入正确的手机号!");
        } else if (code.trim().length() == 0) {
            ToastUtil.toastCenter(this, "请输入验证码!");
        } else {
            // The dialog shows only after validation passes. Each callback dismisses it, so the
            // screen is blocked just for the request.
            hud.show();

            // The untrimmed values are stored; trimming was used only for validation.
            claimInfoData.verificationcode = code;
            claimInfoData.phone = phone;
            mViewModel.orgClaim(claimInfoData, new Callback<OrgClaimResponseBean>() {
                @Override
                public void onResponse(Call<OrgClaimResponseBean> call, Response<OrgClaimResponseBean> response) {
                    hud.dismiss();
                    // Retrofit leaves body() null for non-2xx HTTP statuses, and that case falls
                    // through to the generic failure toast.
                    if (response.body() != null) {
                        if (response.body().isSucceed()) {
                            // Calls refreshLogin with the phone just submitted and the
                            // repository's current auth id, before the success toast and the
                            // navigation.
                            UserRepository.getInstance().refreshLogin(phone, UserRepository.getInstance().getAuthId(), null);
                            ToastUtil.toastCenter(OrgClaimStepTwoActivity.this, "认领申请提交成功!");
                            Intent intent = new Intent(OrgClaimStepTwoActivity.this, OrgClaimStepThreeActivity.class);
                            // Step three needs orgid from this response and rbiid from step one
                            // for its add-sale and skip requests.
                            intent.putExtra(OrgClaimStepThreeActivity.ARG_ORGID, response.body().orgid);
                            intent.putExtra(OrgClaimStepThreeActivity.ARG_RBIID, claimInfoData.rbiid);
                            // This screen is not finished here. It stays on the stack until step
                            // three posts OrgClaimEvent.
                            intent.putExtra("rbiname", rbiname);
                            startActivity(intent);
                        } else {
                            // A rejected claim shows the server's errmsg text as it was returned,
                            // and the user stays on this screen to retry.
                            ToastUtil.toastCenter(OrgClaimStepTwoActivity.this, response.body().errmsg);
                        }

                    } else {
                        ToastUtil.toastCenter(OrgClaimStepTwoActivity.this, "认领申请提交失败!");
                    }
                }

                @Override
                public void onFailure(Call<OrgClaimResponseBean> call, Throwable t) {
                    hud.dismiss();
                    // Network and conversion failures show the exception's own message rather than
                    // a fixed text.
                    ToastUtil.toastCenter(OrgClaimStepTwoActivity.this, t.getMessage());
                }
            });
        }
    }

    /**
     * The phone check matches toNext's: exactly 11 characters after trimming. The isEmpty test
     * catches an empty field before the length test.
     */
    private void toGetCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || phone.trim().length() != 11) {
            ToastUtil.toastCenter(this, "请输入正确的手机号");
        } else {
            // The countdown starts as soon as the request is sent, whatever its outcome.
            tvGetCode.setBackgroundResource(R.drawable.bg_c_2_f_104);  //倒计时环节不可用
            myCountDownTimer.start();  //  开始计时
            // The raw, untrimmed phone string is sent with the SMS request.
            mViewModel.getCode(phone, "01", new Callback<BaseResponseBean>() {
                @Override
                public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                    BaseResponseBean bean = response.body();
                    // A null body here, which comes from a non-2xx status, shows no toast at all.
                    // The user is left with only the running countdown.
                    if (bean != null) {
                        if (bean.isSucceed()) {
                            Toast.makeText(OrgClaimStepTwoActivity.this, "发送成功!", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OrgClaimStepTwoActivity.this, "请求失败：" + bean.errmsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                    // Any transport failure shows this fixed text instead of the exception
                    // message.
                    Toast.makeText(OrgClaimStepTwoActivity.this, "当前网络不可用或连接不到服务器", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the OrgClaimEvent subscription registered under this activity.
        RxBus.getInstance().unSubscribe(this);
        // The timer is created in onViewBindFinish. The null guard covers the activity being
        // destroyed before that method ran.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }


}
