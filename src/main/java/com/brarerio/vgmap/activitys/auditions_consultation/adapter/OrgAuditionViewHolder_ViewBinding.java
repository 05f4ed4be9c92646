/*
 * Binds each view field of an OrgAuditionViewHolder to the view with the matching id inside a
 * row's source view, and later clears those fields. The constructor does every lookup once, up
 * front. unbind undoes them, and a second call throws. The target reference is the only state, and
 * it marks whether the bindings are still live.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Set in the constructor and nulled by unbind. A non-null value means the holder's fields still
 * point at views.
 */
public class OrgAuditionViewHolder_ViewBinding implements Unbinder {
  private OrgAuditionViewHolder target;

  @UiThread
  public OrgAuditionViewHolder_ViewBinding(OrgAuditionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is only used in that error message.
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'imgNew'", ImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgImageUser = Utils.findRequiredViewAsType(source, R.id.img_image_user, "field 'imgImageUser'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvLivemessage = Utils.findRequiredViewAsType(source, R.id.tv_livemessage, "field 'tvLivemessage'", TextView.class);
    // Looked up with findRequiredView and no class check, so any View type carrying this id is
    // accepted.
    target.divier1 = Utils.findRequiredView(source, R.id.divier1, "field 'divier1'");
    target.tvNewReplay = Utils.findRequiredViewAsType(source, R.id.tv_new_replay, "field 'tvNewReplay'", TextView.class);
    target.tvAllReplay = Utils.findRequiredViewAsType(source, R.id.tv_all_replay, "field 'tvAllReplay'", TextView.class);
    target.llReplayCount = Utils.findRequiredViewAsType(source, R.id.ll_replay_count, "field 'llReplayCount'", LinearLayout.class);
    target.listviewReplay = Utils.findRequiredViewAsType(source, R.id.listview_replay, "field 'listviewReplay'", CustomListView.class);
    target.llReplay = Utils.findRequiredViewAsType(source, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    target.rlCountReplay = Utils.findRequiredViewAsType(source, R.id.rl_count_replay, "field 'rlCountReplay'", RelativeLayout.class);
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.rlFoot = Utils.findRequiredViewAsType(source, R.id.rl_foot, "field 'rlFoot'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The field tvIgore is filled from the view whose id is tv_ingore.
    target.tvIgore = Utils.findRequiredViewAsType(source, R.id.tv_ingore, "field 'tvIgore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the holder's fields can still be reached
    // below.
    OrgAuditionViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Any later access to
    // them through the holder will see null.
    target.imgNew = null;
    target.tvOrgName = null;
    target.imgImageUser = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.rlUser = null;
    target.rlTitle = null;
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
    target.tvTime = null;
    target.tvPhone = null;
    target.tvIgore = null;
  }
}
