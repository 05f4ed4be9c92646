/*
 * Butter Knife binding for the consultation detail screen. It looks up each view by id and assigns
 * it to the activity's fields, failing if a required view is missing or has the wrong type. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set. unbind nulls every field it assigned and works only once.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.normal_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomListView;
import com.brarerio.vgmap.weigets.TopBar;

public class NormalAudiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A null here makes a second unbind throw.
   */
  private NormalAudiDetailActivity target;

  @UiThread
  public NormalAudiDetailActivity_ViewBinding(NormalAudiDetailActivity target) {
    // Searches the whole window from the decor view, so it finds views only once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalAudiDetailActivity_ViewBinding(NormalAudiDetailActivity target, View source) {
    this.target = target;

    // topBar must be the app's TopBar type, or the lookup throws.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.imgIsNew = Utils.findRequiredViewAsType(source, R.id.img_is_new, "field 'imgIsNew'", ImageView.class);
    target.tvOname = Utils.findRequiredViewAsType(source, R.id.tv_oname, "field 'tvOname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    // Bound as a plain View, so only the id has to exist.
    target.divier1 = Utils.findRequiredView(source, R.id.divier1, "field 'divier1'");
    target.tvNewReplay = Utils.findRequiredViewAsType(source, R.id.tv_new_replay, "field 'tvNewReplay'", TextView.class);
    target.tvAllReplay = Utils.findRequiredViewAsType(source, R.id.tv_all_replay, "field 'tvAllReplay'", TextView.class);
    target.llReplayCount = Utils.findRequiredViewAsType(source, R.id.ll_replay_count, "field 'llReplayCount'", LinearLayout.class);
    // listview_replay must be the app's CustomListView.
    target.listviewReplay = Utils.findRequiredViewAsType(source, R.id.listview_replay, "field 'listviewReplay'", CustomListView.class);
    target.tvConsultContent = Utils.findRequiredViewAsType(source, R.id.tv_consult_content, "field 'tvConsultContent'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlCountReplay = Utils.findRequiredViewAsType(source, R.id.rl_count_replay, "field 'rlCountReplay'", RelativeLayout.class);
    // rlReply completes the reply area bound just above, together with tvCommit and etContent.
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalAudiDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference goes first, so this binding can't touch the activity again.
    this.target = null;

    target.topBar = null;
    target.imgIsNew = null;
    target.tvOname = null;
    target.tvTime = null;
    target.llReplay = null;
    target.rlFoot = null;
    target.tvFoot = null;
    target.divier1 = null;
    target.tvNewReplay = null;
    target.tvAllReplay = null;
    target.llReplayCount = null;
    target.listviewReplay = null;
    target.tvConsultContent = null;
    target.tvCommit = null;
    target.etContent = null;
    target.rlCountReplay = null;
    target.rlReply = null;
  }
}
