/*
 * Second organisation tab of the follow screen, identical in flow to the introduce tab but
 * requesting with the MY_ROP flag. BaseListFragment receives the layout, the parameters, the key
 * and a MyAddOrgAdapter from the overrides here. handleData turns the JSON into MarkerListBean,
 * updates the organisation total, and either restarts or extends listBeanList depending on pageNo.
 * A row tap starts OrgDetailActivity with the row's rbiid.
 */
package com.brarerio.vgmap.activitys.my_follow_org.rop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_add_org.adapter.MyAddOrgAdapter;
import com.brarerio.vgmap.activitys.my_follow_org.follow.MyFollowOrgActivity;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RopFragment extends BaseListFragment {

    @BindView(R.id.tv_org_sum)
    TextView orgSum;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;

    /**
     * The same map instance is refilled by each getParams call, so it keeps exactly the five keys
     * put there.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Running list of all items from every page received; the adapter always receives this
     * instance.
     */
    private List<MarkerListBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);

        // The inherited refreshLayout has both refresh and automatic load-more turned off for this
        // tab.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableAutoLoadmore(false);

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean item, int position) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // The detail screen receives the organisation's rbiid under the "rbiid" key.
                intent.putExtra("rbiid", item.rbiid);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_follow_org;
    }

    @Override
    protected Map<String, String> getParams() {

        map.put("authId", UserRepository.getInstance().getAuthId());
        map.put("saleuid", UserRepository.getInstance().getUser().getUserBean().user.uid);
        // MY_ROP is what separates this request from the introduce tab's, since the key and every
        // other parameter match.
        map.put("flag", MyFollowOrgActivity.MY_ROP);
        // Two separate GpsManager instances supply the coordinates, and each is converted to a
        // string.
        map.put("lat", String.valueOf(new GpsManager(getActivity()).getLatitude()));
        map.put("lng", String.valueOf(new GpsManager(getActivity()).getLongitude()));

        return map;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapListEnterOrganizationBySaleuid";
    }

    @Override
    protected void onNoMoreData() {

    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new MyAddOrgAdapter();
    }

    @Override
    protected void handleData(String data) {
        // rl_refresh is hidden for every response, whether or not it is a success.
        llRefresh.setVisibility(View.GONE);
        Log.e("Follow22", data);
        // A null result from Gson, or a bean whose isSucceed is false, skips all list and count
        // updates.
        MarkerListBean bean = new Gson().fromJson(data, MarkerListBean.class);
        if (bean != null && bean.isSucceed()) {
            if (bean.pager != null){
                // The total comes from the pager; with totalRows 3 the label reads "共3家机构".
                orgSum.setText("共" + bean.pager.totalRows +"家机构");
            }
            // pageNo 1 restarts the list and shows ll_no_data when nothing came back. Other pages
            // append, so pages of 10 and then 4 items give 14 rows.
            if (pageNo == 1) {
                listBeanList.clear();
                if (bean.list.size() == 0) {
                    Log.e("数据为空", MyFollowOrgActivity.MY_ROP);
                    refreshLayout.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            listBeanList.addAll(bean.list);
            // The adapter keeps pointing at listBeanList, and notifyDataSetChanged refreshes the
            // whole view.
            adapter.setListData(listBeanList);
            adapter.notifyDataSetChanged();


        }
    }
}
