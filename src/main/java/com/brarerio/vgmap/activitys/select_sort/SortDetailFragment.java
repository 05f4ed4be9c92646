/*
 * Shows the right-hand grid of the category picker: each category becomes a full-width title row
 * followed by its child rows, three per line. initPresenter does the setup in a fixed order: grid
 * manager, adapter, header decoration, then initData fills the shared mDatas list from a bundled
 * asset, and initCacheData loads the recently chosen categories. Tapping a child opens the map
 * search screen and moves that item's category to the front of a cached list. onLeftItemSelected
 * smooth-scrolls to a category title. The scroll listener reports through checkListener when the
 * list reaches the bottom.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.search.result.SearchResultMapActivity;
import com.brarerio.vgmap.activitys.select_sort.adapter.SortDetailAdapter;
import com.brarerio.vgmap.activitys.select_sort.base.BaseFragment;
import com.brarerio.vgmap.activitys.select_sort.base.BasePresenter;
import com.brarerio.vgmap.activitys.select_sort.base.CheckListener;
import com.brarerio.vgmap.activitys.select_sort.base.ItemHeaderDecoration;
import com.brarerio.vgmap.activitys.select_sort.base.RvListener;
import com.brarerio.vgmap.activitys.select_sort.base.SortDetailPresenter;
import com.brarerio.vgmap.bean.CategoriesBean;
import com.brarerio.vgmap.data.RightBean;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CategoryUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the grid host and a CheckListener relay, forwarding check calls to the listener
 * given through setListener.
 */
public class SortDetailFragment extends BaseFragment implements CheckListener {
    private RecyclerView mRv;
    private SortDetailAdapter mAdapter;
    private ItemHeaderDecoration mDecoration;
    private GridLayoutManager mManager;
    private CheckListener checkListener;
    private List<RightBean> mDatas = new ArrayList<>();
    private RecyclerView.SmoothScroller mSmoothScroller;
    /**
     * When true, the next scroll callback aligns the row at mIndex to the top of the list, then
     * clears the flag.
     */
    private boolean move = false;
    private int mIndex = 0;
    private boolean isBottomed;
    private List<CategoriesBean> fatDatas;
    /**
     * Most recent category lids, newest first, kept free of duplicates and saved as JSON under the
     * cache key "cate".
     */
    private List<String> cacheOtypeList = new ArrayList<>();
    private ACache aCache;

    @Override
    protected BasePresenter createPresenter() {
        return initPresenter();
    }

