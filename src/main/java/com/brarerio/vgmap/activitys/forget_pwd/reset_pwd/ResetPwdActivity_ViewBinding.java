/*
 * Connects the reset-password layout to ResetPwdActivity. It looks up four views by id, stores
 * them in the activity's fields, and sends clicks on the close icon and the confirm text to
 * onViewClicked. unbind undoes all of this: it clears the fields and the two listeners, and it may
 * run only once.
 */
package com.brarerio.vgmap.activitys.forget_pwd.reset_pwd;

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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View imgCloseView;
  private View tvSureView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time. The description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdSure = Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'etPwdSure'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    ResetPwdActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etPwd = null;
    target.etPwdSure = null;
    target.tvSure = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // just nulled.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
