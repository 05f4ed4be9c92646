/*
 * Binds the organisation base-info screen's views to fields of an OrgBaseInfoActivity and sends
 * clicks on ten of them to its one onViewClicked method. The constructor looks up each view by id
 * in a source tree, casts it to its widget type (TopBar, TextShowMainView, TextView, LinearLayout,
 * RelativeLayout, RecyclerView, or plain View), and stores it on the activity. Each clickable view
 * is also stored in a field of this object. unbind clears the sixteen activity fields and then
 * removes the ten listeners. It must be called at most once, after construction.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.org_base_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TextShowMainView;
import com.brarerio.vgmap.weigets.TopBar;

public class OrgBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind has run; that null is the only record that bindings were
   * cleared.
   */
  private OrgBaseInfoActivity target;

  /**
   * This field and the nine below keep the clickable views, so unbind can remove their listeners
   * directly.
   */
  private View orgnameClickView;

  private View orglogoClickView;

  private View orgtagsClickView;

  private View categoryClickView;

  private View localDistrictClickView;

  private View streetLocalClickView;

  private View gpsLocalClickView;

  private View drumbeatClickView;

  private View destoryHideClickView;

  private View orgCatypeClickView;

  @UiThread
  public OrgBaseInfoActivity_ViewBinding(OrgBaseInfoActivity target) {
    // Looks views up under the window's decor view, so setContentView must have been called before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgBaseInfoActivity_ViewBinding(final OrgBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type makes ButterKnife throw IllegalStateException naming
    // 'topOrgBar', so layout and field types must stay in step.
    target.topOrgBar = Utils.findRequiredViewAsType(source, R.id.topOrgBar, "field 'topOrgBar'", TopBar.class);
    // Each clickable item is found as a plain View, cast into its activity field, remembered for
    // unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tsm_orgname_item, "field 'tsmOrgnameItem' and method 'onViewClicked'");
    target.tsmOrgnameItem = Utils.castView(view, R.id.tsm_orgname_item, "field 'tsmOrgnameItem'", TextShowMainView.class);
    orgnameClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that comes before its
    // re-enable step has run, which blocks double-tap repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onViewClicked, so that method must tell the views apart,
        // for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_orglogo_item, "field 'tsmOrglogoItem' and method 'onViewClicked'");
    target.tsmOrglogoItem = Utils.castView(view, R.id.tsm_orglogo_item, "field 'tsmOrglogoItem'", TextShowMainView.class);
    orglogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_orgtags_item, "field 'tsmOrgtagsItem' and method 'onViewClicked'");
    target.tsmOrgtagsItem = Utils.castView(view, R.id.tsm_orgtags_item, "field 'tsmOrgtagsItem'", TextShowMainView.class);
    orgtagsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCategory is only bound and not made clickable; the click for the category row is taken by
    // llCategory just below.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    categoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_local_district_item, "field 'tsmLocalDistrictItem' and method 'onViewClicked'");
    target.tsmLocalDistrictItem = Utils.castView(view, R.id.tsm_local_district_item, "field 'tsmLocalDistrictItem'", TextShowMainView.class);
    localDistrictClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_street_local_item, "field 'tsmStreetLocalItem' and method 'onViewClicked'");
    target.tsmStreetLocalItem = Utils.castView(view, R.id.tsm_street_local_item, "field 'tsmStreetLocalItem'", TextShowMainView.class);
    streetLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_gps_local_item, "field 'tsmGpsLocalItem' and method 'onViewClicked'");
    target.tsmGpsLocalItem = Utils.castView(view, R.id.tsm_gps_local_item, "field 'tsmGpsLocalItem'", TextShowMainView.class);
    gpsLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_drumbeat_item, "field 'tsmDrumbeatItem' and method 'onViewClicked'");
    target.tsmDrumbeatItem = Utils.castView(view, R.id.tsm_drumbeat_item, "field 'tsmDrumbeatItem'", TextShowMainView.class);
    drumbeatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSix and relMainpageImages are bound without listeners, so taps on them do not reach
    // onViewClicked.
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.relMainpageImages = Utils.findRequiredViewAsType(source, R.id.rel_mainpage_images, "field 'relMainpageImages'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tsm_destory_hide_item, "field 'tsmDestoryHideItem' and method 'onViewClicked'");
    target.tsmDestoryHideItem = Utils.castView(view, R.id.tsm_destory_hide_item, "field 'tsmDestoryHideItem'", TextShowMainView.class);
    destoryHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The images RecyclerView is bound without a listener; any item clicks have to be set up by
    // the activity itself.
    target.rvMainImages = Utils.findRequiredViewAsType(source, R.id.rv_mainImages, "field 'rvMainImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tsm_orgCatype_item, "field 'tsmOrgCatypeItem' and method 'onViewClicked'");
    target.tsmOrgCatypeItem = Utils.castView(view, R.id.tsm_orgCatype_item, "field 'tsmOrgCatypeItem'", TextShowMainView.class);
    orgCatypeClickView = view;
    // As with the other nine, this listener holds the final target captured by the constructor,
    // not this.target, so it keeps working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewBottom uses findRequiredView with no cast, so any View type in the layout is accepted,
    // but it must still exist.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgBaseInfoActivity target = this.target;
    // Calling unbind twice throws here, before any of the null click-view fields below would be
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail at the check above.
    this.target = null;

    // Every view field that the constructor set is nulled here, including the non-clickable ones,
    // so the activity no longer holds the destroyed view tree.
    target.topOrgBar = null;
    target.tsmOrgnameItem = null;
    target.tsmOrglogoItem = null;
    target.tsmOrgtagsItem = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.tsmLocalDistrictItem = null;
    target.tsmStreetLocalItem = null;
    target.tsmGpsLocalItem = null;
    target.tsmDrumbeatItem = null;
    target.tvSix = null;
    target.relMainpageImages = null;
    target.tsmDestoryHideItem = null;
    target.rvMainImages = null;
    target.tsmOrgCatypeItem = null;
    target.viewBottom = null;

    // Each listener is removed before its view field is nulled, because the anonymous listener
    // still refers to the activity.
    orgnameClickView.setOnClickListener(null);
    orgnameClickView = null;
    orglogoClickView.setOnClickListener(null);
    orglogoClickView = null;
    orgtagsClickView.setOnClickListener(null);
    orgtagsClickView = null;
    categoryClickView.setOnClickListener(null);
    categoryClickView = null;
    localDistrictClickView.setOnClickListener(null);
    localDistrictClickView = null;
    streetLocalClickView.setOnClickListener(null);
    streetLocalClickView = null;
    gpsLocalClickView.setOnClickListener(null);
    gpsLocalClickView = null;
    drumbeatClickView.setOnClickListener(null);
    drumbeatClickView = null;
    destoryHideClickView.setOnClickListener(null);
    destoryHideClickView = null;
    // If a new clickable binding is added in the constructor, it needs a matching pair of lines
    // here, or its listener stays attached.
    orgCatypeClickView.setOnClickListener(null);
    orgCatypeClickView = null;
  }
}
