/*
 * Lets the user report an error about an organisation in one of three categories: basic info
 * (name, address, remark), GPS location, or business state (status plus remark). init parses the
 * organisation passed as JSON in "json_bean" and fills in its name and its coordinates in
 * sexagesimal form. The three category rows behave like radio buttons and switch which input panel
 * is visible. Text watchers, the status dialog and the location picker result call judgeCanCommit
 * to recolour the submit button. correctionError validates the chosen category, copies its inputs
 * into a CorrectionErrorData and sends them through CorrectionErrorDataSource, finishing on
 * success.
 */
package com.brarerio.vgmap.activitys.correction;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.CorrectionErrorData;
import com.brarerio.vgmap.data.CorrectionErrorDataSource;
import com.brarerio.vgmap.utils.CoverLatlngUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CorrectionErrorActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;

    @BindView(R.id.ck_basic_infor)
    CheckBox ckBasicInfor;

    @BindView(R.id.ll_basic_infor_ck)
    LinearLayout llBasicInforCk;

    @BindView(R.id.ck_gps_llocation)
    CheckBox ckGpsLlocation;

    @BindView(R.id.ll_gps_location_ck)
    LinearLayout llGpsLocationCk;

    @BindView(R.id.et_org_name)
    EditText etOrgName;

    @BindView(R.id.ck_business_state)
    CheckBox ckBusinessState;

    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    @BindView(R.id.ll_business_state_ck)
    LinearLayout llBusinessStateCk;

    @BindView(R.id.et_expli_address)
    EditText etExpliAddress;

    @BindView(R.id.et_basic_remarks)
    EditText etBasicRemarks;

    @BindView(R.id.tv_basic_et_num)
    TextView tvBasicEtNum;

    @BindView(R.id.ll_basic_infor)
    LinearLayout llBasicInfor;

    @BindView(R.id.rl_business_state)
    RelativeLayout rlBusinessState;

    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.ll_business_state)
    LinearLayout llBusinessState;

    @BindView(R.id.et_business_state_remarks)
    EditText etBusinessStateRemarks;

    @BindView(R.id.tv_business_et_num)
    TextView tvBusinessEtNum;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.rl_gps_location)
    RelativeLayout rlGpsLocation;

    @BindView(R.id.tv_gps)
    TextView tvGps;

    private DialogMultiSelect dialogMultiSelect;

    public final static String NOWSTATUS_TYPE_CLOSE = "00";
    public final static String NOWSTATUS_TYPE_LONG = "01";
    public final static String NOWSTATUS_TYPE_NOEXIS = "02";
    public final static String NOWSTATUS_TYPE_NOMAL = "03";

    /**
     * One of these codes is sent as errortype to tell which category was reported.
     */
    public final static String TYPE_BASIC = "00";//基本信息
    public final static String TYPE_GPS = "01";//GPS
    public final static String TYPE_BUSINESS = "02";//营业状态

    private String errortype;

    /**
     * Holds the values sent by correctionError. The request passes all five fields every time, so
     * fields not filled for the current category keep earlier values or stay null. nowstarus is
     * set only by the status dialog.
     */
    private CorrectionErrorData correctionErrorData;

    private KProgressHUD hud;

    private OrgDetailBean.InfoBean bean;

    /**
     * Stored as "longitude,latitude", the same order as rbigps. Being static, it is shared by all
     * instances of the activity.
     */
    public static String gps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_correction_error;
    }

    @Override
    protected void init() {
        super.init();
        mViewModel=new CorrectionErrorDataSource();
        hud= HUDUtils.create(this);
        correctionErrorData = new CorrectionErrorData();
        // If the extra is missing, Gson returns null here and init stops with a
        // NullPointerException.
        bean=new Gson().fromJson(getIntent().getStringExtra("json_bean"),OrgDetailBean.InfoBean.class);
        if (bean==null)
            throw new NullPointerException("没有传入正确的json");

        // Each watcher updates both counters and re-checks the submit state, so typing in either
        // remark field refreshes everything.
        etBasicRemarks.addTextChangedListener(new EditOnclick());
        etBusinessStateRemarks.addTextChangedListener(new EditOnclick());

        initview();
    }

    @Override
    protected String getTitleText() {
        return "纠错界面";
    }

    private void initview() {
        ckBasicInfor.setChecked(true);
        llBasicInfor.setVisibility(View.VISIBLE);
        etOrgName.setText(bean.rbioname);
        // rbigps must hold two comma-separated numbers, or the parsing below throws. Index 1 is
        // the latitude and index 0 the longitude. For example, "116.39,39.91" displays N for 39.91
        // and E for 116.39.
        array = bean.rbigps.split(",");
        gps = bean.rbigps;
        // The check boxes are disabled so that taps reach only the surrounding rows, whose click
        // handler keeps exactly one box checked.
        ckBasicInfor.setEnabled(false);
        ckGpsLlocation.setEnabled(false);
        ckBusinessState.setEnabled(false);
        tvGps.setText("N" + CoverLatlngUtil.convertToSexagesimal(Double.parseDouble(array[1])) + "," + "E" + CoverLatlngUtil.convertToSexagesimal(Double.parseDouble(array[0])));
        // Hides the keyboard for every text field before closing, since any of them may hold
        // focus.
        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyBoard(CorrectionErrorActivity.this, etBasicRemarks);
                KeyboardUtils.hideKeyBoard(CorrectionErrorActivity.this, etBusinessStateRemarks);
                KeyboardUtils.hideKeyBoard(CorrectionErrorActivity.this, etExpliAddress);
                KeyboardUtils.hideKeyBoard(CorrectionErrorActivity.this, etOrgName);
                finish();
            }
        });
    }

    @OnClick({R.id.tv_commit, R.id.ll_basic_infor_ck, R.id.ll_gps_location_ck, R.id.ll_business_state_ck, R.id.rl_business_state,R.id.rl_gps_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                correctionError();
                break;
            case R.id.ll_gps_location_ck:
                // Acts only when this row isn't already selected. Tapping the selected row again
                // changes nothing, so one category always stays checked.
                if (!ckGpsLlocation.isChecked()) {
                    ckBasicInfor.setChecked(false);
                    ckGpsLlocation.setChecked(true);
                    ckBusinessState.setChecked(false);
                    viewvisiorgone();

                }
                break;
            case R.id.ll_business_state_ck:
                if (!ckBusinessState.isChecked()) {
                    ckBasicInfor.setChecked(false);
                    ckGpsLlocation.setChecked(false);
                    ckBusinessState.setChecked(true);
                    viewvisiorgone();
                }
                break;
            case R.id.ll_basic_infor_ck:
                if (!ckBasicInfor.isChecked()) {
                    ckBasicInfor.setChecked(true);
                    ckGpsLlocation.setChecked(false);
                    ckBusinessState.setChecked(false);
                    viewvisiorgone();
                }
                break;
            case R.id.rl_business_state:
                showSelectIdenty();
                break;
            case R.id.rl_gps_location:
                // The picker starts at the organisation's original coordinates from array, not at
                // a newly picked point. Request code 2 is matched in onActivityResult.
                Intent intent = new Intent(this, GpsActivity.class);
                intent.putExtra("la",array[1]);
                intent.putExtra("lo",array[0]);
                intent.putExtra("address",bean.rbiaddress);
                intent.putExtra("CorrectionErrorActivityFlg",true);
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * The order matters: the dialog maps the clicked position to a status code. For example,
     * position 1 becomes "01".
     */
    final String[] statusItems = new String[]{"正常营业", "已关闭/暂停营业", "尚未营业", "商户不存在"};

    private String[] array;

    private CorrectionErrorDataSource mViewModel;

    /**
     * Only recolours the submit button; submitting is still possible and correctionError repeats
     * the checks. For business state only the remark is tested, not whether a status was chosen.
     */
    private void judgeCanCommit() {
        if (ckBasicInfor.isChecked()) {
            String s1 = etOrgName.getText().toString();
            String s2 = etExpliAddress.getText().toString();
            String s3 = etBasicRemarks.getText().toString();
            if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2) && !TextUtils.isEmpty(s3)) {
                tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_001);
            } else {
                tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_104);
            }
        } else if (ckGpsLlocation.isChecked()) {
            if (TextUtils.isEmpty(gps))
                tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_104);
            else tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_001);
        } else {
            if (TextUtils.isEmpty(etBusinessStateRemarks.getText().toString())) {
                tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_104);
            } else tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_001);
        }

    }

    /**
     * The category follows the checked box, and anything other than basic info or GPS is treated
     * as business state. A failed check shows a toast and returns before the progress HUD appears.
     */
    private void correctionError() {
        if (ckBasicInfor.isChecked()) {
            errortype = TYPE_BASIC;
            String s1 = etOrgName.getText().toString();
            String s2 = etExpliAddress.getText().toString();
            String s3 = etBasicRemarks.getText().toString();
            if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2) || TextUtils.isEmpty(s3)) {
                ToastUtil.toastCenter(this, "请将信息填写完整!");
                return;
            }
            correctionErrorData.oname = s1;
            correctionErrorData.address = s2;
            correctionErrorData.errormsg = s3;
        } else if (ckGpsLlocation.isChecked()) {
            errortype = TYPE_GPS;
            if (TextUtils.isEmpty(gps)) {
                ToastUtil.toastCenter(this, "请选择定位!");
                return;
            }
            correctionErrorData.gps = gps;
        } else {
            errortype = TYPE_BUSINESS;
            String s1 = etBusinessStateRemarks.getText().toString();
            if (TextUtils.isEmpty(s1)) {
                ToastUtil.toastCenter(this, "请填写信息!");
                return;
            }

            correctionErrorData.errormsg = s1;
        }

        hud.show();
        mViewModel.correctionError(String.valueOf(bean.rbiid), errortype, correctionErrorData.gps,
                correctionErrorData.oname, correctionErrorData.address, correctionErrorData.errormsg, correctionErrorData.nowstarus, new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        // Retrofit gives a null body for non-success HTTP codes. The HUD is then
                        // dismissed and no message is shown.
                        BaseResponseBean baseResponseBean = response.body();
                        hud.dismiss();
                        if (baseResponseBean != null) {
                            if (baseResponseBean.isSucceed()) {
                                ToastUtil.toastCenter(CorrectionErrorActivity.this, "提交成功");
                                finish();
                            } else ToastUtil.toastCenter(CorrectionErrorActivity.this,baseResponseBean.errmsg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        hud.dismiss();
                        ToastUtil.toastCenter(CorrectionErrorActivity.this, "当前网络不可用或连接不到服务器");
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepts a successful result from the picker started with request code 2. Missing
        // coordinate extras default to 0.
        if (2 == requestCode && RESULT_OK == resultCode) {
            double la = data.getDoubleExtra("result_latitude", 0);
            double lo = data.getDoubleExtra("result_longitude", 0);
            // Keeps the "longitude,latitude" order of rbigps. array is not updated, so reopening
            // the picker starts from the original point again.
            gps = lo + "," + la;
            tvGps.setText("N" + CoverLatlngUtil.convertToSexagesimal(la) + "," + "E" + CoverLatlngUtil.convertToSexagesimal(lo));
            judgeCanCommit();
        }
    }

    /**
     * Shows the panel for whichever box is checked and hides the other two.
     */
    private void viewvisiorgone() {
        if (ckBasicInfor.isChecked()) {
            rlGpsLocation.setVisibility(View.GONE);
            llBusinessState.setVisibility(View.GONE);
            llBasicInfor.setVisibility(View.VISIBLE);
        } else if (ckGpsLlocation.isChecked()) {
            rlGpsLocation.setVisibility(View.VISIBLE);
            llBusinessState.setVisibility(View.GONE);
            llBasicInfor.setVisibility(View.GONE);
        } else if (ckBusinessState.isChecked()) {
            rlGpsLocation.setVisibility(View.GONE);
            llBusinessState.setVisibility(View.VISIBLE);
            llBasicInfor.setVisibility(View.GONE);
        }
    }

    private class EditOnclick implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counters show the trimmed length out of 150. For example, "  ab " shows "2/150".
            tvBusinessEtNum.setText(etBusinessStateRemarks.getText().toString().trim().length() + "/150");
            tvBasicEtNum.setText(etBasicRemarks.getText().toString().trim().length() + "/150");
            // At 151 or more trimmed characters, the field is disabled and made unfocusable. No
            // code here turns it back on.
            if (etBasicRemarks.getText().toString().trim().length()>150){
                etBasicRemarks.setFocusable(false);
                etBasicRemarks.setEnabled(false);
            }
            if (etBusinessStateRemarks.getText().toString().trim().length()>150){
                etBusinessStateRemarks.setFocusable(false);
                etBusinessStateRemarks.setEnabled(false);
            }
            judgeCanCommit();
        }
    }

    private void showSelectIdenty() {
        // The dialog is built once on first use and reused on later taps.
        if (dialogMultiSelect ==null)
            dialogMultiSelect =new DialogMultiSelect(this, statusItems, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    tvState.setText(statusItems[position]);
                    // Runs before nowstarus is set, which is harmless because judgeCanCommit never
                    // reads it.
                    judgeCanCommit();
                    dialogMultiSelect.dismiss();
                    // Positions 0 to 3 map to codes "00" to "03" in the order of statusItems.
                    switch (position) {
                        case 0://正常营业
                            correctionErrorData.nowstarus = "00";
                            break;
                        case 1://已关闭/暂停营业
                            correctionErrorData.nowstarus = "01";
                            break;
                        case 2://尚未营业
                            correctionErrorData.nowstarus = "02";
                            break;
                        case 3://商户不存在
                            correctionErrorData.nowstarus = "03";
                            break;
                        default:
                            break;
                    }
                }
            });
        dialogMultiSelect.show();
    }
}
