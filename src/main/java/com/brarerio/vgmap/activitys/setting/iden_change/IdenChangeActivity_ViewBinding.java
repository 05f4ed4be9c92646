/*
 * Binds IdenChangeActivity's annotated fields to views inside a given root and wires its three
 * identity rows to onViewClicked through ButterKnife's helpers. The constructor looks up each view
 * by id, casts it and stores it on the activity. For each row it also keeps the view, so unbind
 * can detach the listener later. unbind reverses this once: it clears the target reference, nulls
 * the view fields and removes the click listeners, and a second call throws.
 */
package com.brarerio.vgmap.activitys.setting.iden_change;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class IdenChangeActivity_ViewBinding implements Unbinder {
  private IdenChangeActivity target;

  private View viewOrgIden;

  private View viewSaleIden;

  private View viewNormalIden;

  @UiThread
  public IdenChangeActivity_ViewBinding(IdenChangeActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdenChangeActivity_ViewBinding(final IdenChangeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception ButterKnife throws when the id is
    // missing or the view has another type.
    target.tvOrgIden = Utils.findRequiredViewAsType(source, R.id.tv_org_iden, "field 'tvOrgIden'", TextView.class);
    target.imgOrgSelected = Utils.findRequiredViewAsType(source, R.id.img_org_selected, "field 'imgOrgSelected'", ImageView.class);
    target.tvOrgHintNum = Utils.findRequiredViewAsType(source, R.id.tv_org_hint_num, "field 'tvOrgHintNum'", TextView.class);
    // Rows need both a typed field and a listener, so the raw view is found first and then cast,
    // instead of one typed lookup.
    view = Utils.findRequiredView(source, R.id.rl_org_iden, "field 'rlOrgIden' and method 'onViewClicked'");
    target.rlOrgIden = Utils.castView(view, R.id.rl_org_iden, "field 'rlOrgIden'", RelativeLayout.class);
    viewOrgIden = view;
    // The debouncing listener ignores a tap that arrives before it re-enables on the next
    // main-thread pass, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onViewClicked(v);
    }
  });
    target.tvSaleIden = Utils.findRequiredViewAsType(source, R.id.tv_sale_iden, "field 'tvSaleIden'", TextView.class);
    target.imgSaleSelected = Utils.findRequiredViewAsType(source, R.id.img_sale_selected, "field 'imgSaleSelected'", ImageView.class);
    target.tvSaleHintNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_hint_num, "field 'tvSaleHintNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_iden, "field 'rlSaleIden' and method 'onViewClicked'");
    target.rlSaleIden = Utils.castView(view, R.id.rl_sale_iden, "field 'rlSaleIden'", RelativeLayout.class);
    viewSaleIden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onViewClicked(v);
    }
  });
    target.tvNormalIden = Utils.findRequiredViewAsType(source, R.id.tv_normal_iden, "field 'tvNormalIden'", TextView.class);
    target.imgNormalSelected = Utils.findRequiredViewAsType(source, R.id.img_normal_selected, "field 'imgNormalSelected'", ImageView.class);
    target.tvNormalHintNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_hint_num, "field 'tvNormalHintNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_normal_iden, "field 'rlNormalIden' and method 'onViewClicked'");
    target.rlNormalIden = Utils.castView(view, R.id.rl_normal_iden, "field 'rlNormalIden'", RelativeLayout.class);
    viewNormalIden = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onViewClicked(v);
    }
  });
    // The accent colour is resolved from the root's context at bind time; as an int it is not
    // cleared in unbind.
    target.selectedColor = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdenChangeActivity target = this.target;
    // Because target is set to null first, any later unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgIden = null;
    target.imgOrgSelected = null;
    target.tvOrgHintNum = null;
    target.rlOrgIden = null;
    target.tvSaleIden = null;
    target.imgSaleSelected = null;
    target.tvSaleHintNum = null;
    target.rlSaleIden = null;
    target.tvNormalIden = null;
    target.imgNormalSelected = null;
    target.tvNormalHintNum = null;
    target.rlNormalIden = null;

    // Listeners are removed through the stored row views, because the activity's row fields are
    // already null at this point.
    viewOrgIden.setOnClickListener(null);
    viewOrgIden = null;
    viewSaleIden.setOnClickListener(null);
    viewSaleIden = null;
    viewNormalIden.setOnClickListener(null);
    viewNormalIden = null;
  }
}
