/*
 * Connects the `OrgAudiDetailActivity` fields to their views and later detaches them. The
 * constructor looks up each view by id under a root view and assigns it to the matching field, and
 * `unbind` sets the same fields back to null. The two methods must stay in step: a field added to
 * one must be added to the other.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class OrgAudiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; `unbind` sets it to null and uses that to detect a second
   * call.
   */
  private OrgAudiDetailActivity target;

  /**
   * The activity's decor view serves as the root, so every id is searched in the whole window.
   */
  @UiThread
  public OrgAudiDetailActivity_ViewBinding(OrgAudiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if the id is missing or the view has a different type. The quoted
   * field name is used only in that error message.
   */
  @UiThread
  public OrgAudiDetailActivity_ViewBinding(OrgAudiDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgImageUser = Utils.findRequiredViewAsType(source, R.id.img_image_user, "field 'imgImageUser'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.tvLivemessage = Utils.findRequiredViewAsType(source, R.id.tv_livemessage, "field 'tvLivemessage'", TextView.class);
    // `divier1` is declared as a plain `View`, so it needs no type conversion.
    target.divier1 = Utils.findRequiredView(source, R.id.divier1, "field 'divier1'");
    target.tvNewReplay = Utils.findRequiredViewAsType(source, R.id.tv_new_replay, "field 'tvNewReplay'", TextView.class);
    target.tvAllReplay = Utils.findRequiredViewAsType(source, R.id.tv_all_replay, "field 'tvAllReplay'", TextView.class);
    target.llReplayCount = Utils.findRequiredViewAsType(source, R.id.ll_replay_count, "field 'llReplayCount'", LinearLayout.class);
    target.listviewReplay = Utils.findRequiredViewAsType(source, R.id.listview_replay, "field 'listviewReplay'", CustomListView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.rlCountReplay = Utils.findRequiredViewAsType(source, R.id.rl_count_replay, "field 'rlCountReplay'", RelativeLayout.class);
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.imageNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'imageNew'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
    // The id `tv_ingore` fills the field `tvIgore`; the two spellings differ, and a rename must
    // update the id and the field separately.
    target.tvIgore = Utils.findRequiredViewAsType(source, R.id.tv_ingore, "field 'tvIgore'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrgAudiDetailActivity target = this.target;
    // A second call throws, because the first call has already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields, so a call that fails partway through cannot clear
    // them a second time.
    this.target = null;

    target.topBar = null;
    target.tvOrgName = null;
    target.imgImageUser = null;
    target.tvUserName = null;
    target.rlUser = null;
    target.rlTitle = null;
    target.tvSex = null;
    target.tvAge = null;
    target.llMessage = null;
    target.tvLivemessage = null;
    target.divier1 = null;
    target.tvNewReplay = null;
    target.tvAllReplay = null;
    target.llReplayCount = null;
    target.listviewReplay = null;
    target.llReplay = null;
    target.rlCountReplay = null;
    target.tvFoot = null;
    target.rlFoot = null;
    target.tvCommit = null;
    target.imageNew = null;
    target.tvTime = null;
    target.tvPhone = null;
    target.etContent = null;
    target.rlReply = null;
    target.tvIgore = null;
  }
}
