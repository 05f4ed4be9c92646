/*
 * Connects `VisitorInfoDistributeActivity` to its layout. It finds each annotated view by id under
 * a root view, casts it and stores it in the activity's fields. It wires debounced click listeners
 * that all forward to `onViewClicked`, fills the `timeViews` and `lines` arrays in a fixed order,
 * and resolves the `selected` colour. `unbind` reverses this by nulling every field on the
 * activity and detaching each listener it attached. It can run only once per binding.
 */
package com.brarerio.vgmap.activitys.visitor_records.info_visitor.info_visitor_diatribute;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brarerio.vgmap.R;

public class VisitorInfoDistributeActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until the first `unbind`.
   */
  private VisitorInfoDistributeActivity target;

  /**
   * The eight clickable views are held here only so `unbind` can remove their listeners later.
   */
  private View view2131296855;
  private View view2131298905;
  private View view2131298275;
  private View view2131298274;
  private View view2131298384;
  private View view2131298273;
  private View view2131297005;
  private View view2131297184;

  @UiThread
  public VisitorInfoDistributeActivity_ViewBinding(VisitorInfoDistributeActivity target) {
    // The activity form uses the window's decor view as the search root, so the layout must
    // already be in the window. Otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorInfoDistributeActivity_ViewBinding(final VisitorInfoDistributeActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is missing under `source`; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296855 = view;
    // A debouncing listener drops further clicks until it re-enables itself on a later main-thread
    // pass. This keeps a double tap from firing `onViewClicked` twice, for example running two
    // `getInfoRecord` requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131298905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound as a plain View, with no type cast.
    target.viewAbovePopwindow = Utils.findRequiredView(source, R.id.view_above_popwindow, "field 'viewAbovePopwindow'");
    target.tvOneWeek = Utils.findRequiredViewAsType(source, R.id.tv_one_week, "field 'tvOneWeek'", TextView.class);
    target.lineOneWeek = Utils.findRequiredView(source, R.id.line_one_week, "field 'lineOneWeek'");
    view = Utils.findRequiredView(source, R.id.rl_one_week, "field 'rlOneWeek' and method 'onViewClicked'");
    target.rlOneWeek = Utils.castView(view, R.id.rl_one_week, "field 'rlOneWeek'", RelativeLayout.class);
    view2131298274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOneMonth = Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'tvOneMonth'", TextView.class);
    target.lineOneMonth = Utils.findRequiredView(source, R.id.line_one_month, "field 'lineOneMonth'");
    view = Utils.findRequiredView(source, R.id.rl_one_month, "field 'rlOneMonth' and method 'onViewClicked'");
    target.rlOneMonth = Utils.castView(view, R.id.rl_one_month, "field 'rlOneMonth'", RelativeLayout.class);
    view2131298273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_three_month, "field 'tvThreeMonth'", TextView.class);
    target.lineThreeMonth = Utils.findRequiredView(source, R.id.line_three_month, "field 'lineThreeMonth'");
    view = Utils.findRequiredView(source, R.id.rl_three_month, "field 'rlThreeMonth' and method 'onViewClicked'");
    target.rlThreeMonth = Utils.castView(view, R.id.rl_three_month, "field 'rlThreeMonth'", RelativeLayout.class);
    view2131298384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOneYear = Utils.findRequiredViewAsType(source, R.id.tv_one_year, "field 'tvOneYear'", TextView.class);
    target.lineOneYear = Utils.findRequiredView(source, R.id.line_one_year, "field 'lineOneYear'");
    view = Utils.findRequiredView(source, R.id.rl_one_year, "field 'rlOneYear' and method 'onViewClicked'");
    target.rlOneYear = Utils.castView(view, R.id.rl_one_year, "field 'rlOneYear'", RelativeLayout.class);
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The MapView is bound here but gets no listener; its lifecycle is driven by the activity's
    // own methods.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    view = Utils.findRequiredView(source, R.id.img_large, "field 'imgLarge' and method 'onViewClicked'");
    target.imgLarge = Utils.castView(view, R.id.img_large, "field 'imgLarge'", ImageView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_small, "field 'imgSmall' and method 'onViewClicked'");
    target.imgSmall = Utils.castView(view, R.id.img_small, "field 'imgSmall'", ImageView.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZoom = Utils.findRequiredViewAsType(source, R.id.ll_zoom, "field 'llZoom'", LinearLayout.class);
    // The order of the four ids sets the meaning of each index in `resetViews`: 0 is one week and
    // 3 is one year. The same TextViews are also bound to the single fields above.
    target.timeViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_one_week, "field 'timeViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_one_month, "field 'timeViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_three_month, "field 'timeViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_one_year, "field 'timeViews'", TextView.class));
    // The underlines follow the same order as `timeViews`, so index i of each array belongs to the
    // same tab.
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.line_one_week, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_one_month, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_three_month, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_one_year, "field 'lines'"));
    Context context = source.getContext();
    // The colour is resolved once at bind time through ContextCompat using the root view's
    // context; it becomes the highlight colour in `resetViews`.
    target.selected = ContextCompat.getColor(context, R.color.color_001);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorInfoDistributeActivity target = this.target;
    // A second `unbind` fails here instead of dereferencing listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are not held after
    // unbinding.
    target.imgBack = null;
    target.tvOrgName = null;
    target.tvChange = null;
    target.viewAbovePopwindow = null;
    target.tvOneWeek = null;
    target.lineOneWeek = null;
    target.rlOneWeek = null;
    target.tvOneMonth = null;
    target.lineOneMonth = null;
    target.rlOneMonth = null;
    target.tvThreeMonth = null;
    target.lineThreeMonth = null;
    target.rlThreeMonth = null;
    target.tvOneYear = null;
    target.lineOneYear = null;
    target.rlOneYear = null;
    target.map = null;
    target.imgLarge = null;
    target.imgSmall = null;
    target.llZoom = null;
    target.timeViews = null;
    target.lines = null;

    // Each listener is an anonymous class that captures the activity. Removing it breaks the
    // view-to-activity reference, and clearing the field releases the view held by this binding.
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131298905.setOnClickListener(null);
    view2131298905 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;
    view2131298384.setOnClickListener(null);
    view2131298384 = null;
    view2131298273.setOnClickListener(null);
    view2131298273 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
  }
}
