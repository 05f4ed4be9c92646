/*
 * Binds the views and colors of a passer entry detail screen into fields of
 * PasserEntryDetailActivity, and routes taps on five of those views to the activity's single
 * onViewClicked method. The constructor looks up each view by id under a root view and fails at
 * once if one is missing or has the wrong class. It then reads four color resources from the
 * root's context. The five clickable views are also kept in this object so that unbind can detach
 * their listeners. unbind may run only once, and afterwards every field it bound on the activity
 * is null again.
 */
package com.brarerio.vgmap.activitys.passer_entry.detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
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

public class PasserEntryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind runs; a null value here means the bindings have
   * already been cleared, which is how a second unbind is detected.
   */
  private PasserEntryDetailActivity target;

  /**
   * These five fields keep the views that got click listeners, so unbind can remove the listeners
   * without looking the views up again by id.
   */
  private View relEntryIntroduceClick;
  private View tvPayAgainClick;
  private View tvCancelpayClick;
  private View tvContinuepayClick;
  private View tvGotoPayClick;

  @UiThread
  public PasserEntryDetailActivity_ViewBinding(PasserEntryDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be in the window before this constructor runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasserEntryDetailActivity_ViewBinding(final PasserEntryDetailActivity target,
      View source) {
    // Stored before any lookup so that unbind has the target even though the constructor assigns
    // fields on it directly.
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that failure message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    // The field is bound as a LinearLayout whatever its name suggests, so the layout must declare
    // this id with a matching class or the bind fails here.
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.relWaitPay = Utils.findRequiredViewAsType(source, R.id.rel_wait_pay, "field 'relWaitPay'", RelativeLayout.class);
    // One local is reused for each clickable view, because such a view is needed twice: once cast
    // for the field and once for attaching the listener.
    View view;
    // Looked up untyped first so the same reference can both be cast for the field and keep the
    // listener; the message names the field and the handler for error reporting.
    view = Utils.findRequiredView(source, R.id.rel_entry_introduce, "field 'relEntryIntroduce' and method 'onViewClicked'");
    target.relEntryIntroduce = Utils.castView(view, R.id.rel_entry_introduce, "field 'relEntryIntroduce'", RelativeLayout.class);
    // Kept so unbind can clear this listener later.
    relEntryIntroduceClick = view;
    // The debouncing listener drops a second click that arrives right after the first, so one
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same handler; the view passed in is the only thing
        // that tells it which one was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_pay_status, "field 'llPayStatus'", LinearLayout.class);
    // The field name and the id differ here (tvBottomOrgName against tv_org_name); only the id
    // decides which view is bound.
    target.tvBottomOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvBottomOrgName'", TextView.class);
    target.llPayOrg = Utils.findRequiredViewAsType(source, R.id.ll_pay_org, "field 'llPayOrg'", LinearLayout.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.llOrgAddress = Utils.findRequiredViewAsType(source, R.id.ll_org_address, "field 'llOrgAddress'", LinearLayout.class);
    target.tvConnectTel = Utils.findRequiredViewAsType(source, R.id.tv_connect_tel, "field 'tvConnectTel'", TextView.class);
    target.llConnectTel = Utils.findRequiredViewAsType(source, R.id.ll_connect_tel, "field 'llConnectTel'", LinearLayout.class);
    target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
    target.llPayChannel = Utils.findRequiredViewAsType(source, R.id.ll_pay_channel, "field 'llPayChannel'", LinearLayout.class);
    target.tvPayOrSignup = Utils.findRequiredViewAsType(source, R.id.tv_pay_or_signup, "field 'tvPayOrSignup'", TextView.class);
    target.tvPatTime = Utils.findRequiredViewAsType(source, R.id.tv_pat_time, "field 'tvPatTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvSignupTime = Utils.findRequiredViewAsType(source, R.id.tv_signup_time, "field 'tvSignupTime'", TextView.class);
    target.llSerialNumber = Utils.findRequiredViewAsType(source, R.id.ll_serial_number, "field 'llSerialNumber'", LinearLayout.class);
    target.tvStudentInfo = Utils.findRequiredViewAsType(source, R.id.tv_student_info, "field 'tvStudentInfo'", TextView.class);
    target.llStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_student_info, "field 'llStudentInfo'", LinearLayout.class);
    target.tvConnectStudent = Utils.findRequiredViewAsType(source, R.id.tv_connect_student, "field 'tvConnectStudent'", TextView.class);
    target.llConnectStudent = Utils.findRequiredViewAsType(source, R.id.ll_connect_student, "field 'llConnectStudent'", LinearLayout.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // Same two-step lookup, listener and stored reference as for rel_entry_introduce.
    view = Utils.findRequiredView(source, R.id.tv_pay_again, "field 'tvPayAgain' and method 'onViewClicked'");
    target.tvPayAgain = Utils.castView(view, R.id.tv_pay_again, "field 'tvPayAgain'", TextView.class);
    tvPayAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelpay, "field 'tvCancelpay' and method 'onViewClicked'");
    target.tvCancelpay = Utils.castView(view, R.id.tv_cancelpay, "field 'tvCancelpay'", TextView.class);
    tvCancelpayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continuepay, "field 'tvContinuepay' and method 'onViewClicked'");
    target.tvContinuepay = Utils.castView(view, R.id.tv_continuepay, "field 'tvContinuepay'", TextView.class);
    tvContinuepayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPayOrNot = Utils.findRequiredViewAsType(source, R.id.ll_pay_or_not, "field 'llPayOrNot'", LinearLayout.class);
    target.llBottomPay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_pay, "field 'llBottomPay'", LinearLayout.class);
    target.tvPaySumtex = Utils.findRequiredViewAsType(source, R.id.tv_pay_sumtex, "field 'tvPaySumtex'", TextView.class);
    // Bound as a plain View with no type check, so any view class carrying this id is accepted.
    target.viewE5 = Utils.findRequiredView(source, R.id.view_e5, "field 'viewE5'");
    target.tvEntryTitle = Utils.findRequiredViewAsType(source, R.id.tv_entry_title, "field 'tvEntryTitle'", TextView.class);
    target.tvOrgNametop = Utils.findRequiredViewAsType(source, R.id.tv_org_nametop, "field 'tvOrgNametop'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.linOrgTea = Utils.findRequiredViewAsType(source, R.id.lin_org_tea, "field 'linOrgTea'", LinearLayout.class);
    target.tvDitance = Utils.findRequiredViewAsType(source, R.id.tv_ditance, "field 'tvDitance'", TextView.class);
    target.imgShieldOrg = Utils.findRequiredViewAsType(source, R.id.img_shield_org, "field 'imgShieldOrg'", ImageView.class);
    target.imgProcessing = Utils.findRequiredViewAsType(source, R.id.img_processing, "field 'imgProcessing'", ImageView.class);
    target.imgExpired = Utils.findRequiredViewAsType(source, R.id.img_expired, "field 'imgExpired'", ImageView.class);
    target.tvEntryNum = Utils.findRequiredViewAsType(source, R.id.tv_entry_num, "field 'tvEntryNum'", TextView.class);
    target.tvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'tvValidityPeriod'", TextView.class);
    target.rlProcessing = Utils.findRequiredViewAsType(source, R.id.rl_processing, "field 'rlProcessing'", LinearLayout.class);
    target.tvNewstime = Utils.findRequiredViewAsType(source, R.id.tv_newstime, "field 'tvNewstime'", TextView.class);
    // The fifth and last clickable view; unbind clears exactly these five listeners.
    view = Utils.findRequiredView(source, R.id.tv_goto_pay, "field 'tvGotoPay' and method 'onViewClicked'");
    target.tvGotoPay = Utils.castView(view, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
    tvGotoPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgIsdelete = Utils.findRequiredViewAsType(source, R.id.img_isdelete, "field 'imgIsdelete'", ImageView.class);
    target.imgHasfull = Utils.findRequiredViewAsType(source, R.id.img_hasfull, "field 'imgHasfull'", ImageView.class);
    // Colors are resolved through the root view's context, so they follow that context's resources
    // and theme.
    Context context = source.getContext();
    // getColor returns a resolved color int, not a resource id, so the activity can pass these
    // four values straight to color setters.
    target.waitForPay = ContextCompat.getColor(context, R.color.color_006);
    target.successPay = ContextCompat.getColor(context, R.color.green_entrypay);
    target.canclePay = ContextCompat.getColor(context, R.color.color_100);
    target.onlyEntry = ContextCompat.getColor(context, R.color.only_entry);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version too, or the fields
   * below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    PasserEntryDetailActivity target = this.target;
    // A second unbind call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so even if a later step throws, another unbind call
    // still hits the check above.
    this.target = null;

    // Nulls every field bound in the constructor so the activity no longer refers to the view tree
    // after teardown; code that reads these fields later gets null.
    target.topBar = null;
    target.pb = null;
    target.rlRefresh = null;
    target.tvHour = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.relWaitPay = null;
    target.relEntryIntroduce = null;
    target.tvPayType = null;
    target.llPayStatus = null;
    target.tvBottomOrgName = null;
    target.llPayOrg = null;
    target.tvOrgAddress = null;
    target.llOrgAddress = null;
    target.tvConnectTel = null;
    target.llConnectTel = null;
    target.tvPayChannel = null;
    target.llPayChannel = null;
    target.tvPayOrSignup = null;
    target.tvPatTime = null;
    target.llPayTime = null;
    target.tvSignupTime = null;
    target.llSerialNumber = null;
    target.tvStudentInfo = null;
    target.llStudentInfo = null;
    target.tvConnectStudent = null;
    target.llConnectStudent = null;
    target.imgRed = null;
    target.tvPrompt = null;
    target.tvPayAgain = null;
    target.tvCancelpay = null;
    target.tvContinuepay = null;
    target.llPayOrNot = null;
    target.llBottomPay = null;
    target.tvPaySumtex = null;
    target.viewE5 = null;
    target.tvEntryTitle = null;
    target.tvOrgNametop = null;
    target.tvTeacherName = null;
    target.linOrgTea = null;
    target.tvDitance = null;
    target.imgShieldOrg = null;
    target.imgProcessing = null;
    target.imgExpired = null;
    target.tvEntryNum = null;
    target.tvValidityPeriod = null;
    target.rlProcessing = null;
    target.tvNewstime = null;
    target.tvGotoPay = null;
    target.imgIsdelete = null;
    target.imgHasfull = null;

    // Each anonymous listener refers to the activity, so removing it stops the view from keeping
    // the activity reachable; the stored reference is then dropped too.
    relEntryIntroduceClick.setOnClickListener(null);
    relEntryIntroduceClick = null;
    tvPayAgainClick.setOnClickListener(null);
    tvPayAgainClick = null;
    tvCancelpayClick.setOnClickListener(null);
    tvCancelpayClick = null;
    tvContinuepayClick.setOnClickListener(null);
    tvContinuepayClick = null;
    tvGotoPayClick.setOnClickListener(null);
    tvGotoPayClick = null;
  }
}
