/*
 * Binds the interaction detail screen. It looks up the screen's views in a root view, assigns them
 * to an InteractDetailActivity's fields, sends clicks on seven views to the activity's single
 * onViewClicked, and reads four colours into it. The constructor does the whole binding in one
 * pass. unbind undoes it by nulling the view fields and detaching all seven listeners. Three of
 * the clickable views (ll_prise, ll_main, ll_diss) get no field on the activity, so this object's
 * fields are the only references it keeps to them. A binding can be unbound only once.
 */
package com.brarerio.vgmap.activitys.org_interact.detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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
import com.brarerio.vgmap.weigets.TopBar;

public class InteractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and a later unbind call throws when it finds it null.
   */
  private InteractDetailActivity target;

  /**
   * One field per clickable view; each holds the view whose listener unbind must clear after the
   * activity's fields are gone.
   */
  private View rlLinkClickView;

  private View commentSendClickView;

  private View rlOrgSelectClickView;

  private View rlInteractLogoClickView;

  /**
   * ll_prise has no field on the activity, so this is the only reference kept to it for unbinding.
   */
  private View llPriseView;

  private View llMainView;

  private View llDissView;

  @UiThread
  public InteractDetailActivity_ViewBinding(InteractDetailActivity target) {
    // Searches the whole window through the decor view; this only works after the content view is
    // set, since each required id must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractDetailActivity_ViewBinding(final InteractDetailActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: lookup, optional cast into a field, storing for unbind,
    // then attaching a listener.
    View view;
    // Each required lookup throws with the quoted description if the id is missing under source or
    // the view is not the expected class, such as the project's TopBar here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.imgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_org_logo, "field 'imgOrgLogo'", ImageView.class);
    target.imgAddV = Utils.findRequiredViewAsType(source, R.id.img_add_v, "field 'imgAddV'", ImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    // The layout id tv_is_credit feeds the field tvCreditYellow, so search by the id when editing
    // the layout.
    target.tvCreditYellow = Utils.findRequiredViewAsType(source, R.id.tv_is_credit, "field 'tvCreditYellow'", TextView.class);
    target.tvCourseTag = Utils.findRequiredViewAsType(source, R.id.tv_course_tag, "field 'tvCourseTag'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.imgLink = Utils.findRequiredViewAsType(source, R.id.img_link, "field 'imgLink'", ImageView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    // The description names both the field and the method, because this view is both a typed field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.rl_link, "field 'rlLink' and method 'onViewClicked'");
    target.rlLink = Utils.castView(view, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
    rlLinkClickView = view;
    // The debouncing listener lets rapid repeat taps reach onViewClicked only once. It captures
    // target, so unbind must detach it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_time_praise feeds tvTime.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_praise, "field 'tvTime'", TextView.class);
    target.imgPraise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'imgPraise'", ImageView.class);
    target.rvReplyBig = Utils.findRequiredViewAsType(source, R.id.rv_reply_big, "field 'rvReplyBig'", RecyclerView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onViewClicked'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    commentSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.cKSecret = Utils.findRequiredViewAsType(source, R.id.cK_secret, "field 'cKSecret'", CheckBox.class);
    // lineGrey is a plain View, so it is fetched without a type check.
    target.lineGrey = Utils.findRequiredView(source, R.id.line_grey, "field 'lineGrey'");
    target.tvDissNum = Utils.findRequiredViewAsType(source, R.id.tv_diss_num, "field 'tvDissNum'", TextView.class);
    target.tvPriseNum = Utils.findRequiredViewAsType(source, R.id.tv_prise_num, "field 'tvPriseNum'", TextView.class);
    target.imgDiss = Utils.findRequiredViewAsType(source, R.id.img_diss, "field 'imgDiss'", ImageView.class);
    target.imgOfficial = Utils.findRequiredViewAsType(source, R.id.img_official, "field 'imgOfficial'", ImageView.class);
    target.rlSecret = Utils.findRequiredViewAsType(source, R.id.rl_secret, "field 'rlSecret'", RelativeLayout.class);
    target.tvSelectOrgName = Utils.findRequiredViewAsType(source, R.id.tv_select_org_name, "field 'tvSelectOrgName'", TextView.class);
    target.imgOrgArrow = Utils.findRequiredViewAsType(source, R.id.img_org_arrow, "field 'imgOrgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_org_select, "field 'rlOrgSelect' and method 'onViewClicked'");
    target.rlOrgSelect = Utils.castView(view, R.id.rl_org_select, "field 'rlOrgSelect'", RelativeLayout.class);
    rlOrgSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.imgArrowR = Utils.findRequiredViewAsType(source, R.id.img_arrow_r, "field 'imgArrowR'", ImageView.class);
    // Fourth field-plus-click view; like the others, it routes to the shared onViewClicked, which
    // receives only v to tell the sources apart.
    view = Utils.findRequiredView(source, R.id.rl_interact_logo, "field 'rlInteractLogo' and method 'onViewClicked'");
    target.rlInteractLogo = Utils.castView(view, R.id.rl_interact_logo, "field 'rlInteractLogo'", RelativeLayout.class);
    rlInteractLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding: the description names just the method, and no castView is done because
    // no typed field receives the view.
    view = Utils.findRequiredView(source, R.id.ll_prise, "method 'onViewClicked'");
    llPriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // On this screen ll_main is bound only for clicks, unlike the comment screen, where it becomes
    // the llMain field without a listener.
    view = Utils.findRequiredView(source, R.id.ll_main, "method 'onViewClicked'");
    llMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diss, "method 'onViewClicked'");
    llDissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // Four colours are read once from the source view's context; changing one later means changing
    // the resource or re-binding.
    Context context = source.getContext();
    target.grayColor = ContextCompat.getColor(context, R.color.color_103);
    target.blueColor = ContextCompat.getColor(context, R.color.color_001);
    target.yellowColor = ContextCompat.getColor(context, R.color.relation_select_stu_name_color);
    target.redColor = ContextCompat.getColor(context, R.color.color_006);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else makes a second unbind fail at the null check instead of
    // repeating the teardown.
    InteractDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgOrgLogo = null;
    target.imgAddV = null;
    target.tvOrgName = null;
    target.tvCreditYellow = null;
    target.tvCourseTag = null;
    target.tvPosition = null;
    target.tvArticleTitle = null;
    target.tvArticleContent = null;
    target.rvImage = null;
    target.imgLink = null;
    target.tvLink = null;
    target.rlLink = null;
    target.tvTime = null;
    target.imgPraise = null;
    target.rvReplyBig = null;
    target.etCommentContent = null;
    target.tvCommentSend = null;
    target.tvWriteComment = null;
    target.rlEdit = null;
    target.cKSecret = null;
    target.lineGrey = null;
    target.tvDissNum = null;
    target.tvPriseNum = null;
    target.imgDiss = null;
    target.imgOfficial = null;
    target.rlSecret = null;
    target.tvSelectOrgName = null;
    target.imgOrgArrow = null;
    target.rlOrgSelect = null;
    target.llEdit = null;
    target.imgArrowR = null;
    target.rlInteractLogo = null;

    // Each stored view loses its listener, which captured target, and is then dropped, so these
    // seven views no longer hold the activity through this binding.
    rlLinkClickView.setOnClickListener(null);
    rlLinkClickView = null;
    commentSendClickView.setOnClickListener(null);
    commentSendClickView = null;
    rlOrgSelectClickView.setOnClickListener(null);
    rlOrgSelectClickView = null;
    rlInteractLogoClickView.setOnClickListener(null);
    rlInteractLogoClickView = null;
    llPriseView.setOnClickListener(null);
    llPriseView = null;
    llMainView.setOnClickListener(null);
    llMainView = null;
    llDissView.setOnClickListener(null);
    llDissView = null;
  }
}