    @Override
    public void refreshView(int what, Object data) {
        // Casts data to String, so any other payload type throws ClassCastException before
        // reaching the overload.
        refreshView(what, (String) data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initViews(View view) {
        mRv = view.findViewById(R.id.rv);
        // SNAP_TO_START makes a smooth scroll stop with the target row at the top edge rather than
        // just inside the viewport.
        mSmoothScroller = new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
    }

    @Override
    protected void initListeners() {
        mRv.addOnScrollListener(new RecyclerViewListener());
    }

    /**
     * Keeps the bottomed flag in step with whether the list can still scroll down, and finishes
     * pending alignment scrolls.
     */
    private class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                // Offset of the target row among the attached children; for example mIndex 12 with
                // first visible 9 gives child 2, and its top is the distance left to scroll.
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                Log.d("n---->", String.valueOf(n));
                if (0 <= n && n < mRv.getChildCount()) {
                    int top = mRv.getChildAt(n).getTop();
                    Log.d("top--->", String.valueOf(top));
                    mRv.smoothScrollBy(0, top);
                }
            }


            // Counts as bottomed only once scrolling has settled and nothing remains below, and
            // then notifies checkListener with Integer.MAX_VALUE as the group position instead of
            // a real index.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                setBottomed(true);
                checkListener.check(Integer.MAX_VALUE, false);
            } else if (recyclerView.canScrollVertically(1)) {
                setBottomed(false);
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any upward movement means the list is no longer at the bottom.
            if (dy < 0) {
                setBottomed(false);
            }

            // Same alignment as the idle case, but with an immediate scrollBy instead of an
            // animated one.
            if (move) {
                move = false;
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                if (0 <= n && n < mRv.getChildCount()) {
                    int top = mRv.getChildAt(n).getTop();
                    mRv.scrollBy(0, top);
                }
            }
        }
    }

    protected SortDetailPresenter initPresenter() {
        Bundle args = getArguments();
        // Both coordinates default to 0 when absent; the click handler reads them again from the
        // same arguments.
        double la = args.getDouble("la",0);//纬度
        double lo = args.getDouble("lo",0);//经度

        showRightPage(1);

        mManager = new GridLayoutManager(context, 3);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Title rows take all 3 spans and other rows take 1; a title with four children
                // lays out as a title line, a line of three, and a line of one.
                if (mDatas.get(position).isTitle())
                    return 3;
                return 1;
            }
        });
        mRv.setLayoutManager(mManager);

        mAdapter = new SortDetailAdapter(context, mDatas, new RvListener() {
            @Override
            public void onItemClick(int section, int position) {
                String otype = mDatas.get(position).getLid();
                Intent intent = new Intent(getActivity(), SearchResultMapActivity.class);
                intent.putExtra("otype", otype);
                intent.putExtra("district", args.getString("district"));
                intent.putExtra("la",args.getDouble("la",0));
                intent.putExtra("lo",args.getDouble("lo",0));
                startActivity(intent);

                //缓存选中项所属的大类
                String categ;
                // Lids that do not start with "C" are treated as child ids and mapped to their
                // parent's lid; lids that start with "C" are cached as they are.
                if (!otype.startsWith("C")) {
                    categ = CategoryUtil.getFatherCategoryByChildId(otype).getLid();
                }else {
                    categ = otype;
                }

                // Removing and then inserting at index 0 keeps entries unique with the newest
                // first: [A, B] after a tap in B becomes [B, A].
                if (cacheOtypeList.contains(categ)){
                    cacheOtypeList.remove(categ);
                }
                cacheOtypeList.add(0,categ);

                aCache.put("cate",new Gson().toJson(cacheOtypeList));

            }
        });

        mRv.setAdapter(mAdapter);
        mDecoration = new ItemHeaderDecoration(context, mDatas);
        mRv.addItemDecoration(mDecoration);
        // Hands over the listener stored at this moment, so setListener has to run before the
        // presenter is created if the decoration is to report.
        mDecoration.setCheckListener(checkListener);

        // Must come before initCacheData, because initData is where aCache is assigned.
        initData();

        initCacheData();

        return new SortDetailPresenter();
    }

    private void initCacheData() {
        //读取缓存的分类
        String otypes = aCache.getAsString("cate");
        // A missing cache entry or an empty saved list leaves cacheOtypeList as it is.
        List<String> list = new Gson().fromJson(otypes,new TypeToken<List<String>>(){}.getType());
        if (list != null && list.size() != 0){
            cacheOtypeList.addAll(list);
        }
    }

    /**
     * Flattens the category tree into mDatas: every row, title or child, gets its category index
     * as tag and the category name as titleName, so two categories with 2 and 3 children give 7
     * rows tagged 0,0,0,1,1,1,1.
     */
    private void initData() {
        aCache = ACache.get(getContext());
        String json = getAssetsData("categories.txt");
        fatDatas = new Gson().fromJson(json, new TypeToken<List<CategoriesBean>>() {
        }.getType());

        for (int i = 0; i < fatDatas.size(); i++) {
            RightBean titleBean = new RightBean(fatDatas.get(i).getLname());
            titleBean.setTitle(true);
            titleBean.setTitleName(fatDatas.get(i).getLname());
            titleBean.setTag(String.valueOf(i));
            titleBean.setLid(fatDatas.get(i).getLid());
            mDatas.add(titleBean);
            List<CategoriesBean.HobbiesBean> hobbiesBeanList = fatDatas.get(i).getHobbies();
            for (int j = 0; j < hobbiesBeanList.size(); j++) {
                RightBean rightBean = new RightBean(hobbiesBeanList.get(j).getLname());
                rightBean.setTag(String.valueOf(i));
                rightBean.setTitleName(fatDatas.get(i).getLname());
                rightBean.setLid(fatDatas.get(i).getHobbies().get(j).getLid());
                mDatas.add(rightBean);

            }
        }
        // The adapter and decoration were built over mDatas before it was filled, so both are told
        // about the new rows here.
        mAdapter.notifyDataSetChanged();
        mDecoration.setData(mDatas);

    }

    /**
     * 读取Assets文件中的内容
     *
     * @param namePath xxx.txt
     * @return 文件内容，出错时为 null
     */
    private String getAssetsData(String namePath) {
        String res = null;
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(getResources().getAssets().open(namePath));
            BufferedReader bufReader = new BufferedReader(inputReader);
            res = "";
            String line = "";
            // Lines are joined without separators, which works for JSON but loses line breaks.
            while ((line = bufReader.readLine()) != null) {
                res += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing asset, yields null rather than partial text.
            res = null;
        } finally {
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }


    /**
     * Receives the String payload from the Object overload and does nothing with it.
     */
    public void refreshView(int what, String result) {

    }

    //左边栏选中后，右侧列表滚动到对应位置
    public void onLeftItemSelected(CategoriesBean item) {
        if (mDatas == null) return;

        int index = -1;
        for (int i = 0, size = mDatas.size(); i < size; i++) {
            RightBean entity = mDatas.get(i);
            // Only title rows qualify, because child rows carry the same titleName as their
            // category.
            if (TextUtils.equals(entity.getTitleName(), item.getLname()) && entity.isTitle()) {
                index = i;
                break;
            }
        }

        // When no title matches, the list stays where it is.
        if (index != -1) {
            mSmoothScroller.setTargetPosition(index);
            mManager.startSmoothScroll(mSmoothScroller);
        }
    }

    @Override
    protected void onViewReady() {

    }

    public void setListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void check(int groupPosition, boolean isOpen) {
        checkListener.check(groupPosition, isOpen);
    }

    /**
     * Only this flag changes; setting it sends no notification.
     */
    public void setBottomed(boolean isBottomed) {
        this.isBottomed = isBottomed;
    }

    public boolean isBottomed() {
        return isBottomed;
    }
}
