/*
 * Butter Knife binding for the main map screen. The constructor fills thirty-five view fields of
 * the activity, gives nineteen views a debouncing click listener that forwards the tapped view to
 * the one onViewClicked, and resolves one color into itemTextColor. Each clickable view is also
 * kept in a private view field so that unbind, after nulling the thirty-five fields, can take
 * every listener off again; unbind must run once, after the constructor.
 */
package com.brarerio.vgmap.activitys.main;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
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

import com.amap.api.maps.MapView;
import com.brarerio.vgmap.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The activity stays reachable through target and through every listener until unbind runs.
 */
public class MainActivityNew_ViewBinding implements Unbinder {
  private MainActivityNew target;

  /**
   * This field and the eighteen below each hold one clickable view; they outlive the nulled
   * activity fields so unbind can still reach the views to remove their listeners.
   */
  private View view2131689049;

  private View view2131689056;

  private View view2131689063;

  private View view2131689070;

  private View view2131689077;

  private View view2131689084;

  private View view2131689091;

  private View view2131689098;

  private View view2131689105;

  private View view2131689112;

  private View view2131689119;

  private View view2131689126;

  private View view2131689133;

  private View view2131689140;

  private View view2131689147;

  private View view2131689154;

  private View view2131689161;

  private View view2131689168;

  private View view2131689175;

