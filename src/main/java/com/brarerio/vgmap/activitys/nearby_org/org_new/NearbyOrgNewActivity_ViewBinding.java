/*
 * Connects NearbyOrgNewActivity's annotated fields and its filter click handler to views. The
 * constructor looks up each required view by id in source (the window's decor view by default),
 * casting it to the field's type, and gives ll_filter a debounced click listener that calls
 * onViewClicked. unbind nulls every bound field and detaches that listener, and it can run only
 * once.
 */
package com.brarerio.vgmap.activitys.nearby_org.org_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;

public class NearbyOrgNewActivity_ViewBinding implements Unbinder {
  private NearbyOrgNewActivity target;

  /**
   * The filter view is kept so that unbind can remove its click listener.
   */
  private View filterView;

  @UiThread
  public NearbyOrgNewActivity_ViewBinding(NearbyOrgNewActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyOrgNewActivity_ViewBinding(final NearbyOrgNewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llAddSort = Utils.findRequiredViewAsType(source, R.id.ll_add_sort, "field 'llAddSort'", LinearLayout.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNowType = Utils.findRequiredViewAsType(source, R.id.tv_now_type, "field 'tvNowType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyOrgNewActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llFilter = null;
    target.imgArrow = null;
    target.llAddSort = null;
    target.llRefresh = null;
    target.llNoResult = null;
    target.smartRefreshLayout = null;
    target.tvNowType = null;

    // Detaching the listener drops its reference to target, so the clicked view no longer keeps
    // the activity reachable.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
