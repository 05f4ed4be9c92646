/*
 * Shows a paged list of the organisations the signed-in user follows, on top of BaseListFragment.
 * getParams and getCacheKey supply the request inputs, and handleData takes the response string,
 * parses it with Gson into AttentionListBean and fills listBeans, the list that backs the adapter.
 * Pull-to-refresh is off and further pages load automatically. An RxBus subscription reloads the
 * list whenever an AttentionEvent arrives, and tapping a row opens OrgDetailActivity with that
 * organisation's rbiid.
 */
package com.brarerio.vgmap.activitys.attention_org;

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
import com.brarerio.vgmap.activitys.attention_org.adpter.AttentionAdapter;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.AttentionListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.AttentionEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class AttentionOrgFragment extends BaseListFragment{
    @BindView(R.id.top)
    TopBar topBar;
    @BindView(R.id.tv_org_num)
    TextView tvNum;
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;

    /**
     * Reused across calls: getParams overwrites the same three keys each time instead of building
     * a new map.
     */
    Map<String,String> params = new HashMap<>();
    /**
     * Accumulates rows across pages, and the adapter is handed this same list, so rows are cleared
     * only when page 1 loads.
     */
    List<AttentionListBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return newAdapter();
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);
        rxBusRegister();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadmore(true);

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<AttentionListBean.ListBean>() {
            @Override
            public void onItemClick(AttentionListBean.ListBean data, int pos) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                intent.putExtra("rbiid", data.rbiid);
                startActivity(intent);
            }
        });
    }

    @Override
    protected Map<String, String> getParams() {
        topBar.setTitle("我的关注");
        params.put("authId", UserRepository.getInstance().getAuthId());
        params.put("nowgps",new GpsManager(getActivity()).getSaveGps());
        params.put("pageNo","");
        return params;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapFindRbiMyConcernList";
    }

    @Override
    protected void onNoMoreData() {

    }

    protected AttentionAdapter newAdapter() {
        return new AttentionAdapter();
    }

    @Override
    protected void handleData(String str) {
        // The refresh layout is hidden as soon as a response reaches this method, even one whose
        // bean reports failure.
        llRefresh.setVisibility(View.GONE);
        AttentionListBean bean = new Gson().fromJson(str,AttentionListBean.class);
        if (bean != null && bean.isSucceed()) {
            // pageNo comes from the base class. Page 1 is a fresh load, so old rows are dropped,
            // and later pages append: page 2 with 10 rows adds them to the 10 already held, giving
            // 20.
            if (1 == pageNo)
                listBeans.clear();
            listBeans.addAll(bean.list);
            adapter.setListData(listBeans);
            adapter.notifyDataSetChanged();
            if (bean.pager!=null) {
                // totalRows 12 gives "共12家机构". Zero clears the label instead of showing a count of
                // 0.
                if (bean.pager.totalRows!=0) {
                    tvNum.setText("共" + TextUtils.concat(bean.pager.totalRows+"家机构"));
                }else {
                    tvNum.setText("");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_list;
    }
    private void rxBusRegister() {
        // Takes every object posted on the bus and acts only on AttentionEvent. The subscription
        // is stored under this fragment as its owner.
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class,new Action1<Object>(){
            @Override
            public void call(Object o) {
                if (o instanceof AttentionEvent) {
                    refresh();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
