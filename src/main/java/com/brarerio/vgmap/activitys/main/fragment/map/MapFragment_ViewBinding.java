/*
 * Looks up the map screen's child views inside a given root view, stores them and three resolved
 * colors on a MapFragment, and routes clicks on thirteen of those views to the fragment's single
 * onViewClicked handler. The constructor does all binding in one pass on the UI thread. The class
 * keeps the target and each clickable view so that unbind can later clear both. unbind must be
 * called at most once, after the constructor: a second call throws, and afterwards the fragment's
 * view fields are all null.
 */
package com.brarerio.vgmap.activitys.main.fragment.map;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ScrollTabLayout;

/**
 * Holds the only links from this binding back to the fragment and to the clickable views, so
 * dropping them in unbind is what releases the layout from the binding.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private MapFragment target;

  /**
   * Each of these keeps a clickable view after the fragment's matching field is nulled, so unbind
   * can still reach it and remove its listener.
   */
  private View llCityView;
  private View rlShowAllView;
  private View imgPianhaoView;
  private View tvSearchView;
  private View imgSaoView;
  private View llAddOrgView;
  private View imgLargeView;
  private View imgSmallView;
  private View rlLocationIconView;
  private View imgNearbyView;
  private View tvEditMainView;
  private View tvSameView;
  private View mTvMyOrgsView;

  /**
   * Resolves every ID under source, so source must already be inflated and contain all of them;
   * ButterKnife's findRequiredView fails with an exception naming the description string when an
   * ID is absent, and castView fails when the view is not the expected class.
   */
  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each view that is both stored and given a click listener; it is
    // reassigned before every such pair of steps.
    View view;
    // findRequiredViewAsType does lookup and type check in one call, used for views that only need
    // storing.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    target.imgCityIcon = Utils.findRequiredViewAsType(source, R.id.img_city_icon, "field 'imgCityIcon'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The description mentions both the field and the handler, so a missing ID reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    // Casts the same view just found rather than looking it up again, keeping the stored field and
    // the listener's view identical.
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    // Saved here because unbind needs this exact view after target.llCity has been set to null.
    llCityView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap reaches onViewClicked once; the handler must tell views apart
    // by v's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the final target parameter, so the listener keeps the fragment reachable until
        // unbind clears it.
        target.onViewClicked(v);
      }
    });
    target.imgShowall = Utils.findRequiredViewAsType(source, R.id.img_showall, "field 'imgShowall'", ImageView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_all, "field 'rlShowAll' and method 'onViewClicked'");
    target.rlShowAll = Utils.castView(view, R.id.rl_show_all, "field 'rlShowAll'", LinearLayout.class);
    rlShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no class check, so any widget type at this ID is accepted.
    target.lineCityAll = Utils.findRequiredView(source, R.id.line_city_all, "field 'lineCityAll'");
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvMyOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_my_org_num, "field 'tvMyOrgNum'", TextView.class);
    // Also bound as a plain View; the fragment field must be typed View or a supertype for this
    // assignment to compile.
    target.distributeHint = Utils.findRequiredView(source, R.id.distribute_hint, "field 'distributeHint'");
    target.rlMyOrgLine = Utils.findRequiredViewAsType(source, R.id.rl_my_org_line, "field 'rlMyOrgLine'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llMyOrg = Utils.findRequiredViewAsType(source, R.id.ll_my_org, "field 'llMyOrg'", LinearLayout.class);
    target.tvMyOrg = Utils.findRequiredViewAsType(source, R.id.tv_my_org, "field 'tvMyOrg'", TextView.class);
    target.imgMyOrg = Utils.findRequiredViewAsType(source, R.id.img_my_org, "field 'imgMyOrg'", ImageView.class);
    target.llEditAndMine = Utils.findRequiredViewAsType(source, R.id.ll_edit_and_mine, "field 'llEditAndMine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_pianhao, "field 'imgPianhao' and method 'onViewClicked'");
    target.imgPianhao = Utils.castView(view, R.id.img_pianhao, "field 'imgPianhao'", ImageView.class);
    imgPianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sao, "field 'imgSao' and method 'onViewClicked'");
    target.imgSao = Utils.castView(view, R.id.img_sao, "field 'imgSao'", ImageView.class);
    imgSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_org, "field 'llAddOrg' and method 'onViewClicked'");
    target.llAddOrg = Utils.castView(view, R.id.ll_add_org, "field 'llAddOrg'", RelativeLayout.class);
    llAddOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_large, "field 'imgLarge' and method 'onViewClicked'");
    target.imgLarge = Utils.castView(view, R.id.img_large, "field 'imgLarge'", ImageView.class);
    imgLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_small, "field 'imgSmall' and method 'onViewClicked'");
    target.imgSmall = Utils.castView(view, R.id.img_small, "field 'imgSmall'", ImageView.class);
    imgSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llZoom = Utils.findRequiredViewAsType(source, R.id.ll_zoom, "field 'llZoom'", LinearLayout.class);
    target.cdZoom = Utils.findRequiredViewAsType(source, R.id.cd_zoom, "field 'cdZoom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_location_icon, "field 'rlLocationIcon' and method 'onViewClicked'");
    target.rlLocationIcon = Utils.castView(view, R.id.rl_location_icon, "field 'rlLocationIcon'", RelativeLayout.class);
    rlLocationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_nearby, "field 'imgNearby' and method 'onViewClicked'");
    target.imgNearby = Utils.castView(view, R.id.img_nearby, "field 'imgNearby'", ImageView.class);
    imgNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_Main, "field 'tvEditMain' and method 'onViewClicked'");
    target.tvEditMain = Utils.castView(view, R.id.tv_edit_Main, "field 'tvEditMain'", TextView.class);
    tvEditMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_same, "field 'tvSame' and method 'onViewClicked'");
    target.tvSame = Utils.castView(view, R.id.tv_same, "field 'tvSame'", TextView.class);
    tvSameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Declared as CardView, so the layout element at cd_my_org must be a CardView or subclass or
    // the check throws.
    target.mCdMyOrg = Utils.findRequiredViewAsType(source, R.id.cd_my_org, "field 'mCdMyOrg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_orgs, "field 'mTvMyOrgs' and method 'onViewClicked'");
    target.mTvMyOrgs = Utils.castView(view, R.id.tv_my_orgs, "field 'mTvMyOrgs'", TextView.class);
    mTvMyOrgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.whiteViewTop = Utils.findRequiredView(source, R.id.white_view_top, "field 'whiteViewTop'");
    // Uses the app's own ScrollTabLayout class; a stock tab layout at this ID would fail the type
    // check.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ScrollTabLayout.class);
    target.mTvRedCount = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'mTvRedCount'", TextView.class);

    // Colors are resolved against the root view's context so that theme and configuration of the
    // inflated layout apply.
    Context context = source.getContext();
    // Stored as resolved ARGB ints, not resource IDs, so the fragment can pass them straight to
    // color setters.
    target.blueColor = ContextCompat.getColor(context, R.color.color_001);
    target.whiteColor = ContextCompat.getColor(context, R.color.color_109);
    target.textColor = ContextCompat.getColor(context, R.color.list_item_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Guards against a second call, which would otherwise dereference the already nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a later step throws, a retry reports bindings already cleared
    // instead of running twice.
    this.target = null;

    // Nulls only view references; the three color ints stay on the fragment since they hold no
    // view or context.
    target.mapView = null;
    target.imgCityIcon = null;
    target.tvCity = null;
    target.llCity = null;
    target.imgShowall = null;
    target.tvShowAll = null;
    target.rlShowAll = null;
    target.lineCityAll = null;
    target.llLoading = null;
    target.pb = null;
    target.tvMyOrgNum = null;
    target.distributeHint = null;
    target.rlMyOrgLine = null;
    target.recyclerview = null;
    target.llMyOrg = null;
    target.tvMyOrg = null;
    target.imgMyOrg = null;
    target.llEditAndMine = null;
    target.imgPianhao = null;
    target.tvSearch = null;
    target.imgSao = null;
    target.llAddOrg = null;
    target.imgLarge = null;
    target.imgSmall = null;
    target.llZoom = null;
    target.cdZoom = null;
    target.rlLocationIcon = null;
    target.imgNearby = null;
    target.tvEditMain = null;
    target.tvSame = null;
    target.mCdMyOrg = null;
    target.mTvMyOrgs = null;
    target.whiteViewTop = null;
    target.tabLayout = null;
    target.mTvRedCount = null;

    // Listeners are removed after the fragment's fields are nulled, using the saved views, because
    // each listener still holds the fragment through its captured target.
    llCityView.setOnClickListener(null);
    llCityView = null;
    rlShowAllView.setOnClickListener(null);
    rlShowAllView = null;
    imgPianhaoView.setOnClickListener(null);
    imgPianhaoView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgSaoView.setOnClickListener(null);
    imgSaoView = null;
    llAddOrgView.setOnClickListener(null);
    llAddOrgView = null;
    imgLargeView.setOnClickListener(null);
    imgLargeView = null;
    imgSmallView.setOnClickListener(null);
    imgSmallView = null;
    rlLocationIconView.setOnClickListener(null);
    rlLocationIconView = null;
    imgNearbyView.setOnClickListener(null);
    imgNearbyView = null;
    tvEditMainView.setOnClickListener(null);
    tvEditMainView = null;
    tvSameView.setOnClickListener(null);
    tvSameView = null;
    // Last clickable view; after this, no field of this binding points at the fragment or its
    // layout.
    mTvMyOrgsView.setOnClickListener(null);
    mTvMyOrgsView = null;
  }
}
