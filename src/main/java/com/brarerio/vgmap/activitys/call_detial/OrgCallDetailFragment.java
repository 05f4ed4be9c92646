/*
 * Lists the current user's organizations with their call totals and opens CallDetailActivity for
 * the one tapped. Each request sends the user's auth id and the last saved GPS position. Each
 * response replaces the whole list. The fragment subscribes to RxBus in initView and reloads
 * whenever a RefreshCallDetialEvent arrives, which CallDetailActivity posts as it is destroyed.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.call_detial.adpter.OrgCallDetailAdpter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgCallDetailBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.RefreshCallDetialEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.SpaceItemDecoration;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class OrgCallDetailFragment extends BaseListFragment {
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    /**
     * Reused for every request. Its three keys are overwritten each time.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createListAdapter();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Subscribed before any click can open CallDetailActivity, so the refresh event posted
        // when it closes is received.
        rxBusRegister();

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadmore(true);

        int space = ViewUtils.dp2px(getContext(), 10);
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<OrgCallDetailBean.ListBean>() {
            @Override
            public void onItemClick(OrgCallDetailBean.ListBean item, int pos) {
                Intent intent = new Intent(getContext(), CallDetailActivity.class);
                // LIST_DETSIL marks the activity as opened from this list. It travels on to
                // CallDetailAdapter as type.
                intent.putExtra(CallDetailActivity.TYPE, CallDetailActivity.LIST_DETSIL);
                intent.putExtra(CallDetailActivity.ORGNAME, item.rbioname);
                intent.putExtra(CallDetailActivity.CALL_NUM, item.calltotalcount);
                // rbiid is turned into a string because the activity reads it with getStringExtra.
                intent.putExtra(CallDetailActivity.RBIID, String.valueOf(item.rbiid));
                // The whole row goes as JSON. CallDetailActivity parses it into
                // MarkerListBean.ListBean, and Gson fills fields whose names match.
                intent.putExtra(CallDetailActivity.JSON, new Gson().toJson(item));
                intent.putExtra(CallDetailActivity.ORGID, item.orgid);
                startActivity(intent);
            }
        });


    }

    @Override
    protected Map<String, String> getParams() {

        map.put("authId", UserRepository.getInstance().getAuthId());
        map.put("pageNo", "");
        // Uses the position already stored by GpsManager rather than taking a new fix.
        map.put("nowgps", new GpsManager(getActivity()).getSaveGps());

        return map;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapSelectOrgsByUid";
    }

    @Override
    protected void onNoMoreData() {

    }

    protected OrgCallDetailAdpter createListAdapter() {
        return new OrgCallDetailAdpter();
    }


    @Override
    protected void handleData(String json) {
        // The refresh placeholder is hidden on any response, even one that fails to parse.
        llRefresh.setVisibility(View.GONE);
        OrgCallDetailBean bean = new Gson().fromJson(json, OrgCallDetailBean.class);
        if (bean != null) {
            // The list is replaced, not appended, so each response must carry the full set of
            // rows. A null bean leaves the old rows shown.
            adapter.setListData(bean.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_call_detial;
    }

    private void rxBusRegister() {
        // Subscribes to all events and reacts only to RefreshCallDetialEvent. Errors are ignored.
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class,
                new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof RefreshCallDetialEvent) {
                            refresh();
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        // The subscription is registered with RxBus under this fragment as its owner.
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
