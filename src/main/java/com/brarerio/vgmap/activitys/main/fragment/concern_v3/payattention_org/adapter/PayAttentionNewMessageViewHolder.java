/*
 * Shows a "new messages" row in a followed-organizations list. It keeps the bound
 * ConcernBean.ListBean, loads its logo with Glide into a round image, and shows the unread count.
 * Taps go to the owning PayAttentionAdapter with that item and the row's position. The @BindView
 * fields are filled by the matching binding class before bind runs.
 */
package com.brarerio.vgmap.activitys.main.fragment.concern_v3.payattention_org.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.ConcernBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayAttentionNewMessageViewHolder extends SimpleViewHolder<ConcernBean.ListBean> {

    @BindView(R.id.img_new_message_logo)
    CircleImageView imgNewMessageLogo;
    @BindView(R.id.tv_new_message)
    TextView tvNewMessage;
    @BindView(R.id.rl_new_message)
    RelativeLayout rlNewMessage;
    @BindView(R.id.view_head_gray)
    View viewHeadGray;

    private PayAttentionAdapter adapter;
    private ConcernBean.ListBean data;

    public PayAttentionNewMessageViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<ConcernBean.ListBean> adapter) {
        super(itemView, adapter);
        // The cast works only for a PayAttentionAdapter or null; any other SimpleRecyclerAdapter
        // throws ClassCastException here.
        this.adapter = (PayAttentionAdapter)adapter;
    }

    @Override
    protected void bind(ConcernBean.ListBean data) {
        // The item is kept so the click handler can pass the item last bound to this row.
        this.data = data;
        // The gray header strip shows only on the row at adapter position 0; on every later row it
        // is removed from layout.
        viewHeadGray.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        // If the logo fails to load, the fixed mipmap icon is shown instead.
        Glide.with(getContext())
                .load(data.newMessageLogo)
                .error(R.mipmap.huati_ico_fujin)
                .into(imgNewMessageLogo);

        // The count is joined to a fixed suffix, so newCount 3 shows as "3条新消息".
        tvNewMessage.setText(data.newCount + "条新消息");
    }

    @OnClick(R.id.rl_new_message)
    public void onViewClicked() {
        // The position is read at click time, so it reflects where the row is now. It can be
        // RecyclerView.NO_POSITION while the row is being removed.
        adapter.clickNewMessage(data, getAdapterPosition());
    }

    /**
     * A callback shape taking the tapped item and its position, matching the arguments sent to
     * clickNewMessage.
     */
    public interface NewMessageListener{
        void onClickNewMessage(ConcernBean.ListBean data, int position);
    }
}
