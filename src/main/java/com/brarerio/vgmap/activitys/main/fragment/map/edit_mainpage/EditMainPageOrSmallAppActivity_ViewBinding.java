/*
 * Looks up the views of an EditMainPageOrSmallAppActivity layout, stores them in the activity's
 * fields, and later releases them. The constructor finds each id under a root view, casts it to
 * the field's type and assigns it to the target. Seven of the views are also wired to the
 * activity's single onViewClicked handler and kept in the bound fields so unbind can detach those
 * listeners. It also fills two per-tab view arrays and resolves two colors. Build one instance
 * after the activity's content view is set, and call unbind exactly once when the activity is torn
 * down.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object only needs to keep it and call
 * unbind to release everything it set up.
 */
public class EditMainPageOrSmallAppActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the sign that the bindings were
   * already cleared.
   */
  private EditMainPageOrSmallAppActivity target;

  /**
   * Each clickable view is kept here as well as in the target's field, so unbind can still reach
   * it to remove the listener after the target's fields are nulled.
   */
  private View boundImgBack;

  private View boundRelMainPage;

  private View boundRelSmallApp;

  private View boundImgChangeOrg;

  private View boundTvRedCount;

  private View boundTvGotoPay;

  private View boundTvRightRedCount;

  @UiThread
  public EditMainPageOrSmallAppActivity_ViewBinding(EditMainPageOrSmallAppActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMainPageOrSmallAppActivity_ViewBinding(final EditMainPageOrSmallAppActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and the description string
    // becomes part of that error so the missing field and method can be identified.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    boundImgBack = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity must
    // tell the sources apart by view id; the debouncing base class suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same tv_main_page view is looked up again for the tvView array below, so tvMainPage and
    // tvView[0] hold the same instance.
    target.tvMainPage = Utils.findRequiredViewAsType(source, R.id.tv_main_page, "field 'tvMainPage'", TextView.class);
    target.viewMainPage = Utils.findRequiredView(source, R.id.view_main_page, "field 'viewMainPage'");
    view = Utils.findRequiredView(source, R.id.rel_main_page, "field 'relMainPage' and method 'onViewClicked'");
    target.relMainPage = Utils.castView(view, R.id.rel_main_page, "field 'relMainPage'", RelativeLayout.class);
    boundRelMainPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSmallApp = Utils.findRequiredViewAsType(source, R.id.tv_small_app, "field 'tvSmallApp'", TextView.class);
    target.viewSmallApp = Utils.findRequiredView(source, R.id.view_small_app, "field 'viewSmallApp'");
    view = Utils.findRequiredView(source, R.id.rel_small_app, "field 'relSmallApp' and method 'onViewClicked'");
    target.relSmallApp = Utils.castView(view, R.id.rel_small_app, "field 'relSmallApp'", RelativeLayout.class);
    boundRelSmallApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTopChange = Utils.findRequiredViewAsType(source, R.id.ll_top_change, "field 'llTopChange'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_changeOrg, "field 'imgChangeOrg' and method 'onViewClicked'");
    target.imgChangeOrg = Utils.castView(view, R.id.img_changeOrg, "field 'imgChangeOrg'", ImageView.class);
    boundImgChangeOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_red_count, "field 'tvRedCount' and method 'onViewClicked'");
    target.tvRedCount = Utils.castView(view, R.id.tv_red_count, "field 'tvRedCount'", TextView.class);
    boundTvRedCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_pay, "field 'tvGotoPay' and method 'onViewClicked'");
    target.tvGotoPay = Utils.castView(view, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    boundTvGotoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id tv_left_red_count is the one stored in mTvRightRedCount and in
    // boundTvRightRedCount.
    view = Utils.findRequiredView(source, R.id.tv_left_red_count, "field 'mTvRightRedCount' and method 'onViewClicked'");
    target.mTvRightRedCount = Utils.castView(view, R.id.tv_left_red_count, "field 'mTvRightRedCount'", TextView.class);
    boundTvRightRedCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both arrays are ordered by tab: index 0 holds the main-page text and underline views, index
    // 1 the small-app ones, so tvView[i] and botView[i] always belong to the same tab.
    target.tvView = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_main_page, "field 'tvView'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_small_app, "field 'tvView'", TextView.class));
    target.botView = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.view_main_page, "field 'botView'"), 
        Utils.findRequiredView(source, R.id.view_small_app, "field 'botView'"));

    // The two colors are resolved once, as int color values, from the source view's context;
    // unbind leaves these ints in place because only view references are cleared.
    Context context = source.getContext();
    target.boldBlackColor = ContextCompat.getColor(context, R.color.weilai_color_005);
    target.noBoldBlackColor = ContextCompat.getColor(context, R.color.oder_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMainPageOrSmallAppActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so an exception later in this method still marks
    // the binding as spent.
    this.target = null;

    target.imgBack = null;
    target.tvMainPage = null;
    target.viewMainPage = null;
    target.relMainPage = null;
    target.tvSmallApp = null;
    target.viewSmallApp = null;
    target.relSmallApp = null;
    target.llTopChange = null;
    target.imgChangeOrg = null;
    target.relTop = null;
    target.viewpager = null;
    target.tvRedCount = null;
    target.tvGotoPay = null;
    target.mTvRightRedCount = null;
    target.tvView = null;
    target.botView = null;

    // Detaching each listener breaks the reference from the view to the anonymous listener and,
    // through it, to the target; this relies on the constructor having set all seven bound fields.
    boundImgBack.setOnClickListener(null);
    boundImgBack = null;
    boundRelMainPage.setOnClickListener(null);
    boundRelMainPage = null;
    boundRelSmallApp.setOnClickListener(null);
    boundRelSmallApp = null;
    boundImgChangeOrg.setOnClickListener(null);
    boundImgChangeOrg = null;
    boundTvRedCount.setOnClickListener(null);
    boundTvRedCount = null;
    boundTvGotoPay.setOnClickListener(null);
    boundTvGotoPay = null;
    boundTvRightRedCount.setOnClickListener(null);
    boundTvRightRedCount = null;
  }
}
