/*
 * Final step of adding an organization: it collects an optional phone number and a referral
 * source, then passes them to the presenter as either a normal commit or a skip. The organization
 * data arrives serialized in the launching intent and is handed to the presenter in init, with the
 * source defaulted to the first option. The presenter drives the screen back through the contract
 * methods: toasts, button states, the progress HUD and finishing. After a submit,
 * showEnsureReminder may chain into a credit-guarantee dialog, whose request goes through the
 * presenter with a callback handled here.
 */
package com.brarerio.vgmap.activitys.add_org.five;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.one.AddOrgBasicInfoActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrgBasicInforActivityFive extends BaseActivity implements AddOrgBasicInfoFiveContract.View {

    /**
     * Value of the response's minsurance field that opens the reminder dialog; any other value,
     * including null, goes straight to the success toast and finish.
     */
    public static final String CLIAM_MINSURANCE_YES = "00";
    public static final String CLIAM_MINSURANCE_NO = "01";

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_source)
    TextView tvSource;

    /**
     * Assigned only in setPresenter; commit and the dialog callbacks dereference it, so it must be
     * set before the user can click.
     */
    private AddOrgBasicInfoFiveContract.Presenter mPresenter;

    /**
     * Selectable referral sources; the index picked in the dialog maps into this array, and
     * element 0 is the default set in init.
     */
    private final String[] dadasource = {"星桥销售人员", "学员家长", "同行介绍", "广告媒体", "朋友介绍"};

    private DialogMultiSelect dialogMultiSelect;
    private KProgressHUD hud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_basic_infor_five;
    }

    @Override
    protected void init() {
        super.init();
        hud = HUDUtils.create(this);

        AddOrgBasicInforData data = (AddOrgBasicInforData)
                getIntent().getSerializableExtra(AddOrgBasicInfoActivity.ADD_ORG_BASIC_INFOR);
        // The default is written into both the data and the label, so a commit without opening the
        // picker still sends the first option.
        data.recomfrom = dadasource[0];
        tvSource.setText(dadasource[0]);
        // The instance is not kept here; mPresenter is filled only when setPresenter is called.
        new AddOrgBasicInfoFivePresenter(this, data);
    }

    @OnClick({R.id.tv_commit, R.id.rl_select_source, R.id.tv_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                commit(true);
                // Disabling skip after the call blocks a second skip submission; within this class
                // only setTvSkipEnableState turns it back on.
                tvSkip.setEnabled(false);
                break;
            case R.id.tv_commit:
                commit(false);
                break;
            case R.id.rl_select_source:
                showSelectIdenty();
                break;
            default:
                break;
        }
    }

    private void commit(boolean isSkip) {
        // The source is read from the label, so it is whichever dadasource entry was last shown;
        // the phone is trimmed, so input of only spaces arrives as empty.
        mPresenter.commit(isSkip, etPhone.getText().toString().trim(), tvSource.getText().toString());
    }

    @Override
    public void toastCenter(@NonNull String msg) {
        ToastUtil.toastCenter(this, msg);
    }

    @Override
    public void setCommitButtonEnableState(boolean isEnable) {
        tvCommit.setEnabled(isEnable);
    }

    @Override
    public void setHudShowing(boolean isShow) {
        if (isShow)
            hud.show();
        else
            hud.dismiss();
    }

    @Override
    public void setTvSkipEnableState(boolean isEnable) {
        tvSkip.setEnabled(isEnable);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showEnsureReminder(AddOrgResponseBean response) {
        // Only the exact value CLIAM_MINSURANCE_YES opens the reminder; choosing to ensure moves
        // on to the credit dialog, while pass or close both end the flow as a success.
        if(TextUtils.equals(response.minsurance,CLIAM_MINSURANCE_YES)){
            DialogUtil.showEnsureReminder(this, response.organization.oname,
                    response.organization.address, new DialogUtil.showEnsureReminderCallBack() {
                        @Override
                        public void ensureOnClick() {
                            showgetCreditEnsureDialog(response);
                        }

                        @Override
                        public void passOnclick() {
                            toastCenter("提交成功!");
                            finish();
                        }

                        @Override
                        public void closeOnClick() {
                            toastCenter("提交成功!");
                            finish();
                        }
                    });
        } else {
            toastCenter("提交成功!");
            finish();
        }
    }


    private void showgetCreditEnsureDialog(final AddOrgResponseBean response) {
        DialogUtil.showgetCreditEnsureDialog(this, new DialogUtil.showgetCreditEnsureCallBack() {
            @Override
            public void closeOnClick() {
                finish();
            }

            @Override
            public void onCmiitClick(String mobile) {
                // The request sends the auth id, the nested organization's orgid, the response's
                // top-level orgid and the mobile typed into the dialog.
                mPresenter.orgmutualcreditensure(UserRepository.getInstance().getAuthId(),
                        response.organization.orgid, response.orgid, mobile,
                        new Callback<BaseResponseBean>() {
                            @Override
                            public void onResponse(@NonNull Call<BaseResponseBean> call,
                                                   @NonNull Response<BaseResponseBean> response) {
                                // Inside this callback, response is the Retrofit reply, shadowing
                                // the outer AddOrgResponseBean; the isFinishing check skips all UI
                                // work if the screen is already closing.
                                if (!isFinishing()) {
                                    if (response.body() == null) {
                                        toastCenter("当前网络不可用或连接不到服务器");
                                    } else if (response.body().isSucceed()) {
                                        DialogUtil.dismissEnsureDialog();
                                        toastCenter("提交成功");
                                        finish();
                                    } else {
                                        toastCenter(response.body().errmsg);
                                    }
                                    // Reached after all three branches (no body, success, error
                                    // message), so the HUD is dismissed whatever the server
                                    // answered.
                                    hud.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                if (!isFinishing()) {
                                    toastCenter("当前网络不可用或连接不到服务器");
                                    hud.dismiss();
                                }
                            }
                        });
            }
        });
    }


    private void showSelectIdenty() {
        // The dialog is built once and reused on later taps.
        if (dialogMultiSelect == null) {
            dialogMultiSelect = new DialogMultiSelect(this, dadasource,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            tvSource.setText(dadasource[position]);
                            dialogMultiSelect.dismiss();

                            // The presenter gets the index after the label is updated, so both
                            // reflect the same entry.
                            mPresenter.updateSourceTypeWithClickIndex(position, dadasource);
                        }
                    });
        }

        dialogMultiSelect.show();
    }

    @Override
    public void setPresenter(AddOrgBasicInfoFiveContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

}
