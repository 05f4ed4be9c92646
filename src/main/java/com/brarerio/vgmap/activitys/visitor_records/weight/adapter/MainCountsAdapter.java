/*
 * Each row uses one shared row layout. Every holder keeps the item it last bound and reads
 * mSelectPosition during bind to decide whether the check mark shows. The click listener is
 * attached once per holder, when the holder is created.
 */
package com.brarerio.vgmap.activitys.visitor_records.weight.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.NewConcrenMarketListBeans;

/**
 * Organisations to filter by; the row at the selected position shows checked, and a tap on a row
 * reaches the callback with the row's organisation and position.
 */
public class MainCountsAdapter extends SimpleRecyclerAdapter<NewConcrenMarketListBeans.ListBean> {

    /**
     * Starts at 0, so the first row shows checked until setmSelectPosition is called. A new value
     * only affects rows bound after it is set.
     */
    private int mSelectPosition;
    /**
     * May be null, in which case row taps are ignored.
     */
    private mainCountsCallBack callBack;

    public void setmSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    public void setCallBack(mainCountsCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public SimpleViewHolder<NewConcrenMarketListBeans.ListBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainCountsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_row, parent, false));
    }

    class MainCountsViewHolder extends SimpleViewHolder<NewConcrenMarketListBeans.ListBean> {
        TextView tvOrgName;
        ImageView imgCheck;
        NewConcrenMarketListBeans.ListBean bean;

        MainCountsViewHolder(View itemView) {
            super(itemView);
            tvOrgName = (TextView) itemView.findViewById(R.id.tv_name);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_check);
            // Set once per holder; at tap time it reads bean, so it always follows the item bound
            // last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during layout
                        // changes, and it is passed on as is.
                        callBack.mainCountClick(bean, getAdapterPosition());
                    }
                }
            });
        }

        @Override
        protected void bindData(NewConcrenMarketListBeans.ListBean item) {
            super.bindData(item);
            bean = item;
            tvOrgName.setText(item.rbioname);
            // INVISIBLE keeps the icon's space, so the names line up in every row.
            imgCheck.setVisibility(getAdapterPosition() == mSelectPosition ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface mainCountsCallBack {
        void mainCountClick(NewConcrenMarketListBeans.ListBean bean, int position);
    }
}
