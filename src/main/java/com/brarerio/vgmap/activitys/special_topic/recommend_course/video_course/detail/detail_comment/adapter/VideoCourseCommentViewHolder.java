/*
 * Each bindData call fills the fixed views from one comment and rebuilds the reply rows inside
 * llReply from scratch. The bound comment is stored in a field so that the click handler can pass
 * it, along with the current adapter position, to the callback.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

/**
 * A comment with its praise count and its replies; praise, reply and the replies' taps and long
 * presses go to the callback.
 */
public class VideoCourseCommentViewHolder extends SimpleViewHolder<VideoCourseCommentBean.ListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;

    private VideoCourseCommentCallBack callBack;
    /**
     * The comment bound last; onViewClicked reports this one.
     */
    private VideoCourseCommentBean.ListBean bean;

    public VideoCourseCommentViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<VideoCourseCommentBean.ListBean> adapter, VideoCourseCommentCallBack callBack) {
        super(itemView, adapter);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(final VideoCourseCommentBean.ListBean bean) {
        super.bindData(bean);
        this.bean = bean;
        tvName.setText(bean.userName);
        tvTime.setText(bean.createTime);
        tvContent.setText(bean.content);
        tvPraiseCount.setText(String.valueOf(bean.praiseCount));
        // Selected only when praiseStatus is "01"; a null status reads as not praised.
        tvPraiseCount.setSelected(TextUtils.equals(bean.praiseStatus, "01"));
        // A recycled holder still has the previous comment's rows, so they are cleared first.
        llReply.removeAllViews();
        // Hidden when the list is null and also when it is empty.
        llReply.setVisibility(bean.replyList == null || bean.replyList.isEmpty() ? View.GONE : View.VISIBLE);
        if (bean.replyList == null) {
            return;
        }
        for (final VideoCourseCommentBean.ListBean.ReplyListBean reply : bean.replyList) {
            TextView row = new TextView(getContext());
            // Example: name "A", toName "B" and content "hi" produce "A", the separator text, "B",
            // the full-width colon and "hi". With toName null or empty, the separator and "B" are
            // left out.
            row.setText(reply.name + (TextUtils.isEmpty(reply.toName) ? "" : " 回复 " + reply.toName) + "：" + reply.content);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap passes only the reply; the long press below also passes the comment
                    // the reply stands under.
                    callBack.onClickReplyCommtent(reply);
                }
            });
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    callBack.onLongClickReply(bean, reply);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
            llReply.addView(row);
        }
    }

    @OnClick({R.id.tv_praise_count, R.id.tv_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_praise_count:
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is
                // updating, and it is passed on unchanged.
                callBack.onClickPrise(bean, getAdapterPosition());
                break;
            case R.id.tv_reply:
                callBack.onClickReply(bean);
                break;
        }
    }

    public interface VideoCourseCommentCallBack {
        void onClickReply(VideoCourseCommentBean.ListBean bean);

        void onClickReplyCommtent(VideoCourseCommentBean.ListBean.ReplyListBean bean);

        void onClickPrise(VideoCourseCommentBean.ListBean bean, int position);

        void onLongClickReply(VideoCourseCommentBean.ListBean bean, VideoCourseCommentBean.ListBean.ReplyListBean reply);
    }
}
