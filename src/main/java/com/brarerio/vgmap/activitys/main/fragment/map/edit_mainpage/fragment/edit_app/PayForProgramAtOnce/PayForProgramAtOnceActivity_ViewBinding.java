/*
 * Wires the views of the PayForProgramAtOnceActivity layout into that activity's fields and sends
 * clicks on thirteen of them to the activity's single onViewClicked method. The constructor looks
 * each view up by id under a root view, casts it to the field's declared type and assigns it to
 * the activity. For clickable views it also keeps the view in a private field of this class and
 * attaches a DebouncingOnClickListener. unbind undoes all of this: it nulls the activity's fields,
 * detaches every listener and drops the kept views. Construct it once the layout is in place, and
 * call unbind at most once.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_app.PayForProgramAtOnce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Holds the bound activity plus the clickable views, so that unbind can later release exactly what
 * the constructor attached.
 */
public class PayForProgramAtOnceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null in unbind, and that null is how a
   * second unbind call is detected.
   */
  private PayForProgramAtOnceActivity target;

  /**
   * This field and the twelve like it below each keep one clickable view, so that unbind can clear
   * its click listener without looking the view up again.
   */
  private View view2131296858;

  private View view2131298051;

  private View view2131296653;

  private View view2131297562;

  private View view2131297386;

  private View view2131297695;

  private View view2131297437;

  private View view2131299814;

  private View view2131299528;

  private View view2131297650;

  private View view2131298075;

  private View view2131299529;

  private View view2131299703;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and fail.
   */
  @UiThread
  public PayForProgramAtOnceActivity_ViewBinding(PayForProgramAtOnceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so one id missing from source aborts
   * the binding partway, leaving the earlier fields assigned and the later ones null.
   */
  @UiThread
  public PayForProgramAtOnceActivity_ViewBinding(final PayForProgramAtOnceActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // Plain fields need only a typed lookup; the quoted text names the field in the error raised
    // when the id is absent or the type does not match.
    target.topOrgBar = Utils.findRequiredViewAsType(source, R.id.topOrgBar, "field 'topOrgBar'", TopBar.class);
    // Clickable views are looked up and cast in two steps so that the same untyped View can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner' and method 'onViewClicked'");
    target.imgBanner = Utils.castView(view, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    view2131296858 = view;
    // The debouncing listener drops a click that follows too closely on the previous one. Every
    // clickable view calls the same onViewClicked, so that method must tell the sources apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayinfoTop = Utils.findRequiredViewAsType(source, R.id.tv_payinfo_top, "field 'tvPayinfoTop'", TextView.class);
    target.imgRecommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'imgRecommend'", ImageView.class);
    target.imgVoalChecked = Utils.findRequiredViewAsType(source, R.id.img_voal_checked, "field 'imgVoalChecked'", ImageView.class);
    target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
    target.tvChooseMoney = Utils.findRequiredViewAsType(source, R.id.tv_choose_money, "field 'tvChooseMoney'", TextView.class);
    // The recommended-choice row is both a stored field and a click source, unlike the text and
    // image views bound just above it, which only get assigned.
    view = Utils.findRequiredView(source, R.id.rel_recommend_choose, "field 'relRecommendChoose' and method 'onViewClicked'");
    target.relRecommendChoose = Utils.castView(view, R.id.rel_recommend_choose, "field 'relRecommendChoose'", RelativeLayout.class);
    view2131298051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount EditText also gets a click listener, so tapping it reaches onViewClicked in
    // addition to the field's normal text input.
    view = Utils.findRequiredView(source, R.id.et_other_money, "field 'etOtherMoney' and method 'onViewClicked'");
    target.etOtherMoney = Utils.castView(view, R.id.et_other_money, "field 'etOtherMoney'", EditText.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_moneyy, "field 'llOtherMoneyy' and method 'onViewClicked'");
    target.llOtherMoneyy = Utils.castView(view, R.id.ll_other_moneyy, "field 'llOtherMoneyy'", LinearLayout.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewGrey stays a plain View, so no cast or type argument is needed.
    target.viewGrey = Utils.findRequiredView(source, R.id.view_grey, "field 'viewGrey'");
    // llAlipay and llWxpay are wired the same way; onViewClicked receives whichever row was
    // tapped.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_way, "field 'llChooseWay' and method 'onViewClicked'");
    target.llChooseWay = Utils.castView(view, R.id.ll_choose_way, "field 'llChooseWay'", LinearLayout.class);
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These content views (remarks text, input field, image list, containers) are assigned only
    // and get no listeners.
    target.relChooseMoney = Utils.findRequiredViewAsType(source, R.id.rel_choose_money, "field 'relChooseMoney'", RelativeLayout.class);
    target.tvRemarksTop = Utils.findRequiredViewAsType(source, R.id.tv_remarks_top, "field 'tvRemarksTop'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TextInputEditText.class);
    target.rvUploadImage = Utils.findRequiredViewAsType(source, R.id.rv_upload_image, "field 'rvUploadImage'", RecyclerView.class);
    target.relImages = Utils.findRequiredViewAsType(source, R.id.rel_images, "field 'relImages'", RelativeLayout.class);
    target.tvSumtex = Utils.findRequiredViewAsType(source, R.id.tv_sumtex, "field 'tvSumtex'", TextView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    // tv_surepay, tv_paySum, ll_surePay and rel_sure_pay are all separate click sources that route
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_surepay, "field 'tvSurepay' and method 'onViewClicked'");
    target.tvSurepay = Utils.castView(view, R.id.tv_surepay, "field 'tvSurepay'", TextView.class);
    view2131299814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paySum, "field 'tvPaySum' and method 'onViewClicked'");
    target.tvPaySum = Utils.castView(view, R.id.tv_paySum, "field 'tvPaySum'", TextView.class);
    view2131299528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_surePay, "field 'llSurePay' and method 'onViewClicked'");
    target.llSurePay = Utils.castView(view, R.id.ll_surePay, "field 'llSurePay'", LinearLayout.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelAli = Utils.findRequiredViewAsType(source, R.id.img_sel_ali, "field 'imgSelAli'", ImageView.class);
    target.imgSelWx = Utils.findRequiredViewAsType(source, R.id.img_sel_wx, "field 'imgSelWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_sure_pay, "field 'relSurePay' and method 'onViewClicked'");
    target.relSurePay = Utils.castView(view, R.id.rel_sure_pay, "field 'relSurePay'", RelativeLayout.class);
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // allPay is assigned only; the nearby tv_payTag below is clickable.
    target.allPay = Utils.findRequiredViewAsType(source, R.id.all_pay, "field 'allPay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_payTag, "field 'tvPayTag' and method 'onViewClicked'");
    target.tvPayTag = Utils.castView(view, R.id.tv_payTag, "field 'tvPayTag'", TextView.class);
    view2131299529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_bottom, "field 'relBottom'", RelativeLayout.class);
    // The service-agreement text is the last view wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onViewClicked'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    view2131299703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final two bindings get no listener and therefore have no kept-view field or cleanup
    // beyond being nulled.
    target.mTvTempConfirm = Utils.findRequiredViewAsType(source, R.id.tv_temp_confirm, "field 'mTvTempConfirm'", TextView.class);
    target.mLlServiceAgreement = Utils.findRequiredViewAsType(source, R.id.ll_service_agreement, "field 'mLlServiceAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayForProgramAtOnceActivity target = this.target;
    // A second call fails here, before any field is touched, instead of hitting null kept-view
    // fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields stops the activity from keeping the views reachable once the
    // bindings are released.
    target.topOrgBar = null;
    target.imgBanner = null;
    target.tvPayinfoTop = null;
    target.imgRecommend = null;
    target.imgVoalChecked = null;
    target.tvChooseTitle = null;
    target.tvChooseMoney = null;
    target.relRecommendChoose = null;
    target.etOtherMoney = null;
    target.llOtherMoneyy = null;
    target.viewGrey = null;
    target.llAlipay = null;
    target.llWxpay = null;
    target.llChooseWay = null;
    target.relChooseMoney = null;
    target.tvRemarksTop = null;
    target.etContent = null;
    target.rvUploadImage = null;
    target.relImages = null;
    target.tvSumtex = null;
    target.relContent = null;
    target.tvSurepay = null;
    target.tvPaySum = null;
    target.llSurePay = null;
    target.imgSelAli = null;
    target.imgSelWx = null;
    target.relSurePay = null;
    target.allPay = null;
    target.tvPayTag = null;
    target.relBottom = null;
    target.tvServiceAgreement = null;
    target.mTvTempConfirm = null;
    target.mLlServiceAgreement = null;

    // Each anonymous listener captures target, so clearing it prevents a view that is still alive
    // from calling onViewClicked on the unbound activity. The kept reference is then dropped as
    // well.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131298051.setOnClickListener(null);
    view2131298051 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131299814.setOnClickListener(null);
    view2131299814 = null;
    view2131299528.setOnClickListener(null);
    view2131299528 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131299529.setOnClickListener(null);
    view2131299529 = null;
    view2131299703.setOnClickListener(null);
    view2131299703 = null;
  }
}
