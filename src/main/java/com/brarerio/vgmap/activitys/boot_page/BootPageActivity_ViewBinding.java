/*
 * Binds BootPageActivity's four view fields to views found by id, and clears them on unbind. Each
 * lookup is required, so a missing id or a wrong view type fails when binding happens rather than
 * later.
 */
package com.brarerio.vgmap.activitys.boot_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target, View source) {
    this.target = target;

    target.inViewpager = Utils.findRequiredViewAsType(source, R.id.in_viewpager, "field 'inViewpager'", ViewPager.class);
    target.inLl = Utils.findRequiredViewAsType(source, R.id.in_ll, "field 'inLl'", LinearLayout.class);
    target.ivLightDots = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'ivLightDots'", ImageView.class);
    target.rlDots = Utils.findRequiredViewAsType(source, R.id.rl_dots, "field 'rlDots'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    // unbind may run only once: the target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inViewpager = null;
    target.inLl = null;
    target.ivLightDots = null;
    target.rlDots = null;
  }
}
