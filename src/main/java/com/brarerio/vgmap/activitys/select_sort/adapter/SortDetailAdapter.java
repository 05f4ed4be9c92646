/*
 * Adapter for the right-hand category grid, with two row kinds chosen by RightBean.isTitle: type 0
 * for titles, type 1 for child items. The view type selects the layout and which TextView
 * ClassifyHolder looks up, and bindHolder repeats that choice to fill the right view with the
 * bean's name.
 */
package com.brarerio.vgmap.activitys.select_sort.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.select_sort.base.RvAdapter;
import com.brarerio.vgmap.activitys.select_sort.base.RvHolder;
import com.brarerio.vgmap.activitys.select_sort.base.RvListener;
import com.brarerio.vgmap.data.RightBean;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.List;

public class SortDetailAdapter extends RvAdapter<RightBean> {

    public SortDetailAdapter(Context context, List<RightBean> items, RvListener listener) {
        super(context, items, listener);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.list_small_sort_title : R.layout.list_item_small;
    }

    @Override
    protected RvHolder createViewHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 and 1 must match the cases in getLayoutId and ClassifyHolder.
        return items.get(position).isTitle() ? 0 : 1;
    }

    public class ClassifyHolder extends RvHolder<RightBean> {
        /**
         * Only the view that belongs to this holder's type is set; the other stays null.
         */
        TextView titleView, smallView;

        public ClassifyHolder(View itemView, int viewType, RvListener listener) {
            super(itemView, viewType, listener);
            switch (viewType) {
                case 0:
                    titleView = (TextView) itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    smallView = (TextView) itemView.findViewById(R.id.tv_small);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) smallView.getLayoutParams();
                    // Splits the screen width, less 153dp, into three equal cells; on a 1080px
                    // screen at density 3 that is (1080 - 459) / 3 = 207px.
                    params.width = (ViewUtils.getPhoneWidth(context) - ViewUtils.dp2px(context, 153)) / 3;
                    params.height = ViewUtils.dp2px(context, 32);
                    smallView.setLayoutParams(params);
                    break;
            }
        }

        @Override
        public void bindHolder(RightBean rightBean, int position) {
            // Asks the adapter for the type again rather than using the constructor's viewType, so
            // the bean at this position decides which view is filled.
            switch (SortDetailAdapter.this.getItemViewType(position)) {
                case 0:
                    titleView.setText(rightBean.getName());
                    break;
                case 1:
                    smallView.setText(rightBean.getName());
                    break;
            }
        }
    }
}
