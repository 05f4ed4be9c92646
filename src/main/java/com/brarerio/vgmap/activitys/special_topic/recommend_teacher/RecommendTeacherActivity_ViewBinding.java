/*
 * Binds the views of a RecommendTeacherActivity layout into the activity's fields and attaches
 * click handling to four of them. The constructor looks up each view by id under a root view,
 * casts it to the field's type and assigns it. For the four clickable views it also keeps the View
 * in a private field and installs a listener that forwards to the activity's onViewClicked. unbind
 * reverses this by clearing the activity's fields and detaching those listeners. It may be called
 * only once per binding.
 */
package com.brarerio.vgmap.activitys.special_topic.recommend_teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CircleBgTab;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendTeacherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a null here is how a
   * repeated unbind is detected.
   */
  private RecommendTeacherActivity target;

  /**
   * Kept only so unbind can remove the listener. The three other *ClickView fields serve the same
   * purpose for their views.
   */
  private View rlHeadClickView;

  private View tvContactClickView;

  private View rlOrgClickView;

  private View tvImportClickView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public RecommendTeacherActivity_ViewBinding(RecommendTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendTeacherActivity_ViewBinding(final RecommendTeacherActivity target,
                                              View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a click listener.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.selectTab = Utils.findRequiredViewAsType(source, R.id.select_tab, "field 'selectTab'", CircleBgTab.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    // Looked up uncast first so the same object can be cast into rlHead and also stored in
    // rlHeadClickView for later listener removal.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled.
    // The clicked view is passed on so onViewClicked can tell which of the four views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextInputEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", TextInputEditText.class);
    target.etAuthentication = Utils.findRequiredViewAsType(source, R.id.et_authentication, "field 'etAuthentication'", TextInputEditText.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.etCredentials = Utils.findRequiredViewAsType(source, R.id.et_credentials, "field 'etCredentials'", TextInputEditText.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", TextInputEditText.class);
    target.recyclerIntro = Utils.findRequiredViewAsType(source, R.id.recycler_intro, "field 'recyclerIntro'", RecyclerView.class);
    // recyclerReason is bound from the id recycler rather than a reason-named id. Renaming that
    // layout id requires changing this line.
    target.recyclerReason = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerReason'", RecyclerView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    // Same field-plus-listener pattern as rl_head, routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.rlAuthentication = Utils.findRequiredViewAsType(source, R.id.rl_authentication, "field 'rlAuthentication'", RelativeLayout.class);
    // The org row is clickable as a whole, while tvOrg and imgOrgArrow inside it are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_org, "field 'rlOrg' and method 'onViewClicked'");
    target.rlOrg = Utils.castView(view, R.id.rl_org, "field 'rlOrg'", RelativeLayout.class);
    rlOrgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlCredentials = Utils.findRequiredViewAsType(source, R.id.rl_credentials, "field 'rlCredentials'", RelativeLayout.class);
    target.rlIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rlIntroduce'", RelativeLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", TextInputEditText.class);
    // Last of the four clickable views. Every listener shares the single onViewClicked entry
    // point.
    view = Utils.findRequiredView(source, R.id.tv_import, "field 'tvImport' and method 'onViewClicked'");
    target.tvImport = Utils.castView(view, R.id.tv_import, "field 'tvImport'", TextView.class);
    tvImportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgOrgArrow = Utils.findRequiredViewAsType(source, R.id.img_org_arrow, "field 'imgOrgArrow'", ImageView.class);
    target.tvTopHint = Utils.findRequiredViewAsType(source, R.id.tv_top_hint, "field 'tvTopHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTeacherActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching the cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Releases every view reference the binding put into the activity, one line per field assigned
    // in the constructor. A new bound field needs a matching line here.
    target.topBar = null;
    target.selectTab = null;
    target.imgHead = null;
    target.rlHead = null;
    target.etName = null;
    target.etPhone = null;
    target.etPosition = null;
    target.etAuthentication = null;
    target.tvOrg = null;
    target.etCredentials = null;
    target.etIntroduce = null;
    target.recyclerIntro = null;
    target.recyclerReason = null;
    target.tvNameTitle = null;
    target.tvContact = null;
    target.tvPhoneTitle = null;
    target.rlPosition = null;
    target.rlAuthentication = null;
    target.rlOrg = null;
    target.rlCredentials = null;
    target.rlIntroduce = null;
    target.etReason = null;
    target.tvImport = null;
    target.imgOrgArrow = null;
    target.tvTopHint = null;

    // Each listener captures the activity through the final constructor parameter. Removing the
    // listeners drops the views' path back to the activity, and the stored views are then
    // released.
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
    tvContactClickView.setOnClickListener(null);
    tvContactClickView = null;
    rlOrgClickView.setOnClickListener(null);
    rlOrgClickView = null;
    tvImportClickView.setOnClickListener(null);
    tvImportClickView = null;
  }
}
