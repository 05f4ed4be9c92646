/*
 * Loads the edit-log records of one organization as a pull-to-refresh list. The request carries
 * the user's auth id and the rbiid taken from the host activity's intent. Each successful response
 * replaces the shown rows.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info_v2.adapter.GetChanceRecyclerAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.CommunicationHistoryBean;
import com.brarerio.vgmap.data.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgUpdateRecordFragment extends BaseListFragment{

    public static final String ARG_RBIID="arg_rbiid";
    /**
     * Reused across responses; cleared before each fill so rows never pile up over refreshes.
     */
    private List<CommunicationHistoryBean.ListBean> list=new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String,String> params=new HashMap<>();
        params.put("authId", UserRepository.getInstance().getAuthId());
        // Needs the fragment to be attached; with no ARG_RBIID extra the map holds null for
        // "rbiid".
        params.put("rbiid",getActivity().getIntent().getStringExtra(ARG_RBIID));
        return params;
    }

    @Override
    protected String getRequestUrl() {
        return "exempt/AppSaleQueryEditRbiLogByRbiId";
    }

    @Override
    protected boolean isNeedCache() {
        return false;
    }

    @Override
    protected boolean isNeedPullToRefresh() {
        return true;
    }

    @Override
    protected void noMoreData() {

    }

    @Override
    protected SimpleRecyclerAdapter getListAdapter() {
        return new GetChanceRecyclerAdapter();
    }

    @Override
    protected void handlerData(String json) {

        // A null bean or a failed status leaves the current rows untouched.
        CommunicationHistoryBean bean = new Gson().fromJson(json, CommunicationHistoryBean.class);
        if(bean!=null&&bean.isSucceed()){
            list.clear();
            list.addAll(bean.list);
            adapter.setListData(list);
            adapter.notifyDataSetChanged();
        }

    }
}
