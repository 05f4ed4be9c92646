/*
 * Assigns the splash screen's skip label, skip container, top image and hint text to fields of a
 * SplashActivity found by id under a source view. Clicks on the skip container go to the
 * activity's onViewClicked. unbind nulls the fields, removes that listener and throws
 * IllegalStateException if it is called again.
 */
package com.brarerio.vgmap.activitys.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View rlSkipView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.activity_open_skip, "field 'tvSkip'", TextView.class);
    // The skip container is both a field and a click target, so the view is kept in rlSkipView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_skip, "field 'rlskip' and method 'onViewClicked'");
    target.rlskip = Utils.castView(view, R.id.rl_skip, "field 'rlskip'", RelativeLayout.class);
    rlSkipView = view;
    // The debouncing listener lets a quick double tap call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail the check above.
    this.target = null;
    target.tvSkip = null;
    target.rlskip = null;
    target.imgTop = null;
    target.tvMore = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    rlSkipView.setOnClickListener(null);
    rlSkipView = null;
  }
}
