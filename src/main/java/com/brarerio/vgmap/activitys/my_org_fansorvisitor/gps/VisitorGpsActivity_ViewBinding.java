/*
 * Binds VisitorGpsActivity's map and top bar fields to views by id, and clears them on unbind. The
 * one-argument constructor looks the views up in the window's decor view.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.gps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class VisitorGpsActivity_ViewBinding implements Unbinder {
  private VisitorGpsActivity target;

  @UiThread
  public VisitorGpsActivity_ViewBinding(VisitorGpsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorGpsActivity_ViewBinding(VisitorGpsActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorGpsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.topBar = null;
  }
}
