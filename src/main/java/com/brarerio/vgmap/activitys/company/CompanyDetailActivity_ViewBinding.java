/*
 * Connects a CompanyDetailActivity to the views of its layout, and later undoes that link. The
 * constructor looks up each view by resource id and stores it in a field of the activity. For 26
 * of these views it also attaches a debounced click listener that passes the clicked view to the
 * activity's single onViewClicked(View) handler, so that view is the handler's only clue to which
 * element was tapped. It also fills two three-element view arrays and two resolved colour ints on
 * the activity. unbind() may be called once; it clears both the activity's view fields and this
 * object's own references to the clickable views.
 */
package com.brarerio.vgmap.activitys.company;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ChristmasView;

/**
 * Implements Unbinder so the activity can keep this one object and release every binding through a
 * single unbind() call.
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and reset to null by unbind(), which
   * treats that null as the marker that the bindings are already cleared.
   */
  private CompanyDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view; the activity gets the same
   * object through its typed field mRlZhuye. The 25 fields below do the same job for the other
   * clickable views.
   */
  private View rlZhuyeView;
  private View rlInfoView;
  private View rlRecrultView;
  private View imgBackView;
  private View llEditView;
  private View tvComRecordView;
  private View llRecordView;
  private View llDeleteView;
  private View llEditAndDeletView;
  private View rlDianzanView;
  private View llCommentView;
  private View linPinglunDianzanView;
  private View iclPriseView;
  private View rlEditView;
  private View rlOrgEnsureBgView;
  private View rlOrgEnsureView;
  private View llClaimView;
  private View llErrorView;
  private View llNextView;
  private View llOrderView;
  private View llCallView;
  private View llPasserbyView;
  private View llBottomSheetView;
  private View rlOrgDetailBottomView;
  private View rlBottomBarView;
  private View tvRightView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window, not
   * just the content area. The activity's layout must already be set, or the required lookups
   * fail.
   */
  @UiThread
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and every one is required. The first id missing from source, or
   * found with an unexpected class, aborts binding with an IllegalStateException whose message
   * contains the quoted field description. The fields assigned before that point stay set.
   */
  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is first found as a plain View, then cast into
    // the activity field and remembered in a listener field, so the same object ends up in both
    // places.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // only show data and get no listener.
    target.mTvZhuye = Utils.findRequiredViewAsType(source, R.id.tv_zhuye, "field 'mTvZhuye'", TextView.class);
    // Stored as a plain View with no cast, so any view class is accepted under this id.
    target.mLineZhuye = Utils.findRequiredView(source, R.id.line_zhuye, "field 'mLineZhuye'");
    view = Utils.findRequiredView(source, R.id.rl_zhuye, "field 'mRlZhuye' and method 'onViewClicked'");
    target.mRlZhuye = Utils.castView(view, R.id.rl_zhuye, "field 'mRlZhuye'", RelativeLayout.class);
    rlZhuyeView = view;
    // DebouncingOnClickListener disables clicks and posts a re-enable to the main thread before
    // calling doClick. A second tap that arrives before that re-enable runs, on this view or any
    // other debounced view, is dropped, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this anonymous class, so the
        // listener keeps the activity reachable until unbind() removes it from the view.
        target.onViewClicked(v);
      }
    });
    // The tv_info, line_info and rl_info group follows the same pattern as the tv_zhuye group
    // above: a text view, a plain line view, and a clickable container routed to onViewClicked.
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mLineInfo = Utils.findRequiredView(source, R.id.line_info, "field 'mLineInfo'");
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRecruit = Utils.findRequiredViewAsType(source, R.id.tv_recruit, "field 'mTvRecruit'", TextView.class);
    target.mLineRecruit = Utils.findRequiredView(source, R.id.line_recruit, "field 'mLineRecruit'");
    view = Utils.findRequiredView(source, R.id.rl_recrult, "field 'mRlRecrult' and method 'onViewClicked'");
    target.mRlRecrult = Utils.castView(view, R.id.rl_recrult, "field 'mRlRecrult'", RelativeLayout.class);
    rlRecrultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'mLlBar'", LinearLayout.class);
    target.mAttetion = Utils.findRequiredViewAsType(source, R.id.attetion, "field 'mAttetion'", Button.class);
    target.mImgRightIcon = Utils.findRequiredViewAsType(source, R.id.img_right_icon, "field 'mImgRightIcon'", ImageView.class);
    // The back image is clickable too, and its clicks go to the same onViewClicked as the
    // containers above, arriving with this ImageView as the argument.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The field's type is the app's ChristmasView, so the view under christ_dianzan must be that
    // class or a subclass for the cast to succeed.
    target.mChristDianzan = Utils.findRequiredViewAsType(source, R.id.christ_dianzan, "field 'mChristDianzan'", ChristmasView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'mLlEdit' and method 'onViewClicked'");
    target.mLlEdit = Utils.castView(view, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the clickable view is the TextView itself rather than a layout container, so the cast
    // and the listener both apply to the TextView.
    view = Utils.findRequiredView(source, R.id.tv_com_record, "field 'mTvComRecord' and method 'onViewClicked'");
    target.mTvComRecord = Utils.castView(view, R.id.tv_com_record, "field 'mTvComRecord'", TextView.class);
    tvComRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'mLlRecord' and method 'onViewClicked'");
    target.mLlRecord = Utils.castView(view, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete' and method 'onViewClicked'");
    target.mLlDelete = Utils.castView(view, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_and_delet, "field 'mLlEditAndDelet' and method 'onViewClicked'");
    target.mLlEditAndDelet = Utils.castView(view, R.id.ll_edit_and_delet, "field 'mLlEditAndDelet'", LinearLayout.class);
    llEditAndDeletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon and count are display-only. Clicks for this group are taken by rl_dianzan, which is
    // bound next.
    target.mImgDianzan = Utils.findRequiredViewAsType(source, R.id.img_dianzan, "field 'mImgDianzan'", ImageView.class);
    target.mTvZanSum = Utils.findRequiredViewAsType(source, R.id.tv_zan_sum, "field 'mTvZanSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'mRlDianzan' and method 'onViewClicked'");
    target.mRlDianzan = Utils.castView(view, R.id.rl_dianzan, "field 'mRlDianzan'", RelativeLayout.class);
    rlDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgPinglun = Utils.findRequiredViewAsType(source, R.id.img_pinglun, "field 'mImgPinglun'", ImageView.class);
    target.mTvPinglunSum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_sum, "field 'mTvPinglunSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'mLlComment' and method 'onViewClicked'");
    target.mLlComment = Utils.castView(view, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only. rl_pinglun, the next view, is bound without a listener, unlike
    // lin_pinglun_dianzan after it.
    target.mTvNewCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_new_comment_count, "field 'mTvNewCommentCount'", TextView.class);
    target.mRlPinglun = Utils.findRequiredViewAsType(source, R.id.rl_pinglun, "field 'mRlPinglun'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_pinglun_dianzan, "field 'mLinPinglunDianzan' and method 'onViewClicked'");
    target.mLinPinglunDianzan = Utils.castView(view, R.id.lin_pinglun_dianzan, "field 'mLinPinglunDianzan'", LinearLayout.class);
    linPinglunDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icl_prise, "field 'mIclPrise' and method 'onViewClicked'");
    target.mIclPrise = Utils.castView(view, R.id.icl_prise, "field 'mIclPrise'", LinearLayout.class);
    iclPriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'mRlEdit' and method 'onViewClicked'");
    target.mRlEdit = Utils.castView(view, R.id.rl_edit, "field 'mRlEdit'", RelativeLayout.class);
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'mTvCredit'", TextView.class);
    // rl_org_ensure_bg and rl_org_ensure are both clickable and report to the same handler; a tap
    // on either arrives with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.rl_org_ensure_bg, "field 'mRlOrgEnsureBg' and method 'onViewClicked'");
    target.mRlOrgEnsureBg = Utils.castView(view, R.id.rl_org_ensure_bg, "field 'mRlOrgEnsureBg'", RelativeLayout.class);
    rlOrgEnsureBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_org_ensure, "field 'mRlOrgEnsure' and method 'onViewClicked'");
    target.mRlOrgEnsure = Utils.castView(view, R.id.rl_org_ensure, "field 'mRlOrgEnsure'", RelativeLayout.class);
    rlOrgEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_claim, "field 'mLlClaim' and method 'onViewClicked'");
    target.mLlClaim = Utils.castView(view, R.id.ll_claim, "field 'mLlClaim'", LinearLayout.class);
    llClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'mLlError' and method 'onViewClicked'");
    target.mLlError = Utils.castView(view, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'mLlNext' and method 'onViewClicked'");
    target.mLlNext = Utils.castView(view, R.id.ll_next, "field 'mLlNext'", LinearLayout.class);
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onViewClicked'");
    target.mLlOrder = Utils.castView(view, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'mLlCall' and method 'onViewClicked'");
    target.mLlCall = Utils.castView(view, R.id.ll_call, "field 'mLlCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_passerby, "field 'mLlPasserby' and method 'onViewClicked'");
    target.mLlPasserby = Utils.castView(view, R.id.ll_passerby, "field 'mLlPasserby'", LinearLayout.class);
    llPasserbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_sheet, "field 'mLlBottomSheet' and method 'onViewClicked'");
    target.mLlBottomSheet = Utils.castView(view, R.id.ll_bottom_sheet, "field 'mLlBottomSheet'", LinearLayout.class);
    llBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast here is to LinearLayout, so the element with this id must be a LinearLayout or a
    // subclass, or binding stops with an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rl_org_detail_bottom, "field 'mRlOrgDetailBottom' and method 'onViewClicked'");
    target.mRlOrgDetailBottom = Utils.castView(view, R.id.rl_org_detail_bottom, "field 'mRlOrgDetailBottom'", LinearLayout.class);
    rlOrgDetailBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_bar, "field 'mRlBottomBar' and method 'onViewClicked'");
    target.mRlBottomBar = Utils.castView(view, R.id.rl_bottom_bar, "field 'mRlBottomBar'", RelativeLayout.class);
    rlBottomBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit_text, "field 'tvEditText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line is found as a plain View under its own id, separate from the three line_* views
    // gathered into lineArray below.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Gathers the same three TextViews already stored in mTvZhuye, mTvInfo and mTvRecruit, in that
    // order, so indexes 0, 1 and 2 match those fields. The views are looked up again, and each
    // lookup returns the same object as before.
    target.tvArray = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_zhuye, "field 'tvArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvArray'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recruit, "field 'tvArray'", TextView.class));
    // Parallel to tvArray: the same index refers to the same group in both arrays. For example,
    // index 1 pairs tv_info with line_info, so code working on group i can use one index for both
    // arrays.
    target.lineArray = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.line_zhuye, "field 'lineArray'"), 
        Utils.findRequiredView(source, R.id.line_info, "field 'lineArray'"), 
        Utils.findRequiredView(source, R.id.line_recruit, "field 'lineArray'"));
    // Colours are read through the source view's context, so they come from that context's
    // resources and theme.
    Context context = source.getContext();
    // ContextCompat.getColor turns the colour resource into a packed ARGB int once, at bind time,
    // using the theme-aware platform call where it is available.
    target.blackColor = ContextCompat.getColor(context, R.color.color_100);
    // These two int fields are not reset by unbind(); as primitives they hold no view references.
    target.blueColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second call finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the resets below, so if a later step throws, any retry reports that
    // the bindings are already cleared instead of running the resets again.
    this.target = null;

    // Nulls every view field on the activity so it no longer holds the view hierarchy; activity
    // code that reads these fields after unbind() gets null.
    target.mTvZhuye = null;
    target.mLineZhuye = null;
    target.mRlZhuye = null;
    target.mTvInfo = null;
    target.mLineInfo = null;
    target.mRlInfo = null;
    target.mTvRecruit = null;
    target.mLineRecruit = null;
    target.mRlRecrult = null;
    target.mLlBar = null;
    target.mAttetion = null;
    target.mImgRightIcon = null;
    target.mImgBack = null;
    target.mRlTop = null;
    target.mViewPager = null;
    target.mChristDianzan = null;
    target.mTvEdit = null;
    target.mLlEdit = null;
    target.mTvComRecord = null;
    target.mLlRecord = null;
    target.mLlDelete = null;
    target.mLlEditAndDelet = null;
    target.mImgDianzan = null;
    target.mTvZanSum = null;
    target.mRlDianzan = null;
    target.mImgPinglun = null;
    target.mTvPinglunSum = null;
    target.mLlComment = null;
    target.mTvNewCommentCount = null;
    target.mRlPinglun = null;
    target.mLinPinglunDianzan = null;
    target.mIclPrise = null;
    target.mRlEdit = null;
    target.mTvCredit = null;
    target.mRlOrgEnsureBg = null;
    target.mRlOrgEnsure = null;
    target.mLlClaim = null;
    target.mLlError = null;
    target.mLlNext = null;
    target.mLlOrder = null;
    target.mTvCall = null;
    target.mLlCall = null;
    target.mLlPasserby = null;
    target.mLlBottomSheet = null;
    target.mRlOrgDetailBottom = null;
    target.mRlBottomBar = null;
    target.tvEditText = null;
    target.tvRight = null;
    target.line = null;
    // Both arrays are dropped as a whole; their elements are the same views whose fields were
    // nulled above.
    target.tvArray = null;
    target.lineArray = null;

    // Removing each listener breaks the chain from view to listener to activity, since every
    // listener captured target; then the saved reference is dropped. Each of the 26 listener
    // fields is handled the same way, so a listener added in the constructor needs a matching pair
    // here, or it stays attached after unbind().
    rlZhuyeView.setOnClickListener(null);
    rlZhuyeView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    rlRecrultView.setOnClickListener(null);
    rlRecrultView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    tvComRecordView.setOnClickListener(null);
    tvComRecordView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llEditAndDeletView.setOnClickListener(null);
    llEditAndDeletView = null;
    rlDianzanView.setOnClickListener(null);
    rlDianzanView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    linPinglunDianzanView.setOnClickListener(null);
    linPinglunDianzanView = null;
    iclPriseView.setOnClickListener(null);
    iclPriseView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    rlOrgEnsureBgView.setOnClickListener(null);
    rlOrgEnsureBgView = null;
    rlOrgEnsureView.setOnClickListener(null);
    rlOrgEnsureView = null;
    llClaimView.setOnClickListener(null);
    llClaimView = null;
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llPasserbyView.setOnClickListener(null);
    llPasserbyView = null;
    llBottomSheetView.setOnClickListener(null);
    llBottomSheetView = null;
    rlOrgDetailBottomView.setOnClickListener(null);
    rlOrgDetailBottomView = null;
    rlBottomBarView.setOnClickListener(null);
    rlBottomBarView = null;
    // Last pair: after it, this binding holds no view references and cannot be used again, because
    // target is already null.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
