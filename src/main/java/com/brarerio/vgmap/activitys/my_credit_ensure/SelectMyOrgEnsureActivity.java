/*
 * Lets the user tick organisations from a list passed in as JSON and returns the chosen ids to the
 * caller. Rows report each toggle through onSelectChange, which keeps orgidlist free of
 * duplicates. The TopBar's right text acts as the confirm button: it refuses an empty selection,
 * and otherwise returns the ids as one string with result code OrgDetailActivity.ARG_RESULT_CODE
 * and finishes.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_credit_ensure.adapter.SelectMyOrgEnsureAdapter;
import com.brarerio.vgmap.activitys.my_credit_ensure.adapter.SelectMyOrgEnsureViewHolder;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

public class SelectMyOrgEnsureActivity extends BaseActivity implements SelectMyOrgEnsureViewHolder.SelectOrgCallBack{

    /**
     * Result extra key for the selected ids joined into one string by CommonUtil.listToString.
     */
    public static final String RGB_ORGID_LIST = "orgid_list";

    @BindView(R.id.rcl)
    RecyclerView rcl;
    @BindView(R.id.top_bar)
    TopBar topBar;

    private SelectMyOrgEnsureAdapter adapter;
    private MyOrgCanCreditInsurBean bean;
    /**
     * Selected ids in the order they were picked; changed only in onSelectChange.
     */
    private List<String> orgidlist = new ArrayList<>();

    @Override
    protected void initViews() {
        super.initViews();
        // Needs the "json_bean" extra; if it is missing, Gson returns null and the screen throws
        // at once rather than showing an empty list.
        String json = getIntent().getStringExtra("json_bean");
        bean = new Gson().fromJson(json,MyOrgCanCreditInsurBean.class);
        if (bean == null){
            throw new NullPointerException("SelectMyOrgEnsureActivity 没有传入正确的json");
        }
        // The activity serves as both context and selection callback for the rows.
        SelectMyOrgEnsureAdapter adapter = new SelectMyOrgEnsureAdapter(this,this);
        rcl.setLayoutManager(new LinearLayoutManager(this));
        rcl.setAdapter(adapter);
        adapter.setListData(bean.list);

        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming is refused while nothing is selected, and a centred toast asks the
                // user to choose.
                if (orgidlist == null || orgidlist.size() == 0) {
                    ToastUtil.toastCenter(SelectMyOrgEnsureActivity.this, "您还没有选择任何机构身份");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(RGB_ORGID_LIST, CommonUtil.listToString(orgidlist));
                    // The caller can tell this reply apart by OrgDetailActivity's ARG_RESULT_CODE.
                    setResult(OrgDetailActivity.ARG_RESULT_CODE, intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected String getTitleText() {
        return "我的机构";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_my_org_ensure;
    }

    @Override
    public void onSelectChange(boolean isSelect, String orgId) {
        if (isSelect) {
            // The indexOf checks keep each id once: selecting "7" twice leaves ["7"], and
            // deselecting an id that isn't present changes nothing.
            if (orgidlist.indexOf(orgId) == -1) orgidlist.add(orgId);
        } else {
            if (orgidlist.indexOf(orgId) != -1) orgidlist.remove(orgId);
        }
    }
}
