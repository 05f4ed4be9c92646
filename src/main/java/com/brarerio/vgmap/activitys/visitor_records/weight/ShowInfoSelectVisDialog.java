/*
 * Builds everything in the constructor. The layout is inflated, and an inline adapter is created
 * whose holders show each entry's title and a check mark; the cancel row only closes the dialog.
 * clickPosition is fixed for the dialog's life, and the check mark is decided each time a row is
 * bound.
 */
package com.brarerio.vgmap.activitys.visitor_records.weight;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.InfoVisitorRecordBean;

/**
 * Lists the news entries whose visitors can be shown, with the one at clickPosition checked. A tap
 * on an entry closes the dialog and reports the entry and its position.
 */
public class ShowInfoSelectVisDialog extends Dialog {

    /**
     * Receives the picked entry after the dialog has already been dismissed.
     */
    public interface infoCallBack {
        void clickItem(InfoVisitorRecordBean.NewsBean newsBean, int position);
    }

    public ShowInfoSelectVisDialog(Context context, InfoVisitorRecordBean bean, final int clickPosition, final infoCallBack callBack) {
        // Uses the transdialog style from the app's resources.
        super(context, R.style.transdialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_info_select_vis, null, false);
        setContentView(root);
        RecyclerView rvNews = (RecyclerView) root.findViewById(R.id.rv_news);
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        // An anonymous adapter, so its holders can read clickPosition captured from the
        // constructor.
        SimpleRecyclerAdapter<InfoVisitorRecordBean.NewsBean> adapter = new SimpleRecyclerAdapter<InfoVisitorRecordBean.NewsBean>() {
            @Override
            public SimpleViewHolder<InfoVisitorRecordBean.NewsBean> onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_row, parent, false);
                // Looked up once per created row and captured by the holder, so they are not
                // looked up again on each bind.
                final TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                final ImageView imgCheck = (ImageView) view.findViewById(R.id.img_check);
                return new SimpleViewHolder<InfoVisitorRecordBean.NewsBean>(view, this) {
                    @Override
                    protected void bindData(InfoVisitorRecordBean.NewsBean item) {
                        super.bindData(item);
                        tvName.setText(item.title);
                        // Compares the row's position at bind time with clickPosition. INVISIBLE
                        // keeps the icon's space, so the titles stay aligned.
                        imgCheck.setVisibility(getAdapterPosition() == clickPosition ? View.VISIBLE : View.INVISIBLE);
                    }
                };
            }
        };
        // With no bean, the list is set to null instead of a news list.
        adapter.setListData(bean == null ? null : bean.news);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<InfoVisitorRecordBean.NewsBean>() {
            @Override
            public void onItemClick(InfoVisitorRecordBean.NewsBean item, int position) {
                // Dismisses first, so the callback runs with this dialog already closed.
                dismiss();
                callBack.clickItem(item, position);
            }
        });
        rvNews.setAdapter(adapter);
        root.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes the dialog without calling the callback.
                dismiss();
            }
        });
    }
}
