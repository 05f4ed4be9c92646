/*
 * Adds one required field, the refresh LinearLayout, to the bindings BaseListFragment_ViewBinding
 * makes for a MyOrgFansFragment. unbind removes it again before the base bindings.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.fans;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

/**
 * Adds the loading view on top of the base list bindings.
 */
public class MyOrgFansFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyOrgFansFragment target;

  @UiThread
  public MyOrgFansFragment_ViewBinding(MyOrgFansFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrgFansFragment target = this.target;
    // Throwing here on a second call also keeps super.unbind from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_refresh = null;

    super.unbind();
  }
}
