/*
 * List fragment showing the organizations the signed-in user developed, loaded through
 * BaseListFragment with the parameters and cache key given here. Pull refresh and automatic
 * load-more are turned off. Each JSON response is parsed into MarkerListBean. On success, the
 * total-count heading is updated, page one replaces the accumulated list, later pages append to
 * it, and an empty first page swaps the list for the no-data view. Tapping a row opens the
 * organization detail screen.
 */
package com.brarerio.vgmap.activitys.my_follow_org.develop;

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

/**
 * 我开发的机构
 */

public class MyDevelopFragment extends BaseListFragment {
    @BindView(R.id.tv_org_sum)
    TextView orgSum;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    private List<MarkerListBean.ListBean> listBeanList = new ArrayList<>();
    /**
     * The same map is reused on every getParams call, and the same four keys are overwritten each
     * time.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadmore(false);

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean item, int position) {

                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // The detail screen is told which organization to show through the rbiid extra.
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
        // The auth id and the MY_DEVELOP flag select this user's developed organizations. The
        // current position is sent as lat and lng, each read through its own new GpsManager.
        map.put("authId", UserRepository.getInstance().getAuthId());
        map.put("flag", MyFollowOrgActivity.MY_DEVELOP);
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
    protected void handleData(String json) {

        // The refresh area is hidden as soon as any response arrives, before parsing, so it stays
        // hidden even when the result is not successful.
        llRefresh.setVisibility(View.GONE);

        Log.e("Follow00", json);
        MarkerListBean listBean = new Gson().fromJson(json, MarkerListBean.class);
        if (listBean != null && listBean.isSucceed()) {
            if (listBean.pager != null) {
                // totalRows fills the heading, so 12 gives 共12家机构. Without a pager, the previous
                // heading is kept.
                orgSum.setText("共" + listBean.pager.totalRows + "家机构");
            }

            // The first page clears the accumulated list so that a reload does not repeat rows. If
            // that first page is empty, the list is hidden and the no-data view is shown instead.
            if (pageNo == 1) {
                listBeanList.clear();
                if (listBean.list.size() == 0) {
                    Log.e("数据为空", MyFollowOrgActivity.MY_DEVELOP);
                    refreshLayout.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            // Later pages are appended, and the whole list is handed to the adapter and redrawn,
            // so two pages of 10 give 20 rows.
            listBeanList.addAll(listBean.list);
            adapter.setListData(listBeanList);
            adapter.notifyDataSetChanged();
        }
    }
}
