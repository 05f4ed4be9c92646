/*
 * Binds the comment row's views from the row's root view into the holder's fields and wires the
 * reply button to the holder's onViewClicked. It also resolves two colours from the row's context.
 * unbind() undoes this and may run only once, because the first call clears the target.
 */
package com.brarerio.vgmap.activitys.org_detail.information_detail.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InfoOrEntryCommentsViewHolder_ViewBinding implements Unbinder {
  private InfoOrEntryCommentsViewHolder target;

  /**
   * Kept separately so unbind() can still remove the reply button's listener after the holder's
   * tvCommentReply field is nulled.
   */
  private View viewTvCommentReply;

  @UiThread
  public InfoOrEntryCommentsViewHolder_ViewBinding(final InfoOrEntryCommentsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description string when the id is not under source, so every
    // listed id must exist in the row layout.
    target.imgCommentPic = Utils.findRequiredViewAsType(source, R.id.img_comment_pic, "field 'imgCommentPic'", CircleImageView.class);
    target.rlImgLogo = Utils.findRequiredViewAsType(source, R.id.rl_img_logo, "field 'rlImgLogo'", RelativeLayout.class);
    target.tvCommentsName = Utils.findRequiredViewAsType(source, R.id.tv_comments_name, "field 'tvCommentsName'", TextView.class);
    target.tvOrgUserMark = Utils.findRequiredViewAsType(source, R.id.tv_org_user_mark, "field 'tvOrgUserMark'", TextView.class);
    target.imgRealStudent = Utils.findRequiredViewAsType(source, R.id.img_real_student, "field 'imgRealStudent'", ImageView.class);
    target.tvCommentsContent = Utils.findRequiredViewAsType(source, R.id.tv_comments_content, "field 'tvCommentsContent'", TextView.class);
    target.tvCommentsTime = Utils.findRequiredViewAsType(source, R.id.tv_comments_time, "field 'tvCommentsTime'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // Only the reply button gets a listener; it is found as a plain View, cast and then wired.
    view = Utils.findRequiredView(source, R.id.tv_comment_reply, "field 'tvCommentReply' and method 'onViewClicked'");
    target.tvCommentReply = Utils.castView(view, R.id.tv_comment_reply, "field 'tvCommentReply'", TextView.class);
    viewTvCommentReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // Both colours are resolved once, at bind time, from the row's own context.
    Context context = source.getContext();
    target.darkBlue = ContextCompat.getColor(context, R.color.color_004);
    target.normalBlack = ContextCompat.getColor(context, R.color.color_100);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoOrEntryCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the two colour ints keep their values.
    target.imgCommentPic = null;
    target.rlImgLogo = null;
    target.tvCommentsName = null;
    target.tvOrgUserMark = null;
    target.imgRealStudent = null;
    target.tvCommentsContent = null;
    target.tvCommentsTime = null;
    target.tvPoint = null;
    target.tvCommentReply = null;
    target.llReply = null;
    target.rlMain = null;

    // Removing the listener also drops its reference to the holder.
    viewTvCommentReply.setOnClickListener(null);
    viewTvCommentReply = null;
  }
}