  @UiThread
  public MainActivityNew_ViewBinding(MainActivityNew target) {
    // Binds from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityNew_ViewBinding(final MainActivityNew target, View source) {
    // Lookups run in this order; if a required view is missing, the exception stops the
    // constructor with the earlier fields and listeners already set.
    this.target = target;

    View view;
    // The first clickable view; findRequiredView, castView, keeping the view and setting the
    // listener repeat in this order for each of the nineteen.
    view = Utils.findRequiredView(source, R.id.rl_location_icon, "field 'rlLocationIcon' and method 'onViewClicked'");
    target.rlLocationIcon = Utils.castView(view, R.id.rl_location_icon, "field 'rlLocationIcon'", RelativeLayout.class);
    view2131689049 = view;
    // DebouncingOnClickListener ignores clicks until a reset it posts to the main thread has run,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    view2131689056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    view2131689063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field iconNotify takes the view with id il_notify_count as a plain View, so no cast is
    // checked for it.
    view = Utils.findRequiredView(source, R.id.il_notify_count, "field 'iconNotify' and method 'onViewClicked'");
    target.iconNotify = view;
    view2131689070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display only: no click listener is set on tv_notify_counts.
    target.notify_count = Utils.findRequiredViewAsType(source, R.id.tv_notify_counts, "field 'notify_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131689077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCityIcon = Utils.findRequiredViewAsType(source, R.id.img_city_icon, "field 'imgCityIcon'", ImageView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The city row is clickable, while the city icon and name bound above are display only.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    view2131689084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rlFeedBack is filled from the id rl_feedback_icon.
    view = Utils.findRequiredView(source, R.id.rl_feedback_icon, "field 'rlFeedBack' and method 'onViewClicked'");
    target.rlFeedBack = Utils.castView(view, R.id.rl_feedback_icon, "field 'rlFeedBack'", RelativeLayout.class);
    view2131689091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgLarge and imgSmall both forward to onViewClicked, which has to branch on the view id to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.img_large, "field 'imgLarge' and method 'onViewClicked'");
    target.imgLarge = Utils.castView(view, R.id.img_large, "field 'imgLarge'", ImageView.class);
    view2131689098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_small, "field 'imgSmall' and method 'onViewClicked'");
    target.imgSmall = Utils.castView(view, R.id.img_small, "field 'imgSmall'", ImageView.class);
    view2131689105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_sao, "field 'imgSao' and method 'onViewClicked'");
    target.imgSao = Utils.castView(view, R.id.img_sao, "field 'imgSao'", ImageView.class);
    view2131689112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_org, "field 'llAddOrg' and method 'onViewClicked'");
    // The field llAddOrg is cast to RelativeLayout; castView throws if the view at ll_add_org has
    // another type.
    target.llAddOrg = Utils.castView(view, R.id.ll_add_org, "field 'llAddOrg'", RelativeLayout.class);
    view2131689119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three nearby texts are display only and are released in unbind with the other fields.
    target.tvNearbyOne = Utils.findRequiredViewAsType(source, R.id.tv_nearby_one, "field 'tvNearbyOne'", TextView.class);
    target.tvNearbyTwo = Utils.findRequiredViewAsType(source, R.id.tv_nearby_two, "field 'tvNearbyTwo'", TextView.class);
    target.tvNearbyThree = Utils.findRequiredViewAsType(source, R.id.tv_nearby_three, "field 'tvNearbyThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_show_all, "field 'llShowAll' and method 'onViewClicked'");
    // The field llShowAll takes the view at rl_show_all and casts it to LinearLayout.
    target.llShowAll = Utils.castView(view, R.id.rl_show_all, "field 'llShowAll'", LinearLayout.class);
    view2131689126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShowAll = Utils.findRequiredViewAsType(source, R.id.img_showall, "field 'imgShowAll'", ImageView.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    // The map view is only bound here; nothing in this binding forwards lifecycle calls to it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onViewClicked'");
    // leftBtn, like btnSide below, is kept as a plain View without a cast.
    target.leftBtn = view;
    view2131689133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only bound; its adapter and layout manager are not set by this binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_erweima, "field 'rlErweima' and method 'onViewClicked'");
    target.rlErweima = Utils.castView(view, R.id.rl_erweima, "field 'rlErweima'", RelativeLayout.class);
    view2131689140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // The drawer layout gets no listener from this binding.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.left_btn_side, "field 'btnSide' and method 'onViewClicked'");
    target.btnSide = view;
    view2131689147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rlListen is filled from the id rl_test_listen.
    view = Utils.findRequiredView(source, R.id.rl_test_listen, "field 'rlListen' and method 'onViewClicked'");
    target.rlListen = Utils.castView(view, R.id.rl_test_listen, "field 'rlListen'", RelativeLayout.class);
    view2131689154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlMyOrgLine has no listener, while rlMyOrg just below forwards taps to onViewClicked.
    target.rlMyOrgLine = Utils.findRequiredViewAsType(source, R.id.rl_my_org_line, "field 'rlMyOrgLine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_org, "field 'rlMyOrg' and method 'onViewClicked'");
    target.rlMyOrg = Utils.castView(view, R.id.rl_my_org, "field 'rlMyOrg'", RelativeLayout.class);
    view2131689161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyOrg = Utils.findRequiredViewAsType(source, R.id.tv_my_org, "field 'tvMyOrg'", TextView.class);
    target.imgMyOrg = Utils.findRequiredViewAsType(source, R.id.img_my_org, "field 'imgMyOrg'", ImageView.class);
    target.tvMyOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_my_org_num, "field 'tvMyOrgNum'", TextView.class);
    // The field llMyOrg_left takes the view with id ll_my_org.
    target.llMyOrg_left = Utils.findRequiredViewAsType(source, R.id.ll_my_org, "field 'llMyOrg_left'", LinearLayout.class);
    // rl_nearby gets a listener but no field, so onViewClicked can recognise it only by its id.
    view = Utils.findRequiredView(source, R.id.rl_nearby, "method 'onViewClicked'");
    view2131689168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_same is bound the same way as rl_nearby: listener only, no field.
    view = Utils.findRequiredView(source, R.id.tv_same, "method 'onViewClicked'");
    view2131689175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The color is resolved once from the root view's context, so it follows the resources in
    // effect at bind time.
    Context context = source.getContext();
    // itemTextColor is an int, so unbind leaves it as is.
    target.itemTextColor = ContextCompat.getColor(context, R.color.list_item_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityNew target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above rather than calling into the
    // nulled view fields below.
    this.target = null;

    // Thirty-five fields are nulled here, matching the ones filled in the constructor;
    // itemTextColor is not among them.
    target.rlLocationIcon = null;
    target.imgRefresh = null;
    target.imgHead = null;
    target.iconNotify = null;
    target.notify_count = null;
    target.tvSearch = null;
    target.imgCityIcon = null;
    target.tvCity = null;
    target.llCity = null;
    target.rlFeedBack = null;
    target.imgLarge = null;
    target.imgSmall = null;
    target.contentMain = null;
    target.imgSao = null;
    target.llAddOrg = null;
    target.tvNearbyOne = null;
    target.tvNearbyTwo = null;
    target.tvNearbyThree = null;
    target.llShowAll = null;
    target.imgShowAll = null;
    target.tvShowAll = null;
    target.mapView = null;
    target.leftBtn = null;
    target.recyclerView = null;
    target.rlErweima = null;
    target.pb = null;
    target.drawerLayout = null;
    target.btnSide = null;
    target.rlListen = null;
    target.rlMyOrgLine = null;
    target.rlMyOrg = null;
    target.tvMyOrg = null;
    target.imgMyOrg = null;
    target.tvMyOrgNum = null;
    target.llMyOrg_left = null;

    // Each listener comes off through its kept view, since the typed fields above are already null
    // and rl_nearby and tv_same never had a field.
    view2131689049.setOnClickListener(null);
    view2131689049 = null;
    view2131689056.setOnClickListener(null);
    view2131689056 = null;
    view2131689063.setOnClickListener(null);
    view2131689063 = null;
    view2131689070.setOnClickListener(null);
    view2131689070 = null;
    view2131689077.setOnClickListener(null);
    view2131689077 = null;
    view2131689084.setOnClickListener(null);
    view2131689084 = null;
    view2131689091.setOnClickListener(null);
    view2131689091 = null;
    view2131689098.setOnClickListener(null);
    view2131689098 = null;
    view2131689105.setOnClickListener(null);
    view2131689105 = null;
    view2131689112.setOnClickListener(null);
    view2131689112 = null;
    view2131689119.setOnClickListener(null);
    view2131689119 = null;
    view2131689126.setOnClickListener(null);
    view2131689126 = null;
    view2131689133.setOnClickListener(null);
    view2131689133 = null;
    view2131689140.setOnClickListener(null);
    view2131689140 = null;
    view2131689147.setOnClickListener(null);
    view2131689147 = null;
    view2131689154.setOnClickListener(null);
    view2131689154 = null;
    view2131689161.setOnClickListener(null);
    view2131689161 = null;
    view2131689168.setOnClickListener(null);
    view2131689168 = null;
    // The last of the nineteen; after this no listener of this binding holds the activity.
    view2131689175.setOnClickListener(null);
    view2131689175 = null;
  }
}
