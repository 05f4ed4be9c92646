/*
 * Lists the fans of one organisation. It reads the organisation's name, id, rbiid and three fan
 * counts from the launching intent, shows the counts in a header, and supplies the request
 * parameters, cache key and adapter that BaseListFragment uses to load pages. handleData parses
 * each response with Gson, collects the rows of every page in fansList, and hands that list to
 * MyOrgFansDetailAdapter.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter.MyOrgFansDetailAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrgFansDetailFragment extends BaseListFragment {
    @BindView(R.id.ll_org_fans)
    LinearLayout ll_org_fans;

    @BindView(R.id.tv_fans_count)
    TextView tv_org_fans;

    @BindView(R.id.tv_ad_fans_count)
    TextView tv_ad_fans_count;

    @BindView(R.id.tv_cop_fans_count)
    TextView tv_cop_fans_count;

    @BindView(R.id.rl_refresh)
    LinearLayout ll_refresh;

    @BindView(R.id.tb_org_fans)
    TopBar topBar;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Reused on every getParams call; put overwrites the same keys, so values do not pile up
     * across requests.
     */
    Map<String,String> params = new HashMap<>();

    private String org_name;
    private String org_id;
    private int fans_count;
    private int ad_fans_count;
    private int cop_fans_count;
    private int rbiid;
    /**
     * Holds the rows of all pages loaded so far, and is cleared when page 1 arrives.
     */
    List<MarkerListBean.ListBean> fansList = new ArrayList<>();

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Reads the intent extras before the base setup runs, so org_id and rbiid are set by the
        // time the base class can call getParams.
        initFragment();
        super.initView2(savedInstanceState);
        refreshLayout.setEnableAutoLoadmore(true);
    }

    public void initFragment(){
        Intent intent = getActivity().getIntent();
        org_name = intent.getStringExtra("ORGNAME");
        // Missing counts default to 0, and a missing name leaves the title bar unchanged.
        fans_count = intent.getIntExtra("FAN_COUNT",0);
        ad_fans_count = intent.getIntExtra("AD",0);
        cop_fans_count = intent.getIntExtra("COP",0);
        org_id = intent.getStringExtra("ORGID");
        rbiid = intent.getIntExtra("RBIID",0);

        if(!TextUtils.isEmpty(org_name)){
            topBar.setTitle(org_name);
        }

        tv_org_fans.setText("机构粉丝: "+fans_count);
        tv_ad_fans_count.setText("广告粉丝: "+ad_fans_count);
        tv_cop_fans_count.setText("互保粉丝: "+cop_fans_count);

        // A zero rbiid is also the default when the extra is missing; it is only logged, and
        // requests still go out with "0".
        if (rbiid == 0){
            Log.d(getClass()+"","rbiid is 0");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_org_fans_detail;
    }

    @Override
    protected Map<String, String> getParams() {
        params.put("authId", UserRepository.getInstance().getAuthId());
        params.put("rbiid", rbiid+"");
        params.put("orgid", org_id);
        params.put("pageNo","");
        return params;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapListFansByRbiid";
    }

    /**
     * Nothing extra happens here when the base class reports that no further pages exist.
     */
    @Override
    protected void onNoMoreData() {

    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new MyOrgFansDetailAdapter();
    }

    @Override
    protected void handleData(String data) {
        ll_refresh.setVisibility(View.GONE);

        MarkerListBean fansBean = new Gson().fromJson(data, MarkerListBean.class);
        if(fansBean.isSucceed()){
            // Page 1 is a fresh load, so earlier rows are cleared, and an empty first page swaps
            // the header and the list for the no-data view.
            if (pageNo == 1){
                fansList.clear();
                if (fansBean.list.size() == 0){
                    llNoData.setVisibility(View.VISIBLE);
                    ll_org_fans.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
            // Later pages add their rows to the end, and the adapter gets the whole accumulated
            // list each time; a response that is not a success leaves the list as it was.
            fansList.addAll(fansBean.list);
            adapter.setListData(fansList);
            adapter.notifyDataSetChanged();
        }
        }



}
