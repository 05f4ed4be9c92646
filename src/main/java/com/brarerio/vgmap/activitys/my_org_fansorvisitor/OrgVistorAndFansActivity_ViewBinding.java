/*
 * Binds OrgVistorAndFansActivity's view fields, header arrays and selected colour from a root
 * view. It routes taps on the visitor entry, the fans entry and the back icon to the activity's
 * switchFragment method. The constructor does all lookups at once, and unbind later clears both
 * the activity's fields and the listeners. Each instance serves a single bind and unbind cycle.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class OrgVistorAndFansActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private OrgVistorAndFansActivity target;

  /**
   * Click targets are kept only so unbind can detach their listeners.
   */
  private View viewRlVisitor;

  private View viewRlFans;

  private View viewImgBack;

  @UiThread
  public OrgVistorAndFansActivity_ViewBinding(OrgVistorAndFansActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgVistorAndFansActivity_ViewBinding(final OrgVistorAndFansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, and the quoted text names the field or method
    // that needed it.
    target.hintVisitor = Utils.findRequiredView(source, R.id.visitor_hint, "field 'hintVisitor'");
    target.tvHintFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_hint, "field 'tvHintFans'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_visitor, "method 'switchFragment'");
    viewRlVisitor = view;
    // The debouncing listener drops further clicks until its re-enable step has run on the main
    // thread, so a quick double tap reaches switchFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchFragment(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fans, "method 'switchFragment'");
    viewRlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchFragment(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'switchFragment'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.switchFragment(clicked);
      }
    });
    // The array order here, visitor then fans, is the order the activity relies on for page
    // indices.
    target.navViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'navViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'navViews'", TextView.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.line_visitor, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_fans, "field 'lines'"));
    Context context = source.getContext();
    // The colour is resolved once from the view's context, so it reflects that context's theme at
    // bind time.
    target.selected = ContextCompat.getColor(context, R.color.color_001);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgVistorAndFansActivity target = this.target;
    // A second call fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintVisitor = null;
    target.tvHintFans = null;
    target.viewPager = null;
    target.navViews = null;
    target.lines = null;

    // Detaching releases the anonymous listeners, which hold a reference to the activity.
    viewRlVisitor.setOnClickListener(null);
    viewRlVisitor = null;
    viewRlFans.setOnClickListener(null);
    viewRlFans = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
