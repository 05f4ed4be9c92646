/*
 * Shows nearby organisations with a category filter and load-more paging, fetching pages through
 * NearByOrgDataSource at the coordinates from the intent or the saved GPS. initViews runs initData
 * (adapter, recommended seeding, coordinates, first request), then the listeners, then the
 * recent-category chips restored from ACache. Picking a category from a chip or from
 * SelectOtypeDialogActivity sets otype, moves its name to the front of the saved recent list,
 * bumps requestGen and reloads page 1. Responses from an older generation are dropped, and pageNo
 * is rolled back when a request fails.
 */
package com.brarerio.vgmap.activitys.nearby_org.org_new;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.nearby_org.adapter.NearbyOrgAdapter;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.activitys.select_sort.SelectOtypeDialogActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.data.NearByOrgDataSource;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyOrgNewActivity extends BaseActivity{

    public static final String ARG_GPS = "gps";
    public static final String ARG_REC_LIST = "rec_list";
    public static final int REQ_OTYPE=1;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.tv_now_type)
    TextView tvNowType;
    @BindView(R.id.ll_add_sort)
    LinearLayout llAddSort;
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    private NearByOrgDataSource mViewModel;
    private ACache aCache;

    public static final String KEY_RECORD="record";
    private NearbyOrgAdapter adapter;
    private int pageNo=1;
    /**
     * Generation counter. toFilterNewType increments it, and each callback compares the value it
     * captured so that responses to superseded requests are ignored.
     */
    private int requestGen;
    private double longitude,latitude;
    private String otype;
    /**
     * Stays -1 until a page-1 response sets it; loadNextPage compares pageNo against it.
     */
    private int totalPage=-1;


    private List<NearbyListBean.ListBean> list=new ArrayList<>();
    private List<NearbyListBean.ListBean> reclist=new ArrayList<>();
    private List<Integer> recRbiids=new ArrayList<>();
    /**
     * Recent category names, newest first, drawn as clickable chips in llAddSort.
     */
    private List<String > recordList=new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_org;
    }

    @Override
    @SuppressLint("ResourceType")
    protected void initViews() {
        super.initViews();
        // mViewModel must exist before initData, because initData ends by calling loadFirstPage,
        // which requests data.
        mViewModel=new NearByOrgDataSource();
        initData();
        initListener();
        // Runs after initData, because aCache is only assigned there.
        initCacheRecord();
    }

    @Override
    protected String getTitleText() {
        return "附近机构";
    }

    private void initCacheRecord(){
        // With nothing cached, Gson yields null and the six default names are used instead.
        List<String> list=new Gson().fromJson(aCache.getAsString(KEY_RECORD),new TypeToken<List<String>>(){}.getType());
        if(list!=null&& list.size()>0){
            recordList.addAll(list);
        }else{
            recordList.add("升学辅导");
            recordList.add("课外辅导");
            recordList.add("公立学校");
            recordList.add("英语");
            recordList.add("出国");
            recordList.add("其他语言");
        }
        loadCache(recordList);
    }


    private void initData(){
        // Pull-to-refresh is disabled, so only load-more triggers further requests.
        smartRefreshLayout.setEnableRefresh(false);
        aCache=ACache.get(this);
        adapter=new NearbyOrgAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        String reclistStr=getIntent().getStringExtra(ARG_REC_LIST);
        reclist=new Gson().fromJson(reclistStr,new TypeToken<List<NearbyListBean.ListBean>>(){}.getType());
        for(int i=0;reclist!=null&&i<reclist.size();i++){
            //记录推荐列表中的rbiid
            recRbiids.add(reclist.get(i).rbiid);
        }
        //将推荐的机构放入刷新list
        if(reclist != null && reclist.size()>0){
            list.addAll(reclist);
        }
//		刷新直接呈现推荐机构
        if(list.size()>3){
            llRefresh.setVisibility(View.GONE);
        }
        adapter.setListData(list);
        adapter.notifyDataSetChanged();

        String gpsString=getIntent().getStringExtra(ARG_GPS);

        String gps=new GpsManager(this).getSaveGps();
        if(TextUtils.isEmpty(gpsString)){
            gpsString=gps;
        }
        // Without any GPS string, longitude and latitude stay at 0.0.
        if(!TextUtils.isEmpty(gpsString)){
            String[] lngAndLat=gpsString.split(",");
            longitude=Double.parseDouble(lngAndLat[0]);
            latitude=Double.parseDouble(lngAndLat[1]);
        }
        loadFirstPage();
    }

    private void initListener(){
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<NearbyListBean.ListBean>() {
            @Override
            public void onItemClick(NearbyListBean.ListBean nearbyListBean, int position) {
                Intent intent=new Intent(NearbyOrgNewActivity.this,OrgDetailActivity.class);
                intent.putExtra("rbiid",nearbyListBean.rbiid);
                startActivity(intent);
            }
        });
    }

    protected void loadFirstPage() {

        //刷新到推荐机构页，那么加载下一页
        if(reclist != null && reclist.size()>=10){
            pageNo=2;
        }else{
            pageNo=1;
        }
        requestData();
    }
    private void requestData(){
        // The generation is captured when the request is sent, so a filter change made meanwhile
        // invalidates this callback.
        final int gen=requestGen;
        mViewModel.getNearByList(pageNo, latitude, longitude, otype, new Callback<NearbyListBean>() {
                    @Override
                    public void onResponse(Call<NearbyListBean> call, Response<NearbyListBean> response) {
                        // The callback is skipped once the activity is finishing or a newer filter
                        // request has been sent.
                        if(!isFinishing()&&gen==requestGen){
                            NearbyListBean nearbyListBean=response.body();
                            if(llRefresh!=null){
                                llRefresh.setVisibility(View.GONE);
                            }
                            if(nearbyListBean!=null){
                                if(nearbyListBean.isSucceed()){
                                    llRefresh.setVisibility(View.GONE);
                                    if(nearbyListBean.list != null){
                                        if(pageNo == 1){
                                            list.clear();//第一页清空原本的数据
                                            // totalPage is only updated from page-1 responses.
                                            totalPage=nearbyListBean.pager.totalPages;
                                            //若是第一页，放入推荐的机构, 当有type值时，list不添加reclist
                                            if(reclist != null && TextUtils.isEmpty(otype)){
                                                list.addAll(reclist);
                                            }
                                        }
                                        //如果推荐机构不为空
                                        if(reclist != null && TextUtils.isEmpty(otype)){
                                            //遍历返回的机构，
                                            for(NearbyListBean.ListBean listX:nearbyListBean.list){
                                                //如果推荐列表不包含该机构，则添加进去，否则跳过
                                                if(!recRbiids.contains(listX.rbiid)){
                                                    list.add(listX);
                                                }
                                            }
                                        }else{//推荐机构为空则直接添加机构列表
                                            list.addAll(nearbyListBean.list);
                                        }
                                        // The empty view is shown only for an empty first page;
                                        // toFilterNewType hides it again before the next filter.
                                        if(pageNo ==1&&list.size()==0){
                                            llNoResult.setVisibility(View.VISIBLE);
                                        }

                                        adapter.setListData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }else{
                                    // This undoes the increment made by loadNextPage, so the next
                                    // load-more asks for the same page again.
                                    if(pageNo!=1){
                                        pageNo--;
                                    }
                                    // A toast is shown for every error message except this one
                                    // exact text.
                                    if(!TextUtils.equals("输入页码超出范围",nearbyListBean.errmsg)){
                                        ToastUtil.toastCenter(NearbyOrgNewActivity.this,nearbyListBean.errmsg);
                                    }
                                }
                            }
                            // The load-more indicator is closed whatever the outcome, as long as
                            // the response was not discarded.
                            smartRefreshLayout.finishLoadmore();
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if(!isFinishing()&&gen==requestGen){
                            if(pageNo!=1){
                                pageNo--;
                            }
                            if(llRefresh!=null){
                                llRefresh.setVisibility(View.GONE);
                            }
                            smartRefreshLayout.finishLoadmore();
                        }

                    }
                });
    }



    protected void loadNextPage() {
        // For example, with totalPage 3, load-more requests page 2 and then page 3, and after that
        // it only closes the indicator.
        if(pageNo==totalPage){
            smartRefreshLayout.finishLoadmore();
        }else{
            pageNo++;
            requestData();
        }
    }

    /**
     * Rebuilds the chip row from scratch, skipping empty names. Each chip applies its category
     * when clicked.
     */
    private void loadCache(List<String> recordList){
        llAddSort.removeAllViews();
        for(int i=0;i<recordList.size();i++){
            final String name=recordList.get(i);
            if(TextUtils.isEmpty(name)){
                continue;
            }
            View view=LayoutInflater.from(this).inflate(R.layout.layout_otype_record,null);
            TextView textView=(TextView) view.findViewById(R.id.textView);
            textView.setText(name);
            llAddSort.addView(view);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // otype must be set before toFilterNewType, because requestData reads it.
                    otype= CategoryUtil.getCategoryId(name);
                    toFilterNewType(name);
                }
            });
        }
    }


    @OnClick(R.id.ll_filter)
    public void onViewClicked() {
        // The arrow points up while the dialog is open; onActivityResult turns it back down
        // whatever the result.
        imgArrow.setImageResource(R.mipmap.triangle_up);
        Intent intent=new Intent(this,SelectOtypeDialogActivity.class);
        startActivityForResult(intent, REQ_OTYPE);
        overridePendingTransition(0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgArrow.setImageResource(R.mipmap.triangle_down);
        // Only a REQ_OTYPE result whose data carries a non-null otype applies a filter.
        if(data!=null&&requestCode==REQ_OTYPE){
            otype=data.getStringExtra("otype");
            if(otype!=null){
                toFilterNewType(CategoryUtil.getCategoryName(otype));
            }
        }

    }

    private void toFilterNewType(String name) {
        llRefresh.setVisibility(View.VISIBLE);
        llNoResult.setVisibility(View.GONE);
        // Removing the name and then inserting it at the front keeps names unique. For example,
        // [A,B,C] becomes [C,A,B] when C is picked.
        if(recordList.contains(name)){
            recordList.remove(name);
        }
        tvNowType.setText(name);
        recordList.add(0,name);
        aCache.put(KEY_RECORD,new Gson().toJson(recordList));
        loadCache(recordList);
        llAddSort.postInvalidate();
        // Bumping the generation before resetting to page 1 makes in-flight responses for the old
        // filter get dropped.
        requestGen++;
        pageNo=1;
        requestData();
    }
}
