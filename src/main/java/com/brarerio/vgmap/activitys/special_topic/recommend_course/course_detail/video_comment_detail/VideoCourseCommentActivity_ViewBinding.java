/*
 * Puts the activity's views, found by id under a root view, into the activity's fields. Taps on
 * the reply and delete text views go to the activity's onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners, and a second call throws IllegalStateException. The
 * one-argument constructor uses the window's decor view as the root, so the content view must be
 * set before it runs.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.course_detail.video_comment_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class VideoCourseCommentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private VideoCourseCommentActivity target;

  /**
   * The raw views are kept so unbind can detach their click listeners without looking them up
   * again.
   */
  private View view_tv_reply;
  private View view_tv_delete;

  @UiThread
  public VideoCourseCommentActivity_ViewBinding(VideoCourseCommentActivity target) {
    // The decor view is the top of the whole window, so every id in the activity's layout lies
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseCommentActivity_ViewBinding(final VideoCourseCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    view_tv_reply = view;
    // The debouncing listener ignores a click that comes right after another, before the main
    // thread has run again, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share onViewClicked, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view_tv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above.
    this.target = null;

    target.topBar = null;
    target.tvName = null;
    target.tvContent = null;
    target.llReply = null;
    target.tvReply = null;
    target.tvDelete = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    view_tv_reply.setOnClickListener(null);
    view_tv_reply = null;
    view_tv_delete.setOnClickListener(null);
    view_tv_delete = null;
  }
}
