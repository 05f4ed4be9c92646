/*
 * Connects AddOrgBasicInforActivityFour to its layout: it locates the skip, top bar, grid and next
 * views by id, assigns them to the activity's fields, and routes skip and next clicks to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and may be
 * called only once.
 */
package com.brarerio.vgmap.activitys.add_org.four;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

public class AddOrgBasicInforActivityFour_ViewBinding implements Unbinder {
  private AddOrgBasicInforActivityFour target;

  private View viewTvSkip;

  private View viewTvNext;

  @UiThread
  public AddOrgBasicInforActivityFour_ViewBinding(AddOrgBasicInforActivityFour target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrgBasicInforActivityFour_ViewBinding(final AddOrgBasicInforActivityFour target,
      View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once, cast for the field, and kept so
    // unbind can detach their listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrgBasicInforActivityFour target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.topBar = null;
    target.customGridView = null;
    target.tvNext = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through
    // target.
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
