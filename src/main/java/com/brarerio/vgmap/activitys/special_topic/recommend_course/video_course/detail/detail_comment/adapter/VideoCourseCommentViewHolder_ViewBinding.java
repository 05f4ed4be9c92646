/*
 * Looks up the holder's six views under its item view and fills its fields. Taps on the praise
 * count and reply views go to the holder's onViewClicked through debouncing listeners. unbind
 * nulls those fields, removes both listeners, and throws IllegalStateException if it is called
 * again.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class VideoCourseCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a later unbind checks this to refuse a second run.
   */
  private VideoCourseCommentViewHolder target;

  /**
   * Kept only so unbind can remove these two views' click listeners.
   */
  private View view_tv_praise_count;
  private View view_tv_reply;

  @UiThread
  public VideoCourseCommentViewHolder_ViewBinding(final VideoCourseCommentViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Fetched once, then both cast into the typed field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount' and method 'onViewClicked'");
    target.tvPraiseCount = Utils.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    view_tv_praise_count = view;
    // A second tap right after the first is ignored, so one praise tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    view_tv_reply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if ll_reply is missing or is not a LinearLayout.
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseCommentViewHolder target = this.target;
    // Stops a second unbind before it reaches views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPraiseCount = null;
    target.tvReply = null;
    target.llReply = null;

    // Removing the listeners drops their reference to the holder.
    view_tv_praise_count.setOnClickListener(null);
    view_tv_praise_count = null;
    view_tv_reply.setOnClickListener(null);
    view_tv_reply = null;
  }
}
