/*
 * Binds the comment screen. It looks up the screen's views in a root view, stores them into the
 * fields of an InteractCommentActivity, routes clicks on the organisation-selector row and the
 * send button to the activity's onViewClicked, and reads two colours into it. The constructor does
 * all of this in one pass. unbind reverses it by nulling each view field and detaching both
 * listeners. The two click-view fields exist so that unbind can still reach those views after it
 * has cleared the activity's own references. A binding can be unbound once; a second call throws.
 */
package com.brarerio.vgmap.activitys.org_interact.comment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class InteractCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private InteractCommentActivity target;

  /**
   * Held apart from target.rlOrgSelect because unbind nulls the activity's field before it removes
   * this view's listener.
   */
  private View rlOrgSelectClickView;

  private View tvCommentSendClickView;

  /**
   * Uses the activity's decor view as the search root, so setContentView must already have run, or
   * every required lookup fails for a missing id.
   */
  @UiThread
  public InteractCommentActivity_ViewBinding(InteractCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractCommentActivity_ViewBinding(final InteractCommentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into its field, kept for unbind, then
    // given a listener.
    View view;
    // findRequiredViewAsType throws, quoting the description string, when the id is absent under
    // source or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails here at bind time rather than later as a null or cast error.
    target.imgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_org_logo, "field 'imgOrgLogo'", ImageView.class);
    target.imgAddV = Utils.findRequiredViewAsType(source, R.id.img_add_v, "field 'imgAddV'", ImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvCreditYellow = Utils.findRequiredViewAsType(source, R.id.tv_is_credit, "field 'tvCreditYellow'", TextView.class);
    target.tvCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_course_tag, "field 'tvCourseTag'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tvMain'", TextView.class);
    target.tvMainTime = Utils.findRequiredViewAsType(source, R.id.tv_main_time, "field 'tvMainTime'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvMainReply = Utils.findRequiredViewAsType(source, R.id.tv_main_reply, "field 'tvMainReply'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvMoreReply = Utils.findRequiredViewAsType(source, R.id.tv_more_reply, "field 'tvMoreReply'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlSecret = Utils.findRequiredViewAsType(source, R.id.rl_secret, "field 'rlSecret'", RelativeLayout.class);
    target.tvSelectOrgName = Utils.findRequiredViewAsType(source, R.id.tv_select_org_name, "field 'tvSelectOrgName'", TextView.class);
    target.imgOrgArrow = Utils.findRequiredViewAsType(source, R.id.img_org_arrow, "field 'imgOrgArrow'", ImageView.class);
    // The description names both the field and the method because this one view fills a field and
    // takes clicks; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_org_select, "field 'rlOrgSelect' and method 'onViewClicked'");
    target.rlOrgSelect = Utils.castView(view, R.id.rl_org_select, "field 'rlOrgSelect'", RelativeLayout.class);
    rlOrgSelectClickView = view;
    // The debouncing listener lets quick repeat taps reach onViewClicked only once. The anonymous
    // listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same handler and pass only the clicked view, so the
        // handler has just v to tell them apart.
        target.onViewClicked(v);
      }
    });
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onViewClicked'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    tvCommentSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.cKSecret = Utils.findRequiredViewAsType(source, R.id.cK_secret, "field 'cKSecret'", CheckBox.class);
    target.imgLouZhu = Utils.findRequiredViewAsType(source, R.id.img_louzhu, "field 'imgLouZhu'", ImageView.class);

    // Both colours are resolved once from the source view's context; the stored ints do not follow
    // later resource changes.
    Context context = source.getContext();
    target.grayColor = ContextCompat.getColor(context, R.color.color_103);
    target.blueColor = ContextCompat.getColor(context, R.color.color_001);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second unbind hits the null check and throws instead of
    // nulling everything again.
    InteractCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrgLogo = null;
    target.imgAddV = null;
    target.tvOrgName = null;
    target.tvCreditYellow = null;
    target.tvCourseTag = null;
    target.tvPosition = null;
    target.tvMain = null;
    target.tvMainTime = null;
    target.tvDot = null;
    target.tvMainReply = null;
    target.llMain = null;
    target.llReply = null;
    target.tvMoreReply = null;
    target.line = null;
    target.rlSecret = null;
    target.tvSelectOrgName = null;
    target.imgOrgArrow = null;
    target.rlOrgSelect = null;
    target.etCommentContent = null;
    target.tvCommentSend = null;
    target.tvWriteComment = null;
    target.rlEdit = null;
    target.cKSecret = null;
    target.imgLouZhu = null;

    // Removing the listeners drops the captured references to target held by these views; the
    // stored fields are the only way left here to reach the views.
    rlOrgSelectClickView.setOnClickListener(null);
    rlOrgSelectClickView = null;
    tvCommentSendClickView.setOnClickListener(null);
    tvCommentSendClickView = null;
  }
}
