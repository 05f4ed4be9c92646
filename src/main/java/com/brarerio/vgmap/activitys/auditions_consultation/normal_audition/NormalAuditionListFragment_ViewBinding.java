/*
 * Binds the fragment's reply panel, overlay, no-data and refresh views by id, on top of the
 * bindings of its base list fragment. It also clears them again. The base class's bindings are
 * created first and cleared last, so the subclass fields are only live while the base ones are.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.normal_audition;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class NormalAuditionListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private NormalAuditionListFragment target;

  @UiThread
  public NormalAuditionListFragment_ViewBinding(NormalAuditionListFragment target, View source) {
    // The base binding runs first and fills the fields inherited from BaseListFragment.
    super(target, source);

    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.darkView = Utils.findRequiredView(source, R.id.dark_view, "field 'darkView'");
    // The field llRefresh is taken from the view with id rl_refresh and must be a LinearLayout.
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NormalAuditionListFragment target = this.target;
    // A second unbind throws here, before super.unbind can run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.tvCommit = null;
    target.etContent = null;
    target.rlReply = null;
    target.darkView = null;
    target.llRefresh = null;

    // The base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
