/*
 * Connects OrgDetailActivity to its layout. The constructors look up each view by resource id,
 * check it against the declared class, and store it in the activity's fields. Clickable views also
 * get a listener that forwards every tap to the activity's single onViewClicked(View) method, and
 * the view carrying each listener is kept in a field here so unbind() can detach it later. Binding
 * must happen on the UI thread after the layout exists; unbind() nulls the activity's view fields
 * and removes the listeners, and a second call to it throws.
 */
package com.brarerio.vgmap.activitys.org_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ObservableScrollView;

/**
 * Implements Unbinder so the activity can hold this object and call unbind() once it no longer
 * needs its views.
 */
public class OrgDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind(), which sets it to null
   * and relies on that null to reject a repeat call.
   */
  private OrgDetailActivity target;

  /**
   * Each viewXxx field holds a view that received a click listener in the constructor. These
   * fields exist only so unbind() can remove those listeners later, including the one on
   * ll_location, which has no matching field on the activity.
   */
  private View viewImgBack;

  private View viewLlPhone;

  private View viewTvOrgNum;

  private View viewRlOrgEnsure;

  private View viewRlEdit;

  private View viewLlClaim;

  private View viewLlError;

  private View viewImgPyq;

  private View viewImgWeixin;

  private View viewImgQq;

  private View viewImgWeibo;

  private View viewImgQzon;

  private View viewLlShareSwitch;

  private View viewAttetion;

  private View viewLlOrder;

  private View viewLlCall;

  private View viewLlEdite;

  private View viewLlDelete;

  private View viewLlRecord;

  private View viewImgCallNum;

  private View viewImgOrgNum;

  private View viewImgPoster;

  /**
   * Unlike the other listener holders, this one backs no activity field. ll_location is looked up
   * only to receive a click listener, so unbind() has only this listener to remove for it and no
   * target field to null.
   */
  private View viewLlLocation;

  /**
   * Binds an activity against its window's decor view, so the whole window hierarchy is searched.
   * setContentView must already have run; otherwise the first required lookup finds nothing and
   * the binding throws.
   */
  @UiThread
  public OrgDetailActivity_ViewBinding(OrgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required: Utils throws as soon as an id
   * is missing from source or a view has the wrong class, and the quoted description (field name
   * and, for clickable views, 'onViewClicked') appears in that exception's message. Lookups run in
   * order, so a failure leaves earlier activity fields set and later ones unassigned.
   */
  @UiThread
  public OrgDetailActivity_ViewBinding(final OrgDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener. It is
    // overwritten at each such step, so the matching viewXxx field has to be copied from it before
    // the next lookup.
    View view;
    // Clickable views take two steps, an untyped required lookup and then castView for the class
    // check. Display-only views use the single findRequiredViewAsType instead; the untyped
    // reference is kept here because the listener needs it too.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // If the found view is not an ImageView, castView throws with 'imgBack' in the message before
    // any listener is attached. A failed type check therefore leaves this view with no listener at
    // all.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another debounced
    // click. A fast double tap on this or another bound view therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked must tell the sources apart by that view, for example by its id. Adding a
        // clickable binding here also means handling it there.
        target.onViewClicked(v);
      }
    });
      // Display-only views: findRequiredViewAsType does the lookup and the class check in one call
      // and keeps no listener, so unbind() only has to null the activity field.
      target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
      target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
      target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_num, "field 'tvOrgNum' and method 'onViewClicked'");
    target.tvOrgNum = Utils.castView(view, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
    viewTvOrgNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerIamgeOrg = Utils.findRequiredViewAsType(source, R.id.recycler_iamge_org, "field 'recyclerIamgeOrg'", RecyclerView.class);
    target.gridViewLabel = Utils.findRequiredViewAsType(source, R.id.grid_view_label, "field 'gridViewLabel'", GridView.class);
    // rl_top is checked against CardView, not RelativeLayout. The check goes by the class given
    // here, so the layout element must be a CardView or a subclass of it, or binding throws.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", CardView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    target.recyclerViewTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recyclerViewTeacher'", RecyclerView.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_org_ensure, "field 'rlOrgEnsure' and method 'onViewClicked'");
    target.rlOrgEnsure = Utils.castView(view, R.id.rl_org_ensure, "field 'rlOrgEnsure'", RelativeLayout.class);
    viewRlOrgEnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    viewRlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_claim, "field 'llClaim' and method 'onViewClicked'");
    target.llClaim = Utils.castView(view, R.id.ll_claim, "field 'llClaim'", LinearLayout.class);
    viewLlClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    viewLlError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llNext and tvShare get no listener here, so taps on them are not forwarded to onViewClicked
    // by this binding.
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_pyq, "field 'imgPyq' and method 'onViewClicked'");
    target.imgPyq = Utils.castView(view, R.id.img_pyq, "field 'imgPyq'", ImageView.class);
    viewImgPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    target.imgWeixin = Utils.castView(view, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    viewImgWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    viewImgQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "field 'imgWeibo' and method 'onViewClicked'");
    target.imgWeibo = Utils.castView(view, R.id.img_weibo, "field 'imgWeibo'", ImageView.class);
    viewImgWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qzon, "field 'imgQzon' and method 'onViewClicked'");
    target.imgQzon = Utils.castView(view, R.id.img_qzon, "field 'imgQzon'", ImageView.class);
    viewImgQzon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    // Only the switch row is clickable; the ll_share container bound just above is display-only
    // and never reaches onViewClicked through this class.
    view = Utils.findRequiredView(source, R.id.ll_share_switch, "field 'llShareSwitch' and method 'onViewClicked'");
    target.llShareSwitch = Utils.castView(view, R.id.ll_share_switch, "field 'llShareSwitch'", LinearLayout.class);
    viewLlShareSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eptvsummaryc = Utils.findRequiredViewAsType(source, R.id.ep_tv_summary_c, "field 'eptvsummaryc'", TextView.class);
    target.epTvCourseC = Utils.findRequiredViewAsType(source, R.id.ep_tv_course_c, "field 'epTvCourseC'", TextView.class);
    target.epTvChargeC = Utils.findRequiredViewAsType(source, R.id.ep_tv_charge_c, "field 'epTvChargeC'", TextView.class);
    // The same rule as for rl_top applies to these *_all ids: each must be a CardView in the
    // layout, despite the rl prefix.
    target.summaryAll = Utils.findRequiredViewAsType(source, R.id.rl_summary_all, "field 'summaryAll'", CardView.class);
    target.teacherAll = Utils.findRequiredViewAsType(source, R.id.rl_teacher_all, "field 'teacherAll'", CardView.class);
    target.courseAll = Utils.findRequiredViewAsType(source, R.id.rl_course_all, "field 'courseAll'", CardView.class);
    target.chargeAll = Utils.findRequiredViewAsType(source, R.id.rl_charge_all, "field 'chargeAll'", CardView.class);
    target.rlCertification = Utils.findRequiredViewAsType(source, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // attetion is checked as a Button. Replacing it in the layout with another widget class means
    // changing both the class here and the activity field's declared type.
    view = Utils.findRequiredView(source, R.id.attetion, "field 'attetion' and method 'onViewClicked'");
    target.attetion = Utils.castView(view, R.id.attetion, "field 'attetion'", Button.class);
    viewAttetion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
       target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    viewLlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    viewLlCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.llPasserby = Utils.findRequiredViewAsType(source, R.id.ll_passerby, "field 'llPasserby'", LinearLayout.class);
    target.tvImgOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_org_num, "field 'tvImgOrgNum'", TextView.class);
    // The layout must declare the app's ObservableScrollView, or a subclass, at this id; a plain
    // ScrollView fails the class check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ObservableScrollView.class);
    target.llNullSummary = Utils.findRequiredViewAsType(source, R.id.ll_null_summary, "field 'llNullSummary'", LinearLayout.class);
    target.llNullCourse = Utils.findRequiredViewAsType(source, R.id.ll_null_course, "field 'llNullCourse'", LinearLayout.class);
    target.llNullCharge = Utils.findRequiredViewAsType(source, R.id.ll_null_charge, "field 'llNullCharge'", LinearLayout.class);
    target.rldetailTop = Utils.findRequiredViewAsType(source, R.id.rl_org_detail_top, "field 'rldetailTop'", RelativeLayout.class);
    // viewTop, and diver further down, use the untyped findRequiredView and are stored as plain
    // View, so any widget class with that id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'viewTop'");
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.llEditAndDelete = Utils.findRequiredViewAsType(source, R.id.ll_edit_and_delet, "field 'llEditAndDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdite' and method 'onViewClicked'");
    target.llEdite = Utils.castView(view, R.id.ll_edit, "field 'llEdite'", LinearLayout.class);
    viewLlEdite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    viewLlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    viewLlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_com_record, "field 'tvRecord'", TextView.class);
    target.recyclerOrgSummaryImage = Utils.findRequiredViewAsType(source, R.id.recycler_org_summary_img, "field 'recyclerOrgSummaryImage'", RecyclerView.class);
    target.recyclerOrgCourseImg = Utils.findRequiredViewAsType(source, R.id.recycler_org_course_img, "field 'recyclerOrgCourseImg'", RecyclerView.class);
    target.recyclerOrgChargeImg = Utils.findRequiredViewAsType(source, R.id.recycler_org_charge_img, "field 'recyclerOrgChargeImg'", RecyclerView.class);
    target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
    target.imgCertification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'imgCertification'", ImageView.class);
    target.tvOrgCallNum = Utils.findRequiredViewAsType(source, R.id.tv_org_call_num, "field 'tvOrgCallNum'", TextView.class);
    // Despite the img prefix, img_call_num and img_org_num are checked as RelativeLayout. The
    // layout must use that class there, and the activity fields must be declared with a compatible
    // type.
    view = Utils.findRequiredView(source, R.id.img_call_num, "field 'imgCallNum' and method 'onViewClicked'");
    target.imgCallNum = Utils.castView(view, R.id.img_call_num, "field 'imgCallNum'", RelativeLayout.class);
    viewImgCallNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_org_num, "field 'imgOrgNum' and method 'onViewClicked'");
    target.imgOrgNum = Utils.castView(view, R.id.img_org_num, "field 'imgOrgNum'", RelativeLayout.class);
    viewImgOrgNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining header and profile views, down to tv_education, are display-only and bound in
    // one step each. Each lookup is required, so all of them must exist in the inflated layout.
    target.tvSummary2 = Utils.findRequiredViewAsType(source, R.id.tv_summary2, "field 'tvSummary2'", TextView.class);
    target.llOrgInfo = Utils.findRequiredViewAsType(source, R.id.ll_org_intro, "field 'llOrgInfo'", LinearLayout.class);
    target.rlSummary = Utils.findRequiredViewAsType(source, R.id.rl_summary_img, "field 'rlSummary'", RelativeLayout.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.imgTopOrg = Utils.findRequiredViewAsType(source, R.id.img_top_org, "field 'imgTopOrg'", ImageView.class);
    target.tvTopOrgName = Utils.findRequiredViewAsType(source, R.id.tv_top_org_name, "field 'tvTopOrgName'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.lltitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'lltitle'", LinearLayout.class);
    target.imgTestLabel = Utils.findRequiredViewAsType(source, R.id.img_test_label, "field 'imgTestLabel'", ImageView.class);
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.tvChain = Utils.findRequiredViewAsType(source, R.id.tv_chain, "field 'tvChain'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_poster, "field 'imgPoster' and method 'onViewClicked'");
    target.imgPoster = Utils.castView(view, R.id.img_poster, "field 'imgPoster'", ImageView.class);
    viewImgPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_location is requested only for its listener: the view must exist, but nothing is cast or
    // assigned on the activity, so its class does not matter here.
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the activity's fields can still be cleared after this.target is nulled below.
    OrgDetailActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so this instance no longer refers to the activity and any
    // repeat call is rejected by the check above.
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer keeps the
    // view hierarchy reachable through them. Activity code that reads these fields after unbinding
    // gets null.
    target.imgBack = null;
    target.tvVisitTime = null;
    target.tvReadNum = null;
    target.tvShareNum = null;
    target.tvSummary = null;
    target.tvLabel = null;
    target.tvLocation = null;
    target.llPhone = null;
    target.tvOrgNum = null;
    target.recyclerIamgeOrg = null;
    target.gridViewLabel = null;
    target.rlTop = null;
    target.imgLogo = null;
    target.tvTeacher = null;
    target.rlTeacher = null;
    target.recyclerViewTeacher = null;
    target.rlCharge = null;
    target.rlOrgEnsure = null;
    target.rlEdit = null;
    target.llClaim = null;
    target.llError = null;
    target.llNext = null;
    target.tvShare = null;
    target.imgPyq = null;
    target.imgWeixin = null;
    target.imgQq = null;
    target.imgWeibo = null;
    target.imgQzon = null;
    target.imgShare = null;
    target.llShare = null;
    target.llShareSwitch = null;
    target.eptvsummaryc = null;
    target.epTvCourseC = null;
    target.epTvChargeC = null;
    target.summaryAll = null;
    target.teacherAll = null;
    target.courseAll = null;
    target.chargeAll = null;
    target.rlCertification = null;
    target.tvDistance = null;
    target.attetion = null;
    target.tv0 = null;
    target.llOrder = null;
    target.llCall = null;
    target.tvCall = null;
    target.llPasserby = null;
    target.tvImgOrgNum = null;
    target.scrollView = null;
    target.llNullSummary = null;
    target.llNullCourse = null;
    target.llNullCharge = null;
    target.rldetailTop = null;
    target.viewTop = null;
    target.tvOrgName = null;
    target.llEditAndDelete = null;
    target.llEdite = null;
    target.llDelete = null;
    target.llRecord = null;
    target.tvRecord = null;
    target.recyclerOrgSummaryImage = null;
    target.recyclerOrgCourseImg = null;
    target.recyclerOrgChargeImg = null;
    target.diver = null;
    target.imgCertification = null;
    target.tvOrgCallNum = null;
    target.imgCallNum = null;
    target.imgOrgNum = null;
    target.tvSummary2 = null;
    target.llOrgInfo = null;
    target.rlSummary = null;
    target.rlTopTitle = null;
    target.imgTopOrg = null;
    target.tvTopOrgName = null;
    target.tvFansNum = null;
    target.lltitle = null;
    target.imgTestLabel = null;
    target.imgLevel = null;
    target.tvFans = null;
    target.tvYears = null;
    target.tvChain = null;
    target.tvEducation = null;
    // imgPoster is the last assigned field. ll_location never had a field on the activity, so
    // nothing is nulled for it in this block.
    target.imgPoster = null;

    // Removing each listener matters because the anonymous listeners capture the activity through
    // the final target parameter. A view that outlives the activity would otherwise keep it
    // reachable and could still call onViewClicked after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewTvOrgNum.setOnClickListener(null);
    viewTvOrgNum = null;
    viewRlOrgEnsure.setOnClickListener(null);
    viewRlOrgEnsure = null;
    viewRlEdit.setOnClickListener(null);
    viewRlEdit = null;
    viewLlClaim.setOnClickListener(null);
    viewLlClaim = null;
    viewLlError.setOnClickListener(null);
    viewLlError = null;
    viewImgPyq.setOnClickListener(null);
    viewImgPyq = null;
    viewImgWeixin.setOnClickListener(null);
    viewImgWeixin = null;
    viewImgQq.setOnClickListener(null);
    viewImgQq = null;
    viewImgWeibo.setOnClickListener(null);
    viewImgWeibo = null;
    viewImgQzon.setOnClickListener(null);
    viewImgQzon = null;
    viewLlShareSwitch.setOnClickListener(null);
    viewLlShareSwitch = null;
    viewAttetion.setOnClickListener(null);
    viewAttetion = null;
    viewLlOrder.setOnClickListener(null);
    viewLlOrder = null;
    viewLlCall.setOnClickListener(null);
    viewLlCall = null;
    viewLlEdite.setOnClickListener(null);
    viewLlEdite = null;
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
    viewImgCallNum.setOnClickListener(null);
    viewImgCallNum = null;
    viewImgOrgNum.setOnClickListener(null);
    viewImgOrgNum = null;
    viewImgPoster.setOnClickListener(null);
    viewImgPoster = null;
    // The ll_location listener holder is cleared like the others even though it had no activity
    // field. Every clickable binding added to the constructor needs a matching listener-removal
    // pair here.
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
  }
}
