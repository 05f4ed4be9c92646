/*
 * Looks up the detail screen's views by id under a root view and stores them in the activity's
 * fields. Clicks on nine of these views all go to the activity's single onViewClicked(View), which
 * must tell them apart by id. The binding keeps its own reference to each clickable view, because
 * unbind() nulls the activity's fields before it removes the listeners. Create it once the
 * activity's layout is in place, and call unbind() only once, since a second call throws.
 */
package com.brarerio.vgmap.activitys.org_detail.information_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class InformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind() sets this to null so that a repeated unbind can be
   * detected.
   */
  private InformationDetailActivity target;

  /**
   * Binding's own reference to the back image, kept so its listener can still be removed after the
   * activity's field is cleared; the eight view fields below do the same for the other clickable
   * views.
   */
  private View viewImgBack;

  private View viewImgTopOrg;

  private View viewRlTopTitle;

  private View viewBtnAttention;

  private View viewTvComment;

  private View viewTvPraise;

  private View viewImgShare;

  private View viewImgCollect;

  private View viewImgReport;

  /**
   * Searches the whole window's decor view, so it only finds the views after the activity's
   * content view has been set.
   */
  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with its description string if the id is not under source, so
   * binding stops at the first id the layout lacks.
   */
  @UiThread
  public InformationDetailActivity_ViewBinding(final InformationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is found as a plain View, cast to the field's type and then given a
    // listener; unbind() later clears the uncast View.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to the
    // activity, which dispatches on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top_org, "field 'imgTopOrg' and method 'onViewClicked'");
    target.imgTopOrg = Utils.castView(view, R.id.img_top_org, "field 'imgTopOrg'", ImageView.class);
    viewImgTopOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name and fan-count views get no listener from this binding, only a typed lookup.
    target.tvTopOrgName = Utils.findRequiredViewAsType(source, R.id.tv_top_org_name, "field 'tvTopOrgName'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_top_title, "field 'rlTopTitle' and method 'onViewClicked'");
    target.rlTopTitle = Utils.castView(view, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    viewRlTopTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", Button.class);
    viewBtnAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    viewTvPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'imgCollect' and method 'onViewClicked'");
    target.imgCollect = Utils.castView(view, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    viewImgCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_report, "field 'imgReport' and method 'onViewClicked'");
    target.imgReport = Utils.castView(view, R.id.img_report, "field 'imgReport'", ImageView.class);
    viewImgReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    // The divider is bound as a plain View, so no cast or type check is applied.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_webview, "field 'flWebView'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the field be cleared first, so a second call finds null and throws
    // instead of clearing the fields again.
    InformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.imgBack = null;
    target.imgTopOrg = null;
    target.tvTopOrgName = null;
    target.tvFansNum = null;
    target.rlTopTitle = null;
    target.btnAttention = null;
    target.rlTitle = null;
    target.pb = null;
    target.tvComment = null;
    target.tvPraise = null;
    target.imgShare = null;
    target.imgCollect = null;
    target.imgReport = null;
    target.llBottom = null;
    target.imgMore = null;
    target.line = null;
    target.flWebView = null;
    target.topBar = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were nulled above; removing them also drops each anonymous listener's hold on the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgTopOrg.setOnClickListener(null);
    viewImgTopOrg = null;
    viewRlTopTitle.setOnClickListener(null);
    viewRlTopTitle = null;
    viewBtnAttention.setOnClickListener(null);
    viewBtnAttention = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewImgCollect.setOnClickListener(null);
    viewImgCollect = null;
    viewImgReport.setOnClickListener(null);
    viewImgReport = null;
  }
}
