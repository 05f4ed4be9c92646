/*
 * Lists organisations returned for the signed-in user and saved GPS position, and opens
 * CreditEnsureActivity for a tapped row. BaseListFragment receives request parameters from
 * getParams and getCacheKey and passes the JSON reply to handleData, which hands the parsed list
 * straight to the adapter. Each tapped row is serialised back to JSON so the next screen gets the
 * whole bean, together with a NEAR_FLG extra.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.CreditEnsureActivity;
import com.brarerio.vgmap.activitys.my_credit_ensure.adapter.MyCreditEnsureAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.HashMap;
import java.util.Map;

public class MyCreditEnsureFragment extends BaseListFragment {

    /**
     * Extra keys shared with the receiving screen: the row as JSON, and a marker whose value is
     * "flg".
     */
    public static final String NEAR_ARG_BEAN = "nearby_bean";
    public static final String NEAR_FLG = "nearbyflg";

    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;

    @BindView(R.id.top)
    TopBar topBar;

    private Map<String,String> map = new HashMap<>();

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        // Goes through the protected newAdapter, so a subclass can supply another adapter.
        return newAdapter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        super.initView2(savedInstanceState);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<NearbyListBean.ListBean>() {
            @Override
            public void onItemClick(NearbyListBean.ListBean d, int position) {
                Intent intent = new Intent(getContext(),CreditEnsureActivity.class);
                // The receiver must parse this JSON with NearbyListBean.ListBean's field names.
                intent.putExtra(NEAR_ARG_BEAN, new Gson().toJson(d));
                intent.putExtra(NEAR_FLG,"flg");
                startActivity(intent);
            }
        });
    }

    @Override
    protected Map<String, String> getParams() {
        // Sets the title of this fragment's own TopBar each time parameters are built.
        topBar.setTitle("信用担保");
        map.put("authId", UserRepository.getInstance().getAuthId());
        // The position goes as a single nowgps value from getSaveGps rather than as a lat/lng
        // pair.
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

    protected MyCreditEnsureAdapter newAdapter(){
        return new MyCreditEnsureAdapter();
    }

    @Override
    protected void handleData(String json) {
        // Hidden before parsing, so the placeholder goes away even when the reply yields no bean.
        llRefresh.setVisibility(View.GONE);
        NearbyListBean nearbyBeanNew = new Gson().fromJson(json, NearbyListBean.class);
        if (nearbyBeanNew != null) {
            // The reply's list is passed straight in; this class keeps nothing across replies.
            adapter.setListData(nearbyBeanNew.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_list;
    }
}
