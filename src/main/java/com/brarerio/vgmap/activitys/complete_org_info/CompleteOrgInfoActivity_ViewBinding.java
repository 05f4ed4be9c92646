/*
 * Connects 21 view fields of CompleteOrgInfoActivity to their views by id, searching either the
 * window's decor view or a given root. Each lookup also checks the view's type, so the layout must
 * contain every id with a matching widget class. unbind nulls every field and the stored target,
 * and a second call throws.
 */
package com.brarerio.vgmap.activitys.complete_org_info;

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

public class CompleteOrgInfoActivity_ViewBinding implements Unbinder {
  private CompleteOrgInfoActivity target;

  @UiThread
  public CompleteOrgInfoActivity_ViewBinding(CompleteOrgInfoActivity target) {
    // The decor view covers the whole window, so this form works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteOrgInfoActivity_ViewBinding(CompleteOrgInfoActivity target, View source) {
    // Kept only so unbind can find the fields to clear; it is set to null there to mark the
    // binding as used up.
    this.target = target;

    // The string argument names the field for the lookup's error message, and the last argument is
    // the expected widget class.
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
    // Some field names differ from their ids, e.g. ll_last_update goes to llUpdate and
    // ll_class_desc to llClsassDesc; the field names must be spelled exactly as declared in the
    // activity.
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_last_update, "field 'llUpdate'", LinearLayout.class);
    // rl_basic_info is the only view bound as a RelativeLayout, and img_logo is the only
    // ImageView; the others are TextView or LinearLayout.
    target.rlBasicInfo = Utils.findRequiredViewAsType(source, R.id.rl_basic_info, "field 'rlBasicInfo'", RelativeLayout.class);
    target.llPicVideo = Utils.findRequiredViewAsType(source, R.id.ll_pic_video, "field 'llPicVideo'", LinearLayout.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.llOrgDesc = Utils.findRequiredViewAsType(source, R.id.ll_org_desc, "field 'llOrgDesc'", LinearLayout.class);
    target.llClsassDesc = Utils.findRequiredViewAsType(source, R.id.ll_class_desc, "field 'llClsassDesc'", LinearLayout.class);
    target.llChargeDesc = Utils.findRequiredViewAsType(source, R.id.ll_charge_desc, "field 'llChargeDesc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrgInfoActivity target = this.target;
    // Checking and clearing the target before touching any field makes a repeated unbind fail at
    // once instead of running on a stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added to one list must be
    // added to the other as well.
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
    target.llPicVideo = null;
    target.llTag = null;
    target.llTeacher = null;
    target.llOrgDesc = null;
    target.llClsassDesc = null;
    target.llChargeDesc = null;
  }
}
