/*
 * Connects a PosterAndStartPicActivity to its layout. It looks up views by id into the activity's
 * fields, gathers two pairs of views into arrays, and reads three colours and a drawable from
 * resources. Six views send their clicks to the activity's switchFragment. unbind clears the view
 * fields and arrays and detaches those six listeners, but it leaves the colour and drawable fields
 * as they were. It can run only once per binding.
 */
package com.brarerio.vgmap.activitys.poster_startpic;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class PosterAndStartPicActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is what makes a repeat call throw.
   */
  private com.brarerio.vgmap.activitys.poster_startpic.PosterAndStartPicActivity target;

  /**
   * The click* fields let unbind detach listeners, including those on rl_poster and img_back,
   * which have no activity field.
   */
  private View clickTvPayForPoster;

  private View clickRelInterest;

  private View clickRelArea;

  private View clickRlStart;

  private View clickRlPoster;

  private View clickImgBack;

  @UiThread
  public PosterAndStartPicActivity_ViewBinding(com.brarerio.vgmap.activitys.poster_startpic.PosterAndStartPicActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterAndStartPicActivity_ViewBinding(final com.brarerio.vgmap.activitys.poster_startpic.PosterAndStartPicActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: if the id is missing from the layout, it fails with an exception that names
    // the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_for_poster, "field 'tvPayForPoster' and method 'switchFragment'");
    target.tvPayForPoster = Utils.castView(view, R.id.tv_pay_for_poster, "field 'tvPayForPoster'", TextView.class);
    clickTvPayForPoster = view;
    // Debounced so that rapid repeated taps do not run switchFragment more than once. The view is
    // passed so switchFragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_interest, "field 'relInterest' and method 'switchFragment'");
    target.relInterest = Utils.castView(view, R.id.rel_interest, "field 'relInterest'", RelativeLayout.class);
    clickRelInterest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_area, "field 'relArea' and method 'switchFragment'");
    target.relArea = Utils.castView(view, R.id.rel_area, "field 'relArea'", RelativeLayout.class);
    clickRelArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // line_start is stored here and looked up again for the lines array, so lineStart and lines[1]
    // refer to the same view.
    target.lineStart = Utils.findRequiredView(source, R.id.line_start, "field 'lineStart'");
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rlStart' and method 'switchFragment'");
    target.rlStart = Utils.castView(view, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    clickRlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    // Click-only: rl_poster and img_back get listeners but no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_poster, "method 'switchFragment'");
    clickRlPoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'switchFragment'");
    clickImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchFragment(p0);
      }
    });
    // Utils.arrayOf keeps argument order, so navViews[0] is tv_poster and navViews[1] is tv_start.
    // lines follows the same order.
    target.navViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_poster, "field 'navViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'navViews'", TextView.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.line_poster, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.line_start, "field 'lines'"));
    // Resources are read once, using the root view's context. ContextCompat chooses the colour and
    // drawable calls that suit the running API level.
    Context context = source.getContext();
    target.selected = ContextCompat.getColor(context, R.color.color_001);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.blueColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.blueCenter = ContextCompat.getDrawable(context, R.drawable.bg_allforums_bluecenter);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.brarerio.vgmap.activitys.poster_startpic.PosterAndStartPicActivity target = this.target;
    // Unbinding twice throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields and view arrays are cleared here. selected, whiteColor, blueColor and
    // blueCenter keep their values.
    target.viewPager = null;
    target.tvPayForPoster = null;
    target.relInterest = null;
    target.relArea = null;
    target.tvInterest = null;
    target.tvArea = null;
    target.lineStart = null;
    target.rlStart = null;
    target.navViews = null;
    target.lines = null;

    // Listeners are removed because they capture the activity and would otherwise keep calling
    // switchFragment after unbinding.
    clickTvPayForPoster.setOnClickListener(null);
    clickTvPayForPoster = null;
    clickRelInterest.setOnClickListener(null);
    clickRelInterest = null;
    clickRelArea.setOnClickListener(null);
    clickRelArea = null;
    clickRlStart.setOnClickListener(null);
    clickRlStart = null;
    clickRlPoster.setOnClickListener(null);
    clickRlPoster = null;
    clickImgBack.setOnClickListener(null);
    clickImgBack = null;
  }
}
