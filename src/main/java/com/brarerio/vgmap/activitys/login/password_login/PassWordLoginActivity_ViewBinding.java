/*
 * Butter Knife binding for the password login screen. The constructor fills five view fields and
 * gives the close icon and the login button a debouncing click listener that calls onViewClicked
 * with the tapped view; unbind nulls the fields and then removes both listeners through
 * view_img_close and view_tv_login_button.
 */
package com.brarerio.vgmap.activitys.login.password_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class PassWordLoginActivity_ViewBinding implements Unbinder {
  private PassWordLoginActivity target;

  private View view_img_close;
  private View view_tv_login_button;

  @UiThread
  public PassWordLoginActivity_ViewBinding(PassWordLoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordLoginActivity_ViewBinding(final PassWordLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view_img_close = view;
    // Debouncing drops a repeat click until a posted reset runs, which keeps a double tap from
    // calling onViewClicked twice; login itself also guards with mLogining.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_button, "field 'tvLoginButton' and method 'onViewClicked'");
    target.tvLoginButton = Utils.castView(view, R.id.tv_login_button, "field 'tvLoginButton'", TextView.class);
    view_tv_login_button = view;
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
    PassWordLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind throws at the check above rather than on the already
    // nulled view references below.
    this.target = null;

    target.imgClose = null;
    target.tvWelcome = null;
    target.etLoginPhone = null;
    target.etPwd = null;
    target.tvLoginButton = null;

    // Listeners are removed through the kept view references because the typed fields were nulled
    // above.
    view_img_close.setOnClickListener(null);
    view_img_close = null;
    view_tv_login_button.setOnClickListener(null);
    view_tv_login_button = null;
  }
}
