/*
 * Connects an editing fragment to its inflated layout, so the fragment can use the views without
 * looking each one up itself. The constructor finds every required view in the source hierarchy by
 * resource id, casts it, and stores it in a field of the fragment. On views that respond to taps,
 * it also installs a listener that forwards the tap to the fragment's single onViewClicked(View)
 * handler, which must tell views apart by the View it receives. It then resolves four color
 * resources into the fragment. Calling unbind() once, when the views are torn down, reverses this
 * by clearing the fragment's view fields and detaching every listener.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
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
import com.brarerio.vgmap.weigets.TextShowMainView;

/**
 * Holds the only link between one fragment instance and one layout. Create a new binding each time
 * the layout is inflated, and unbind the old one first so stale views and listeners are released.
 */
public class EditMainPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null. unbind() relies on that null
   * to detect a second call.
   */
  private EditMainPageFragment target;

  /**
   * These fields keep this binding's own reference to each view that received a click listener.
   * unbind() nulls the fragment's fields first, so it needs these copies to reach the views and
   * remove the listeners. Add a field here whenever a new clickable binding is added below.
   */
  private View llMoreRecordView;
  private View relLastLoginView;
  private View llToInfoView;
  private View tsmOrgSummaryView;
  private View tsmTeacherSummaryView;
  private View tsmStudentSummaryView;
  private View tsmStaffItemView;
  private View tsmNewestInfoView;
  private View tsmClassSummaryItemView;
  private View tsmImgVideoItemView;
  private View tsmOrgLaunchItemView;
  private View tsmStudentCallItemView;
  private View tsmConnectUsItemView;
  private View tsmConnectAllItemView;
  private View tsmJoinUsItemView;
  private View tsmFriendlyRecommendItemView;
  private View tvCopyOthersOrgView;
  private View tvPreviewView;
  private View mTvCompanyOrOrgView;
  private View mTsmDevelopHistoryView;
  private View mTsmServiceShipItemView;
  private View tsmParterMateView;
  private View tsmRecruitView;

  /**
   * Runs on the UI thread with the fragment and the root of its layout. If a required id is
   * missing from source, or resolves to an incompatible class, the Butter Knife helpers throw
   * IllegalStateException. In that case the fragment is left partly bound.
   */
  @UiThread
  public EditMainPageFragment_ViewBinding(final EditMainPageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it always refers to the view bound most recently.
    View view;
    // Finds and casts in one step. The quoted text appears only in the exception message, to say
    // which field failed, so keep it in step with the real field name when renaming.
    target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
    target.tvMoreRecord = Utils.findRequiredViewAsType(source, R.id.tv_more_record, "field 'tvMoreRecord'", TextView.class);
    // Clickable views are first found as plain View so the same object can both be cast into the
    // fragment field and kept for listener removal. The message names both the field and the
    // handler because both depend on this id existing.
    view = Utils.findRequiredView(source, R.id.ll_more_record, "field 'llMoreRecord' and method 'onViewClicked'");
    target.llMoreRecord = Utils.castView(view, R.id.ll_more_record, "field 'llMoreRecord'", LinearLayout.class);
    // This kept reference is the one unbind() later clears. Without it the listener could not be
    // detached after the fragment's field is nulled.
    llMoreRecordView = view;
    // The debouncing listener ignores a second click that arrives while the first is still being
    // dispatched, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method. The fragment must switch on the view
        // or its id, and a new clickable view does nothing unless that handler is taught about it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_last_login, "field 'relLastLogin' and method 'onViewClicked'");
    target.relLastLogin = Utils.castView(view, R.id.rel_last_login, "field 'relLastLogin'", RelativeLayout.class);
    relLastLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to llToInfo, the plain fields are display-only. They get no listener and need no
    // matching field in this class.
    target.imgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_orgLogo, "field 'imgOrgLogo'", ImageView.class);
    target.imgIsV = Utils.findRequiredViewAsType(source, R.id.img_isV, "field 'imgIsV'", ImageView.class);
    target.relImageLogo = Utils.findRequiredViewAsType(source, R.id.rel_image_logo, "field 'relImageLogo'", RelativeLayout.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgLevels = Utils.findRequiredViewAsType(source, R.id.img_levels, "field 'imgLevels'", ImageView.class);
    target.tvOrgOtypes = Utils.findRequiredViewAsType(source, R.id.tv_org_otypes, "field 'tvOrgOtypes'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.imgToRight = Utils.findRequiredViewAsType(source, R.id.img_toRight, "field 'imgToRight'", ImageView.class);
    target.relOrgInfo = Utils.findRequiredViewAsType(source, R.id.rel_org_info, "field 'relOrgInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_toInfo, "field 'llToInfo' and method 'onViewClicked'");
    target.llToInfo = Utils.castView(view, R.id.ll_toInfo, "field 'llToInfo'", LinearLayout.class);
    llToInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is cast to RelativeLayout, so the layout must supply a RelativeLayout or a subclass
    // for it. Changing that element to another container type makes the cast throw at bind time.
    target.cardMainOrgInfo = Utils.findRequiredViewAsType(source, R.id.card_main_orgInfo, "field 'cardMainOrgInfo'", RelativeLayout.class);
    target.tvFirstPage = Utils.findRequiredViewAsType(source, R.id.tv_first_page, "field 'tvFirstPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tsm_org_summary, "field 'tsmOrgSummary' and method 'onViewClicked'");
    // These rows are cast to the app's TextShowMainView. Their layout elements must be that class
    // or a subclass, or the cast fails here.
    target.tsmOrgSummary = Utils.castView(view, R.id.tsm_org_summary, "field 'tsmOrgSummary'", TextShowMainView.class);
    tsmOrgSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_teacher_summary, "field 'tsmTeacherSummary' and method 'onViewClicked'");
    target.tsmTeacherSummary = Utils.castView(view, R.id.tsm_teacher_summary, "field 'tsmTeacherSummary'", TextShowMainView.class);
    tsmTeacherSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_student_summary, "field 'tsmStudentSummary' and method 'onViewClicked'");
    target.tsmStudentSummary = Utils.castView(view, R.id.tsm_student_summary, "field 'tsmStudentSummary'", TextShowMainView.class);
    tsmStudentSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_staff_item, "field 'tsmStaffItem' and method 'onViewClicked'");
    target.tsmStaffItem = Utils.castView(view, R.id.tsm_staff_item, "field 'tsmStaffItem'", TextShowMainView.class);
    tsmStaffItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_newest_info, "field 'tsmNewestInfo' and method 'onViewClicked'");
    target.tsmNewestInfo = Utils.castView(view, R.id.tsm_newest_info, "field 'tsmNewestInfo'", TextShowMainView.class);
    tsmNewestInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is a plain label between clickable rows. It is only stored and receives no taps.
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tsm_class_summary_item, "field 'tsmClassSummaryItem' and method 'onViewClicked'");
    target.tsmClassSummaryItem = Utils.castView(view, R.id.tsm_class_summary_item, "field 'tsmClassSummaryItem'", TextShowMainView.class);
    tsmClassSummaryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_img_video_item, "field 'tsmImgVideoItem' and method 'onViewClicked'");
    target.tsmImgVideoItem = Utils.castView(view, R.id.tsm_img_video_item, "field 'tsmImgVideoItem'", TextShowMainView.class);
    tsmImgVideoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_org_launch_item, "field 'tsmOrgLaunchItem' and method 'onViewClicked'");
    target.tsmOrgLaunchItem = Utils.castView(view, R.id.tsm_org_launch_item, "field 'tsmOrgLaunchItem'", TextShowMainView.class);
    tsmOrgLaunchItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_student_call_item, "field 'tsmStudentCallItem' and method 'onViewClicked'");
    target.tsmStudentCallItem = Utils.castView(view, R.id.tsm_student_call_item, "field 'tsmStudentCallItem'", TextShowMainView.class);
    tsmStudentCallItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two labels sit among the contact rows and are bound without a listener.
    target.tvUs = Utils.findRequiredViewAsType(source, R.id.tv_us, "field 'tvUs'", TextView.class);
    target.tvOrgSum = Utils.findRequiredViewAsType(source, R.id.tv_org_sum, "field 'tvOrgSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tsm_connect_us_item, "field 'tsmConnectUsItem' and method 'onViewClicked'");
    target.tsmConnectUsItem = Utils.castView(view, R.id.tsm_connect_us_item, "field 'tsmConnectUsItem'", TextShowMainView.class);
    tsmConnectUsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_connect_all_item, "field 'tsmConnectAllItem' and method 'onViewClicked'");
    target.tsmConnectAllItem = Utils.castView(view, R.id.tsm_connect_all_item, "field 'tsmConnectAllItem'", TextShowMainView.class);
    tsmConnectAllItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_join_us_item, "field 'tsmJoinUsItem' and method 'onViewClicked'");
    target.tsmJoinUsItem = Utils.castView(view, R.id.tsm_join_us_item, "field 'tsmJoinUsItem'", TextShowMainView.class);
    tsmJoinUsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_friendly_recommend_item, "field 'tsmFriendlyRecommendItem' and method 'onViewClicked'");
    target.tsmFriendlyRecommendItem = Utils.castView(view, R.id.tsm_friendly_recommend_item, "field 'tsmFriendlyRecommendItem'", TextShowMainView.class);
    tsmFriendlyRecommendItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is a TextView that is also clickable. Its taps reach the same onViewClicked as the rows
    // above.
    view = Utils.findRequiredView(source, R.id.tv_copy_othersOrg, "field 'tvCopyOthersOrg' and method 'onViewClicked'");
    target.tvCopyOthersOrg = Utils.castView(view, R.id.tv_copy_othersOrg, "field 'tvCopyOthersOrg'", TextView.class);
    tvCopyOthersOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The preview action follows the same pattern: it is cast to TextView, kept for unbinding, and
    // forwarded to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bottom-bar and loading-state views follow. They are only stored for the fragment to show,
    // hide or update.
    target.llBottomSelect = Utils.findRequiredViewAsType(source, R.id.ll_bottom_select, "field 'llBottomSelect'", LinearLayout.class);
    target.cardViewBottom = Utils.findRequiredViewAsType(source, R.id.card_view_bottom, "field 'cardViewBottom'", CardView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // Although the field name suggests a refresh widget, the id is cast to LinearLayout. The
    // layout element must therefore be a LinearLayout or a subclass.
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
    target.imgIsmain = Utils.findRequiredViewAsType(source, R.id.img_ismain, "field 'imgIsmain'", ImageView.class);
    // The field carries the fragment's m prefix. The exception text quotes mTvCompanyOrOrg, so the
    // message keeps matching the fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_company_or_org, "field 'mTvCompanyOrOrg' and method 'onViewClicked'");
    target.mTvCompanyOrOrg = Utils.castView(view, R.id.tv_company_or_org, "field 'mTvCompanyOrOrg'", TextView.class);
    mTvCompanyOrOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining clickable rows use the same find, cast, keep and forward steps. Each one also
    // needs a listener-removal step in unbind().
    view = Utils.findRequiredView(source, R.id.tsm_develop_history, "field 'mTsmDevelopHistory' and method 'onViewClicked'");
    target.mTsmDevelopHistory = Utils.castView(view, R.id.tsm_develop_history, "field 'mTsmDevelopHistory'", TextShowMainView.class);
    mTsmDevelopHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_service_ship_item, "field 'mTsmServiceShipItem' and method 'onViewClicked'");
    target.mTsmServiceShipItem = Utils.castView(view, R.id.tsm_service_ship_item, "field 'mTsmServiceShipItem'", TextShowMainView.class);
    mTsmServiceShipItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_parter_mate, "field 'tsmParterMate' and method 'onViewClicked'");
    target.tsmParterMate = Utils.castView(view, R.id.tsm_parter_mate, "field 'tsmParterMate'", TextShowMainView.class);
    tsmParterMateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_recruit, "field 'tsmRecruit' and method 'onViewClicked'");
    target.tsmRecruit = Utils.castView(view, R.id.tsm_recruit, "field 'tsmRecruit'", TextShowMainView.class);
    tsmRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Background and centre containers, plus the label for the updater's name, are stored without
    // listeners.
    target.mRelBgall = Utils.findRequiredViewAsType(source, R.id.rel_bgall, "field 'mRelBgall'", RelativeLayout.class);
    target.mRelCenAll = Utils.findRequiredViewAsType(source, R.id.rel_cenAll, "field 'mRelCenAll'", RelativeLayout.class);
    target.tvUpdateName = Utils.findRequiredViewAsType(source, R.id.tv_update_name, "field 'tvUpdateName'", TextView.class);

    // Colors are resolved through the context of the inflated view. The values therefore follow
    // the resources of that context, such as its theme and configuration qualifiers.
    Context context = source.getContext();
    // ContextCompat.getColor returns a resolved ARGB int, so the fragment receives fixed values
    // rather than resource ids. If a color resource is missing, this throws
    // Resources.NotFoundException while binding.
    target.greyColor = ContextCompat.getColor(context, R.color.cancle_paid);
    target.viewbottomColor = ContextCompat.getColor(context, R.color.view_bottom_grey);
    target.normalViewColor = ContextCompat.getColor(context, R.color.color_106);
    target.normalTitleColor = ContextCompat.getColor(context, R.color.weilai_color_005);
  }

  /**
   * Call this exactly once, typically when the fragment's view is destroyed. Subclasses that
   * override it must call super, as the annotation requires, or the views and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable for the clearing below, even though the field is
    // nulled on the next lines.
    EditMainPageFragment target = this.target;
    // A second call finds target null and fails here, before touching any field. That also keeps
    // the listener fields below from being dereferenced after they were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, so any later unbind() call stops at the
    // check above.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the old view tree after its view is
    // gone. Fragment code must not touch these fields after unbinding. The four color values set
    // at bind time are not cleared here.
    target.tvLastUpdate = null;
    target.tvMoreRecord = null;
    target.llMoreRecord = null;
    target.relLastLogin = null;
    target.imgOrgLogo = null;
    target.imgIsV = null;
    target.relImageLogo = null;
    target.tvOrgName = null;
    target.imgLevels = null;
    target.tvOrgOtypes = null;
    target.tvOrgAddress = null;
    target.imgToRight = null;
    target.relOrgInfo = null;
    target.llToInfo = null;
    target.cardMainOrgInfo = null;
    target.tvFirstPage = null;
    target.tsmOrgSummary = null;
    target.tsmTeacherSummary = null;
    target.tsmStudentSummary = null;
    target.tsmStaffItem = null;
    target.tsmNewestInfo = null;
    target.tvCourse = null;
    target.tsmClassSummaryItem = null;
    target.tsmImgVideoItem = null;
    target.tsmOrgLaunchItem = null;
    target.tsmStudentCallItem = null;
    target.tvUs = null;
    target.tvOrgSum = null;
    target.tsmConnectUsItem = null;
    target.tsmConnectAllItem = null;
    target.tsmJoinUsItem = null;
    target.tsmFriendlyRecommendItem = null;
    target.tvCopyOthersOrg = null;
    target.tvPreview = null;
    target.llBottomSelect = null;
    target.cardViewBottom = null;
    target.pb = null;
    target.rlRefresh = null;
    target.imgIsmain = null;
    target.mTvCompanyOrOrg = null;
    target.mTsmDevelopHistory = null;
    target.mTsmServiceShipItem = null;
    target.tsmParterMate = null;
    target.tsmRecruit = null;
    target.mRelBgall = null;
    target.mRelCenAll = null;
    target.tvUpdateName = null;

    // Each view kept at bind time has its listener detached and its reference dropped. Detaching
    // matters because the view itself may outlive this binding, and its listener would otherwise
    // keep calling into the fragment.
    llMoreRecordView.setOnClickListener(null);
    llMoreRecordView = null;
    relLastLoginView.setOnClickListener(null);
    relLastLoginView = null;
    llToInfoView.setOnClickListener(null);
    llToInfoView = null;
    tsmOrgSummaryView.setOnClickListener(null);
    tsmOrgSummaryView = null;
    tsmTeacherSummaryView.setOnClickListener(null);
    tsmTeacherSummaryView = null;
    tsmStudentSummaryView.setOnClickListener(null);
    tsmStudentSummaryView = null;
    tsmStaffItemView.setOnClickListener(null);
    tsmStaffItemView = null;
    tsmNewestInfoView.setOnClickListener(null);
    tsmNewestInfoView = null;
    tsmClassSummaryItemView.setOnClickListener(null);
    tsmClassSummaryItemView = null;
    tsmImgVideoItemView.setOnClickListener(null);
    tsmImgVideoItemView = null;
    tsmOrgLaunchItemView.setOnClickListener(null);
    tsmOrgLaunchItemView = null;
    tsmStudentCallItemView.setOnClickListener(null);
    tsmStudentCallItemView = null;
    tsmConnectUsItemView.setOnClickListener(null);
    tsmConnectUsItemView = null;
    tsmConnectAllItemView.setOnClickListener(null);
    tsmConnectAllItemView = null;
    tsmJoinUsItemView.setOnClickListener(null);
    tsmJoinUsItemView = null;
    tsmFriendlyRecommendItemView.setOnClickListener(null);
    tsmFriendlyRecommendItemView = null;
    tvCopyOthersOrgView.setOnClickListener(null);
    tvCopyOthersOrgView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    mTvCompanyOrOrgView.setOnClickListener(null);
    mTvCompanyOrOrgView = null;
    mTsmDevelopHistoryView.setOnClickListener(null);
    mTsmDevelopHistoryView = null;
    mTsmServiceShipItemView.setOnClickListener(null);
    mTsmServiceShipItemView = null;
    tsmParterMateView.setOnClickListener(null);
    tsmParterMateView = null;
    // This is the last kept view. Every clickable binding added to the constructor needs the same
    // two-line removal in this method.
    tsmRecruitView.setOnClickListener(null);
    tsmRecruitView = null;
  }
}
