/*
 * Looks up the activity's views by resource id inside a root view, assigns them to the activity's
 * fields, and attaches click listeners to four views that all forward to the activity's
 * onViewClicked. The constructor does all binding in one pass; unbind later nulls every field it
 * set and detaches the listeners. The instance holds the target plus the clickable views so that
 * unbind can reach them, which means unbind works exactly once after construction.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_app.class_and_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R.ViewIds;

public class ClassAndStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a second
   * call.
   */
  private ClassAndStoreActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity does not hold these views in
   * fields, except the all-stores one.
   */
  private View rlAllStoresView;
  private View rlTabPayView;
  private View rlTabWaitView;
  private View rlTabBuyView;

  @UiThread
  public ClassAndStoreActivity_ViewBinding(ClassAndStoreActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's current content; bind after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAndStoreActivity_ViewBinding(final ClassAndStoreActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.vp_class_and_store, "field 'viewPager'", ViewPager.class);
    target.tvClassPay = Utils.findRequiredViewAsType(source, ViewIds.tv_class_pay, "field 'tvClassPay'", TextView.class);
    target.tvClassPayNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_class_pay_number, "field 'tvClassPayNumber'", TextView.class);
    target.tvClassPayNew = Utils.findRequiredViewAsType(source, ViewIds.tv_class_pay_new, "field 'tvClassPayNew'", TextView.class);
    // Plain View fields need no cast, so the untyped lookup is used here.
    target.viewClassPay = Utils.findRequiredView(source, ViewIds.view_class_pay, "field 'viewClassPay'");
    target.tvClassWait = Utils.findRequiredViewAsType(source, ViewIds.tv_class_wait, "field 'tvClassWait'", TextView.class);
    target.tvClassWaitNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_class_wait_number, "field 'tvClassWaitNumber'", TextView.class);
    target.tvClassWaitNew = Utils.findRequiredViewAsType(source, ViewIds.tv_class_wait_new, "field 'tvClassWaitNew'", TextView.class);
    target.viewClassWait = Utils.findRequiredView(source, ViewIds.view_class_wait, "field 'viewClassWait'");
    target.tvBuyProduct = Utils.findRequiredViewAsType(source, ViewIds.tv_buy_product, "field 'tvBuyProduct'", TextView.class);
    target.tvBuyProductNumber = Utils.findRequiredViewAsType(source, ViewIds.tv_buy_product_number, "field 'tvBuyProductNumber'", TextView.class);
    target.tvBuyProductNew = Utils.findRequiredViewAsType(source, ViewIds.tv_buy_product_new, "field 'tvBuyProductNew'", TextView.class);
    target.viewBuyProduct = Utils.findRequiredView(source, ViewIds.view_buy_product, "field 'viewBuyProduct'");
    target.viewSpan = Utils.findRequiredView(source, ViewIds.view_span, "field 'viewSpan'");
    // This view serves both as a typed field and as a click source, so it is found once, then cast
    // and stored, instead of being looked up twice.
    view = Utils.findRequiredView(source, ViewIds.rl_all_stores, "field 'rlAllStores' and method 'onViewClicked'");
    target.rlAllStores = Utils.castView(view, ViewIds.rl_all_stores, "field 'rlAllStores'", RelativeLayout.class);
    rlAllStoresView = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap cannot fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAllStores = Utils.findRequiredViewAsType(source, ViewIds.img_all_stores, "field 'imgAllStores'", ImageView.class);
    target.tvAllStoreLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_all_store_label, "field 'tvAllStoreLabel'", TextView.class);
    target.tvAllStoreNum = Utils.findRequiredViewAsType(source, ViewIds.tv_all_store_num, "field 'tvAllStoreNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIds.rl_refresh, "field 'refreshLayout'", LinearLayout.class);
    target.mTvCoursePayNew = Utils.findRequiredViewAsType(source, ViewIds.tv_course_pay_new, "field 'mTvCoursePayNew'", TextView.class);
    target.mTvCourseWaitNew = Utils.findRequiredViewAsType(source, ViewIds.tv_course_wait_new, "field 'mTvCourseWaitNew'", TextView.class);
    target.mTvShipBuyNew = Utils.findRequiredViewAsType(source, ViewIds.tv_ship_buy_new, "field 'mTvShipBuyNew'", TextView.class);
    // The tab containers are bound for clicks only; the activity tells them apart inside
    // onViewClicked by the clicked view, since all four listeners call the same method.
    view = Utils.findRequiredView(source, ViewIds.rl_tab_pay, "method 'onViewClicked'");
    rlTabPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rl_tab_wait, "method 'onViewClicked'");
    rlTabWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.rl_tab_buy, "method 'onViewClicked'");
    rlTabBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // second unbind fails fast at the null check rather than nulling fields twice.
    ClassAndStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // layout.
    target.viewPager = null;
    target.tvClassPay = null;
    target.tvClassPayNumber = null;
    target.tvClassPayNew = null;
    target.viewClassPay = null;
    target.tvClassWait = null;
    target.tvClassWaitNumber = null;
    target.tvClassWaitNew = null;
    target.viewClassWait = null;
    target.tvBuyProduct = null;
    target.tvBuyProductNumber = null;
    target.tvBuyProductNew = null;
    target.viewBuyProduct = null;
    target.viewSpan = null;
    target.rlAllStores = null;
    target.imgAllStores = null;
    target.tvAllStoreLabel = null;
    target.tvAllStoreNum = null;
    target.refreshLayout = null;
    target.mTvCoursePayNew = null;
    target.mTvCourseWaitNew = null;
    target.mTvShipBuyNew = null;

    // Removing listeners drops the anonymous classes' references to the activity; the views must
    // be non-null here, which holds only because the constructor completed.
    rlAllStoresView.setOnClickListener(null);
    rlAllStoresView = null;
    rlTabPayView.setOnClickListener(null);
    rlTabPayView = null;
    rlTabWaitView.setOnClickListener(null);
    rlTabWaitView = null;
    rlTabBuyView.setOnClickListener(null);
    rlTabBuyView = null;
  }
}
