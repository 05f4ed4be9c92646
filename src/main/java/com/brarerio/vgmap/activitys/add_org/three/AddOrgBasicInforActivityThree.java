/*
 * Hosts the third add-organization step: phone, code, identity and name inputs feed the presenter,
 * which either submits or returns the data through toFourActivity. initViews reads the data from
 * the intent, presets roleid to "09" to match the first identity option, and builds the presenter,
 * which sets mPresenter through setPresenter. Text watchers and the identity dialog recolor the
 * buttons through judgeBtnColor. An AddOrgEvent on RxBus closes the screen, and onDestroy drops
 * that subscription and cancels the countdown.
 */
package com.brarerio.vgmap.activitys.add_org.three;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.four.AddOrgBasicInforActivityFour;
import com.brarerio.vgmap.activitys.add_org.one.AddOrgBasicInfoActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeContentDownManager;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.DialogMultiSelect;

import rx.Subscription;
import rx.functions.Action1;

public class AddOrgBasicInforActivityThree extends BaseActivity implements AddOrgBasicInfoThreeContract.View{

    @BindView(R.id.et_phone)        EditText etOrgPhone;
    @BindView(R.id.et_org_code)     EditText etOrgCode;
    @BindView(R.id.tv_org_code)     TextView tvOrgCode;
    @BindView(R.id.rl_iden_select)  RelativeLayout rlIdenSelect;
    @BindView(R.id.rl_next)         RelativeLayout rlNext;
    @BindView(R.id.tv_org_iden)     TextView tvOrgIden;
    @BindView(R.id.tv_next)         TextView tvNext;
    @BindView(R.id.et_org_phone)    EditText etName;
    @BindView(R.id.tv_2)            TextView tvNameStar;

    private AddOrgBasicInfoThreeContract.Presenter mPresenter;
    /**
     * Identity options in dialog order; each index goes to changeRoleIdWithUserClickIndex, so
     * reordering them changes which role id is picked.
     */
    private  String[] dadasource  ={"机构法人/老板/店长","机构一般管理人员","学员/家长/路人"};
    private TimeContentDownManager myCountDownTimer ;
    private DialogMultiSelect dialogMultiSelect;
    private KProgressHUD hud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_basic_infor_three;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The intent must carry the data under ADD_ORG_BASIC_INFOR, since roleid is written to it
        // at once.
        AddOrgBasicInforData addOrgBasicInforData =(AddOrgBasicInforData) getIntent().getSerializableExtra(AddOrgBasicInfoActivity.ADD_ORG_BASIC_INFOR);
        // Matches dialog position 0, so a name is required until the user picks another identity.
        addOrgBasicInforData.roleid = "09";
        // The presenter registers itself via setPresenter, so mPresenter is usable from here on,
        // including by the watchers added below.
        new AddOrgBasicInfoThreePresenter(this, addOrgBasicInforData);
        rxBusRegister();
        etOrgPhone.addTextChangedListener(new EditOnclick());
        etOrgCode.addTextChangedListener(new EditOnclick());
        etName.addTextChangedListener(new EditOnclick());
        // A 60000 ms countdown in 1000 ms steps tied to the code button; toGetCode starts it and
        // onDestroy cancels it.
        myCountDownTimer = new TimeContentDownManager(60000L,1000L,tvOrgCode);

