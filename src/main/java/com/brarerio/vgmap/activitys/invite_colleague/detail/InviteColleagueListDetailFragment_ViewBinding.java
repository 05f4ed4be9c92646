/*
 * Butter Knife binding for the colleague detail fragment, built on the base list binding: the base
 * constructor binds the shared list views first, then this one adds five more views. unbind
 * releases its own five before handing over to the base unbind.
 */
package com.brarerio.vgmap.activitys.invite_colleague.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Adds the title bar, invite button and state views on top of the base list bindings.
 */
public class InviteColleagueListDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private InviteColleagueListDetailFragment target;

  @UiThread
  public InviteColleagueListDetailFragment_ViewBinding(InviteColleagueListDetailFragment target, View source) {
    // Runs first, so the base list fields are bound before the fragment's own views are looked up.
    super(target, source);
    this.target = target;

    target.tb_org_name = Utils.findRequiredViewAsType(source, R.id.tb_org_name, "field 'tb_org_name'", TopBar.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    // The field ll_refresh is filled from the view with id rl_refresh and cast to LinearLayout.
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'll_refresh'", LinearLayout.class);
    target.ll_org_colleagues = Utils.findRequiredViewAsType(source, R.id.ll_org_colleagues, "field 'll_org_colleagues'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteColleagueListDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_org_name = null;
    target.rl_next = null;
    target.ll_refresh = null;
    target.ll_org_colleagues = null;
    target.llNoData = null;

    // Called last, after this class's fields are cleared; a second unbind throws at the null check
    // above and never reaches it.
    super.unbind();
  }
}
