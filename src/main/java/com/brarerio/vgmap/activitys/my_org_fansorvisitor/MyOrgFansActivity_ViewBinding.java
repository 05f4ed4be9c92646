/*
 * Attaches MyOrgFansActivity's views, colour and click handlers from a source view, and detaches
 * them on unbind. The one-argument constructor uses the window's decor view as the source, so the
 * content view must already be set. Each required lookup throws, quoting the field or method, when
 * its id is missing or has the wrong type. The click handlers are DebouncingOnClickListener
 * instances, which drop a second click that arrives before the first one has been handled. Each
 * forwards the clicked view to the activity's matching method.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class MyOrgFansActivity_ViewBinding implements Unbinder {
  private MyOrgFansActivity target;

  /**
   * The four views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View shaixuanView;

  private View fansView;

  private View visitorView;

  private View backView;

  @UiThread
  public MyOrgFansActivity_ViewBinding(MyOrgFansActivity target) {
    // The decor view makes the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrgFansActivity_ViewBinding(final MyOrgFansActivity target, View source) {
    this.target = target;

    View view;
    target.hintVisitor = Utils.findRequiredView(source, R.id.visitor_hint, "field 'hintVisitor'");
    target.hintFans = Utils.findRequiredView(source, R.id.fans_hint, "field 'hintFans'");
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_shaixuan, "field 'imgShaixuan' and method 'shaixuan'");
    target.imgShaixuan = Utils.castView(view, R.id.img_shaixuan, "field 'imgShaixuan'", ImageView.class);
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shaixuan(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_fans, "method 'switchFragment'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchFragment(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visitor, "method 'switchFragment'");
    visitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchFragment(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    // Array order tv_fans, tv_visitor, like line_fans, line_visitor below, sets index 0 to fans
    // and 1 to visitors, matching the pager positions used in onPageSelected.
    target.navViews = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'navViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'navViews'", TextView.class));
    target.lines = Utils.arrayOf(Utils.findRequiredView(source, R.id.line_fans, "field 'lines'"), Utils.findRequiredView(source, R.id.line_visitor, "field 'lines'"));
    // The highlight colour is resolved once, at bind time, from the source view's context.
    target.selected = ContextCompat.getColor(source.getContext(), R.color.color_001);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrgFansActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintVisitor = null;
    target.hintFans = null;
    target.imgShaixuan = null;
    target.viewPager = null;
    target.navViews = null;
    target.lines = null;

    // Removing the listeners means these views no longer reach the activity after unbind.
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    visitorView.setOnClickListener(null);
    visitorView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
