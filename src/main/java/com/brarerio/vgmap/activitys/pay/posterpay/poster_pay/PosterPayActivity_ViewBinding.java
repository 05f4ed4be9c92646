/*
 * Connects PosterPayActivity's payment-status text field to the tv_pay_status view and clears it
 * again. The one-argument constructor searches the activity window's decor view. After unbind()
 * the field stays null until a new binding is made.
 */
package com.brarerio.vgmap.activitys.pay.posterpay.poster_pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class PosterPayActivity_ViewBinding implements Unbinder {
  private PosterPayActivity target;

  @UiThread
  public PosterPayActivity_ViewBinding(PosterPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterPayActivity_ViewBinding(PosterPayActivity target, View source) {
    this.target = target;

    // This throws if tv_pay_status is missing or is not a TextView, and the quoted text names the
    // field in that error.
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterPayActivity target = this.target;
    // A second unbind() call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayStatus = null;
  }
}
