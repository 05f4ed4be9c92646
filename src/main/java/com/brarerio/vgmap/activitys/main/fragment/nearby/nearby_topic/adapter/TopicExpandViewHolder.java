/*
 * Renders the expand/collapse row of the nearby topic list from a NearByExpandTopicItem's status.
 * It shows either a label or a progress area, plus a small pack-up button. Taps on that button are
 * reported with the row position to the TopicPackUpListener given at construction.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.beans.recycler_item.NearByExpandTopicItem;
import com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.beans.recycler_item.NearByItem;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

public class TopicExpandViewHolder extends SimpleViewHolder<NearByItem> {

    private TopicPackUpListener listener;

    public TopicExpandViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<NearByItem> adapter
            , TopicPackUpListener listener) {
        super(itemView, adapter);
        this.listener = listener;
    }

    @BindView(R.id.tv_expand_topic)
    TextView tvExpandTopic;
    @BindView(R.id.tv_pack_up)
    TextView tvPackUp;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.rl_expand_topic)
    RelativeLayout rlExpandTopic;

    /**
     * Last item passed to bindData, handed to the listener on click.
     */
    private NearByExpandTopicItem data;

    @Override
    protected void bindData(NearByItem item) {

        data = (NearByExpandTopicItem) item;
        // Only the strings "00", "01" and "02" change the label and progress views. Any other
        // status leaves them as the recycled holder last had them, while the pack-up button below
        // is still updated.
        if (TextUtils.equals(data.status, "00")) {
            tvExpandTopic.setVisibility(View.VISIBLE);
            tvExpandTopic.setText("展开更多话题");
            tvExpandTopic.setActivated(false);
            llProgress.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.status, "01")) {
            tvExpandTopic.setVisibility(View.VISIBLE);
            tvExpandTopic.setText("收起全部话题");
            tvExpandTopic.setActivated(true);
            llProgress.setVisibility(View.GONE);
            // Clears the flag on the item itself, so in this state the small pack-up button is
            // hidden, now and on later binds of the same item.
            data.isShowRightSmallPackUpBtn = false;
        } else if (TextUtils.equals(data.status, "02")) {
            tvExpandTopic.setVisibility(View.GONE);
            llProgress.setVisibility(View.VISIBLE);
        }

        tvPackUp.setVisibility(data.isShowRightSmallPackUpBtn ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_pack_up)
    public void onViewClicked() {
        if (listener != null) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current adapter position, so the listener must handle -1.
            listener.onClickPackUpTopic(data, getAdapterPosition());
        }
    }

    public interface TopicPackUpListener {
        void onClickPackUpTopic(NearByExpandTopicItem data, int position);
    }
}
