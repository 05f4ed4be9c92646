/*
 * Connects CreditEnsureLaunchViewHolder's @BindView fields to views in an inflated row. The
 * constructor looks each one up by id in the source view and stores it on the target, and unbind
 * later nulls those same fields. Construction must happen before the holder's bindData reads the
 * fields, and unbind may be called only once.
 */
package com.brarerio.vgmap.activitys.ensure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class CreditEnsureLaunchViewHolder_ViewBinding implements Unbinder {
  private CreditEnsureLaunchViewHolder target;

  @UiThread
  public CreditEnsureLaunchViewHolder_ViewBinding(CreditEnsureLaunchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.tvCreateder = Utils.findRequiredViewAsType(source, R.id.tv_createder, "field 'tvCreateder'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.imgEnsureRable = Utils.findRequiredViewAsType(source, R.id.img_ensure_table, "field 'imgEnsureRable'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditEnsureLaunchViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference and then each view field lets the views be released along with
    // the row.
    this.target = null;

    target.tvCreateder = null;
    target.tvOrgName = null;
    target.imgDelete = null;
    target.imgOrg = null;
    target.imgTest = null;
    target.tvCreatedTime = null;
    target.imgEnsureRable = null;
    target.imgFlag = null;
    target.tvFansNum = null;
    target.tvLabel = null;
    target.tvDistance = null;
    target.tvMsg = null;
    target.body = null;
  }
}
