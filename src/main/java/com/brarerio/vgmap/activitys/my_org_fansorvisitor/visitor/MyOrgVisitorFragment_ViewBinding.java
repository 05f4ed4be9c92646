/*
 * Extends the base list binding with this fragment's refresh layout, no-data layout and visitor
 * count text, each found by id in the fragment's view. unbind clears these three fields and then
 * lets the base binding clear its own.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class MyOrgVisitorFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyOrgVisitorFragment target;

  @UiThread
  public MyOrgVisitorFragment_ViewBinding(MyOrgVisitorFragment target, View source) {
    super(target, source);
    this.target = target;

    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.visitorSum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_sum, "field 'visitorSum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrgVisitorFragment target = this.target;
    // Throws on a second call, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefresh = null;
    target.llNoData = null;
    target.visitorSum = null;

    // Runs last, so the base class's fields are released after this class's own fields.
    super.unbind();
  }
}
