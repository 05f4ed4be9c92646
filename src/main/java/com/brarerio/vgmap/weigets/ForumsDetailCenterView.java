/*
 * Shows a horizontal, scrollable row of forum tabs with a sort label beside it, inflated from
 * layout_postdetail_center_layout. The constructor builds the list and its adapter. init then
 * supplies the tab items and a listener and selects the first tab. Selection is stored as an
 * isSelected flag on each item, so the items in the caller's list are changed in place. Tab taps
 * and sort-label taps both go to the listener, which init must set before either can be handled.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.forums.widgets.adapter.ForumsTabAdapter;
import com.brarerio.vgmap.activitys.main.fragment.forums.widgets.adapter.ForumsTabItem;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;

import java.util.List;

public class ForumsDetailCenterView extends RelativeLayout {

    public interface OnTabClickListener {
        void onClick(ForumsTabItem itemBean, int index);

        void onClickRightBtn();
    }

    Unbinder unbinder;
    @BindView(R.id.rv_center_tab)
    RecyclerView rvCenterTab;
    @BindView(R.id.tv_now_sort)
    TextView tvNowSort;
    private ForumsTabAdapter mAdapter;
    private List<ForumsTabItem> mList;
    private OnTabClickListener mListener;
    /**
     * Index of the last selected tab. It is written only when the list is non-empty.
     */
    private int mCurrentIndex;

    public ForumsDetailCenterView(Context context) {
        this(context, null);
    }

    public ForumsDetailCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumsDetailCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    private void initView() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_postdetail_center_layout, this, true);
        unbinder = ButterKnife.bind(this, rootView);

        // The horizontal, non-reversed layout manager lays the tabs out side by side in a single
        // scrolling row.
        rvCenterTab.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ForumsTabAdapter();
        // mList is still null at this point, and the real data arrives through init().
        mAdapter.setListData(mList);
        rvCenterTab.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<ForumsTabItem>() {
            @Override
            public void onItemClick(ForumsTabItem itemBean, int index) {
                // Passes the tapped item and its index on without changing the selection. The
                // highlight moves only when setSelectedTabView is called.
                mListener.onClick(itemBean, index);
            }
        });

    }

    public void init(@NonNull List<ForumsTabItem> data, @NonNull OnTabClickListener listener) {
        this.mList = data;
        this.mListener = listener;
        mAdapter.setListData(mList);
        mAdapter.notifyDataSetChanged();
        // Always selects index 0 after new data arrives, so any earlier selection is dropped. With
        // an empty list, nothing is selected.
        setSelectedTabView(0);
    }

    @OnClick(R.id.tv_now_sort)
    public void onViewClicked() {
        mListener.onClickRightBtn();
    }

    public void setSelectedTabView(int index) {
        // With empty or missing data this does nothing. Otherwise index must lie in 0..size-1,
        // because mList.get throws outside that range.
        if (mList == null || mList.isEmpty()) {
            return;
        }
        this.mCurrentIndex = index;
        // All flags are cleared first so exactly one item ends up marked. For a three-item list
        // and index 2, items 0 and 1 end false and item 2 ends true.
        resetStatus();
        mList.get(mCurrentIndex).isSelected = true;
        mAdapter.notifyDataSetChanged();
    }

    private void resetStatus() {
        for (ForumsTabItem itemBean : mList) {
            itemBean.isSelected = false;
        }
    }

    public void setRightText(String text) {
        tvNowSort.setText(text);
    }
}
