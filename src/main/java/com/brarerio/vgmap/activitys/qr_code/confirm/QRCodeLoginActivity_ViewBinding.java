/*
 * Binds QRCodeLoginActivity's top bar and its login and cancel text views from the layout. Clicks
 * on both text views are routed to onViewClicked, which tells them apart by view id. Each
 * clickable view is also kept in a field of its own, so unbind() can detach its click listener
 * after clearing the activity's fields.
 */
package com.brarerio.vgmap.activitys.qr_code.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class QRCodeLoginActivity_ViewBinding implements Unbinder {
  private QRCodeLoginActivity target;

  /**
   * Holds the login view so unbind() can remove its listener even after target.tvLogin is nulled.
   */
  private View view2131690137;

  /**
   * Holds the cancel view for the same reason.
   */
  private View view2131690138;

  @UiThread
  public QRCodeLoginActivity_ViewBinding(QRCodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeLoginActivity_ViewBinding(final QRCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    // The view is looked up once and then cast, because the same instance is both stored in the
    // field and given the listener. The message names the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131690137 = view;
    // The debouncing listener ignores further clicks until a posted re-enable has run on the main
    // thread. A quick double tap therefore calls onViewClicked, and so login(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131690138 = view;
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
    QRCodeLoginActivity target = this.target;
    // Bindings can be cleared only once. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvLogin = null;
    target.tvCancel = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    view2131690137.setOnClickListener(null);
    view2131690137 = null;
    view2131690138.setOnClickListener(null);
    view2131690138 = null;
  }
}
