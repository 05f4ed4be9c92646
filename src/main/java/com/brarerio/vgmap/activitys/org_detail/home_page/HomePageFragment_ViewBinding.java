/*
 * Binds a HomePageFragment to the views of a layout that already exists under a given root view,
 * and later undoes that binding. The constructor looks up each view id under the root, casts the
 * view to the type asked for, and stores it on the fragment. Seventeen of those views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked handler, and the
 * binding keeps its own reference to each of them. unbind must run once after construction: it
 * clears every fragment field, then removes the listeners through the kept references, so the
 * fragment no longer holds the views and the views no longer call back into the fragment.
 */
package com.brarerio.vgmap.activitys.org_detail.home_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhouwei.mzbanner.MZBannerView;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.MyMarqueeTextView;
import com.brarerio.vgmap.weigets.NoScrollGridView;
import com.brarerio.vgmap.weigets.ObservableScrollView;
import com.brarerio.vgmap.weigets.SharingControlView;

/**
 * Implements Butter Knife's Unbinder, so a caller can hold this object only through that interface
 * and release every binding with a single unbind call.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until unbind, which sets it to null and
   * uses that null as the sign that the bindings were already cleared.
   */
  private HomePageFragment target;

  /**
   * The same View object that is stored in target.imgLogo, kept here because unbind nulls the
   * fragment field before it removes the click listener and needs a second path to the view. The
   * other view-prefixed fields below do the same for their clickable views.
   */
  private View viewImgLogo;

  private View viewImgPoster;

  private View viewTvLocation;

  private View viewTvDistance;

  private View viewImgJoinTeam;

  private View viewTvWechatNumber;

  private View viewTvQqNumber;

  private View viewTvPhoneNumber;

  private View viewRlCreditTitle;

  private View viewRlCallTitle;

  private View viewRlExpand;

  private View viewRlPackUp;

  private View viewTvTeacherLookMore;

  private View viewTvStudentLookMore;

  private View viewTvCourseLookMore;

  private View viewBtnOpenPartner;

  private View viewTvGoodsLookMore;

  /**
   * Must run on the main thread, after the layout under source exists. If a required id is missing
   * from source, or is found with a class that doesn't fit the requested type, Butter Knife's
   * Utils throws an IllegalStateException whose message carries the quoted description text. A
   * layout change that drops or retypes a view therefore fails here, not later as a null field.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the raw View long enough to cast
    // it into the fragment field, copy it into the matching binding field and attach the listener.
    View view;
    // Clickable views are found as a plain View first and cast in a separate step, instead of
    // through findRequiredViewAsType. The uncast reference is the one kept for unbind and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
    target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // Stored only after the cast succeeds. If castView throws, the constructor fails and no
    // binding object is returned, so unbind can never meet a half-filled set of fields.
    viewImgLogo = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the re-enable step posted by the previous click. A fast double tap on the logo
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener uses the final constructor parameter target, not this.target, so clearing
        // the field does not stop it. It stops reaching the fragment only because unbind removes
        // the listener. Passing clickedView lets the one onViewClicked handler tell which of the
        // seventeen views was tapped.
        target.onViewClicked(clickedView);
      }
    });
    // Views that need only a field and no listener are found and cast in one call. No binding-side
    // reference is kept for them, because unbind only has to null the fragment field.
    target.tvFollowType = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_type, "field 'tvFollowType'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.imgOrgApprove = Utils.findRequiredViewAsType(source, R.id.img_org_approve, "field 'imgOrgApprove'", ImageView.class);
    // The cast type is the custom MyMarqueeTextView, so the element behind tv_slogan must be that
    // class or a subclass, or construction throws.
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", MyMarqueeTextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tvYears'", TextView.class);
    target.tvChain = Utils.findRequiredViewAsType(source, R.id.tv_chain, "field 'tvChain'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.llProve = Utils.findRequiredViewAsType(source, R.id.ll_prove, "field 'llProve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_poster, "field 'imgPoster' and method 'onViewClicked'");
    target.imgPoster = Utils.castView(view, R.id.img_poster, "field 'imgPoster'", ImageView.class);
    viewImgPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.rlCertification = Utils.findRequiredViewAsType(source, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    // The field prefix does not decide the type: rlOrgTitle is bound to ll_org_title and cast to
    // LinearLayout, so the fragment field's declared type has to accept a LinearLayout.
    target.rlOrgTitle = Utils.findRequiredViewAsType(source, R.id.ll_org_title, "field 'rlOrgTitle'", LinearLayout.class);
    target.imgCertification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'imgCertification'", ImageView.class);
    target.imgTestLabel = Utils.findRequiredViewAsType(source, R.id.img_test_label, "field 'imgTestLabel'", ImageView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    viewTvDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_join_team, "field 'imgJoinTeam' and method 'onViewClicked'");
    target.imgJoinTeam = Utils.castView(view, R.id.img_join_team, "field 'imgJoinTeam'", ImageView.class);
    viewImgJoinTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gridViewLabel = Utils.findRequiredViewAsType(source, R.id.grid_view_label, "field 'gridViewLabel'", NoScrollGridView.class);
    target.llGridViewLabel = Utils.findRequiredViewAsType(source, R.id.ll_grid_view_label, "field 'llGridViewLabel'", LinearLayout.class);
    // banner is cast to the library's MZBannerView, and only the reference is stored. No adapter,
    // page or listener setup is done in this class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_number, "field 'tvWechatNumber' and method 'onViewClicked'");
    target.tvWechatNumber = Utils.castView(view, R.id.tv_wechat_number, "field 'tvWechatNumber'", TextView.class);
    viewTvWechatNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_number, "field 'tvQqNumber' and method 'onViewClicked'");
    target.tvQqNumber = Utils.castView(view, R.id.tv_qq_number, "field 'tvQqNumber'", TextView.class);
    viewTvQqNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onViewClicked'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    viewTvPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llContactWay = Utils.findRequiredViewAsType(source, R.id.ll_contact_way, "field 'llContactWay'", LinearLayout.class);
    target.cv_org_info = Utils.findRequiredViewAsType(source, R.id.cv_org_info, "field 'cv_org_info'", CardView.class);
    target.danbaoImg = Utils.findRequiredViewAsType(source, R.id.danbao_img, "field 'danbaoImg'", ImageView.class);
    target.tvCreditOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_credit_org_num, "field 'tvCreditOrgNum'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_credit_title, "field 'rlCreditTitle' and method 'onViewClicked'");
    target.rlCreditTitle = Utils.castView(view, R.id.rl_credit_title, "field 'rlCreditTitle'", RelativeLayout.class);
    viewRlCreditTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewCredit = Utils.findRequiredViewAsType(source, R.id.rv_credit, "field 'recyclerViewCredit'", RecyclerView.class);
    // No cast is requested for diverCreditCall, so findRequiredView accepts any View class at that
    // id. The same holds for viewDivider2, mViewLineDotted, mViewDivider, mViewDivider3,
    // mViewGoodsimage and mViewDividerStudent1.
    target.diverCreditCall = Utils.findRequiredView(source, R.id.diver_credit_call, "field 'diverCreditCall'");
    target.rlCredit = Utils.findRequiredViewAsType(source, R.id.rl_credit, "field 'rlCredit'", RelativeLayout.class);
    target.dacallImg = Utils.findRequiredViewAsType(source, R.id.dacall_img, "field 'dacallImg'", ImageView.class);
    target.tvCallOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_call_org_num, "field 'tvCallOrgNum'", TextView.class);
    target.arrowImg2 = Utils.findRequiredViewAsType(source, R.id.arrow_img2, "field 'arrowImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_call_title, "field 'rlCallTitle' and method 'onViewClicked'");
    target.rlCallTitle = Utils.castView(view, R.id.rl_call_title, "field 'rlCallTitle'", RelativeLayout.class);
    viewRlCallTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewCall = Utils.findRequiredViewAsType(source, R.id.rv_call, "field 'recyclerViewCall'", RecyclerView.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    target.cvCreditAndCall = Utils.findRequiredViewAsType(source, R.id.cv_credit_and_call, "field 'cvCreditAndCall'", CardView.class);
    target.rlSummary = Utils.findRequiredViewAsType(source, R.id.rl_summary, "field 'rlSummary'", RelativeLayout.class);
    target.eptvsummaryc = Utils.findRequiredViewAsType(source, R.id.ep_tv_summary_c, "field 'eptvsummaryc'", TextView.class);
    target.imgNullSummary = Utils.findRequiredViewAsType(source, R.id.img_null_summary, "field 'imgNullSummary'", ImageView.class);
    target.llNullSummary = Utils.findRequiredViewAsType(source, R.id.ll_null_summary, "field 'llNullSummary'", LinearLayout.class);
    target.rlOrgSummary = Utils.findRequiredViewAsType(source, R.id.rl_org_summary, "field 'rlOrgSummary'", RelativeLayout.class);
    target.recyclerOrgSummaryImage = Utils.findRequiredViewAsType(source, R.id.recycler_org_summary_img, "field 'recyclerOrgSummaryImage'", RecyclerView.class);
    target.rlSummaryImg = Utils.findRequiredViewAsType(source, R.id.rl_summary_img, "field 'rlSummaryImg'", RelativeLayout.class);
    target.llOrgIntro = Utils.findRequiredViewAsType(source, R.id.ll_org_intro, "field 'llOrgIntro'", LinearLayout.class);
    // rlSummaryAll, like teacherAll, rlStudentAll and rlCourseAll, is cast to CardView despite its
    // name, so those ids must resolve to CardView instances in the layout.
    target.rlSummaryAll = Utils.findRequiredViewAsType(source, R.id.rl_summary_all, "field 'rlSummaryAll'", CardView.class);
    target.viewDivider2 = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
    // rlExpand and rlPackUp, bound next, both forward to the same onViewClicked. Any difference in
    // what a tap on each one does has to come from the handler checking which view it received.
    view = Utils.findRequiredView(source, R.id.rl_expand, "field 'rlExpand' and method 'onViewClicked'");
    target.rlExpand = Utils.castView(view, R.id.rl_expand, "field 'rlExpand'", RelativeLayout.class);
    viewRlExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pack_up, "field 'rlPackUp' and method 'onViewClicked'");
    target.rlPackUp = Utils.castView(view, R.id.rl_pack_up, "field 'rlPackUp'", RelativeLayout.class);
    viewRlPackUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    target.recyclerViewTeacher = Utils.findRequiredViewAsType(source, R.id.recycler_teacher, "field 'recyclerViewTeacher'", RecyclerView.class);
    target.teacherAll = Utils.findRequiredViewAsType(source, R.id.rl_teacher_all, "field 'teacherAll'", CardView.class);
    target.imgTeacherNoData = Utils.findRequiredViewAsType(source, R.id.img_teacher_no_data, "field 'imgTeacherNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_look_more, "field 'tvTeacherLookMore' and method 'onViewClicked'");
    target.tvTeacherLookMore = Utils.castView(view, R.id.tv_teacher_look_more, "field 'tvTeacherLookMore'", TextView.class);
    viewTvTeacherLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlStudent = Utils.findRequiredViewAsType(source, R.id.rl_student, "field 'rlStudent'", RelativeLayout.class);
    target.recyclerOrgStudentImg = Utils.findRequiredViewAsType(source, R.id.recycler_org_student_img, "field 'recyclerOrgStudentImg'", RecyclerView.class);
    target.rlStudentAll = Utils.findRequiredViewAsType(source, R.id.rl_student_all, "field 'rlStudentAll'", CardView.class);
    target.imgStudentNoData = Utils.findRequiredViewAsType(source, R.id.img_student_no_data, "field 'imgStudentNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_student_look_more, "field 'tvStudentLookMore' and method 'onViewClicked'");
    target.tvStudentLookMore = Utils.castView(view, R.id.tv_student_look_more, "field 'tvStudentLookMore'", TextView.class);
    viewTvStudentLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlCourse = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rlCourse'", RelativeLayout.class);
    target.recyclerOrgCourseImg = Utils.findRequiredViewAsType(source, R.id.recycler_org_course_img, "field 'recyclerOrgCourseImg'", RecyclerView.class);
    target.rlCourseAll = Utils.findRequiredViewAsType(source, R.id.rl_course_all, "field 'rlCourseAll'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_course_look_more, "field 'tvCourseLookMore' and method 'onViewClicked'");
    target.tvCourseLookMore = Utils.castView(view, R.id.tv_course_look_more, "field 'tvCourseLookMore'", TextView.class);
    viewTvCourseLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgCourseNoData = Utils.findRequiredViewAsType(source, R.id.img_course_no_data, "field 'imgCourseNoData'", ImageView.class);
    // Cast to the custom ObservableScrollView but, like the other non-clickable views, given no
    // listener here. Any scroll callbacks must be registered outside this binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_partner, "field 'btnOpenPartner' and method 'onViewClicked'");
    // Stored as an ImageView although the name says button; the cast follows the class given in
    // this call, not the name.
    target.btnOpenPartner = Utils.castView(view, R.id.btn_open_partner, "field 'btnOpenPartner'", ImageView.class);
    viewBtnOpenPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llRefresh is bound to rl_refresh and cast to LinearLayout, another case where the field
    // name, the id and the cast class disagree. The cast class is the one that must match the
    // layout.
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
    target.selfShare = Utils.findRequiredViewAsType(source, R.id.self_share, "field 'selfShare'", SharingControlView.class);
    target.mViewLineDotted = Utils.findRequiredView(source, R.id.view_line_dotted, "field 'mViewLineDotted'");
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTvPackUp = Utils.findRequiredViewAsType(source, R.id.tv_pack_up, "field 'mTvPackUp'", TextView.class);
    target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    target.mViewDivider3 = Utils.findRequiredView(source, R.id.view_divider3, "field 'mViewDivider3'");
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mViewGoodsimage = Utils.findRequiredView(source, R.id.view_goodsimage, "field 'mViewGoodsimage'");
    target.mTvGoodsimage = Utils.findRequiredViewAsType(source, R.id.tv_goodsimage, "field 'mTvGoodsimage'", TextView.class);
    // Last of the seventeen clickable views. Its kept reference, viewTvGoodsLookMore, is the final
    // one released at the end of unbind.
    view = Utils.findRequiredView(source, R.id.tv_goods_look_more, "field 'mTvGoodsLookMore' and method 'onViewClicked'");
    target.mTvGoodsLookMore = Utils.castView(view, R.id.tv_goods_look_more, "field 'mTvGoodsLookMore'", TextView.class);
    viewTvGoodsLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlGoodsimage = Utils.findRequiredViewAsType(source, R.id.rl_goodsimage, "field 'mRlGoodsimage'", RelativeLayout.class);
    target.mRvGoodsimage = Utils.findRequiredViewAsType(source, R.id.rv_goodsimage, "field 'mRvGoodsimage'", RecyclerView.class);
    target.mViewDividerStudent1 = Utils.findRequiredView(source, R.id.view_divider_student1, "field 'mViewDividerStudent1'");
    target.mGoStudentListActivity = Utils.findRequiredViewAsType(source, R.id.go_student_list_activity, "field 'mGoStudentListActivity'", TextView.class);
    target.mImgGoodsNoData = Utils.findRequiredViewAsType(source, R.id.img_goods_no_data, "field 'mImgGoodsNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is nulled two lines later, while the fragment is still
    // needed to clear its view fields.
    HomePageFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail with a less clear
    // NullPointerException on the first field access.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched. If a later step throws, a repeated call still sees null
    // and reports the bindings as cleared instead of redoing half the work.
    this.target = null;

    // After this block the fragment references none of the bound views, and reading any of these
    // fields returns null until a new binding is made.
    target.imgLogo = null;
    target.tvFollowType = null;
    target.tvSummary = null;
    target.imgOrgApprove = null;
    target.tvSlogan = null;
    target.tvYears = null;
    target.tvChain = null;
    target.tvEducation = null;
    target.llProve = null;
    target.imgPoster = null;
    target.imgLevel = null;
    target.tvFans = null;
    target.rlCertification = null;
    target.rlOrgTitle = null;
    target.imgCertification = null;
    target.imgTestLabel = null;
    target.tvLabel = null;
    target.tvLocation = null;
    target.tvDistance = null;
    target.imgJoinTeam = null;
    target.gridViewLabel = null;
    target.llGridViewLabel = null;
    target.banner = null;
    target.tvWechatNumber = null;
    target.tvQqNumber = null;
    target.tvPhoneNumber = null;
    target.llContactWay = null;
    target.cv_org_info = null;
    target.danbaoImg = null;
    target.tvCreditOrgNum = null;
    target.arrowImg = null;
    target.rlCreditTitle = null;
    target.recyclerViewCredit = null;
    target.diverCreditCall = null;
    target.rlCredit = null;
    target.dacallImg = null;
    target.tvCallOrgNum = null;
    target.arrowImg2 = null;
    target.rlCallTitle = null;
    target.recyclerViewCall = null;
    target.rlCall = null;
    target.cvCreditAndCall = null;
    target.rlSummary = null;
    target.eptvsummaryc = null;
    target.imgNullSummary = null;
    target.llNullSummary = null;
    target.rlOrgSummary = null;
    target.recyclerOrgSummaryImage = null;
    target.rlSummaryImg = null;
    target.llOrgIntro = null;
    target.rlSummaryAll = null;
    target.viewDivider2 = null;
    target.rlExpand = null;
    target.rlPackUp = null;
    target.tvTeacher = null;
    target.rlTeacher = null;
    target.recyclerViewTeacher = null;
    target.teacherAll = null;
    target.imgTeacherNoData = null;
    target.tvTeacherLookMore = null;
    target.rlStudent = null;
    target.recyclerOrgStudentImg = null;
    target.rlStudentAll = null;
    target.imgStudentNoData = null;
    target.tvStudentLookMore = null;
    target.rlCourse = null;
    target.recyclerOrgCourseImg = null;
    target.rlCourseAll = null;
    target.tvCourseLookMore = null;
    target.imgCourseNoData = null;
    target.scrollView = null;
    target.btnOpenPartner = null;
    target.llRefresh = null;
    target.selfShare = null;
    target.mViewLineDotted = null;
    target.mViewDivider = null;
    target.mTextView = null;
    target.mTvPackUp = null;
    target.mTvExpand = null;
    target.mViewDivider3 = null;
    target.mTvClass = null;
    target.mViewGoodsimage = null;
    target.mTvGoodsimage = null;
    target.mTvGoodsLookMore = null;
    target.mRlGoodsimage = null;
    target.mRvGoodsimage = null;
    target.mViewDividerStudent1 = null;
    target.mGoStudentListActivity = null;
    target.mImgGoodsNoData = null;

    // Listeners are removed through the binding's own references because the fragment fields were
    // nulled above. Each anonymous listener captured target, so a listener left attached would
    // keep the fragment reachable from its view and still deliver clicks to it.
    viewImgLogo.setOnClickListener(null);
    viewImgLogo = null;
    viewImgPoster.setOnClickListener(null);
    viewImgPoster = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewTvDistance.setOnClickListener(null);
    viewTvDistance = null;
    viewImgJoinTeam.setOnClickListener(null);
    viewImgJoinTeam = null;
    viewTvWechatNumber.setOnClickListener(null);
    viewTvWechatNumber = null;
    viewTvQqNumber.setOnClickListener(null);
    viewTvQqNumber = null;
    viewTvPhoneNumber.setOnClickListener(null);
    viewTvPhoneNumber = null;
    viewRlCreditTitle.setOnClickListener(null);
    viewRlCreditTitle = null;
    viewRlCallTitle.setOnClickListener(null);
    viewRlCallTitle = null;
    viewRlExpand.setOnClickListener(null);
    viewRlExpand = null;
    viewRlPackUp.setOnClickListener(null);
    viewRlPackUp = null;
    viewTvTeacherLookMore.setOnClickListener(null);
    viewTvTeacherLookMore = null;
    viewTvStudentLookMore.setOnClickListener(null);
    viewTvStudentLookMore = null;
    viewTvCourseLookMore.setOnClickListener(null);
    viewTvCourseLookMore = null;
    viewBtnOpenPartner.setOnClickListener(null);
    viewBtnOpenPartner = null;
    // Each pair detaches first and nulls second. Nulling first would leave no reference on which
    // to call setOnClickListener, and the listener would stay attached.
    viewTvGoodsLookMore.setOnClickListener(null);
    viewTvGoodsLookMore = null;
  }
}
