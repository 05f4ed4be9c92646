/*
 * Shows the header row of the nearby topic list. bindData renders the topic count and, only when
 * there are new messages, a notice with an avatar and a count. onViewClicked opens the search
 * screen or reports a new-message tap to the NewMessageListener given at construction, passing
 * back the item last bound.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.beans.recycler_item.NearByHeadItem;
import com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.beans.recycler_item.NearByItem;
import com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.search.NearBySearchActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearbyHeadViewHolder extends SimpleViewHolder<NearByItem> {

    /**
     * May be null; taps on the new-message row are then ignored.
     */
    private NewMessageListener mNewMessageListener;

    public NearbyHeadViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<NearByItem> adapter
            , NewMessageListener newMessageListener) {
        super(itemView, adapter);
        mNewMessageListener = newMessageListener;
    }

    @BindView(R.id.tv_topic_count)
    TextView tvTopicCount;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.img_new_message_logo)
    CircleImageView mImgNewMessageLogo;
    @BindView(R.id.tv_new_message)
    TextView mTvNewMessage;
    @BindView(R.id.rl_new_message)
    RelativeLayout mRlNewMessage;
    @BindView(R.id.rl_new_message_parent)
    RelativeLayout mRlNewMessageParent;

    /**
     * Set by each bindData call; a tap before any bind passes null to the listener.
     */
    private NearByHeadItem data;

    @Override
    protected void bindData(NearByItem item) {
        // The cast assumes the adapter hands this holder only a NearByHeadItem; any other
        // NearByItem subtype throws ClassCastException.
        data = (NearByHeadItem) item;
        tvTopicCount.setText("全部话题 · " + data.topicItemCount);
        // Both branches set visibility because the holder is reused for other items. For newCount
        // 3 the row shows "3" plus a suffix; for 0 or less it is hidden, and the old avatar and
        // text are left as they were.
        if (data.newCount > 0) {
            mRlNewMessageParent.setVisibility(View.VISIBLE);
            // If picsurl fails to load, Glide shows the mipmap fallback in the avatar instead.
            Glide.with(getContext())
                    .load(data.picsurl)
                    .error(R.mipmap.huati_ico_fujin)
                    .into(mImgNewMessageLogo);
            mTvNewMessage.setText(data.newCount + "条新消息");
        } else {
            mRlNewMessageParent.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_manage, R.id.rl_new_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_new_message:
                if (mNewMessageListener != null) {
                    mNewMessageListener.onClickNewMessage(data);
                }
                break;
            case R.id.tv_search:
                getContext().startActivity(new Intent(getContext(), NearBySearchActivity.class));
                break;
            // tv_manage is wired to this method but lands here and does nothing.
            default:
                break;
        }
    }

    public interface NewMessageListener {
        void onClickNewMessage(NearByHeadItem data);
    }
}
