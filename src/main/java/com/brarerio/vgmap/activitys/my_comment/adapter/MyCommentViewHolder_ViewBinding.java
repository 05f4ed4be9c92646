/*
 * Attaches a MyCommentViewHolder to its item views. The constructor assigns the avatar, four text
 * views and the new-reply marker from source by id, and resolves keyColor from source's context so
 * bindData can use it. Each of the four text views also gets a debounced listener that calls
 * onViewClicked. unbind clears the holder's fields and detaches these listeners.
 */
package com.brarerio.vgmap.activitys.my_comment.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private MyCommentViewHolder target;

  /**
   * Kept only so unbind can remove the listeners after the holder's fields are nulled.
   */
  private View tvOrgNameView;
  private View tvOrgReplyView;
  private View tvMyCommentView;
  private View tvOrgReplyTimeView;

  /**
   * A missing id, or a view of the wrong class, makes the lookup fail and name the field in its
   * error.
   */
  @UiThread
  public MyCommentViewHolder_ViewBinding(final MyCommentViewHolder target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance is both cast into the holder field and
    // given a listener.
    View view;
    target.imgOrgPic = Utils.findRequiredViewAsType(source, R.id.img_reply_pic, "field 'imgOrgPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_org_name, "field 'tvOrgName' and method 'onViewClicked'");
    target.tvOrgName = Utils.castView(view, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    tvOrgNameView = view;
    // This listener captures target, which keeps the holder reachable from the view until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_reply, "field 'tvOrgReply' and method 'onViewClicked'");
    target.tvOrgReply = Utils.castView(view, R.id.tv_org_reply, "field 'tvOrgReply'", TextView.class);
    tvOrgReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_comment, "field 'tvMyComment' and method 'onViewClicked'");
    target.tvMyComment = Utils.castView(view, R.id.tv_my_comment, "field 'tvMyComment'", TextView.class);
    tvMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_reply_time, "field 'tvOrgReplyTime' and method 'onViewClicked'");
    target.tvOrgReplyTime = Utils.castView(view, R.id.tv_org_reply_time, "field 'tvOrgReplyTime'", TextView.class);
    tvOrgReplyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No cast is needed, because the holder field is a plain View.
    target.newReply = Utils.findRequiredView(source, R.id.v_reply_new, "field 'newReply'");
    // The color is resolved once at bind time, through ContextCompat, from the theme-independent
    // resource, so keyColor is set before the holder binds any data.
    Context context = source.getContext();
    target.keyColor = ContextCompat.getColor(context, R.color.color_001);
  }

  /**
   * A second call throws, because target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrgPic = null;
    target.tvOrgName = null;
    target.tvOrgReply = null;
    target.tvMyComment = null;
    target.tvOrgReplyTime = null;
    target.newReply = null;

    // Removing each listener drops the view's reference to the holder before the stored view is
    // released.
    tvOrgNameView.setOnClickListener(null);
    tvOrgNameView = null;
    tvOrgReplyView.setOnClickListener(null);
    tvOrgReplyView = null;
    tvMyCommentView.setOnClickListener(null);
    tvMyCommentView = null;
    tvOrgReplyTimeView.setOnClickListener(null);
    tvOrgReplyTimeView = null;
  }
}
