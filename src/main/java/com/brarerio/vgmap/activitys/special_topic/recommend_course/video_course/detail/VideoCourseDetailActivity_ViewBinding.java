/*
 * Connects a VideoCourseDetailActivity to the views of its layout. The constructor looks up each
 * required view by ID, stores it in the activity's fields, attaches debounced click listeners that
 * forward to the activity's onViewClicked handlers, and resolves the two tab colors. unbind
 * reverses this by clearing every field and listener. It may run only once per binding, because
 * the cleared target makes a second call throw. The click-view fields exist so unbind can detach
 * the listeners installed here.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_course.video_course.detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private VideoCourseDetailActivity target;

  /**
   * Each of these keeps the view that received a click listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View imgBackClickView;
  private View rlOrgClickView;
  private View tvPriseClickView;
  private View tvCommentClickView;
  private View tvCollectClickView;
  private View tvShareClickView;
  private View tvIntroduceTabClickView;
  private View tvCommentTabClickView;
  private View imgAttendClickView;
  private View rlInfoClickView;

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(VideoCourseDetailActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final VideoCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception carrying the quoted description when the ID is
    // missing from the layout or the view has another class. A layout change that drops or retypes
    // one of these views therefore breaks at bind time rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered for unbind, then given a listener. All such listeners call the same
    // onViewClicked(View), which has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // The debouncing listener drops a tap that arrives while a previous click is still being
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvDurationBottom = Utils.findRequiredViewAsType(source, R.id.tv_duration_bottom, "field 'tvDurationBottom'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.imgAddV = Utils.findRequiredViewAsType(source, R.id.img_add_v, "field 'imgAddV'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_org, "field 'rlOrg' and method 'onViewClicked'");
    target.rlOrg = Utils.castView(view, R.id.rl_org, "field 'rlOrg'", RelativeLayout.class);
    rlOrgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prise, "field 'tvPrise' and method 'onViewClicked'");
    target.tvPrise = Utils.castView(view, R.id.tv_prise, "field 'tvPrise'", TextView.class);
    tvPriseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_introduce_tab, "field 'tvIntroduceTab' and method 'onViewClicked'");
    target.tvIntroduceTab = Utils.castView(view, R.id.tv_introduce_tab, "field 'tvIntroduceTab'", TextView.class);
    tvIntroduceTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_tab, "field 'tvCommentTab' and method 'onViewClicked'");
    target.tvCommentTab = Utils.castView(view, R.id.tv_comment_tab, "field 'tvCommentTab'", TextView.class);
    tvCommentTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // The layout ID differs from the field name imgAttend; the field takes whatever view the
    // layout has under this ID.
    view = Utils.findRequiredView(source, R.id.img_guanzhu_button, "field 'imgAttend' and method 'onViewClicked'");
    target.imgAttend = Utils.castView(view, R.id.img_guanzhu_button, "field 'imgAttend'", ImageView.class);
    imgAttendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    // Bound as a plain View with no cast, so any view type under this ID is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.view_top, "field 'statusBar'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo', method 'onViewClicked', and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoClickView = view;
    // A tap on rlInfo runs both handlers: first the one taking the view, then the no-argument one.
    // Reordering these two calls changes which side effects happen first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });

    // The colors are resolved once from the source view's context and stored on the activity as
    // color ints, so the activity does not look them up again.
    Context context = source.getContext();
    target.tabSelectColor = ContextCompat.getColor(context, R.color.color_100);
    target.tabNoSelectColor = ContextCompat.getColor(context, R.color.course_detail_tab_no_select);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseDetailActivity target = this.target;
    // Clearing target before anything else is what makes a second unbind fail here, instead of
    // dereferencing click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity
    // instance is still referenced. Any activity code running after unbind sees these fields as
    // null.
    target.viewPager = null;
    target.imgLogo = null;
    target.imgBack = null;
    target.imgPlay = null;
    target.tvDuration = null;
    target.tvTitle = null;
    target.tvViewCount = null;
    target.tvDurationBottom = null;
    target.imgHead = null;
    target.imgAddV = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvOrgName = null;
    target.rlOrg = null;
    target.tvPrise = null;
    target.tvComment = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.toolbar = null;
    target.tvIntroduceTab = null;
    target.tvCommentTab = null;
    target.appBarLayout = null;
    target.imgAttend = null;
    target.videoPlayer = null;
    target.statusBar = null;
    target.tvAddress = null;
    target.rlInfo = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rlOrgClickView.setOnClickListener(null);
    rlOrgClickView = null;
    tvPriseClickView.setOnClickListener(null);
    tvPriseClickView = null;
    tvCommentClickView.setOnClickListener(null);
    tvCommentClickView = null;
    tvCollectClickView.setOnClickListener(null);
    tvCollectClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    tvIntroduceTabClickView.setOnClickListener(null);
    tvIntroduceTabClickView = null;
    tvCommentTabClickView.setOnClickListener(null);
    tvCommentTabClickView = null;
    imgAttendClickView.setOnClickListener(null);
    imgAttendClickView = null;
    rlInfoClickView.setOnClickListener(null);
    rlInfoClickView = null;
  }
}
