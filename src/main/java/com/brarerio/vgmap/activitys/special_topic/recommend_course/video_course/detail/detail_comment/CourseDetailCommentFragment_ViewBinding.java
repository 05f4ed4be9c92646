/*
 * Fills a fragment's view fields by looking up each id under the root view passed in. Taps on the
 * send text view and the publish-comment layout go to the fragment's onViewClicked through
 * debouncing listeners. There is only the two-argument constructor, so the caller must supply the
 * fragment's own inflated view as source. unbind nulls all seven view fields and detaches both
 * listeners, and it throws IllegalStateException if it is called a second time.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail.detail_comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailCommentFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private CourseDetailCommentFragment target;

  /**
   * The two clickable views are kept as plain views only so unbind can remove their listeners.
   */
  private View view_tv_comment_send;
  private View view_ll_publish_comment;

  @UiThread
  public CourseDetailCommentFragment_ViewBinding(final CourseDetailCommentFragment target, View source) {
    this.target = target;

    View view;
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
    // Found once and used twice: cast into the typed field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onViewClicked'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    view_tv_comment_send = view;
    // Two taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    // The whole layout is clickable, not just a child view, and it shares the same handler as the
    // send button.
    view = Utils.findRequiredView(source, R.id.ll_publish_comment, "field 'llPublishComment' and method 'onViewClicked'");
    target.llPublishComment = Utils.castView(view, R.id.ll_publish_comment, "field 'llPublishComment'", LinearLayout.class);
    view_ll_publish_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of the wrong class throws here; the quoted text is used in that error
    // message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llTopRefresh = Utils.findRequiredViewAsType(source, R.id.ll_top_refresh, "field 'llTopRefresh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailCommentFragment target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWriteComment = null;
    target.tvCommentSend = null;
    target.etCommentContent = null;
    target.llPublishComment = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.llTopRefresh = null;

    // Detaching the listeners drops their reference to the fragment.
    view_tv_comment_send.setOnClickListener(null);
    view_tv_comment_send = null;
    view_ll_publish_comment.setOnClickListener(null);
    view_ll_publish_comment = null;
  }
}
