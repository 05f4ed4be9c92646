/*
 * Binds SpecialOrgSortViewHolder's fields to views inside one row view. Each id is looked up under
 * source, its type is checked, and it is assigned to the holder. Four colors are also resolved
 * from the source view's context. Only rel_add_weight and rl_show_remark get click listeners, both
 * forwarding to the holder's onViewClicked. Those two views are kept here so unbind can detach
 * their listeners. unbind clears every holder field and removes the two listeners, and it throws
 * on a second call.
 */
package com.brarerio.vgmap.activitys.special_topic.sort.change_rank.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class SpecialOrgSortViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and that null is how a repeated call is detected.
   */
  private SpecialOrgSortViewHolder target;

  /**
   * Keeps the rel_add_weight view so unbind can remove its listener. The next field does the same
   * for rl_show_remark.
   */
  private View view2131297953;

  private View view2131298354;

  @UiThread
  public SpecialOrgSortViewHolder_ViewBinding(final SpecialOrgSortViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or its view has another class. The quoted
    // string only names the field in that error.
    target.imgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_org_logo, "field 'imgOrgLogo'", ImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.rlOrgLogo = Utils.findRequiredViewAsType(source, R.id.rl_org_logo, "field 'rlOrgLogo'", RelativeLayout.class);
    target.tvOrgname = Utils.findRequiredViewAsType(source, R.id.tv_orgname, "field 'tvOrgname'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llOrgName = Utils.findRequiredViewAsType(source, R.id.ll_org_name, "field 'llOrgName'", LinearLayout.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.imgOrgLevel = Utils.findRequiredViewAsType(source, R.id.img_org_level, "field 'imgOrgLevel'", ImageView.class);
    target.tvAddWeight = Utils.findRequiredViewAsType(source, R.id.tv_add_weight, "field 'tvAddWeight'", TextView.class);
    target.tvOrgStar = Utils.findRequiredViewAsType(source, R.id.tv_org_star, "field 'tvOrgStar'", TextView.class);
    target.tvWeilaiMark = Utils.findRequiredViewAsType(source, R.id.tv_weilai_mark, "field 'tvWeilaiMark'", TextView.class);
    target.llOrgLevel = Utils.findRequiredViewAsType(source, R.id.ll_org_level, "field 'llOrgLevel'", LinearLayout.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.imgShowRemark = Utils.findRequiredViewAsType(source, R.id.img_show_remark, "field 'imgShowRemark'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTopInfo = Utils.findRequiredViewAsType(source, R.id.rl_top_info, "field 'rlTopInfo'", RelativeLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.relRemark = Utils.findRequiredViewAsType(source, R.id.rel_remark, "field 'relRemark'", RelativeLayout.class);
    target.rlHidden = Utils.findRequiredViewAsType(source, R.id.rl_hidden, "field 'rlHidden'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_add_weight, "field 'relAddWeight' and method 'onViewClicked'");
    target.relAddWeight = Utils.castView(view, R.id.rel_add_weight, "field 'relAddWeight'", RelativeLayout.class);
    view2131297953 = view;
    // The listener captures target, so the row view keeps the holder reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The holder's onViewClicked tells this tap apart from the rel_add_weight one by view id.
    view = Utils.findRequiredView(source, R.id.rl_show_remark, "field 'rlShowRemark' and method 'onViewClicked'");
    target.rlShowRemark = Utils.castView(view, R.id.rl_show_remark, "field 'rlShowRemark'", RelativeLayout.class);
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAddV = Utils.findRequiredViewAsType(source, R.id.img_addV, "field 'imgAddV'", ImageView.class);
    // viewAddweight and viewTop are declared as plain View on the holder, so no cast is done and
    // any widget class with these ids is accepted.
    target.viewAddweight = Utils.findRequiredView(source, R.id.view_addweight, "field 'viewAddweight'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.llStarLine = Utils.findRequiredViewAsType(source, R.id.ll_star_line, "field 'llStarLine'", LinearLayout.class);

    // The colors are resolved once per holder at bind time, so bindData reuses these ints for
    // every row it later shows.
    Context context = source.getContext();
    target.redColor = ContextCompat.getColor(context, R.color.red_dot_color);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.greyColor = ContextCompat.getColor(context, R.color.weilai_color_104);
    target.blueColor = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOrgSortViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared first, so a repeated call is refused even if a later step fails.
    this.target = null;

    // All holder fields become null, so calling bindData on this holder after unbind fails with a
    // NullPointerException.
    target.imgOrgLogo = null;
    target.tvRank = null;
    target.tvCheckStatus = null;
    target.rlOrgLogo = null;
    target.tvOrgname = null;
    target.tvMark = null;
    target.llOrgName = null;
    target.tvOtype = null;
    target.imgOrgLevel = null;
    target.tvAddWeight = null;
    target.tvOrgStar = null;
    target.tvWeilaiMark = null;
    target.llOrgLevel = null;
    target.tvOrgAddress = null;
    target.imgShowRemark = null;
    target.llRight = null;
    target.rlTopInfo = null;
    target.tvRemark = null;
    target.relRemark = null;
    target.rlHidden = null;
    target.relAddWeight = null;
    target.rlShowRemark = null;
    target.imgAddV = null;
    target.viewAddweight = null;
    target.viewTop = null;
    target.llStarLine = null;

    // Removing the two listeners drops the references these views hold to the holder through the
    // captured target.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
  }
}
