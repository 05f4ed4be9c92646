/*
 * Wires SpecialTopicActivity's view fields and click handling to its layout through ButterKnife.
 * The constructor looks up each required view under a root view and casts it into the matching
 * activity field. For each clickable view it attaches a debouncing listener that forwards to the
 * activity's single onViewClicked method, and it keeps that view in a private field. unbind later
 * nulls the activity fields and detaches those listeners, and it works only once per binding.
 */
package com.brarerio.vgmap.activitys.special_topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.SharingControlView;
import com.brarerio.vgmap.weigets.SpecialTopicSelTab;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SpecialTopicActivity target;

  /**
   * Views with listeners are stored here apart from the activity's fields. unbind still reaches
   * them after the activity fields are nulled, and tv_forums has no activity field at all.
   */
  private View tvTitleClickView;

  private View imgBackClickView;

  private View ltReleaseClickView;

  private View rlRecOrgClickView;

  private View tvDistrictTopicNameClickView;

  private View rlNewMessageClickView;

  private View llNewAuditNoticeClickView;

  private View rlContentClickView;

  private View tvChangeBgClickView;

  private View imgPaixuClickView;

  private View imgFilterStClickView;

  private View tvForumsClickView;

  /**
   * Used for an activity whose content view is already set. It searches the whole window decor
   * view, so it must run after setContentView or the required lookups below find nothing.
   */
  @UiThread
  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTopicActivity_ViewBinding(final SpecialTopicActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view across its lookup, its cast and the attaching of its
    // listener.
    View view;
    target.imgBgLogo = Utils.findRequiredViewAsType(source, R.id.img_bg_logo, "field 'imgBgLogo'", ImageView.class);
    // For clickable views the raw view is looked up first and then cast into the field. The same
    // instance can then receive the listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    // The debouncing listener ignores further clicks on debounced views until its posted re-enable
    // step runs. A fast double tap therefore does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as the argument, so onViewClicked must
        // tell them apart from the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.selTab = Utils.findRequiredViewAsType(source, R.id.cirle_tab, "field 'selTab'", SpecialTopicSelTab.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // blackView and the two notice spacers below are kept as plain View, so no cast is applied to
    // them.
    target.blackView = Utils.findRequiredView(source, R.id.black_view, "field 'blackView'");
    target.imgRelease = Utils.findRequiredViewAsType(source, R.id.img_release, "field 'imgRelease'", ImageView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lt_release, "field 'ltRelease' and method 'onViewClicked'");
    target.ltRelease = Utils.castView(view, R.id.lt_release, "field 'ltRelease'", LinearLayout.class);
    ltReleaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rec_org, "field 'rlRecOrg' and method 'onViewClicked'");
    target.rlRecOrg = Utils.castView(view, R.id.rl_rec_org, "field 'rlRecOrg'", RelativeLayout.class);
    rlRecOrgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_district_topic_name, "field 'tvDistrictTopicName' and method 'onViewClicked'");
    target.tvDistrictTopicName = Utils.castView(view, R.id.tv_district_topic_name, "field 'tvDistrictTopicName'", TextView.class);
    tvDistrictTopicNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMessageAndAuditTitle = Utils.findRequiredViewAsType(source, R.id.rl_message_and_audit_title, "field 'rlMessageAndAuditTitle'", RelativeLayout.class);
    target.viewSpanNoticeTop = Utils.findRequiredView(source, R.id.view_span_notice_top, "field 'viewSpanNoticeTop'");
    target.viewSpanNoticeBottom = Utils.findRequiredView(source, R.id.view_span_notice_bottom, "field 'viewSpanNoticeBottom'");
    view = Utils.findRequiredView(source, R.id.rl_new_message, "field 'rlNewMessage' and method 'onViewClicked'");
    target.rlNewMessage = Utils.castView(view, R.id.rl_new_message, "field 'rlNewMessage'", RelativeLayout.class);
    rlNewMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_audit_notice, "field 'llNewAuditNotice' and method 'onViewClicked'");
    target.llNewAuditNotice = Utils.castView(view, R.id.ll_new_audit_notice, "field 'llNewAuditNotice'", LinearLayout.class);
    llNewAuditNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewAuditNoticeNumber = Utils.findRequiredViewAsType(source, R.id.tv_new_audit_notice_number, "field 'tvNewAuditNoticeNumber'", TextView.class);
    target.tvNewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_message, "field 'tvNewMessage'", TextView.class);
    target.imgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgUserLogo'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    rlContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bg, "field 'tvChangeBg' and method 'onViewClicked'");
    target.tvChangeBg = Utils.castView(view, R.id.tv_change_bg, "field 'tvChangeBg'", TextView.class);
    tvChangeBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_paixu, "field 'imgPaixu' and method 'onViewClicked'");
    target.imgPaixu = Utils.castView(view, R.id.img_paixu, "field 'imgPaixu'", ImageView.class);
    imgPaixuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfShare = Utils.findRequiredViewAsType(source, R.id.self_share, "field 'selfShare'", SharingControlView.class);
    view = Utils.findRequiredView(source, R.id.img_filter_st, "field 'imgFilterSt' and method 'onViewClicked'");
    target.imgFilterSt = Utils.castView(view, R.id.img_filter_st, "field 'imgFilterSt'", ImageView.class);
    imgFilterStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_forums has only a click handler and no activity field. It is never cast, and unbind
    // clears only its listener.
    view = Utils.findRequiredView(source, R.id.tv_forums, "method 'onViewClicked'");
    tvForumsClickView = view;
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
    SpecialTopicActivity target = this.target;
    // A second call throws instead of silently repeating. The target is cleared before the field
    // resets so that this check sees it next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity so the activity no longer holds its layout after
    // unbinding. The list mirrors the constructor's lookups except tv_forums, which has no field.
    target.imgBgLogo = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.rlTitle = null;
    target.tvTopicTitle = null;
    target.tvIntroduce = null;
    target.selTab = null;
    target.viewPager = null;
    target.blackView = null;
    target.imgRelease = null;
    target.tvRelease = null;
    target.ltRelease = null;
    target.rlRecOrg = null;
    target.tvTopicName = null;
    target.tvDistrictTopicName = null;
    target.rlMessageAndAuditTitle = null;
    target.viewSpanNoticeTop = null;
    target.viewSpanNoticeBottom = null;
    target.rlNewMessage = null;
    target.llNewAuditNotice = null;
    target.tvNewAuditNoticeNumber = null;
    target.tvNewMessage = null;
    target.imgUserLogo = null;
    target.rlTop = null;
    target.appBarLayout = null;
    target.rlContent = null;
    target.tvChangeBg = null;
    target.imgPaixu = null;
    target.selfShare = null;
    target.imgFilterSt = null;

    // Detaching the listeners drops their hold on the target captured in the constructor. The
    // stored views are then released too.
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    ltReleaseClickView.setOnClickListener(null);
    ltReleaseClickView = null;
    rlRecOrgClickView.setOnClickListener(null);
    rlRecOrgClickView = null;
    tvDistrictTopicNameClickView.setOnClickListener(null);
    tvDistrictTopicNameClickView = null;
    rlNewMessageClickView.setOnClickListener(null);
    rlNewMessageClickView = null;
    llNewAuditNoticeClickView.setOnClickListener(null);
    llNewAuditNoticeClickView = null;
    rlContentClickView.setOnClickListener(null);
    rlContentClickView = null;
    tvChangeBgClickView.setOnClickListener(null);
    tvChangeBgClickView = null;
    imgPaixuClickView.setOnClickListener(null);
    imgPaixuClickView = null;
    imgFilterStClickView.setOnClickListener(null);
    imgFilterStClickView = null;
    tvForumsClickView.setOnClickListener(null);
    tvForumsClickView = null;
  }
}
