/*
 * Lists visitors of the user's organizations, but loads only after an organization id string has
 * arrived through setOrgIds. initView2 postpones the base list setup until haveOrgIds is true, so
 * the host drives setup by calling setOrgIds, which calls initView2 again. showAllVisitor and
 * filterVisitor change the shared requestParams map (the orgids list or a single orgid filter), go
 * back to page one and reload. onRestart reloads and keeps any filter. handleData parses
 * OrgVisitorBean, updates the total count and appends each page to listBeanList.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter.MyOrgVisitorAdapter;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.gps.VisitorGpsActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgVisitorBean;
import com.brarerio.vgmap.data.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrgVisitorFragment extends BaseListFragment {

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_visitor_sum)
    TextView visitorSum;

    /**
     * Current single-organization filter; empty or null means no filter, so every organization in
     * orgIds is covered.
     */
    private String orgId;
    /**
     * Organization id string sent as orgids; it is stored only while isFirst is true.
     */
    private String orgIds;
    /**
     * Shared by getParams, refresh, showAllVisitor, filterVisitor and onRestart. An orgid key left
     * in the map narrows every request until it is removed.
     */
    HashMap<String, String> requestParams = new HashMap<>();
    private List<OrgVisitorBean.ListBean> listBeanList = new ArrayList<>();
    private List filterList = new ArrayList<>();
    private Bundle saveInstanceSate;

    private boolean haveOrgIds = false;
    /**
     * Stays true until initView2 has done the base setup. setOrgIds acts only while it is true,
     * and the filter methods reload only once it is false.
     */
    private boolean isFirst = true;
    /**
     * 重写父类initView2方法，只有haveOrgIds为true时才初始化列表并加载数据。
     * @param saveInstanceSate 保存的状态
     */
    @Override
    protected void initView2(@Nullable Bundle saveInstanceSate) {
        this.saveInstanceSate = saveInstanceSate;
        // The first setOrgIds("1,2") call runs initView2 before it sets haveOrgIds, so nothing is
        // set up yet. A later setOrgIds(null) keeps "1,2" and calls initView2 again, and that call
        // performs the setup.
        if (haveOrgIds) {
            super.initView2(this.saveInstanceSate);
            isFirst = false;
            // Both pull-to-refresh and auto load-more are turned off.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableAutoLoadmore(false);
            adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    OrgVisitorBean.ListBean visitor = (OrgVisitorBean.ListBean)item;
                    Intent intent = new Intent(getActivity(), VisitorGpsActivity.class);
                    if (!TextUtils.isEmpty(visitor.getGps())) {
                        // gps is read as "longitude,latitude": index 1 goes to ARG_LA and index 0
                        // to ARG_LO. A value without a comma throws
                        // ArrayIndexOutOfBoundsException, and a row with an empty gps opens
                        // nothing.
                        String[] gps = visitor.getGps().split(",");
                        intent.putExtra(VisitorGpsActivity.ARG_LA, gps[1]);
                        intent.putExtra(VisitorGpsActivity.ARG_LO, gps[0]);
                        intent.putExtra(VisitorGpsActivity.GPS_TITLE, visitor.getGexplain());
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_org_visitor;
    }

    @Override
    protected Map<String, String> getParams() {
        requestParams.put("authId", UserRepository.getInstance().getAuthId());
        // orgIds may still be null here; HashMap accepts null values.
        requestParams.put("orgids", orgIds);
        requestParams.put("pageNo", "");
        return requestParams;
    }
    @Override
    protected String getCacheKey() {
        return "exempt/appMapListVisitorByOrgid";
    }

    @Override
    protected void onNoMoreData() {

    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new MyOrgVisitorAdapter();
    }

    @Override
    protected void handleData(String response) {
        llRefresh.setVisibility(View.GONE);
        OrgVisitorBean orgVisitorBean = null;
        orgVisitorBean = new Gson().fromJson(response,OrgVisitorBean.class);
        if (orgVisitorBean.isSucceed()) {
            // 设置访客数量
            if (orgVisitorBean.pager != null) {
                // For example, a totalRows of 12 shows "共12条访客记录".
                visitorSum.setText("共" + orgVisitorBean.pager.totalRows + "条访客记录");
            }
            // pageNo comes from the base class. On page 1, earlier rows are cleared, and whether
            // this page is empty decides between showing the list and the no-data view.
            if (pageNo == 1) {
                listBeanList.clear();
                if (orgVisitorBean.list.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
            }
            // Later pages are appended, so listBeanList grows page by page until the next page-1
            // response.
            listBeanList.addAll(orgVisitorBean.list);
            adapter.setListData(listBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 在isFirst为true时保存orgIds并调用initView2，orgIds不为空时将haveOrgIds设为true。
     * @param orgIds 机构id字符串
     */
    public void setOrgIds(String orgIds) {
        // Acts only before the list is set up. A null argument keeps an orgIds value that is
        // already stored and retries initView2. Any other value replaces orgIds, and a non-empty
        // one sets haveOrgIds for the next initView2 call.
        if (isFirst) {
            if (orgIds == null && this.orgIds != null) {
                initView2(saveInstanceSate);
            } else {
                this.orgIds = orgIds;
                initView2(saveInstanceSate);
                if (!TextUtils.isEmpty(this.orgIds)) {
                    //如果有orgIds，set true。下次用以判断是否加载数据
                    haveOrgIds = true;
                }
            }
        }
    }

    @Override
    protected void refresh() {
        // Removes any single-organization filter so this refresh covers all of orgIds; nothing is
        // requested until haveOrgIds is true.
        requestParams.put("orgids", orgIds);
        if (requestParams.containsKey("orgid")) {
            requestParams.remove("orgid");
        }
        if (haveOrgIds) {
            super.refresh();
        }
    }

    public void showAllVisitor () {
        requestParams.put("orgids", orgIds);
        requestParams.remove("orgid");
        // Clearing the filter makes onRestart later reload every organization.
        orgId = "";
        if (haveOrgIds && !isFirst) {
            reset();
            super.refresh();
        }
    }

    public void filterVisitor(String orgId){
        // The orgid key is sent together with orgids and stays in the map until refresh or
        // showAllVisitor removes it.
        requestParams.put("orgid", orgId);
        this.orgId = orgId;
        if (haveOrgIds && !isFirst) {
            reset();
            super.refresh();
        }
    }

    private void reset() {
        // Going back to page 1 makes handleData clear listBeanList instead of appending, and the
        // refresh layout stays visible until the response arrives.
        pageNo = 1;
        llRefresh.setVisibility(View.VISIBLE);
    }

    public void onRestart() {
        // When a filter is set, it is put back into the map and the base refresh reloads; this
        // class's refresh would remove the filter.
        if (!TextUtils.isEmpty(orgId)) {
            requestParams.put("orgid", orgId);
            super.refresh();
        }else{
            refresh();
        }
    }
}
