/*
 * Connects GpsActivity's view fields and click handler to a root view, and disconnects them again.
 * The constructor looks up each view by id and casts it into the matching activity field. For the
 * four clickable views, it also keeps the view and attaches a debouncing listener that forwards to
 * onViewClicked. unbind nulls the activity's fields and detaches those listeners.
 */
package com.brarerio.vgmap.activitys.add_org.gps;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class GpsActivity_ViewBinding implements Unbinder {
  private GpsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view2131689820;

  private View view2131690353;

  private View view2131690354;

  private View view2131689821;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  @UiThread
  public GpsActivity_ViewBinding(GpsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GpsActivity_ViewBinding(final GpsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted text names the field in the
    // message.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.img_guide, "field 'imgGuide' and method 'onViewClicked'");
    target.imgGuide = Utils.castView(view, R.id.img_guide, "field 'imgGuide'", ImageView.class);
    view2131689820 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_large, "field 'imgLarge' and method 'onViewClicked'");
    target.imgLarge = Utils.castView(view, R.id.img_large, "field 'imgLarge'", ImageView.class);
    view2131690353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_small, "field 'imgSmall' and method 'onViewClicked'");
    target.imgSmall = Utils.castView(view, R.id.img_small, "field 'imgSmall'", ImageView.class);
    view2131690354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_location_icon, "field 'rlLocationIcon' and method 'onViewClicked'");
    target.rlLocationIcon = Utils.castView(view, R.id.rl_location_icon, "field 'rlLocationIcon'", RelativeLayout.class);
    view2131689821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.topBar = null;
    target.imgGuide = null;
    target.imgLarge = null;
    target.imgSmall = null;
    target.rlLocationIcon = null;

    // Detaching the listeners releases their references to the activity.
    view2131689820.setOnClickListener(null);
    view2131689820 = null;
    view2131690353.setOnClickListener(null);
    view2131690353 = null;
    view2131690354.setOnClickListener(null);
    view2131690354 = null;
    view2131689821.setOnClickListener(null);
    view2131689821 = null;
  }
}
