/*
 * Builds the two-pane category picker. initViews parses categories.txt from assets into the
 * big-category list, fills the left RecyclerView with their names, and adds a SortDetailFragment
 * carrying the caller's district and coordinates. A left click checks that row and passes the
 * chosen category to the fragment. The fragment reports back through check() to move the left
 * highlight. Both paths index fatList by position, so left row i must stay fatList entry i.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.select_sort.adapter.LeftSortAdapter;
import com.brarerio.vgmap.activitys.select_sort.base.CheckListener;
import com.brarerio.vgmap.activitys.select_sort.base.RvListener;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.CategoriesBean;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The full category picker: big categories on the left, SortDetailFragment on the right, each
 * following the other. In: "district", "la", "lo" (handed on to the search results).
 */
public class SelectSortActivity extends BaseActivity implements CheckListener {

    @BindView(R.id.top)
    TopBar top;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.lin_fragment)
    FrameLayout linFragment;

    /**
     * Parsed in file order. Left row positions index straight into it.
     */
    private List<CategoriesBean> fatList;
    private LeftSortAdapter leftAdapter;
    private SortDetailFragment sortDetailFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_sort;
    }

    @Override
    protected void initViews() {
        super.initViews();
        top.setTitle("全部分类");
        // The asset is JSON, read with Gson into a list of CategoriesBean through a TypeToken,
        // because a generic list type cannot be passed as a plain class.
        fatList = new Gson().fromJson(CommonUtil.getDataFromAssets(this, "categories.txt"),
                new TypeToken<List<CategoriesBean>>() {
                }.getType());
        // Names are added in list order, which keeps left row i matched to fatList entry i.
        List<String> names = new ArrayList<>();
        for (CategoriesBean bean : fatList) {
            names.add(bean.getLname());
        }
        leftAdapter = new LeftSortAdapter(this, names, new RvListener() {
            @Override
            public void onItemClick(int id, int position) {
                // The highlight moves first, then the fragment receives the category at the same
                // index.
                leftAdapter.setCheckedPosition(position);
                sortDetailFragment.onLeftItemSelected(fatList.get(position));
            }
        });
        rvSort.setLayoutManager(new LinearLayoutManager(this));
        rvSort.setAdapter(leftAdapter);

        sortDetailFragment = new SortDetailFragment();
        Bundle args = new Bundle();
        args.putString("district", getIntent().getStringExtra("district"));
        // Missing coordinate extras default to 0.
        args.putDouble("la", getIntent().getDoubleExtra("la", 0));
        args.putDouble("lo", getIntent().getDoubleExtra("lo", 0));
        sortDetailFragment.setArguments(args);
        // The listener is set before commit, so the fragment can call check() as soon as it is
        // attached.
        sortDetailFragment.setListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.lin_fragment, sortDetailFragment).commit();
    }

    /**
     * The right list reports the big category at its top; Integer.MAX_VALUE (its bottom) marks the
     * last one.
     */
    @Override
    public void check(int position, boolean isScroll) {
        // Clamps to the last row. With 12 categories, Integer.MAX_VALUE becomes 11, while position
        // 3 stays 3.
        leftAdapter.setCheckedPosition(Math.min(position, fatList.size() - 1));
    }
}
