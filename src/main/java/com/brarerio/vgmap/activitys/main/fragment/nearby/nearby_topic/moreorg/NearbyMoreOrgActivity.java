/*
 * Shows organizations passed in by the caller and returns the one the user picks as the activity
 * result. The caller supplies a JSON MarkerListBean and a current id as intent extras. initView
 * parses the JSON, removes entries marked "01" in testorg, and hands the rest to the adapter.
 * Tapping a row returns that organization's id, name, address and logo. Tapping tv_hideorg returns
 * RESULT_OK with no extras. Both paths finish the activity.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.moreorg;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.moreorg.adapter.NearbyMoreOrgAdapter;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近-更多机构
 */
public class NearbyMoreOrgActivity extends BaseActivity{

    private NearbyMoreOrgAdapter mAdapter;

    /**
     * Extra keys on the result intent, set only when a row is picked.
     */
    public static final String RESULT_RBIID ="result_rbiid";
    public static final String RESULT_RBINAME ="result_rbiname";
    public static final String RESULT_RBIADDRESS ="result_rbiaddress";
    public static final String RESULT_RBILOGO ="result_rbilogo";

    private MarkerListBean markerListBean;
    private String rbiid;
    /**
     * Holds only the entries that passed the filter, in their original order; this is the list the
     * adapter shows.
     */
    private List<MarkerListBean.ListBean> mList = new ArrayList<>();

    @BindView(R.id.top_bar)
    TopBar topBar;
    //什么也不选
    @BindView(R.id.tv_hideorg)
    TextView tvHideorg;
    //列表
    @BindView(R.id.rv_nearby_orglist)
    RecyclerView rvNearbyOrglist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_more_org;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    private void initView() {
        // If the extra is absent, the string is null and Gson returns null, so markerListBean is
        // null and the list stays empty.
        markerListBean = new Gson().fromJson(getIntent().getStringExtra("arg_marker_list_bean"),MarkerListBean.class);

        // This id is passed to the adapter unchanged and is null when the caller sets no such
        // extra.
        rbiid = getIntent().getStringExtra("arg_rbiid");

        if(markerListBean != null && markerListBean.list != null){
            for(int i=0;i < markerListBean.list.size();i++){//对返回的结果进行过滤
                //不显示用于测试的机构
                if(!TextUtils.equals(markerListBean.list.get(i).testorg,"01")){
                    mList.add(markerListBean.list.get(i));
                }
            }
        }


        rvNearbyOrglist.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new NearbyMoreOrgAdapter(rbiid);
        mAdapter.setListData(mList);
        rvNearbyOrglist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean bean, int i) {
                Intent intent = new Intent();
                // rbiid is put as a String via String.valueOf, so the caller must read it with
                // getStringExtra.
                intent.putExtra(RESULT_RBIID, String.valueOf(bean.rbiid));
                intent.putExtra(RESULT_RBINAME, bean.rbioname);
                intent.putExtra(RESULT_RBIADDRESS, bean.rbiaddress);
                intent.putExtra(RESULT_RBILOGO, bean.rbilogosurl);
                // The result is set before finish so that it is delivered to the calling activity.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


    @OnClick(R.id.tv_hideorg)
    public void onViewClicked() {
        // The intent has no extras, so the caller sees RESULT_OK but null for every RESULT_ key;
        // that is how "no organization" is signalled.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
