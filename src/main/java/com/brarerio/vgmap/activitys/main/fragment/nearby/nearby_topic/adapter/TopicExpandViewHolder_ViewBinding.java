/*
 * Binds the four view fields of a TopicExpandViewHolder and routes taps on the pack-up view to its
 * no-argument onViewClicked. unbind nulls those fields, detaches the listener through a reference
 * kept here, and throws if called twice.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class TopicExpandViewHolder_ViewBinding implements Unbinder {
  private TopicExpandViewHolder target;

  private View tvPackUpView;

  @UiThread
  public TopicExpandViewHolder_ViewBinding(final TopicExpandViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing or the view type
    // differs.
    target.tvExpandTopic = Utils.findRequiredViewAsType(source, R.id.tv_expand_topic, "field 'tvExpandTopic'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pack_up, "field 'tvPackUp' and method 'onViewClicked'");
    target.tvPackUp = Utils.castView(view, R.id.tv_pack_up, "field 'tvPackUp'", TextView.class);
    tvPackUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the holder's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.rlExpandTopic = Utils.findRequiredViewAsType(source, R.id.rl_expand_topic, "field 'rlExpandTopic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicExpandViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpandTopic = null;
    target.tvPackUp = null;
    target.llProgress = null;
    target.rlExpandTopic = null;

    // The holder's tvPackUp is already null here, so the listener is removed through the saved
    // reference.
    tvPackUpView.setOnClickListener(null);
    tvPackUpView = null;
  }
}
