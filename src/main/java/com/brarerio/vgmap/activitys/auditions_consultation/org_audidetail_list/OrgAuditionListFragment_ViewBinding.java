/*
 * Binds the audition-list fragment's refresh area, empty-data view, reply bar, reply input, commit
 * button and dark overlay by view id, on top of the list views that BaseListFragment_ViewBinding
 * binds. The constructor lets the base binding run first and then fills this fragment's fields.
 * unbind clears these fields and then calls the base unbind. A second unbind throws because the
 * target has already been set to null.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail_list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class OrgAuditionListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private OrgAuditionListFragment target;

  @UiThread
  public OrgAuditionListFragment_ViewBinding(OrgAuditionListFragment target, View source) {
    // The base binding sets up the shared list views before this class binds the fields that
    // belong only to this fragment.
    super(target, source);

    this.target = target;

    // ButterKnife's Utils.findRequiredViewAsType throws if the id is missing from the layout or
    // the view has another type, and its message names the field given here.
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.darkView = Utils.findRequiredView(source, R.id.dark_view, "field 'darkView'");
  }

  @Override
  public void unbind() {
    OrgAuditionListFragment target = this.target;
    // The state check must come before the target is cleared, so that a repeated unbind throws
    // instead of running again on a target that has already been emptied.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefresh = null;
    target.llNoData = null;
    target.rlReply = null;
    target.etContent = null;
    target.tvCommit = null;
    target.darkView = null;

    // The base fields are cleared last, after this class has released its own fields.
    super.unbind();
  }
}
