/*
 * Shows, page by page and read-only, the credit guarantees an organization has received. setBean
 * must be called before the first page is requested, because getParams reads orgInfo. initView2
 * reads the saved location and the launch flag, then runs the base setup. getParams builds the
 * request parameters from page number, org id, coordinates and login state, and handleData parses
 * each JSON reply into the adapter or switches to the empty view.
 */
package com.brarerio.vgmap.activitys.ensure.received;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureadapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;

import java.util.HashMap;
import java.util.Map;

public class CreditEnsureReceivedFragment extends BaseListFragment{

    @BindView(R.id.tv_org_num)
    TextView tvOrgNum;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    GpsManager gpsManager;
    String[] gpsParts;
    boolean fromSplash;

    OrgDetailBean.InfoBean orgInfo;

    /**
     * Shared across requests, so authId is removed when the user is not logged in rather than left
     * over from an earlier call.
     */
    private Map<String,String> map=new HashMap<>();
    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createReceivedAdapter();
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        gpsManager = new GpsManager(getActivity());

        fromSplash = getActivity().getIntent().getBooleanExtra("from_splash", false);

        // Split before the base setup runs; index 0 is sent as lng and index 1 as lat, so the
        // saved value needs a comma.
        gpsParts= gpsManager.getSaveGps().split(",");
        super.initView2(savedInstanceState);
    }

    @Override
    protected Map getParams() {
        map.put("pageNo",String.valueOf(pageNo));
        map.put("orgid",orgInfo.orgid);
        map.put("lng",gpsParts[0]);
        map.put("lat",gpsParts[1]);
        if(UserRepository.getInstance().userIsLogin())
            map.put("authId", UserRepository.getInstance().getAuthId());
        else
            map.remove("authId");
        return map;
    }
    public void setBean(OrgDetailBean.InfoBean orgInfo) {

        this.orgInfo=orgInfo;
    }

    @Override
    protected String getCacheKey() {
        return "code/appMapSelectCreditByOrgid";
    }

    @Override
    protected void onNoMoreData() {

    }
    protected CreditEnsureadapter createReceivedAdapter() {
        return new CreditEnsureadapter(fromSplash);
    }

    @Override
    protected void handleData(String data) {
        // A null bean, as Gson returns for an empty reply, is handled like an empty list.
        CreditEnsureBean bean = new Gson().fromJson(data,CreditEnsureBean.class);
        if(bean!=null){
            if(bean.pager.totalPages>0) {
                tvOrgNum.setVisibility(View.GONE);
                adapter.setListData(bean.list);
                adapter.notifyDataSetChanged();
            }else{
                llNoData.setVisibility(View.VISIBLE);
                tvOrgNum.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            llNoData.setVisibility(View.VISIBLE);
            tvOrgNum.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ensure_list;
    }
}
