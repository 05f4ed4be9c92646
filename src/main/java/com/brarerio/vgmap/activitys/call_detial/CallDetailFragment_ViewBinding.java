/*
 * Binds CallDetailFragment's own views on top of the list views bound by
 * BaseListFragment_ViewBinding, and clears them on unbind.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class CallDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CallDetailFragment target;

  @UiThread
  public CallDetailFragment_ViewBinding(CallDetailFragment target, View source) {
    // The superclass binds the base list fields first, such as the refresh layout and the recycler
    // view.
    super(target, source);

    this.target = target;

    target.tvOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CallDetailFragment target = this.target;
    // A repeated unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgNum = null;
    target.llNodata = null;

    // Its own fields are cleared first, then the superclass clears the base list fields.
    super.unbind();
  }
}
