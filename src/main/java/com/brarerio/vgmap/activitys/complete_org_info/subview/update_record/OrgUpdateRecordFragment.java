/*
 * Shows the update records for one organisation as a single non-paged list. Through overrides, the
 * base list fragment gets its layout, request parameters, cache key and adapter, and each JSON
 * response is passed to handleData. handleData parses it into CommunicationHistoryBean, merges it
 * into the local list and refreshes the GetChanceRecyclerAdapter.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.update_record;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.adapter.GetChanceRecyclerAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.CommunicationHistoryBean;
import com.brarerio.vgmap.data.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgUpdateRecordFragment extends BaseListFragment{

    private List<CommunicationHistoryBean.ListBean> list=new ArrayList<>();
    public static final String ARG_RBIID="arg_rbiid";

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);
        // Load-more is turned off, so only refreshes fetch data and onNoMoreData has nothing to
        // do.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> params=new HashMap<>();
        params.put("authId",UserRepository.getInstance().getAuthId());
        // The organisation id comes from the hosting activity's intent under ARG_RBIID. If that
        // extra is absent, null is put in the map.
        params.put("rbiid",getActivity().getIntent().getStringExtra(ARG_RBIID));
        return params;
    }

    @Override
    protected String getCacheKey() {
        return "exempt/AppSaleQueryEditRbiLogByRbiId";
    }

    @Override
    protected void onNoMoreData() {

    }

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return new GetChanceRecyclerAdapter();
    }

    @Override
    protected void handleData(String json) {
        CommunicationHistoryBean data = new Gson().fromJson(json,CommunicationHistoryBean.class);
        if (data!=null && data.isSucceed()){
            // Only a response reporting page 1 clears the list. A response without a pager is
            // appended to whatever is already shown.
            if (data.pager!=null && data.pager.currentPage==1)
                list.clear();

            list.addAll(data.list);
            // The same list instance is handed over on every response, followed by a full refresh.
            adapter.setListData(list);
            adapter.notifyDataSetChanged();

        }
    }
}
