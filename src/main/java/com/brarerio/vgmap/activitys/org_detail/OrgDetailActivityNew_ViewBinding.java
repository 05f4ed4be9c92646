/*
 * Binds views from the organization detail layout to fields of an OrgDetailActivityNew, wires
 * their click handling, and undoes both on request. The constructor looks up each view by resource
 * id under a source view, casts it to the field's declared type and writes it straight into the
 * activity's fields. Nineteen of those views also get a debounced click listener that forwards to
 * the activity's single onViewClicked method. The binding keeps its own references to those
 * nineteen views so that unbind can detach their listeners after nulling every field it assigned.
 * Construction must come after the activity's content view is inflated, and unbind may run at most
 * once.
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
 * Implements Unbinder so the activity can hold this object and release every binding through one
 * unbind call, normally when the activity is being destroyed.
 */
public class OrgDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind; it being null is the signal that bindings were already
   * cleared.
   */
  private OrgDetailActivityNew target;

  /**
   * Each of these nineteen fields keeps the raw view that received a click listener, kept apart
   * from the activity's typed field so unbind can still reach the view after that field is nulled.
   */
  private View imgBackView;
  private View tvPhoneView;
  private View tvOrgNumView;
  private View rlOrgEnsureView;
  private View rlEditView;
  private View llClaimView;
  private View llErrorView;
  private View imgPyqView;
  private View imgWeixinView;
  private View imgQqView;
  private View imgWeiboView;
  private View imgQzonView;
  private View hideorshowView;
  private View imgShowOrHideCourseView;
  private View attetionView;
  private View llOrderView;
  private View llCallView;
  private View llEditeView;
  private View llDeleteView;

  /**
   * Convenience entry for an activity: searches the whole window hierarchy through the decor view,
   * so it finds nothing if called before setContentView, and the first required lookup then
   * throws.
   */
  @UiThread
  public OrgDetailActivityNew_ViewBinding(OrgDetailActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups eagerly in one pass; any required id missing under source, or any view of the
   * wrong class, throws IllegalStateException and leaves the activity partly bound with no
   * listeners on later views.
   */
  @UiThread
  public OrgDetailActivityNew_ViewBinding(final OrgDetailActivityNew target, View source) {
    // Stored first so unbind has the activity even though the lookups below may throw partway.
    this.target = target;

    // Reused scratch variable for every view that needs both a typed field and a click listener.
    View view;
    // Clickable views take three steps: find as a plain View, cast into the typed field, then
    // attach the listener. The description string only appears in the exception message when the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws IllegalStateException naming this field if the layout holds a view that is
    // not an ImageView, so a layout change of the view's class surfaces here and not as a later
    // ClassCastException.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Saved before the listener is set, so unbind can remove exactly this listener.
    imgBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and drops a click
    // that arrives before the previously accepted click has re-enabled it, so a double tap, or
    // taps on two of these views in the same frame, produce one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards the clicked view itself, so onViewClicked must branch on
        // the view's id; adding a clickable view here needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use the one-step lookup that finds and casts together, and get no
    // listener, so they need no extra field for unbind.
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The phone text view and the separate ll_call layout are both clickable and reach the same
    // onViewClicked, told apart only by id.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_num, "field 'tvOrgNum' and method 'onViewClicked'");
    target.tvOrgNum = Utils.castView(view, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
    tvOrgNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Recycler views are bound here but given no adapter or layout manager; the activity must set
    // those before they show anything.
    target.recyclerIamgeOrg = Utils.findRequiredViewAsType(source, R.id.recycler_iamge_org, "field 'recyclerIamgeOrg'", RecyclerView.class);
    target.gridViewLabel = Utils.findRequiredViewAsType(source, R.id.grid_view_label, "field 'gridViewLabel'", GridView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", CardView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    target.recyclerViewTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recyclerViewTeacher'", RecyclerView.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_org_ensure, "field 'rlOrgEnsure' and method 'onViewClicked'");
    target.rlOrgEnsure = Utils.castView(view, R.id.rl_org_ensure, "field 'rlOrgEnsure'", RelativeLayout.class);
    rlOrgEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onViewClicked'");
    target.rlEdit = Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    rlEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_claim, "field 'llClaim' and method 'onViewClicked'");
    target.llClaim = Utils.castView(view, R.id.ll_claim, "field 'llClaim'", LinearLayout.class);
    llClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = Utils.castView(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
    llErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener: any click behaviour for ll_next has to be set by the activity
    // itself.
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    // The five share icons from here to img_qzon all follow the same clickable pattern and reach
    // onViewClicked with their own ids.
    view = Utils.findRequiredView(source, R.id.img_pyq, "field 'imgPyq' and method 'onViewClicked'");
    target.imgPyq = Utils.castView(view, R.id.img_pyq, "field 'imgPyq'", ImageView.class);
    imgPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    target.imgWeixin = Utils.castView(view, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    imgWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    imgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "field 'imgWeibo' and method 'onViewClicked'");
    target.imgWeibo = Utils.castView(view, R.id.img_weibo, "field 'imgWeibo'", ImageView.class);
    imgWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qzon, "field 'imgQzon' and method 'onViewClicked'");
    target.imgQzon = Utils.castView(view, R.id.img_qzon, "field 'imgQzon'", ImageView.class);
    imgQzonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShare groups the share icons above but is itself not clickable.
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.eptvsummaryc = Utils.findRequiredViewAsType(source, R.id.ep_tv_summary_c, "field 'eptvsummaryc'", TextView.class);
    target.eptvsummarye = Utils.findRequiredViewAsType(source, R.id.ep_tv_summary_e, "field 'eptvsummarye'", TextView.class);
    // The id img_show_or_hide fills the field hideorshow, so searching the layout by field name
    // will not find this view.
    view = Utils.findRequiredView(source, R.id.img_show_or_hide, "field 'hideorshow' and method 'onViewClicked'");
    target.hideorshow = Utils.castView(view, R.id.img_show_or_hide, "field 'hideorshow'", ImageView.class);
    hideorshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.epTvCourseC = Utils.findRequiredViewAsType(source, R.id.ep_tv_course_c, "field 'epTvCourseC'", TextView.class);
    target.epTvCourseE = Utils.findRequiredViewAsType(source, R.id.ep_tv_course_e, "field 'epTvCourseE'", TextView.class);
    // Second expand/collapse toggle, for the course section, also handled in onViewClicked by its
    // id.
    view = Utils.findRequiredView(source, R.id.img_show_or_hide_course, "field 'imgShowOrHideCourse' and method 'onViewClicked'");
    target.imgShowOrHideCourse = Utils.castView(view, R.id.img_show_or_hide_course, "field 'imgShowOrHideCourse'", ImageView.class);
    imgShowOrHideCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.epTvChargeC = Utils.findRequiredViewAsType(source, R.id.ep_tv_charge_c, "field 'epTvChargeC'", TextView.class);
    // The four section cards use ids prefixed rl_ but are cast to CardView; swapping a card for a
    // RelativeLayout in the layout makes this cast throw.
    target.summaryAll = Utils.findRequiredViewAsType(source, R.id.rl_summary_all, "field 'summaryAll'", CardView.class);
    target.teacherAll = Utils.findRequiredViewAsType(source, R.id.rl_teacher_all, "field 'teacherAll'", CardView.class);
    target.courseAll = Utils.findRequiredViewAsType(source, R.id.rl_course_all, "field 'courseAll'", CardView.class);
    target.chargeAll = Utils.findRequiredViewAsType(source, R.id.rl_charge_all, "field 'chargeAll'", CardView.class);
    target.imgEducation = Utils.findRequiredViewAsType(source, R.id.img_education, "field 'imgEducation'", ImageView.class);
    target.imgChain = Utils.findRequiredViewAsType(source, R.id.img_chain, "field 'imgChain'", ImageView.class);
    target.rlCertification = Utils.findRequiredViewAsType(source, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // Declared as a Button, so the layout element with id attetion must be a Button or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.attetion, "field 'attetion' and method 'onViewClicked'");
    target.attetion = Utils.castView(view, R.id.attetion, "field 'attetion'", Button.class);
    attetionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain TextView field bound to tv_0 with no listener.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPasserby = Utils.findRequiredViewAsType(source, R.id.ll_passerby, "field 'llPasserby'", LinearLayout.class);
    // The id tv_img_org_num fills imgOrgNum, which despite its prefix is a TextView, not an
    // ImageView.
    target.imgOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_org_num, "field 'imgOrgNum'", TextView.class);
    // Bound as the custom ObservableScrollView type, so the layout must use that class and not a
    // plain ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ObservableScrollView.class);
    target.llNullSummary = Utils.findRequiredViewAsType(source, R.id.ll_null_summary, "field 'llNullSummary'", LinearLayout.class);
    target.llNullCourse = Utils.findRequiredViewAsType(source, R.id.ll_null_course, "field 'llNullCourse'", LinearLayout.class);
    target.llNullCharge = Utils.findRequiredViewAsType(source, R.id.ll_null_charge, "field 'llNullCharge'", LinearLayout.class);
    target.rldetailTop = Utils.findRequiredViewAsType(source, R.id.rl_org_detail_top, "field 'rldetailTop'", RelativeLayout.class);
    // Kept as an untyped View with no cast, so any view class under this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_divider_top, "field 'viewTop'");
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.llEditAndDelete = Utils.findRequiredViewAsType(source, R.id.ll_edit_and_delet, "field 'llEditAndDelete'", LinearLayout.class);
    // The id ll_edit fills llEdite, separate from the earlier rl_edit and rlEdit binding; both are
    // clickable and share onViewClicked, told apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdite' and method 'onViewClicked'");
    target.llEdite = Utils.castView(view, R.id.ll_edit, "field 'llEdite'", LinearLayout.class);
    llEditeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerOrgSummaryImage = Utils.findRequiredViewAsType(source, R.id.recycler_org_summary_img, "field 'recyclerOrgSummaryImage'", RecyclerView.class);
    target.recyclerOrgCourseImg = Utils.findRequiredViewAsType(source, R.id.recycler_org_course_img, "field 'recyclerOrgCourseImg'", RecyclerView.class);
    target.tvImgOrgCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_img_org_course_num, "field 'tvImgOrgCourseNum'", TextView.class);
    target.recyclerOrgChargeImg = Utils.findRequiredViewAsType(source, R.id.recycler_org_charge_img, "field 'recyclerOrgChargeImg'", RecyclerView.class);
    target.tvImgOrgChargeNum = Utils.findRequiredViewAsType(source, R.id.tv_img_org_charge_num, "field 'tvImgOrgChargeNum'", TextView.class);
    // Like viewTop, taken as an untyped View with no cast check.
    target.diver = Utils.findRequiredView(source, R.id.diver, "field 'diver'");
    target.imgCertification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'imgCertification'", ImageView.class);
    target.tvOrgCallNum = Utils.findRequiredViewAsType(source, R.id.tv_org_call_num, "field 'tvOrgCallNum'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method so fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are touched.
    OrgDetailActivityNew target = this.target;
    // A second unbind, or one after a failed construction that never stored target, fails loudly
    // here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call is refused even if a later step in this method throws.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the activity stops
    // referring to views of a window that is going away.
    target.imgBack = null;
    target.tvVisitTime = null;
    target.tvReadNum = null;
    target.tvShareNum = null;
    target.tvSummary = null;
    target.tvLabel = null;
    target.tvLocation = null;
    target.tvPhone = null;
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
    target.imgPyq = null;
    target.imgWeixin = null;
    target.imgQq = null;
    target.imgWeibo = null;
    target.imgQzon = null;
    target.llShare = null;
    target.eptvsummaryc = null;
    target.eptvsummarye = null;
    target.hideorshow = null;
    target.epTvCourseC = null;
    target.epTvCourseE = null;
    target.imgShowOrHideCourse = null;
    target.epTvChargeC = null;
    target.summaryAll = null;
    target.teacherAll = null;
    target.courseAll = null;
    target.chargeAll = null;
    target.imgEducation = null;
    target.imgChain = null;
    target.rlCertification = null;
    target.distance = null;
    target.attetion = null;
    target.tv0 = null;
    target.llOrder = null;
    target.llCall = null;
    target.llPasserby = null;
    target.imgOrgNum = null;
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
    target.recyclerOrgSummaryImage = null;
    target.recyclerOrgCourseImg = null;
    target.tvImgOrgCourseNum = null;
    target.recyclerOrgChargeImg = null;
    target.tvImgOrgChargeNum = null;
    target.diver = null;
    target.imgCertification = null;
    target.tvOrgCallNum = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above; this drops each anonymous listener's reference to the activity, which it
    // captured in the constructor.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvOrgNumView.setOnClickListener(null);
    tvOrgNumView = null;
    rlOrgEnsureView.setOnClickListener(null);
    rlOrgEnsureView = null;
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    llClaimView.setOnClickListener(null);
    llClaimView = null;
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    imgPyqView.setOnClickListener(null);
    imgPyqView = null;
    imgWeixinView.setOnClickListener(null);
    imgWeixinView = null;
    imgQqView.setOnClickListener(null);
    imgQqView = null;
    imgWeiboView.setOnClickListener(null);
    imgWeiboView = null;
    imgQzonView.setOnClickListener(null);
    imgQzonView = null;
    hideorshowView.setOnClickListener(null);
    hideorshowView = null;
    imgShowOrHideCourseView.setOnClickListener(null);
    imgShowOrHideCourseView = null;
    attetionView.setOnClickListener(null);
    attetionView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llEditeView.setOnClickListener(null);
    llEditeView = null;
    // The last of the nineteen saved views; each one added to the constructor needs a matching
    // pair of lines here, or its listener and reference outlive the binding.
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
