/*
 * Shows the organisations linked to the signed-in user's auth id, with a header giving their total
 * count. It plugs into BaseListFragment by supplying a layout, an adapter, request parameters
 * (auth id plus current latitude and longitude) and a cache key. The reply arrives as JSON in
 * handleData, which parses it into MarkerListBean and grows one accumulated list across pages.
 * Pull-to-refresh and auto load-more are switched off, so reloads come through a
 * RefreshMyRegisterEvent on RxBus calling refresh(). Tapping a row opens OrgDetailActivity for
 * that entry.
 */
package com.brarerio.vgmap.activitys.my_add_org;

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
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.RefreshMyRegisterEvent;
import com.brarerio.vgmap.event.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class MyAddOrgListFragment extends BaseListFragment {

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_org_sum)
    TextView orgSum;


    /**
     * Reused by every request; each getParams call puts the same three keys, so values are
     * replaced rather than piled up.
     */
    private Map<String,String> map = new HashMap<>();
    /**
     * Holds rows across pages; handleData clears it only when page 1 arrives and always hands this
     * same instance to the adapter.
     */
    private List<MarkerListBean.ListBean> listBeanList = new ArrayList<>();

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);
        // Subscribed as soon as the view is built, so a registration change elsewhere can reload
        // this list.
        rxBusRegister();
        // With both gestures off, the RxBus event set up in rxBusRegister is the reload path this
        // class provides.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadmore(false);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean d, int position) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // Only the id is passed on, under the extra key "rbiid".
                intent.putExtra("rbiid", d.rbiid);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_add_org;
    }

    @Override
    protected Map<String, String> getParams() {
        map.put("authId", UserRepository.getInstance().getAuthId());
        // A separate GpsManager is created for each coordinate, and each value is sent as its
        // String.valueOf text.
        map.put("lat", String.valueOf(new GpsManager(getActivity()).getLatitude()));
        map.put("lng", String.valueOf(new GpsManager(getActivity()).getLongitude()));
        return map;
    }

    @Override
    protected String getCacheKey() {
        // Used as the cache key; it has the form of the server endpoint path.
        return "exempt/appMapListRegisterOrganizationBySaleuid";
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
        Log.e("AddOrg",json);
        MarkerListBean addOrgBean = new Gson().fromJson(json, MarkerListBean.class);
        // The header shows pager.totalRows, the server's total, not the rows loaded so far: with
        // 45 in total and 20 loaded it still reads 45.
        if (addOrgBean != null && addOrgBean.isSucceed()){
            if (addOrgBean.pager!=null) orgSum.setText("共"+addOrgBean.pager.totalRows+"家机构");//here is add org count
        }
        // The placeholder is hidden whatever the outcome, including when parsing gives null or a
        // failed reply.
        llRefresh.setVisibility(View.GONE);
        if (addOrgBean != null && addOrgBean.isSucceed()){
            // Page 1 starts a fresh list and picks list or empty view; later pages only append.
            // For example, page 1 with 10 rows shows 10, page 2 with 10 more shows 20, and page 1
            // with 0 rows hides the list and shows llNoData.
            if (pageNo == 1) {
                listBeanList.clear();
                if (addOrgBean.list.size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
            }
            listBeanList.addAll(addOrgBean.list);
            // The same list object is handed over each time, then a full notify redraws every row.
            adapter.setListData(listBeanList);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Subscribes to all RxBus traffic as Object and filters by type, so other events are ignored;
     * errors go to an empty handler and are dropped.
     */
    private void rxBusRegister(){
        Subscription sub = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof RefreshMyRegisterEvent) {
                    refresh();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        // Registered against this fragment so RxBus keeps the subscription tied to it.
        RxBus.getInstance().addSubscription(this, sub);
    }
}
