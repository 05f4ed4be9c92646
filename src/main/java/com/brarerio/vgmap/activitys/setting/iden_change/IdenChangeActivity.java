/*
 * Shows the identity-switch screen: it reads a JSON hint bean from the launching intent, marks the
 * user's current identity and shows the pending count for the other one, then returns a result
 * when a row is tapped. initViews calls initData once, and onViewClicked routes each tapped row to
 * a handler. Each handler puts RESULT_TYPE only when that row is not the current identity, then
 * sets RESULT_OK and finishes. The check images double as state: their visibility, set in
 * initData, decides later whether a tap carries a type.
 */
package com.brarerio.vgmap.activitys.setting.iden_change;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.RedHintBean;
import com.brarerio.vgmap.data.UserRepository;

public class IdenChangeActivity extends BaseActivity {

    /**
     * Extra key put on the result intent; it is left out when the tapped row is already the
     * current identity.
     */
    public static final String RESULT_TYPE = "result_type";

    @BindView(R.id.tv_org_iden)
    TextView tvOrgIden;
    @BindView(R.id.img_org_selected)
    ImageView imgOrgSelected;
    @BindView(R.id.tv_org_hint_num)
    TextView tvOrgHintNum;
    @BindView(R.id.rl_org_iden)
    RelativeLayout rlOrgIden;
    @BindView(R.id.tv_sale_iden)
    TextView tvSaleIden;
    @BindView(R.id.img_sale_selected)
    ImageView imgSaleSelected;
    @BindView(R.id.tv_sale_hint_num)
    TextView tvSaleHintNum;
    @BindView(R.id.rl_sale_iden)
    RelativeLayout rlSaleIden;
    @BindView(R.id.tv_normal_iden)
    TextView tvNormalIden;
    @BindView(R.id.img_normal_selected)
    ImageView imgNormalSelected;
    @BindView(R.id.tv_normal_hint_num)
    TextView tvNormalHintNum;
    @BindView(R.id.rl_normal_iden)
    RelativeLayout rlNormalIden;
    @BindColor(R.color.colorAccent)
    int selectedColor;

    @Override
    protected void initViews() {
        super.initViews();
        initData();
    }

    private void initData(){
        // The extra holds RedHintBean JSON, and its map field supplies the per-identity counts
        // used below.
        RedHintBean redBean = new Gson().fromJson(getIntent().getStringExtra("arg_red_bean"),RedHintBean.class);
        RedHintBean.MapBean bean = redBean.map;

        // The sale row is hidden for every identity, so only the normal and org rows can be
        // tapped.
        rlSaleIden.setVisibility(View.GONE);
        if(UserRepository.getInstance().isNormalIdenty()){
            tvNormalIden.setTextColor(selectedColor);
            imgNormalSelected.setVisibility(View.VISIBLE);

            // A count of zero or less leaves the hint at its layout visibility; a normal user with
            // mineOrgCount 3 sees "3" on the org row.
            if(bean.getMineOrgCount()>0){
                tvOrgHintNum.setVisibility(View.VISIBLE);
                tvOrgHintNum.setText(String.valueOf(bean.getMineOrgCount()));
            }
        }else if(UserRepository.getInstance().isOrgIdenty()){
            if(bean.getMineNormalCount()>0){
                tvNormalHintNum.setVisibility(View.VISIBLE);
                tvNormalHintNum.setText(String.valueOf(bean.getMineNormalCount()));
            }

            tvOrgIden.setTextColor(selectedColor);
            imgOrgSelected.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getTitleText() {
        return "身份切换";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iden_change;
    }


    @OnClick({R.id.rl_normal_iden, R.id.rl_org_iden, R.id.rl_sale_iden})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_normal_iden:
                onClickNormalIden();
                break;
            case R.id.rl_org_iden:
                onClickOrgIden();
                break;
            case R.id.rl_sale_iden:
                onClickSaleIden();
                break;
        }
    }

    private void onClickOrgIden(){
        Intent intent = new Intent();
        // The check image is VISIBLE only for the current identity, so tapping the
        // already-selected row returns RESULT_OK with no RESULT_TYPE.
        if(imgOrgSelected.getVisibility() == View.GONE){
            intent.putExtra(RESULT_TYPE,"01");
        }

        setResult(RESULT_OK,intent);
        finish();
    }

    private void onClickNormalIden(){
        Intent intent = new Intent();
        if(imgNormalSelected.getVisibility() == View.GONE){
            intent.putExtra(RESULT_TYPE,"02");
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    private void onClickSaleIden(){
        Intent intent = new Intent();
        if(imgSaleSelected.getVisibility() == View.GONE){
            intent.putExtra(RESULT_TYPE,"01");
        }
        setResult(RESULT_OK,intent);
        finish();
    }
}
