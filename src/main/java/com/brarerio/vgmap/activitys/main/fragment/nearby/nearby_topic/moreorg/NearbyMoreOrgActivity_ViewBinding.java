/*
 * Binds NearbyMoreOrgActivity's top bar, list and tv_hideorg to its fields and sends tv_hideorg
 * clicks to its no-argument onViewClicked. unbind reverses this and may run only once.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.moreorg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class NearbyMoreOrgActivity_ViewBinding implements Unbinder {
  private NearbyMoreOrgActivity target;

  private View tvHideorgView;

  @UiThread
  public NearbyMoreOrgActivity_ViewBinding(NearbyMoreOrgActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyMoreOrgActivity_ViewBinding(final NearbyMoreOrgActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hideorg, "field 'tvHideorg' and method 'onViewClicked'");
    target.tvHideorg = Utils.castView(view, R.id.tv_hideorg, "field 'tvHideorg'", TextView.class);
    // The clickable view is kept here so unbind can remove its listener after the target's field
    // is nulled.
    tvHideorgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view because tv_hideorg is the only view wired to it.
        target.onViewClicked();
      }
    });
    target.rvNearbyOrglist = Utils.findRequiredViewAsType(source, R.id.rv_nearby_orglist, "field 'rvNearbyOrglist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyMoreOrgActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvHideorg = null;
    target.rvNearbyOrglist = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvHideorgView.setOnClickListener(null);
    tvHideorgView = null;
  }
}
