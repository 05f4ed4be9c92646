/*
 * Adapter for a one-choice list of organisations. Each row shows rbioname and a check image, which
 * is visible only on the row whose adapter position equals the stored selection.
 */
package com.brarerio.vgmap.activitys.institutional_fans.fans_selected;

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
 * Organisations to pick from; the row at the selected position shows checked. Taps reach the
 * adapter's item click listener.
 */
public class FansOrgSelectedAdapter extends SimpleRecyclerAdapter<NewConcrenMarketListBeans.ListBean> {

    /**
     * Starts at 0, so the first row shows checked until a selection is set.
     */
    private int mSeletePosition;

    public void setSeletePosition(int seletePosition) {
        // Only stores the value. Rows already bound keep their old check until they are bound
        // again.
        mSeletePosition = seletePosition;
    }

    @Override
    public SimpleViewHolder<NewConcrenMarketListBeans.ListBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_row, parent, false);
        // Views are looked up once per holder and captured by the anonymous holder, so binding a
        // row does no lookups.
        final TextView tvOrgName = (TextView) view.findViewById(R.id.tv_name);
        final ImageView imgCheck = (ImageView) view.findViewById(R.id.img_check);
        return new SimpleViewHolder<NewConcrenMarketListBeans.ListBean>(view, this) {
            @Override
            protected void bindData(NewConcrenMarketListBeans.ListBean item) {
                super.bindData(item);
                tvOrgName.setText(item.rbioname);
                // INVISIBLE rather than GONE keeps the check's space, so the row layout stays the
                // same whether or not the row is checked.
                imgCheck.setVisibility(getAdapterPosition() == mSeletePosition ? View.VISIBLE : View.INVISIBLE);
            }
        };
    }
}
