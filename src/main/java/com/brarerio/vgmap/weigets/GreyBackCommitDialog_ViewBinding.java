/*
 * Links a GreyBackCommitDialog to its views. The constructor finds five views by id, assigns them
 * to the dialog's fields, and routes taps on the success text and the outer layout to
 * onViewClicked with the tapped view. unbind clears the fields and detaches both listeners, and it
 * may run only once.
 */
package com.brarerio.vgmap.weigets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class GreyBackCommitDialog_ViewBinding implements Unbinder {
  private GreyBackCommitDialog target;

  /**
   * Held so that unbind can detach the listener from the success text; view2131298300 plays the
   * same role for the outer layout.
   */
  private View view2131299808;

  private View view2131298300;

  @UiThread
  public GreyBackCommitDialog_ViewBinding(GreyBackCommitDialog target) {
    // Searches the window's decor view, which contains the dialog layout only once content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreyBackCommitDialog_ViewBinding(final GreyBackCommitDialog target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.divier1 = Utils.findRequiredView(source, R.id.divier1, "field 'divier1'");
    // Throws if the id is absent from source, and the quoted text names the field and the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_succes, "field 'tvSucces' and method 'onViewClicked'");
    target.tvSucces = Utils.castView(view, R.id.tv_succes, "field 'tvSucces'", TextView.class);
    view2131299808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_outside, "field 'rlOutside' and method 'onViewClicked'");
    target.rlOutside = Utils.castView(view, R.id.rl_outside, "field 'rlOutside'", RelativeLayout.class);
    view2131298300 = view;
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
    GreyBackCommitDialog target = this.target;
    // Nulling target first makes any second unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvHint1 = null;
    target.divier1 = null;
    target.tvSucces = null;
    target.rlOutside = null;

    view2131299808.setOnClickListener(null);
    view2131299808 = null;
    view2131298300.setOnClickListener(null);
    view2131298300 = null;
  }
}
