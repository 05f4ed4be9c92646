/*
 * Binds CopyOrgListMainFragment's own views on top of those bound by the base list fragment's
 * binding, and routes taps on the confirm text to onViewClicked(). unbind clears these fields and
 * the confirm listener first. It then calls the superclass unbind, so the base bindings are
 * released too.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.copy_orglsit;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class CopyOrgListMainFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CopyOrgListMainFragment target;

  private View tvCopyOrgSureView;

  @UiThread
  public CopyOrgListMainFragment_ViewBinding(final CopyOrgListMainFragment target, View source) {
    // The base binding runs first, so the base list fragment's fields are bound before these
    // lookups. Every id here is required, and a missing or wrongly typed view throws
    // IllegalStateException.
    super(target, source);

    this.target = target;

    View view;
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
    target.tvOrgSum = Utils.findRequiredViewAsType(source, R.id.tv_org_sum, "field 'tvOrgSum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_org_sure, "field 'tvCopyOrgSure' and method 'onViewClicked'");
    target.tvCopyOrgSure = Utils.castView(view, R.id.tv_copy_org_sure, "field 'tvCopyOrgSure'", TextView.class);
    tvCopyOrgSureView = view;
    // The debounced listener drops a tap that arrives while an earlier one is still being handled.
    // It calls the no-argument handler, which opens the confirm dialog or a toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CopyOrgListMainFragment target = this.target;
    // A second unbind throws here, before it reaches the base class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.rlRefresh = null;
    target.tvOrgSum = null;
    target.recyclerview = null;
    target.srl = null;
    target.tvCopyOrgSure = null;
    target.imgNoData = null;
    target.tvNoData = null;
    target.llNoData = null;

    tvCopyOrgSureView.setOnClickListener(null);
    tvCopyOrgSureView = null;

    // This runs last, after this class's fields and listener have been cleared.
    super.unbind();
  }
}
