/*
 * Fills the seven view fields of a NearbyHeadViewHolder from its item layout. It also makes the
 * search, manage and new-message views call the holder's onViewClicked(View) through debounced
 * listeners. References to those three views are kept here so unbind can remove their listeners
 * after clearing the holder's fields; unbind works once and throws on a second call.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearbyHeadViewHolder_ViewBinding implements Unbinder {
  private NearbyHeadViewHolder target;

  private View tvSearchView;

  private View tvManageView;

  private View rlNewMessageView;

  @UiThread
  public NearbyHeadViewHolder_ViewBinding(final NearbyHeadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view's type differs from the field's type.
    target.tvTopicCount = Utils.findRequiredViewAsType(source, R.id.tv_topic_count, "field 'tvTopicCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debounced listener drops further clicks until a re-enable step posted to the main thread
    // has run, so a quick double tap on search reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgNewMessageLogo = Utils.findRequiredViewAsType(source, R.id.img_new_message_logo, "field 'mImgNewMessageLogo'", CircleImageView.class);
    target.mTvNewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_message, "field 'mTvNewMessage'", TextView.class);
    // The id rl_new_message fills mRlNewMessage, the tap target. rl_new_message_parent, bound
    // below, is the view that bindData shows or hides.
    view = Utils.findRequiredView(source, R.id.rl_new_message, "field 'mRlNewMessage' and method 'onViewClicked'");
    target.mRlNewMessage = Utils.castView(view, R.id.rl_new_message, "field 'mRlNewMessage'", RelativeLayout.class);
    rlNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlNewMessageParent = Utils.findRequiredViewAsType(source, R.id.rl_new_message_parent, "field 'mRlNewMessageParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyHeadViewHolder target = this.target;
    // target is cleared right after this check, so the check catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicCount = null;
    target.tvSearch = null;
    target.tvManage = null;
    target.mImgNewMessageLogo = null;
    target.mTvNewMessage = null;
    target.mRlNewMessage = null;
    target.mRlNewMessageParent = null;

    // Uses the saved references because the holder fields were nulled just above. Removing the
    // listeners also releases their hold on the holder.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    rlNewMessageView.setOnClickListener(null);
    rlNewMessageView = null;
  }
}
