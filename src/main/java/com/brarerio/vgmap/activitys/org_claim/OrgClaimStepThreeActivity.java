/*
 * Final step of the claim: it reads rbiid and orgid from the intent, then either submits an
 * 11-character phone number through the view model's LiveData, or on skip calls
 * mapsendMsgToCustomer with a Retrofit callback. A success on either path, or pressing back, posts
 * OrgClaimEvent on RxBus so subscribed claim screens finish, and this screen then closes. A
 * progress HUD is shown while the phone submission runs.
 */
package com.brarerio.vgmap.activitys.org_claim;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.OrgClaimStepThreeViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrgClaimStepThreeActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Intent extra keys read in onViewBindFinish.
     */
    public static final String ARG_RBIID = "rbiid";
    public static final String ARG_ORGID = "orgid";


    private String rbidid;
    private String orgid;

    private OrgClaimStepThreeViewModel viewModel;

    private KProgressHUD hud;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();


        hud = HUDUtils.create(this);

        // getStringExtra returns null when the extra is absent, and the value is passed on
        // unchanged.
        rbidid = getIntent().getStringExtra(ARG_RBIID);
        orgid = getIntent().getStringExtra(ARG_ORGID);

        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(OrgClaimStepThreeViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_claim_org_step_three;
    }


    @OnClick({R.id.tv_skip, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                toNext();
                break;
            case R.id.tv_skip:
                skip();
                break;
            default:
                break;
        }

    }

    private void skip() {
        viewModel.mapsendMsgToCustomer(rbidid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Retrofit gives a null body for error status codes or an empty body, and that
                // case gets the same network toast as onFailure.
                BaseResponseBean bean = response.body();
                hud.dismiss();
                if (bean == null) {
                    ToastUtil.toastCenter(OrgClaimStepThreeActivity.this, "当前网络不可用或连接不到服务器");
                } else if (bean.isSucceed()) {
                    // Posting before finish lets earlier claim screens subscribed to the event
                    // close too.
                    RxBus.getInstance().post(new OrgClaimEvent());
                    finish();
                } else {
                    ToastUtil.toastCenter(OrgClaimStepThreeActivity.this, bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(OrgClaimStepThreeActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back also posts the event, so leaving here closes the whole claim flow instead of
        // returning to earlier steps.
        RxBus.getInstance().post(new OrgClaimEvent());
        finish();
    }

    private void toNext() {
        String phone = etPhone.getText().toString();
        // Only the trimmed length is checked, and the untrimmed text is sent; for example
        // "12345678901 " passes and is submitted with the trailing space.
        if (phone.trim().length() != 11) {
            ToastUtil.toastCenter(this, "请输入正确的手机号!");
        } else {
            hud.show();
            LiveData<BaseResponseBean> liveData = viewModel.orgClaimAddSale(rbidid, phone, orgid);
            // The observer is attached only while the LiveData has none, so repeated taps on the
            // same LiveData instance do not stack duplicate callbacks.
            if (liveData != null && !liveData.hasObservers()) {
                liveData.observe(this, new Observer<BaseResponseBean>() {
                    @Override
                    public void onChanged(@Nullable BaseResponseBean baseResponseBean) {
                        // Dismissed on every outcome before the branches below.
                        hud.dismiss();
                        if (baseResponseBean == null) {
                            ToastUtil.toastCenter(OrgClaimStepThreeActivity.this, "当前网络不可用或连接不到服务器");
                        } else if (baseResponseBean.isSucceed()) {
                            ToastUtil.toastCenter(OrgClaimStepThreeActivity.this, "提交成功!");
                            RxBus.getInstance().post(new OrgClaimEvent());
                            finish();
                        } else {
                            ToastUtil.toastCenter(OrgClaimStepThreeActivity.this, baseResponseBean.errmsg);
                        }
                    }
                });
            }


        }
    }
}
