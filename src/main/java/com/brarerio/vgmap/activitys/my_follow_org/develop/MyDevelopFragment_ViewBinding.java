/*
 * Wires a MyDevelopFragment's count text, empty-state layout and refresh layout from its inflated
 * view after the base list binding has run, and clears them again in unbind. The constructor and
 * unbind work as a pair, and unbind may run only once for each binding that was constructed.
 */
package com.brarerio.vgmap.activitys.my_follow_org.develop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class MyDevelopFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyDevelopFragment target;

  @UiThread
  public MyDevelopFragment_ViewBinding(MyDevelopFragment target, View source) {
    super(target, source);

    this.target = target;

    target.orgSum = Utils.findRequiredViewAsType(source, R.id.tv_org_sum, "field 'orgSum'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyDevelopFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgSum = null;
    target.llNoData = null;
    target.llRefresh = null;

    super.unbind();
  }
}
