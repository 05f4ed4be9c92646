/*
 * Butter Knife binding for one sent-consultation row. The constructor looks up each view inside
 * the row and stores it in the holder's field, failing at once if a required view is missing.
 * unbind nulls the same fields and can be called once.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomListView;

public class NormalAuditionViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as used up.
   */
  private NormalAuditionViewHolder target;

  @UiThread
  public NormalAuditionViewHolder_ViewBinding(NormalAuditionViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not an ImageView; the string names the
    // field in the error.
    target.imgIsNew = Utils.findRequiredViewAsType(source, R.id.img_is_new, "field 'imgIsNew'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOname = Utils.findRequiredViewAsType(source, R.id.tv_oname, "field 'tvOname'", TextView.class);
    target.tvConsultContent = Utils.findRequiredViewAsType(source, R.id.tv_consult_content, "field 'tvConsultContent'", TextView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.tvNewReplay = Utils.findRequiredViewAsType(source, R.id.tv_new_replay, "field 'tvNewReplay'", TextView.class);
    target.llReplayCount = Utils.findRequiredViewAsType(source, R.id.ll_replay_count, "field 'llReplayCount'", LinearLayout.class);
    target.tvAllReplay = Utils.findRequiredViewAsType(source, R.id.tv_all_replay, "field 'tvAllReplay'", TextView.class);
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    // The divider is bound as a plain View, so only its presence is checked, not its type.
    target.divier1 = Utils.findRequiredView(source, R.id.divier1, "field 'divier1'");
    // listview_replay must be the app's CustomListView, not a stock ListView.
    target.listviewReplay = Utils.findRequiredViewAsType(source, R.id.listview_replay, "field 'listviewReplay'", CustomListView.class);
    target.rlCountReplay = Utils.findRequiredViewAsType(source, R.id.rl_count_replay, "field 'rlCountReplay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalAuditionViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so this binding can't be reused.
    this.target = null;

    target.imgIsNew = null;
    target.tvTime = null;
    target.tvOname = null;
    target.tvConsultContent = null;
    target.llReplay = null;
    target.tvNewReplay = null;
    target.llReplayCount = null;
    target.tvAllReplay = null;
    target.tvFoot = null;
    target.rlFoot = null;
    target.divier1 = null;
    target.listviewReplay = null;
    target.rlCountReplay = null;
  }
}
