/*
 * Binds the views of EntryDetailActivity's layout into its fields and resolves one colour resource
 * into outdata. Clicks from the call, status, back, organisation header, follow, like and comment
 * controls all go to the single onViewClicked method. The one-argument constructor uses the
 * window's decor view as the lookup root, so the activity's content view must be set first. Each
 * clickable view is also kept in a field here so unbind can remove its listener. The binding holds
 * until unbind, which may run only once and leaves the activity's view fields null.
 */
package com.brarerio.vgmap.activitys.org_detail.entry_detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ChristmasView;
import com.brarerio.vgmap.weigets.MyWebView;
import com.brarerio.vgmap.weigets.SharingControlView;
import com.brarerio.vgmap.weigets.TopBar;

public class EntryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; when it is null, a repeated unbind is detected.
   */
  private EntryDetailActivity target;

  /**
   * Kept apart from the activity's typed fields so that listeners can still be removed after those
   * fields are nulled.
   */
  private View rlCall;
  private View tvStatus;
  private View imgBack;
  private View imgTopOrg;
  private View rlTopTitle;
  private View attetion;
  private View relBack;
  private View rlDianzan;
  private View rlPinglun;

  @UiThread
  public EntryDetailActivity_ViewBinding(EntryDetailActivity target) {
    // The decor view is the root of the whole window, so the views added through the activity's
    // content view can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryDetailActivity_ViewBinding(final EntryDetailActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent or the view
    // has the wrong type, so the layout must contain every id bound here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    // line, lineBottom and viewBottom are bound as plain View with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);

    // Each clickable view is found once, cast into the activity's field, kept here and given a
    // listener, so the field and the listener refer to the same object.
    View rlCallView = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onViewClicked'");
    target.rlCall = Utils.castView(rlCallView, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    this.rlCall = rlCallView;
    // Every clickable control shares target.onViewClicked, which must tell the controls apart by
    // view id.
    rlCallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View tvStatusView = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(tvStatusView, R.id.tv_status, "field 'tvStatus'", TextView.class);
    this.tvStatus = tvStatusView;
    tvStatusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");

    View imgBackView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(imgBackView, R.id.img_back, "field 'imgBack'", ImageView.class);
    this.imgBack = imgBackView;
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View imgTopOrgView = Utils.findRequiredView(source, R.id.img_top_org, "field 'imgTopOrg' and method 'onViewClicked'");
    target.imgTopOrg = Utils.castView(imgTopOrgView, R.id.img_top_org, "field 'imgTopOrg'", ImageView.class);
    this.imgTopOrg = imgTopOrgView;
    imgTopOrgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvTopOrgName = Utils.findRequiredViewAsType(source, R.id.tv_top_org_name, "field 'tvTopOrgName'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);

    View rlTopTitleView = Utils.findRequiredView(source, R.id.rl_top_title, "field 'rlTopTitle' and method 'onViewClicked'");
    target.rlTopTitle = Utils.castView(rlTopTitleView, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    this.rlTopTitle = rlTopTitleView;
    rlTopTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The field named attetion is bound from the btn_attetion id, so renaming either one means
    // updating this lookup.
    View attetionView = Utils.findRequiredView(source, R.id.btn_attetion, "field 'attetion' and method 'onViewClicked'");
    target.attetion = Utils.castView(attetionView, R.id.btn_attetion, "field 'attetion'", Button.class);
    this.attetion = attetionView;
    attetionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");

    View relBackView = Utils.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
    target.relBack = Utils.castView(relBackView, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
    this.relBack = relBackView;
    relBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.christDianzan = Utils.findRequiredViewAsType(source, R.id.christ_dianzan, "field 'christDianzan'", ChristmasView.class);
    target.imgDianzan = Utils.findRequiredViewAsType(source, R.id.img_dianzan, "field 'imgDianzan'", ImageView.class);
    target.tvZanSum = Utils.findRequiredViewAsType(source, R.id.tv_zan_sum, "field 'tvZanSum'", TextView.class);

    View rlDianzanView = Utils.findRequiredView(source, R.id.rl_dianzan, "field 'rlDianzan' and method 'onViewClicked'");
    target.rlDianzan = Utils.castView(rlDianzanView, R.id.rl_dianzan, "field 'rlDianzan'", RelativeLayout.class);
    this.rlDianzan = rlDianzanView;
    rlDianzanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPinglun = Utils.findRequiredViewAsType(source, R.id.img_pinglun, "field 'imgPinglun'", ImageView.class);
    target.tvPinglunSum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_sum, "field 'tvPinglunSum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.tvNewCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_new_comment_count, "field 'tvNewCommentCount'", TextView.class);

    View rlPinglunView = Utils.findRequiredView(source, R.id.rl_pinglun, "field 'rlPinglun' and method 'onViewClicked'");
    target.rlPinglun = Utils.castView(rlPinglunView, R.id.rl_pinglun, "field 'rlPinglun'", RelativeLayout.class);
    this.rlPinglun = rlPinglunView;
    rlPinglunView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selfShare = Utils.findRequiredViewAsType(source, R.id.self_share, "field 'selfShare'", SharingControlView.class);
    target.linPinglunDianzan = Utils.findRequiredViewAsType(source, R.id.lin_pinglun_dianzan, "field 'linPinglunDianzan'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // outdata receives a plain int copy of the colour, taken once at bind time from the source
    // view's context.
    Context context = source.getContext();
    target.outdata = ContextCompat.getColor(context, R.color.ensure_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the int outdata is left unchanged.
    target.topBar = null;
    target.line = null;
    target.webView = null;
    target.imgShare = null;
    target.rlCall = null;
    target.tvStatus = null;
    target.llBottom = null;
    target.pb = null;
    target.lineBottom = null;
    target.imgBack = null;
    target.imgTopOrg = null;
    target.tvTopOrgName = null;
    target.tvFansNum = null;
    target.rlTopTitle = null;
    target.attetion = null;
    target.relTitle = null;
    target.imgMore = null;
    target.viewBottom = null;
    target.relBack = null;
    target.christDianzan = null;
    target.imgDianzan = null;
    target.tvZanSum = null;
    target.rlDianzan = null;
    target.imgPinglun = null;
    target.tvPinglunSum = null;
    target.llComment = null;
    target.tvNewCommentCount = null;
    target.rlPinglun = null;
    target.selfShare = null;
    target.linPinglunDianzan = null;
    target.rlTop = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above.
    rlCall.setOnClickListener(null);
    rlCall = null;
    tvStatus.setOnClickListener(null);
    tvStatus = null;
    imgBack.setOnClickListener(null);
    imgBack = null;
    imgTopOrg.setOnClickListener(null);
    imgTopOrg = null;
    rlTopTitle.setOnClickListener(null);
    rlTopTitle = null;
    attetion.setOnClickListener(null);
    attetion = null;
    relBack.setOnClickListener(null);
    relBack = null;
    rlDianzan.setOnClickListener(null);
    rlDianzan = null;
    rlPinglun.setOnClickListener(null);
    rlPinglun = null;
  }
}
