/*
 * Binds a MyOrgFansDetailFragment's fans section, its three count texts, refresh layout, TopBar
 * and no-data layout after the base list binding. On unbind it releases them before the base
 * fields.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Adds the fan counts, title bar and state views on top of the base list bindings.
 */
public class MyOrgFansDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyOrgFansDetailFragment target;

  @UiThread
  public MyOrgFansDetailFragment_ViewBinding(MyOrgFansDetailFragment target, View source) {
    // The base binding runs first, so the list views it owns are set before any field of this
    // subclass is looked up.
    super(target, source);
    this.target = target;

    target.ll_org_fans = Utils.findRequiredViewAsType(source, R.id.ll_org_fans, "field 'll_org_fans'", LinearLayout.class);
    // The field name and the id differ here; the id decides which view is bound, and the quoted
    // text appears in the error if that view is absent.
    target.tv_org_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_org_fans'", TextView.class);
    target.tv_ad_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_ad_fans_count, "field 'tv_ad_fans_count'", TextView.class);
    target.tv_cop_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_cop_fans_count, "field 'tv_cop_fans_count'", TextView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'll_refresh'", LinearLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.tb_org_fans, "field 'topBar'", TopBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrgFansDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_org_fans = null;
    target.tv_org_fans = null;
    target.tv_ad_fans_count = null;
    target.tv_cop_fans_count = null;
    target.ll_refresh = null;
    target.topBar = null;
    target.llNoData = null;

    // The base unbind runs last and has its own already-cleared check, but the local target check
    // above throws first on a repeated call.
    super.unbind();
  }
}
