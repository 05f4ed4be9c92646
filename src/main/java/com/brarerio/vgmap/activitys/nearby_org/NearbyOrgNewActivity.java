/*
 * Lists organizations near a location, starting from a recommended list passed in the intent and
 * extended page by page through NearByListViewModel. initData sets up the adapter, the cache and
 * the coordinates, then fires the first request. requestData merges each reply into list, skipping
 * duplicates of recommended items when no category filter is active, and keeps requesting the next
 * page until totalPage is reached. Both the row of recent category chips, saved in ACache, and the
 * filter dialog go through toFilterNewType, which restarts paging at page 1 and bumps requestGen
 * so that replies to older requests are ignored.
 */
package com.brarerio.vgmap.activitys.nearby_org;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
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
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivityNew;
import com.brarerio.vgmap.activitys.select_sort.SelectOtypeDialogActivity;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.NearByListViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NearbyOrgNewActivity extends MVVMActivity<NearByListViewModel> {

    public static final String ARG_REC_LIST = "rec_list";
    public static final String ARG_GPS = "gps";
    public static final int REQ_OTYPE = 1;
    public static final String KEY_RECORD = "record";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.ll_add_sort)
    LinearLayout llAddSort;
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_now_type)
    TextView tvNowType;
    private ACache aCache;
    private NearbyOrgAdapter adapter;
    private double lo;
    private double la;
    private int pageNo = 1;
    /**
     * Generation counter for requests: each callback keeps the value that was current when it was
     * sent, and drops its reply if a filter change has bumped the counter since.
     */
    private int requestGen;
    private String otype;
    /**
     * Set only from a successful page-1 reply; while it is still -1, pageNo < totalPage is false,
     * so the chained loading in requestData does not start.
     */
    private int totalPage = -1;
    private List<NearbyListBean.ListBean> list = new ArrayList<>();
    /**
     * Recommended items from the intent; null when the extra is missing, which also turns off the
     * duplicate check.
     */
    private List<NearbyListBean.ListBean> reclist = new ArrayList<>();
    /**
     * rbiids of reclist, used to skip server items that are already shown as recommendations.
     */
    private List<Integer> recRbiids = new ArrayList<>();
    private List<String> recordList = new ArrayList<>();

    @Override
    protected NearByListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(NearByListViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_nearby_org;
    }

    @Override
    @SuppressLint("ResourceType")
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // initData has to run first: it creates aCache, which initCacheRecord reads, and adapter,
        // which initListener uses.
        initData();
        initListener();
        initCacheRecord();
    }

    private void initCacheRecord() {
        List<String> spList = new Gson().fromJson(aCache.getAsString(KEY_RECORD), new TypeToken<List<String>>() {
        }.getType());
        // A missing or empty cached record falls back to six default category names.
        if (spList != null && spList.size() > 0) {
            recordList.addAll(spList);
        } else {
            recordList.add("升学辅导");
            recordList.add("课外辅导");
            recordList.add("公立学校");
            recordList.add("英语");
            recordList.add("出国");
            recordList.add("其他语言");
        }
        loadCache(recordList);
    }

    private void initData() {
        smartRefreshLayout.setEnableRefresh(false);
        aCache = ACache.get(this);
        adapter = new NearbyOrgAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        String jsonarray = getIntent().getStringExtra(ARG_REC_LIST);
        reclist = new Gson().fromJson(jsonarray, new TypeToken<List<NearbyListBean.ListBean>>() {
        }.getType());
        if (reclist != null) {
            for (int i = 0; i < reclist.size(); i++) {
                recRbiids.add(reclist.get(i).rbiid);
            }
            list.addAll(reclist);
        }
        // With more than three recommended rows, the loading bar is hidden at once instead of
        // waiting for the first reply.
        if (list.size() > 3) {
            llRefresh.setVisibility(View.GONE);
        }
        adapter.setListData(list);
        adapter.notifyDataSetChanged();
        String gps = getIntent().getStringExtra(ARG_GPS);
        String nowgps = new GpsManager(this).getSaveGps();

        if (TextUtils.isEmpty(gps)) {
            gps = nowgps;
        }

        // The GPS string is read as longitude then latitude, split at the comma; with no intent
        // extra and no saved fix, lo and la stay 0.0 and the request is still sent.
        if(!TextUtils.isEmpty(gps)) {
            String[] array = gps.split(",");
            lo = Double.parseDouble(array[0]);
            la = Double.parseDouble(array[1]);
        }
        refreshData();
    }

    private void initListener() {

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                appendData();
            }
        });

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<NearbyListBean.ListBean>() {
            @Override
            public void onItemClick(NearbyListBean.ListBean item, int index) {
                Intent intent = new Intent(NearbyOrgNewActivity.this, OrgDetailActivityNew.class);
                intent.putExtra("rbiid", item.rbiid);
                startActivity(intent);
            }
        });
    }


    protected void refreshData() {
        // The starting page depends on how many recommendations arrived: 9 or fewer start at page
        // 1, while 10 or more start at page 2, so page 1 is not requested by this method.
        if (reclist == null || reclist.size() < 10) {
            pageNo = 1;
        } else {
            pageNo = 2;
        }
        requestData();
    }


    private void requestData() {
        final int gen = requestGen;
        mViewModel.getNearByOrgList(lo, la, otype, pageNo, new retrofit2.Callback<NearbyListBean>() {
            @Override
            public void onResponse(Call<NearbyListBean> call, Response<NearbyListBean> response) {
                // Replies that arrive once the activity is finishing, or that belong to an older
                // filter, are dropped without touching any view.
                if(!isFinishing() && gen == requestGen) {
                    NearbyListBean nearbyListBean = response.body();
                    if (llRefresh != null) {
                        llRefresh.setVisibility(View.GONE);
                    }
                    smartRefreshLayout.finishLoadmore();
                    if (nearbyListBean == null) {
                        return;
                    }
                    if (nearbyListBean.isSucceed()) {
                        llRefresh.setVisibility(View.GONE);
                        if (nearbyListBean.list != null) {
                            // Only page 1 resets the list and reads the page count; the
                            // recommended items go back on top only when no category filter is
                            // set.
                            if (pageNo == 1) {
                                list.clear();
                                totalPage = nearbyListBean.pager.totalPages;
                                if (reclist != null && TextUtils.isEmpty(otype)) {
                                    list.addAll(reclist);
                                }
                            }
                            // Without a filter, items whose rbiid matches a recommendation are
                            // skipped so that none is shown twice.
                            if (reclist != null && TextUtils.isEmpty(otype)) {
                                for (NearbyListBean.ListBean bean : nearbyListBean.list) {
                                    if (!recRbiids.contains(bean.rbiid)) {
                                        list.add(bean);
                                    }
                                }
                            } else {
                                list.addAll(nearbyListBean.list);
                            }

                            if (pageNo == 1 && list.size() == 0) {
                                llNoResult.setVisibility(View.VISIBLE);
                            }
                            // Each successful page requests the next one until the last: with
                            // totalPage 3, page 1 triggers page 2, page 2 triggers page 3, and at
                            // page 3 the check fails.
                            if (pageNo < totalPage) {
                                appendData();
                            }
                            adapter.setListData(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Rolling pageNo back means the next load-more asks for the same page
                        // again.
                        if (pageNo != 1) {
                            pageNo--;
                        }
                        // The page-out-of-range error is not shown; any other server error message
                        // appears as a toast.
                        if (!TextUtils.equals("输入页码超出范围", nearbyListBean.errmsg)) {
                            ToastUtil.toastCenter(NearbyOrgNewActivity.this, nearbyListBean.errmsg);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!isFinishing() && gen == requestGen) {
                    if (llRefresh != null) {
                        llRefresh.setVisibility(View.GONE);
                    }
                    smartRefreshLayout.finishLoadmore();
                    if (pageNo != 1) {
                        pageNo--;
                    }
                    if (!TextUtils.isEmpty(t.getMessage())) {
                        ToastUtil.toastCenter(NearbyOrgNewActivity.this, t.getMessage());
                    }
                }
            }
        });
    }


    protected void appendData() {
        // At the last page only the load-more spinner is closed; while totalPage is still -1, this
        // check never matches and another page is requested.
        if (pageNo == totalPage) {
            smartRefreshLayout.finishLoadmore();
        } else {
            pageNo++;
            requestData();
        }
    }


    private void loadCache(final List<String> list) {
        llAddSort.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final String str = list.get(i);
            if (!TextUtils.isEmpty(str)) {
                // Each non-empty record becomes a chip; tapping it maps the name to a category id
                // and applies that id as the filter.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_otype_record, null);
                TextView textView = view.findViewById(R.id.textView);
                textView.setText(str);
                llAddSort.addView(view);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        otype = CategoryUtil.getCategoryId(str);
                        toFilterNewType(str);
                    }
                });
            }
        }
    }

    @OnClick(R.id.ll_filter)
    public void onViewClicked() {
        imgArrow.setImageResource(R.mipmap.triangle_up);
        Intent intent = new Intent(this, SelectOtypeDialogActivity.class);
        startActivityForResult(intent, REQ_OTYPE);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgArrow.setImageResource(R.mipmap.triangle_down);
        // The arrow is reset whatever the result. A null result intent leaves the current filter
        // untouched, while an intent without the otype extra clears otype but starts no request.
        if (data != null && requestCode == REQ_OTYPE) {
            otype = data.getStringExtra("otype");
            if (otype != null) {
                String name = CategoryUtil.getCategoryName(otype);
                toFilterNewType(name);
            }
        }
    }

    private void toFilterNewType(String name) {
        llRefresh.setVisibility(View.VISIBLE);
        llNoResult.setVisibility(View.GONE);
        // The chosen name moves to the front of the record list, so the chips run from the most
        // recent, and the list is saved as JSON under KEY_RECORD for the next launch.
        if (recordList.contains(name)) {
            recordList.remove(name);
        }
        tvNowType.setText(name);
        recordList.add(0, name);
        aCache.put(KEY_RECORD, new Gson().toJson(recordList));
        loadCache(recordList);
        llAddSort.postInvalidate();
        // Bumping requestGen before restarting at page 1 makes any reply still in flight for the
        // old filter be ignored.
        requestGen++;
        pageNo = 1;
        requestData();
    }

}
