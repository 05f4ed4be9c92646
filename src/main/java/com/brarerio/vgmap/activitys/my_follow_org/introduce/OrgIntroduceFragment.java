/*
 * One tab of the followed-organisations screen, listing organisations fetched under the
 * "exempt/appMapListEnterOrganizationBySaleuid" key with the ORG_INTRODUCE flag. The overrides
 * supply BaseListFragment with the layout, the request parameters, the key and a MyAddOrgAdapter.
 * handleData parses each JSON response into MarkerListBean, shows the total count and appends the
 * items to listBeanList, which it empties first when pageNo is 1. Tapping a row opens
 * OrgDetailActivity for that organisation.
 */
package com.brarerio.vgmap.activitys.my_follow_org.introduce;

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

public class OrgIntroduceFragment extends BaseListFragment {
    @BindView(R.id.tv_org_sum)
    TextView orgSum;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;

    /**
     * Reused on every call: getParams overwrites the same five keys, so the map never holds more
     * than those.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Collects the items of every page received; the adapter is handed this same list each time.
     */
    private List<MarkerListBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);

        // Both pull-to-refresh and automatic load-more are turned off on the inherited
        // refreshLayout for this tab.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableAutoLoadmore(false);

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean item, int position) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // Passes the clicked item's rbiid under the "rbiid" extra key.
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
        // The flag is the only parameter that differs from RopFragment, which uses the same key
        // with MY_ROP.
        map.put("flag", MyFollowOrgActivity.ORG_INTRODUCE);
        // Latitude and longitude each come from a new GpsManager and are sent as text through
        // String.valueOf.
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
        // Hides rl_refresh as soon as any response arrives, including one that fails to parse as a
        // success.
        llRefresh.setVisibility(View.GONE);

        Log.e("Follow11", data);
        // Gson returns null for empty input; a null bean, or one whose isSucceed is false, leaves
        // the list and count unchanged.
        MarkerListBean bean = new Gson().fromJson(data, MarkerListBean.class);
        if (bean != null && bean.isSucceed()) {
            if (bean.pager != null){
                // With totalRows 12, for example, the label reads "共12家机构".
                orgSum.setText("共" + bean.pager.totalRows +"家机构");
            }

            // On the first page, earlier items are dropped, and an empty result swaps the list for
            // the no-data view. Later pages append instead: a first page of 10 items and a second
            // of 5 show 15 rows.
            if (pageNo == 1) {
                listBeanList.clear();
                if (bean.list.size() == 0) {
                    Log.e("数据为空", MyFollowOrgActivity.ORG_INTRODUCE);
                    refreshLayout.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            listBeanList.addAll(bean.list);
            // The adapter gets the same list reference each time, and notifyDataSetChanged redraws
            // every row.
            adapter.setListData(listBeanList);
            adapter.notifyDataSetChanged();

        }

    }
}
