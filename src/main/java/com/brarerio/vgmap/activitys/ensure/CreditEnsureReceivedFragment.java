/*
 * Shows a read-only paged list of credit guarantees that an organization has received. It follows
 * the same flow as the launched-list fragment but calls a different endpoint and attaches no row
 * callbacks. The base list fragment calls getParams for each page and hands the reply to
 * handlerData, which parses CreditEnsureBean into the adapter.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureadapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.UserRepository;

import java.util.HashMap;
import java.util.Map;

/*
 * 担跟担保-我收到的
 */

public class CreditEnsureReceivedFragment extends BaseListFragment<CreditEnsureadapter> {

    OrgDetailBean.InfoBean bean;
    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
    }

    @Override
    protected Map getParams() {
        map.put("pageNo", String.valueOf(pageNo));
        // bean must be set through setBean before the first page request; otherwise reading orgid
        // throws a NullPointerException.
        map.put("orgid", bean.orgid);
        if (UserRepository.getInstance().userIsLogin()) {
            map.put("authId", UserRepository.getInstance().getAuthId());
        } else {
            // The map is reused across requests, so the key must be removed here; otherwise a
            // logged-out request would still send the authId from an earlier logged-in one.
            map.remove("authId");
        }
        return map;
    }

    public void setBean(OrgDetailBean.InfoBean bean) {
        this.bean = bean;
    }


    @Override
    protected String getRequestUrl() {
        return "code/appMapSelectCreditByOrgid";
    }

    @Override
    protected boolean isNeedCache() {
        return true;
    }

    @Override
    protected void noMoreData() {

    }

    @Override
    protected boolean isNeedPullToRefresh() {
        return false;
    }

    @Override
    protected CreditEnsureadapter getListAdapter() {
        return new CreditEnsureadapter();
    }


    @Override
    protected void handlerData(String json) {
        CreditEnsureBean creditEnsureBean = new Gson().fromJson(json, CreditEnsureBean.class);
        if (creditEnsureBean != null) {
            // The org-count label is hidden as soon as any parsed reply arrives, even when its
            // list is empty.
            tvOrgNum.setVisibility(View.GONE);
            adapter.setListData(creditEnsureBean.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ensure_list;
    }
}
