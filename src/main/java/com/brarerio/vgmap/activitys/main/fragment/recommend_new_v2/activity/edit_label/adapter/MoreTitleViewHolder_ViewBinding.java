/*
 * Wires the four clickable views of MoreTitleViewHolder's row to its onViewClicked handler and
 * undoes that wiring on unbind. The constructor finds each view by id inside the row view, keeps
 * it in a field and attaches a debouncing listener to it. unbind clears those listeners and
 * fields, so it must run at most once after construction.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.edit_label.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class MoreTitleViewHolder_ViewBinding implements Unbinder {
  private MoreTitleViewHolder target;

  private View imgChangeView;
  private View tvChangeView;
  private View imgSearchView;
  private View tvSearchView;

  @UiThread
  public MoreTitleViewHolder_ViewBinding(final MoreTitleViewHolder holder, View view) {
    this.target = holder;

    View view1;
    // findRequiredView throws if the row layout lacks this id, so the layout must contain all four
    // views.
    view1 = Utils.findRequiredView(view, R.id.img_change, "method 'onViewClicked'");
    imgChangeView = view1;
    // The debouncing listener drops rapid repeat clicks before they reach the holder, so one tap
    // gives one callback call.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onViewClicked(v);
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the view from holding the holder through the anonymous
    // listener.
    imgChangeView.setOnClickListener(null);
    imgChangeView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