        hud = HUDUtils.create(this);
    }

    private void rxBusRegister(){
        // Any AddOrgEvent finishes this screen, including the one showOrgAddHint posts; errors are
        // ignored. The subscription is stored under this activity so onDestroy can remove it.
        Subscription subscription = RxBus.getInstance().doSubscribe(
                AddOrgEvent.class,
                new Action1<AddOrgEvent>() {
                    @Override
                    public void call(AddOrgEvent addOrgEvent) {
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }
        );
        RxBus.getInstance().addSubscription(this,subscription);
    }


    @OnClick({R.id.rl_next, R.id.tv_org_code, R.id.rl_iden_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_next:
                onUserClickToNext();
                break;
            case R.id.tv_org_code://获取验证码
                toGetCode();
                break;
            case R.id.rl_iden_select://选择身份
                showSelectIdenty();
                break;
        }
    }

    private void toGetCode(){
        String phone = etOrgPhone.getText().toString();
        // Only a phone of 11 characters after trimming starts the countdown and requests a code
        // with status "01". The background changes before the request returns.
        if (!TextUtils.isEmpty(phone) && phone.trim().length() == 11) {
            tvOrgCode.setBackgroundResource(R.drawable.bg_c_2_f_106);
            myCountDownTimer.start();
            mPresenter.getCode(phone,"01");
        } else {
            ToastUtil.toastCenter(AddOrgBasicInforActivityThree.this, "请输入正确的手机号");
        }
    }
    @Override
    public void setPresenter(AddOrgBasicInfoThreeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void judgeBtnColor() {
        // The code button is highlighted only when the phone has 11 characters and its label reads
        // "获取验证码"; any other label keeps it grey.
        if (etOrgPhone.getText().toString().length() == 11 && TextUtils.equals(tvOrgCode.getText().toString(), "获取验证码"))
        {
            tvOrgCode.setBackgroundResource(R.drawable.bg_coloraccent_r_2);
        } else{
            tvOrgCode.setBackgroundResource(R.drawable.bg_c_2_f_104);
        }
        if (etOrgPhone.getText().toString().length() == 11 && etOrgCode.getText().toString().length() == 6) {
            tvNext.setBackgroundResource(R.drawable.bg_coloraccent_r_2);
        }

        // Next is highlighted when the phone has 11 characters, the code has 6, and either roleid
        // is empty or the name is filled. For example, with an 11-character phone, a 6-digit code
        // and a blank name, Next stays grey under "09" and lights up after position 2 is chosen.
        // Only the background changes; clicks are not blocked.
        if (etOrgPhone.getText().toString().length() == 11 && etOrgCode.getText().toString().length() == 6 &&
                (TextUtils.isEmpty(mPresenter.getRoleid()) || (!TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(mPresenter.getRoleid())))
                        ) {
            tvNext.setBackgroundResource(R.drawable.bg_coloraccent_r_2);
        } else {
            tvNext.setBackgroundResource(R.drawable.bg_c_2_f_104);
        }

    }
    
    private void onUserClickToNext(){
        // Only the name is enforced, and only for a non-empty roleid; phone and code are passed on
        // as typed.
        if (TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(mPresenter.getRoleid())) {
            ToastUtil.toastCenter(AddOrgBasicInforActivityThree.this, "请输入您的真实姓名");
            return;
        }
        mPresenter.checkCodeThanCommit(etOrgPhone.getText().toString(), etOrgCode.getText().toString(), etName.getText().toString());
    }
    /**
     * Reruns judgeBtnColor after each edit of phone, code or name.
     */
    private class EditOnclick implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            judgeBtnColor();
        }
    }

    private void showSelectIdenty(){
        // The dialog is built once and reused. Its listener updates the label, then the role id,
        // then the colors, so judgeBtnColor reads the new roleid.
        if(dialogMultiSelect==null) {
            dialogMultiSelect = new DialogMultiSelect(this, dadasource, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    tvOrgIden.setText(dadasource[position]);
                    dialogMultiSelect.dismiss();
                    // Positions 0 and 1 continue to step four, so they show the name star and
                    // "下一步". Position 2 submits directly, so it hides the star and reads "完成".
                    switch (position) {
                        case 0:
                            tvNameStar.setVisibility(View.VISIBLE);
                            tvNext.setText("下一步");
                            break;
                        case 1:
                            tvNameStar.setVisibility(View.VISIBLE);
                            tvNext.setText("下一步");
                            break;
                        case 2:
                            tvNameStar.setVisibility(View.INVISIBLE);
                            tvNext.setText("完成");
                            break;
                    }
                    mPresenter.changeRoleIdWithUserClickIndex(position);
                    judgeBtnColor();
                }
            });
        }
        dialogMultiSelect.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in rxBusRegister and stops the countdown so neither
        // outlives the activity.
        RxBus.getInstance().unSubscribe(this);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    @Override
    public void setHudShowing(boolean isShowing) {
        if(isShowing){
            hud.show();
        }else{
            hud.dismiss();
        }
    }

    @Override
    public void toastCenter(@NonNull String hint) {
        ToastUtil.toastCenter(this, hint);
    }

    @Override
    public void showOrgAddHint() {

        // The dialog appears only outside the sale identity; otherwise the disabled next controls
        // are the only change. Confirming posts AddOrgEvent, which finishes any subscribed screen,
        // then finishes this one.
        if(!UserRepository.getInstance().isSaleIdenty()) {
            DialogUtil.getInstance().showCommitSuccesDialog(AddOrgBasicInforActivityThree.this, R.mipmap.succes_ico, "提交成功", "您登记的机构已成功提交，审核通过后将在地图中显示", "我知道了"
                    , new DialogUtil.ShowCommitSuccesCallBack() {
                        @Override
                        public void commit() {
                            DialogUtil.dissmiss();
                            RxBus.getInstance().post(new AddOrgEvent());
                            finish();
                        }
                    });
        }
    }

    @Override
    public void setTvNextEnable(boolean bool) {
        // Both the label and its parent are toggled because the click is bound to rl_next.
        tvNext.setEnabled(bool);
        rlNext.setEnabled(bool);
    }

    @Override
    public void toFourActivity(AddOrgBasicInforData addOrgBasicInforData) {
        Intent intent = new Intent(AddOrgBasicInforActivityThree.this, AddOrgBasicInforActivityFour.class);
        // The same object, now holding uname, manager and phone from commit, travels on under
        // ADD_ORG_BASIC_INFOR.
        intent.putExtra(AddOrgBasicInfoActivity.ADD_ORG_BASIC_INFOR, addOrgBasicInforData);
        startActivity(intent);
    }
}
