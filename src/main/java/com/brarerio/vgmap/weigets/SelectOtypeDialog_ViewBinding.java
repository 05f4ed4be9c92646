/*
 * Links a SelectOtypeDialog to its views. The constructor finds the two lists and the top spacer
 * by id, stores them in the dialog, and routes taps on the top and bottom spacers to onClick.
 * unbind clears the three fields and detaches both listeners, and it may run only once.
 */
package com.brarerio.vgmap.weigets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class SelectOtypeDialog_ViewBinding implements Unbinder {
  private SelectOtypeDialog target;

  private View view2131300135;

  private View view2131300054;

  @UiThread
  public SelectOtypeDialog_ViewBinding(SelectOtypeDialog target) {
    // The decor view holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOtypeDialog_ViewBinding(final SelectOtypeDialog target, View source) {
    this.target = target;

    View view;
    target.lvBigType = Utils.findRequiredViewAsType(source, R.id.rv_bigtype, "field 'lvBigType'", ListView.class);
    target.lvSmallType = Utils.findRequiredViewAsType(source, R.id.rv_smalltype, "field 'lvSmallType'", ListView.class);
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onClick'");
    target.viewTop = view;
    view2131300135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom spacer has no field in the dialog, so view2131300054 is its only reference, kept
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.view_bottom, "method 'onClick'");
    view2131300054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOtypeDialog target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBigType = null;
    target.lvSmallType = null;
    target.viewTop = null;

    view2131300135.setOnClickListener(null);
    view2131300135 = null;
    view2131300054.setOnClickListener(null);
    view2131300054 = null;
  }
}
