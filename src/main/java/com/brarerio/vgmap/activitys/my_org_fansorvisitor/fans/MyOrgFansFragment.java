/*
 * Shows the current user's organizations in a paged list built on BaseListFragment, which calls
 * getParams for the request, getCacheKey for the endpoint key, createAdapter for the adapter and
 * handleData with the raw response. handleData parses the response into MarkerListBean and
 * replaces the adapter's data. Tapping a row opens MyOrgFansDetailActivity with that
 * organization's fields as extras, and onRestart lets a host run the request again.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.fans;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.call_detial.CallDetailActivity;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter.MyOrgFansAdapter;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail.MyOrgFansDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.SpaceItemDecoration;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class MyOrgFansFragment extends BaseListFragment {

    @BindView(R.id.rl_refresh)
    LinearLayout rl_refresh;

    /**
     * Reused across requests; each getParams call overwrites the same three keys, so this class
     * never adds more than three entries.
     */
    Map<String, String> requestParams = new HashMap<>();

    @Override
    protected void initView2(@Nullable Bundle saveInstanceSate) {
        super.initView2(saveInstanceSate);
        refreshLayout.setEnableAutoLoadmore(true);

        //添加item间隔
        int space = ViewUtils.dp2px(getContext(),10);
        // Converts 10 dp to pixels for the screen density (for example 20 px at density 2.0), so
        // the gap between rows looks the same on every screen.
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));

        //单个item点击事件
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // The adapter's items are MarkerListBean.ListBean, the same type handleData passes
                // to setListData, so this cast matches.
                MarkerListBean.ListBean org = (MarkerListBean.ListBean) item;
                Intent i = new Intent(getContext(), MyOrgFansDetailActivity.class);
                // Sends the constant CallDetailActivity.LIST_DETSIL under LIST_DETAIL; the other
                // extras copy the tapped organization's name, fan count, ids and counts under
                // fixed keys.
                i.putExtra("LIST_DETAIL", CallDetailActivity.LIST_DETSIL);
                i.putExtra("ORGNAME", org.rbioname);
                i.putExtra("FAN_COUNT", org.concerncount);
                i.putExtra("ORGID", org.orgid);
                i.putExtra("RBIID", org.rbiid);
                i.putExtra("COP", org.unioncnt);
                i.putExtra("AD", org.adconcnt);
                startActivity(i);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_org_fans;
    }

    @Override
    protected Map<String, String> getParams() {
        requestParams.put("authId", UserRepository.getInstance().getAuthId());
        // pageNo is sent as an empty string, and no page number is added here.
        requestParams.put("pageNo", "");
        // A new GpsManager is created on every request to read the saved location string.
        requestParams.put("nowgps", new GpsManager(getActivity()).getSaveGps());
        return requestParams;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/appMapSelectOrgsByUid";
    }

    @Override
    protected void onNoMoreData() {
    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new MyOrgFansAdapter();
    }

    @Override
    protected void handleData(String response) {
        // Hides the rl_refresh layout as soon as any response arrives, even one that is not a
        // success.
        rl_refresh.setVisibility(View.GONE);
        Log.d("Json Test For Fans", response);
        MarkerListBean markerListBean = null;
        // Gson returns null for an empty response, and it throws JsonSyntaxException for malformed
        // JSON; a null or unsuccessful result leaves the current list unchanged.
        markerListBean = new Gson().fromJson(response, MarkerListBean.class);
        if (markerListBean != null && markerListBean.isSucceed()) {
            // Replaces the whole list instead of appending, so the screen shows only the latest
            // response's items.
            adapter.setListData(markerListBean.list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fragment has no onRestart callback, so a caller must invoke this method; it runs the request
     * again through the base class's requestData.
     */
    public void onRestart() {
        requestData();
    }
}
