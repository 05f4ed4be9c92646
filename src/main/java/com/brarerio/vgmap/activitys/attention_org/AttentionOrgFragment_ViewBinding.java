/*
 * Binds the fragment's top bar, organisation count label and refresh layout to their view ids
 * after the base binding has run, and clears them again on unbind.
 */
package com.brarerio.vgmap.activitys.attention_org;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;
import com.brarerio.vgmap.weigets.TopBar;

public class AttentionOrgFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private AttentionOrgFragment target;

  @UiThread
  public AttentionOrgFragment_ViewBinding(AttentionOrgFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top, "field 'topBar'", TopBar.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_org_num, "field 'tvNum'", TextView.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttentionOrgFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvNum = null;
    target.llRefresh = null;

    super.unbind();
  }
}
