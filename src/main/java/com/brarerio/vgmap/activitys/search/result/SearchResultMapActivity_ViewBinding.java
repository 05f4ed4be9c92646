/*
 * Looks up the search-result map screen's views by id and stores them in the activity's fields. It
 * routes clicks on five of those views to the activity's single onViewClicked method. The
 * one-argument constructor searches the whole window, so it must run after the activity's layout
 * is set, or the required lookups throw. unbind reverses everything: it nulls the activity's
 * fields, detaches the click listeners and drops its own references. It can succeed only once per
 * binding.
 */
package com.brarerio.vgmap.activitys.search.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;

public class SearchResultMapActivity_ViewBinding implements Unbinder {
  private SearchResultMapActivity target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the activity's
   * matching field has been nulled.
   */
  private View tvFootView;

  private View rlLocationIconView;

  private View imgBackView;

  private View imgClearView;

  private View rlSearchView;

  @UiThread
  public SearchResultMapActivity_ViewBinding(SearchResultMapActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultMapActivity_ViewBinding(final SearchResultMapActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity field, saved
    // for unbind, then given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The description string is only used in the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_foot, "field 'tvFoot' and method 'onViewClicked'");
    target.tvFoot = Utils.castView(view, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    tvFootView = view;
    // The debouncing listener ignores a click that arrives while an earlier click from any bound
    // view is still pending, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share this one handler, so onViewClicked has to tell them apart
        // by the id of v.
        target.onViewClicked(v);
      }
    });
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_location_icon, "field 'rlLocationIcon' and method 'onViewClicked'");
    target.rlLocationIcon = Utils.castView(view, R.id.rl_location_icon, "field 'rlLocationIcon'", RelativeLayout.class);
    rlLocationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvResultNum = Utils.findRequiredViewAsType(source, R.id.tv_result_num, "field 'tvResultNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is rlSearch but the lookup id is search_bar; error messages name the
    // field, not the id.
    view = Utils.findRequiredView(source, R.id.search_bar, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.search_bar, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.rlResultBar = Utils.findRequiredViewAsType(source, R.id.rl_result_bar, "field 'rlResultBar'", RelativeLayout.class);
    target.tvBarResultNum = Utils.findRequiredViewAsType(source, R.id.tv_bar_result_num, "field 'tvBarResultNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultMapActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below so the guard above trips even if a later step fails.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvFoot = null;
    target.rlMap = null;
    target.rlLocationIcon = null;
    target.imgBack = null;
    target.tvKeyword = null;
    target.tvResultNum = null;
    target.imgClear = null;
    target.rlSearch = null;
    target.pb = null;
    target.mapView = null;
    target.rlResultBar = null;
    target.tvBarResultNum = null;

    // Listener removal goes through the saved views because the activity's own fields were just
    // set to null.
    tvFootView.setOnClickListener(null);
    tvFootView = null;
    rlLocationIconView.setOnClickListener(null);
    rlLocationIconView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
