/*
 * Binds fifteen views of the organization-info screen to the activity's fields by looking each one
 * up by id under a root view, and sets them all back to null on unbind. Both constructors end in
 * the two-argument one. Then the stored target acts as a one-shot flag, so unbind succeeds only
 * once. Each lookup fails with an exception carrying the quoted field description if the id is
 * absent or the view has another type.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class CompleteOrgInfoV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind checks and clears it before
   * touching the fields.
   */
  private CompleteOrgInfoV2Activity target;

  @UiThread
  public CompleteOrgInfoV2Activity_ViewBinding(CompleteOrgInfoV2Activity target) {
    // Searches from the window's decor view, so the whole content layout is in scope; the
    // activity's content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteOrgInfoV2Activity_ViewBinding(CompleteOrgInfoV2Activity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvPicVideo = Utils.findRequiredViewAsType(source, R.id.tv_pic_video, "field 'tvPicVideo'", TextView.class);
    target.tvOrgDesc = Utils.findRequiredViewAsType(source, R.id.tv_org_desc, "field 'tvOrgDesc'", TextView.class);
    target.tvClassDesc = Utils.findRequiredViewAsType(source, R.id.tv_class_desc, "field 'tvClassDesc'", TextView.class);
    target.tvChargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_charge_desc, "field 'tvChargeDesc'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    // The field name and the id differ here: llUpdate is filled from ll_last_update.
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_last_update, "field 'llUpdate'", LinearLayout.class);
    target.rlBasicInfo = Utils.findRequiredViewAsType(source, R.id.rl_basic_info, "field 'rlBasicInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrgInfoV2Activity target = this.target;
    // A second unbind lands here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity stop holding its views once unbind has run.
    target.topBar = null;
    target.tvLastUpdate = null;
    target.tvMore = null;
    target.tvOrgName = null;
    target.imgLogo = null;
    target.tvCategory = null;
    target.tvArea = null;
    target.tvPicVideo = null;
    target.tvOrgDesc = null;
    target.tvClassDesc = null;
    target.tvChargeDesc = null;
    target.tvTag = null;
    target.tvTeacher = null;
    target.llUpdate = null;
    target.rlBasicInfo = null;
  }
}
