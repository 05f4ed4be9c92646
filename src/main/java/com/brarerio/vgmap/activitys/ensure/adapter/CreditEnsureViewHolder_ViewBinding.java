/*
 * Binds the twelve views of one list item to CreditEnsureViewHolder's fields and clears them again
 * in unbind. It has only the constructor that takes a root view, so the caller must pass the
 * item's inflated view. It attaches no click listeners. Each lookup is required, so the item
 * layout must contain every id used here.
 */
package com.brarerio.vgmap.activitys.ensure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class CreditEnsureViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private CreditEnsureViewHolder target;

  @UiThread
  public CreditEnsureViewHolder_ViewBinding(CreditEnsureViewHolder target, View source) {
    this.target = target;

    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    // Field imgEnsureRable is bound to id img_ensure_table, so renaming either one means changing
    // this line.
    target.imgEnsureRable = Utils.findRequiredViewAsType(source, R.id.img_ensure_table, "field 'imgEnsureRable'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llEnsureitem = Utils.findRequiredViewAsType(source, R.id.ll_ensure_item, "field 'llEnsureitem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditEnsureViewHolder target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llEnsureitem = null;
  }
}
