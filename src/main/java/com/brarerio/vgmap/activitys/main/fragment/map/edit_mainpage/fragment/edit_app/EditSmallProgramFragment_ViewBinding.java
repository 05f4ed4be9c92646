/*
 * Binds the views of an EditSmallProgramFragment layout into the fragment's fields, connects
 * twelve clickable views to the fragment's onViewClicked, and undoes all of it in unbind. The
 * constructor takes the fragment's root view explicitly, finds each id in it, casts it to the
 * field's type and assigns it to the target. Every clickable view is also kept in a bound field so
 * its listener can be removed later. At the end, three drawables are loaded from the root view's
 * context into the fragment. The constructor must run after the layout is inflated, and unbind
 * must run exactly once, typically when the fragment's view is destroyed.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_app;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.MyWebView;
import com.brarerio.vgmap.weigets.TextShowMainView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the binding state between construction and unbind; the fragment's owner keeps this
 * Unbinder and calls unbind to release the views.
 */
public class EditSmallProgramFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind clears it; that null is what makes a second unbind call throw.
   */
  private EditSmallProgramFragment target;

  /**
   * The twelve bound fields mirror the twelve clickable target fields, so unbind can detach
   * listeners even after the target's own references are nulled.
   */
  private View boundRlDisplay;

  private View boundRlApplynow;

  private View boundRelTopInfo;

  private View boundTsmOrgManager;

  private View boundTsmVisitorRecord;

  private View boundRelCheckAllVisitor;

  private View boundImgToShare;

  private View boundImgSalersShare;

  private View boundTsmWaitForAsk;

  private View boundTsmPayAndloadPay;

  private View boundTsmClassAndStore;

  private View boundRelShowexample;

  /**
   * Unlike an activity binding, there is no window to fall back on, so the caller must pass the
   * inflated root view as source; every lookup below searches only that tree.
   */
  @UiThread
  public EditSmallProgramFragment_ViewBinding(final EditSmallProgramFragment target, View source) {
    this.target = target;

    // The view local is reused for each clickable view: it is found once, cast into the target
    // field, saved in its bound field, and then given its listener.
    View view;
    // findRequiredView throws when the id is missing from the source tree, and the description
    // string names the field and handler, so a layout change that drops an id fails here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.rl_display, "field 'rlDisplay' and method 'onViewClicked'");
    target.rlDisplay = Utils.castView(view, R.id.rl_display, "field 'rlDisplay'", RelativeLayout.class);
    boundRlDisplay = view;
    // All listeners call the same onViewClicked with the clicked view, so the fragment dispatches
    // on the view's id; the debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_applynow, "field 'rlApplynow' and method 'onViewClicked'");
    target.rlApplynow = Utils.castView(view, R.id.rl_applynow, "field 'rlApplynow'", RelativeLayout.class);
    boundRlApplynow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only read or updated, not clicked, are found and cast in one step and get no
    // bound field, because they have no listener to remove.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvOrgname = Utils.findRequiredViewAsType(source, R.id.tv_orgname, "field 'tvOrgname'", TextView.class);
    target.tvvAddress = Utils.findRequiredViewAsType(source, R.id.tvv_address, "field 'tvvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_topInfo, "field 'relTopInfo' and method 'onViewClicked'");
    target.relTopInfo = Utils.castView(view, R.id.rel_topInfo, "field 'relTopInfo'", RelativeLayout.class);
    boundRelTopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.relValidity = Utils.findRequiredViewAsType(source, R.id.rel_validity, "field 'relValidity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tsm_orgManager, "field 'tsmOrgManager' and method 'onViewClicked'");
    // castView throws if the view under tsm_orgManager is not a TextShowMainView, so the layout
    // and the field type must change together.
    target.tsmOrgManager = Utils.castView(view, R.id.tsm_orgManager, "field 'tsmOrgManager'", TextShowMainView.class);
    boundTsmOrgManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_visitorRecord, "field 'tsmVisitorRecord' and method 'onViewClicked'");
    target.tsmVisitorRecord = Utils.castView(view, R.id.tsm_visitorRecord, "field 'tsmVisitorRecord'", TextShowMainView.class);
    boundTsmVisitorRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvVisitor = Utils.findRequiredViewAsType(source, R.id.rv_visitor, "field 'rvVisitor'", RecyclerView.class);
    // Found as a plain View with no cast, so this id may refer to any view type in the layout; the
    // same holds for the three line views at the end of the constructor.
    target.viewVisirorBottom = Utils.findRequiredView(source, R.id.view_visirorBottom, "field 'viewVisirorBottom'");
    view = Utils.findRequiredView(source, R.id.rel_checkAllVisitor, "field 'relCheckAllVisitor' and method 'onViewClicked'");
    target.relCheckAllVisitor = Utils.castView(view, R.id.rel_checkAllVisitor, "field 'relCheckAllVisitor'", RelativeLayout.class);
    boundRelCheckAllVisitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cardOneOrgView and rvManyOrgs are both bound on every call, so both ids must exist in the
    // layout even if only one of them is shown at a time.
    target.cardOneOrgView = Utils.findRequiredViewAsType(source, R.id.card_oneOrg_view, "field 'cardOneOrgView'", CardView.class);
    target.rvManyOrgs = Utils.findRequiredViewAsType(source, R.id.rv_many_orgs, "field 'rvManyOrgs'", RecyclerView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
    target.relScrollView = Utils.findRequiredViewAsType(source, R.id.rel_scrollView, "field 'relScrollView'", RelativeLayout.class);
    target.mTvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'mTvApply'", TextView.class);
    target.mRelShowAndPay = Utils.findRequiredViewAsType(source, R.id.rel_show_and_pay, "field 'mRelShowAndPay'", RelativeLayout.class);
    // The CircleImageView type comes from the de.hdodenhof library, so the view under img_payLogo
    // must be declared with that class in the layout or the cast fails.
    target.mImgPayLogo = Utils.findRequiredViewAsType(source, R.id.img_payLogo, "field 'mImgPayLogo'", CircleImageView.class);
    target.mTvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'mTvShareTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_toShare, "field 'mImgToShare' and method 'onViewClicked'");
    target.mImgToShare = Utils.castView(view, R.id.img_toShare, "field 'mImgToShare'", ImageView.class);
    boundImgToShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelShare = Utils.findRequiredViewAsType(source, R.id.rel_share, "field 'mRelShare'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_Salers_share, "field 'mImgSalersShare' and method 'onViewClicked'");
    target.mImgSalersShare = Utils.castView(view, R.id.img_Salers_share, "field 'mImgSalersShare'", ImageView.class);
    boundImgSalersShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTopBlue = Utils.findRequiredViewAsType(source, R.id.top_blue, "field 'mTopBlue'", RelativeLayout.class);
    // MyWebView is a project widget type; the cast checks that the view under webView is that
    // class, not just a plain WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.tsm_waitForAsk, "field 'mTsmWaitForAsk' and method 'onViewClicked'");
    target.mTsmWaitForAsk = Utils.castView(view, R.id.tsm_waitForAsk, "field 'mTsmWaitForAsk'", TextShowMainView.class);
    boundTsmWaitForAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_payAndloadPay, "field 'mTsmPayAndloadPay' and method 'onViewClicked'");
    target.mTsmPayAndloadPay = Utils.castView(view, R.id.tsm_payAndloadPay, "field 'mTsmPayAndloadPay'", TextShowMainView.class);
    boundTsmPayAndloadPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_classAndStore, "field 'mTsmClassAndStore' and method 'onViewClicked'");
    target.mTsmClassAndStore = Utils.castView(view, R.id.tsm_classAndStore, "field 'mTsmClassAndStore'", TextShowMainView.class);
    boundTsmClassAndStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollOneOrg = Utils.findRequiredViewAsType(source, R.id.scroll_oneOrg, "field 'mScrollOneOrg'", NestedScrollView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_showexample, "field 'mRelShowexample' and method 'onViewClicked'");
    target.mRelShowexample = Utils.castView(view, R.id.rel_showexample, "field 'mRelShowexample'", RelativeLayout.class);
    boundRelShowexample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTwiceapply = Utils.findRequiredViewAsType(source, R.id.tv_Twiceapply, "field 'mTvTwiceapply'", TextView.class);
    target.mLlOutsideAll = Utils.findRequiredViewAsType(source, R.id.ll_outsideAll, "field 'mLlOutsideAll'", LinearLayout.class);
    target.lineWfa = Utils.findRequiredView(source, R.id.line_wfa, "field 'lineWfa'");
    target.linePay = Utils.findRequiredView(source, R.id.line_pay, "field 'linePay'");
    target.lineCourse = Utils.findRequiredView(source, R.id.line_course, "field 'lineCourse'");

    // The drawables are loaded once, from the source view's context, when the binding is created;
    // unbind does not null these three fields, only the view references.
    Context context = source.getContext();
    target.orangeBg = ContextCompat.getDrawable(context, R.drawable.bg_applynow);
    target.greyBg = ContextCompat.getDrawable(context, R.drawable.bg_greyuser);
    target.shareLogo = ContextCompat.getDrawable(context, R.mipmap.map256);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSmallProgramFragment target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step throws, this binding cannot be unbound
    // a second time.
    this.target = null;

    // Every view field the constructor set is nulled here, so the fragment does not keep the old
    // view tree reachable after its view is gone; if a binding is added above, a matching null
    // belongs here.
    target.rlDisplay = null;
    target.rlApplynow = null;
    target.imgLogo = null;
    target.tvOrgname = null;
    target.tvvAddress = null;
    target.relTopInfo = null;
    target.tvValidity = null;
    target.relValidity = null;
    target.tsmOrgManager = null;
    target.tsmVisitorRecord = null;
    target.rvVisitor = null;
    target.viewVisirorBottom = null;
    target.relCheckAllVisitor = null;
    target.cardOneOrgView = null;
    target.rvManyOrgs = null;
    target.pb = null;
    target.rlRefresh = null;
    target.relScrollView = null;
    target.mTvApply = null;
    target.mRelShowAndPay = null;
    target.mImgPayLogo = null;
    target.mTvShareTitle = null;
    target.mImgToShare = null;
    target.mRelShare = null;
    target.mImgSalersShare = null;
    target.mTopBlue = null;
    target.mWebView = null;
    target.mTsmWaitForAsk = null;
    target.mTsmPayAndloadPay = null;
    target.mTsmClassAndStore = null;
    target.mScrollOneOrg = null;
    target.imgBanner = null;
    target.mRelShowexample = null;
    target.mTvTwiceapply = null;
    target.mLlOutsideAll = null;
    target.lineWfa = null;
    target.linePay = null;
    target.lineCourse = null;

    // Listeners are removed through the bound fields, since the target's fields were just nulled;
    // this relies on the constructor having assigned all twelve, which it does whenever it returns
    // normally.
    boundRlDisplay.setOnClickListener(null);
    boundRlDisplay = null;
    boundRlApplynow.setOnClickListener(null);
    boundRlApplynow = null;
    boundRelTopInfo.setOnClickListener(null);
    boundRelTopInfo = null;
    boundTsmOrgManager.setOnClickListener(null);
    boundTsmOrgManager = null;
    boundTsmVisitorRecord.setOnClickListener(null);
    boundTsmVisitorRecord = null;
    boundRelCheckAllVisitor.setOnClickListener(null);
    boundRelCheckAllVisitor = null;
    boundImgToShare.setOnClickListener(null);
    boundImgToShare = null;
    boundImgSalersShare.setOnClickListener(null);
    boundImgSalersShare = null;
    boundTsmWaitForAsk.setOnClickListener(null);
    boundTsmWaitForAsk = null;
    boundTsmPayAndloadPay.setOnClickListener(null);
    boundTsmPayAndloadPay = null;
    boundTsmClassAndStore.setOnClickListener(null);
    boundTsmClassAndStore = null;
    boundRelShowexample.setOnClickListener(null);
    boundRelShowexample = null;
  }
}
