/*
 * Looks up the activity's views by resource id, stores each one in the matching field of the
 * target activity, and routes clicks on four containers to the activity's single onViewClicked
 * handler. The constructor fills the fields and attaches the listeners. unbind reverses both and
 * may run only once per instance. The four click views are also held here, so their listeners can
 * still be detached after the target's own fields have been nulled.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.recommend_release_dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ScrollEditText;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendReleaseDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private RecommendReleaseDynamicActivity target;

  /**
   * Each of the four fields keeps one clickable view purely so unbind can remove its listener.
   */
  private View viewLlChoiceOrg;

  private View viewLlCheckOrgRelease;

  private View viewRlCheckedReleaseChoiceOrg;

  private View viewRlIdentityCheck;

  @UiThread
  public RecommendReleaseDynamicActivity_ViewBinding(RecommendReleaseDynamicActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendReleaseDynamicActivity_ViewBinding(final RecommendReleaseDynamicActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Finds the view and casts it to RecyclerView in one step; the quoted text names the field in
    // the error raised when the id is missing or the type does not match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_image_video, "field 'recyclerView'", RecyclerView.class);
    // This view serves both a field and the click handler, so it is fetched untyped first and cast
    // on the next line; the description string names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.ll_choice_org, "field 'llChoiceOrg' and method 'onViewClicked'");
    target.llChoiceOrg = Utils.castView(view, R.id.ll_choice_org, "field 'llChoiceOrg'", LinearLayout.class);
    // Kept here as well, because unbind nulls target.llChoiceOrg before it detaches this listener.
    viewLlChoiceOrg = view;
    // The debouncing listener filters out rapid repeat clicks before they reach doClick. All four
    // clickable containers call the same target.onViewClicked, so that method must branch on the
    // id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCheckOrgRelease = Utils.findRequiredViewAsType(source, R.id.img_check_org_release, "field 'imgCheckOrgRelease'", ImageView.class);
    target.tvCheckOrgRelease = Utils.findRequiredViewAsType(source, R.id.tv_check_org_release, "field 'tvCheckOrgRelease'", TextView.class);
    // Same pattern as llChoiceOrg: lookup, cast, keep a reference, then attach a listener that
    // forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_check_org_release, "field 'llCheckOrgRelease' and method 'onViewClicked'");
    target.llCheckOrgRelease = Utils.castView(view, R.id.ll_check_org_release, "field 'llCheckOrgRelease'", LinearLayout.class);
    viewLlCheckOrgRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checked_release_choice_org, "field 'rlCheckedReleaseChoiceOrg' and method 'onViewClicked'");
    target.rlCheckedReleaseChoiceOrg = Utils.castView(view, R.id.rl_checked_release_choice_org, "field 'rlCheckedReleaseChoiceOrg'", RelativeLayout.class);
    viewRlCheckedReleaseChoiceOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ScrollEditText.class);
    target.tvChoiceOrgName = Utils.findRequiredViewAsType(source, R.id.tv_choice_org_name, "field 'tvChoiceOrgName'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.imgGoChoice = Utils.findRequiredViewAsType(source, R.id.img_go_choice, "field 'imgGoChoice'", ImageView.class);
    // The field has to be typed CircleImageView, because the cast is checked against that class.
    target.imgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgUserLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.imgRenzheng = Utils.findRequiredViewAsType(source, R.id.img_renzheng, "field 'imgRenzheng'", ImageView.class);
    // This is the fourth and last click-bound view; every field bound after it is display-only.
    view = Utils.findRequiredView(source, R.id.rl_identity_check, "field 'rlIdentityCheck' and method 'onViewClicked'");
    target.rlIdentityCheck = Utils.castView(view, R.id.rl_identity_check, "field 'rlIdentityCheck'", RelativeLayout.class);
    viewRlIdentityCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    target.imgGo = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'imgGo'", ImageView.class);
    target.tvAtOrgTips = Utils.findRequiredViewAsType(source, R.id.tv_at_org_tips, "field 'tvAtOrgTips'", TextView.class);
    target.rlSelfOrg = Utils.findRequiredViewAsType(source, R.id.rl_self_org, "field 'rlSelfOrg'", RelativeLayout.class);
    // The field name and the id differ here: imgSelfOrgLogo is filled from img_org_logo, and the
    // next two fields from tv_org_name and tv_org_desc. If the layout ids are renamed, these
    // lookups must be changed to match.
    target.imgSelfOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_org_logo, "field 'imgSelfOrgLogo'", ImageView.class);
    target.tvSelfOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvSelfOrgName'", TextView.class);
    target.tvSelfOrgDesc = Utils.findRequiredViewAsType(source, R.id.tv_org_desc, "field 'tvSelfOrgDesc'", TextView.class);
    target.imgSelfGo = Utils.findRequiredViewAsType(source, R.id.img_self_go, "field 'imgSelfGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendReleaseDynamicActivity target = this.target;
    // A second call to unbind fails fast at this point instead of throwing a null pointer
    // exception later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so that this binding no longer points at the activity.
    this.target = null;

    target.recyclerView = null;
    target.llChoiceOrg = null;
    target.imgCheckOrgRelease = null;
    target.tvCheckOrgRelease = null;
    target.llCheckOrgRelease = null;
    target.rlCheckedReleaseChoiceOrg = null;
    target.topBar = null;
    target.etContent = null;
    target.tvChoiceOrgName = null;
    target.tvOrgAddress = null;
    target.tvOrg = null;
    target.imgGoChoice = null;
    target.imgUserLogo = null;
    target.tvUserName = null;
    target.tvUserDesc = null;
    target.imgRenzheng = null;
    target.rlIdentityCheck = null;
    target.imgVip = null;
    target.imgGo = null;
    target.tvAtOrgTips = null;
    target.rlSelfOrg = null;
    target.imgSelfOrgLogo = null;
    target.tvSelfOrgName = null;
    target.tvSelfOrgDesc = null;
    target.imgSelfGo = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewLlChoiceOrg.setOnClickListener(null);
    viewLlChoiceOrg = null;
    viewLlCheckOrgRelease.setOnClickListener(null);
    viewLlCheckOrgRelease = null;
    viewRlCheckedReleaseChoiceOrg.setOnClickListener(null);
    viewRlCheckedReleaseChoiceOrg = null;
    viewRlIdentityCheck.setOnClickListener(null);
    viewRlIdentityCheck = null;
  }
}
