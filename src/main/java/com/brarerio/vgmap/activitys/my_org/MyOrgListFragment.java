/*
 * Shows the current user's organisations as a single unpaged list on top of BaseListFragment. This
 * class supplies the cache key, request parameters, layout and adapter. The reply text comes back
 * through handleData, which parses it into MarkerListBean and replaces the adapter's rows. Tapping
 * a row opens OrgDetailActivity. An OrgEditEvent posted on RxBus reloads the list, and
 * onDestroyView drops that subscription.
 */
package com.brarerio.vgmap.activitys.my_org;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org.adapter.MyOrgListAdapter;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class MyOrgListFragment extends BaseListFragment{

    /**
     * Reused for every request; getParams overwrites the same three keys each time, so the map
     * never grows.
     */
    Map<String,String> params = new HashMap<>();

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;

    @Override
    protected String getCacheKey() {
        return "exempt/appMapSelectOrgsByUid";
    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createMyOrgAdapter();
    }

    /**
     * Kept as a separate protected factory so a subclass can return another MyOrgListAdapter while
     * createAdapter stays unchanged.
     */
    protected MyOrgListAdapter createMyOrgAdapter(){
        return new MyOrgListAdapter();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pull-to-refresh and auto load-more are both off, so the list reloads only through
        // refresh() calls, such as the edit event below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadmore(false);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean data, int position) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // The detail screen receives the organisation id under the "rbiid" extra.
                intent.putExtra("rbiid", data.rbiid);
                startActivity(intent);
            }
        });

        // Subscribes to every object type and filters for OrgEditEvent here, so any such event on
        // the bus triggers a reload; errors are ignored.
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class,
                new Action1<Object>() {
            @Override
            public void call(Object object) {
                if (object instanceof OrgEditEvent) {
                    refresh();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        // Registered under this fragment as the key, which is what unSubscribe(this) in
        // onDestroyView uses to release it.
        RxBus.getInstance().addSubscription(this, subscription);

    }

    @Override
    protected void onNoMoreData() {
    }

    @Override
    protected Map<String, String> getParams() {
        params.put("authId", UserRepository.getInstance().getAuthId());
        // pageNo is sent empty, which matches load-more being disabled in initView.
        params.put("pageNo", "");
        params.put("nowgps",new GpsManager(getActivity()).getSaveGps());
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_org_list;
    }

    @Override
    protected void handleData(String result) {

        // The rl_refresh row is hidden as soon as any reply arrives, even one that yields no bean.
        llRefresh.setVisibility(View.GONE);

        Gson gson = new Gson();
        // Gson returns null for empty input; in that case the previous rows stay on screen.
        MarkerListBean bean = gson.fromJson(result, MarkerListBean.class);
        if (bean != null) {
            adapter.setListData(bean.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // The bus subscription is released before the base view teardown, so an edit event can no
        // longer call refresh() once the view is gone.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroyView();
    }
}
