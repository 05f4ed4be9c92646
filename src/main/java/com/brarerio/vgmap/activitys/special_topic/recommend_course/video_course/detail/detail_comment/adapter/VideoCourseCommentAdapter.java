/*
 * Picks a row type for each position from whether the item is null, then inflates the matching
 * layout. Comment rows get a holder that is given the adapter and the callback from the
 * constructor.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.bean.VideoCourseCommentBean;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

/**
 * The comments; a null item (the fragment's "no comments") shows as one empty row.
 */
public class VideoCourseCommentAdapter extends SimpleRecyclerAdapter<VideoCourseCommentBean.ListBean> {
    /**
     * Any value other than 0 would work here, as long as it differs from the comment row's type.
     */
    private static final int TYPE_EMPTY = 1;

    private VideoCourseCommentViewHolder.VideoCourseCommentCallBack callBack;

    public VideoCourseCommentAdapter(VideoCourseCommentViewHolder.VideoCourseCommentCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for every non-null comment.
        return dataList.get(position) == null ? TYPE_EMPTY : 0;
    }

    @Override
    public SimpleViewHolder<VideoCourseCommentBean.ListBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            // The empty row is a plain holder with no bindings and no callback.
            return new SimpleViewHolder<>(inflater.inflate(R.layout.item_video_course_no_comment, parent, false));
        }
        return new VideoCourseCommentViewHolder(inflater.inflate(R.layout.item_video_course_comment, parent, false), this, callBack);
    }
}
