/*
 * Connects CheckCodeActivity's five view fields to its layout and routes clicks on the close,
 * obtain-code and confirm views into onViewClicked; unbind reverses all of it. The three clickable
 * views are also kept in fields of this class. That way their listeners can still be removed after
 * the activity's own fields have been nulled.
 */
package com.brarerio.vgmap.activitys.forget_pwd.check_code;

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

public class CheckCodeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the flag that makes a second unbind fail.
   */
  private CheckCodeActivity target;

  /**
   * References to the clickable views, separate from the activity's fields, so unbind can still
   * reach them after clearing those.
   */
  private View view_img_close;
  private View view_tv_obtain_code;
  private View view_tv_sure;

  @UiThread
  public CheckCodeActivity_ViewBinding(CheckCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCodeActivity_ViewBinding(final CheckCodeActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView then castView, rather than the one-step typed lookup, because the same
    // view is also kept for its listener. The description names both the field and the method for
    // the error text.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view_img_close = view;
    // Clicks pass through ButterKnife's debouncing listener rather than going straight to the
    // activity, which damps rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is handed on, so onViewClicked tells the three apart by id.
        target.onViewClicked(p0);
      }
    });
    // The two text inputs have no click binding, so they use the one-step typed lookup.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onViewClicked'");
    target.tvObtainCode = Utils.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'", TextView.class);
    view_tv_obtain_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view_tv_sure = view;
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
    CheckCodeActivity target = this.target;
    // Nulling target right after this check makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvObtainCode = null;
    target.tvSure = null;

    // Each listener captured the final target, so removing the listeners stops these views from
    // referring to the activity.
    view_img_close.setOnClickListener(null);
    view_img_close = null;
    view_tv_obtain_code.setOnClickListener(null);
    view_tv_obtain_code = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
  }
}
