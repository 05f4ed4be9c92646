/*
 * Links a RankingInterveneDialog to its views. The constructor finds seven views by id, assigns
 * them to the dialog's fields, and routes taps on the reduce, add, cancel and confirm views to
 * onViewClicked with the tapped view. unbind clears all seven fields and detaches the four
 * listeners, and it may run only once.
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

public class RankingInterveneDialog_ViewBinding implements Unbinder {
  private RankingInterveneDialog target;

  /**
   * These four view fields hold the clickable views in the order reduce, add, cancel, confirm, so
   * that unbind can remove their listeners.
   */
  private View view2131298329;

  private View view2131298115;

  private View view2131298892;

  private View view2131299009;

  @UiThread
  public RankingInterveneDialog_ViewBinding(RankingInterveneDialog target) {
    // Uses the window's decor view as the search root; the dialog itself binds against its
    // inflated layout instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingInterveneDialog_ViewBinding(final RankingInterveneDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if its id is missing, and names the field and the method
    // in its message.
    view = Utils.findRequiredView(source, R.id.rl_reduce, "field 'rlReduce' and method 'onViewClicked'");
    target.rlReduce = Utils.castView(view, R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
    view2131298329 = view;
    // The listener passes the tapped view itself to onViewClicked, which chooses its action by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view2131298115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineDivider and line are bound for the dialog's use but get no listener.
    target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131299009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingInterveneDialog target = this.target;
    // Fails on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReduce = null;
    target.tvWeight = null;
    target.rlAdd = null;
    target.tvCancel = null;
    target.lineDivider = null;
    target.tvConfirm = null;
    target.line = null;

    view2131298329.setOnClickListener(null);
    view2131298329 = null;
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131298892.setOnClickListener(null);
    view2131298892 = null;
    view2131299009.setOnClickListener(null);
    view2131299009 = null;
  }
}
