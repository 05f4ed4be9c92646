/*
 * Binds eight views of SearchActivity. Four of them send clicks to onViewClicked: the back image,
 * the search text, the delete image and the delete-history text. The other four are plain fields:
 * the search EditText, the history RecyclerView, the ObservableScrollView and the GridView. The
 * four clickable views are also kept in fields here, so unbind() can detach their listeners once
 * the activity's fields are cleared. The one-argument constructor searches the window's decor
 * view.
 */
package com.brarerio.vgmap.activitys.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ObservableScrollView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept references to the four clickable views, in binding order: back image, search text, delete
   * image, delete-history text.
   */
  private View view2131689307;

  private View view2131689314;

  private View view2131689321;

  private View view2131689328;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched, then cast, because the same instance also receives the click listener.
    // The message names both the field and the method for the error raised if the id is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689307 = view;
    // Debouncing drops repeat clicks until the main thread re-enables them, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input field only. Typing and search actions are not wired here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131689314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history list and scroll view are bound without listeners. Any scrolling behaviour is set
    // up by the activity.
    target.rcvSeachHis = Utils.findRequiredViewAsType(source, R.id.rcv_seach_his, "field 'rcvSeachHis'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", ObservableScrollView.class);
    // The delete image and the delete-history text both route to onViewClicked, which must tell
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131689321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_search_history, "field 'tvDeleteSearchHistory' and method 'onViewClicked'");
    target.tvDeleteSearchHistory = Utils.castView(view, R.id.tv_delete_search_history, "field 'tvDeleteSearchHistory'", TextView.class);
    view2131689328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is bound as a plain field, so item clicks on it are not handled by this binding.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding twice throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rcvSeachHis = null;
    target.scrollView = null;
    target.imgDelete = null;
    target.tvDeleteSearchHistory = null;
    target.gridview = null;

    // Listeners are detached through the kept views, because target's fields are already null at
    // this point.
    view2131689307.setOnClickListener(null);
    view2131689307 = null;
    view2131689314.setOnClickListener(null);
    view2131689314 = null;
    view2131689321.setOnClickListener(null);
    view2131689321 = null;
    view2131689328.setOnClickListener(null);
    view2131689328 = null;
  }
}
