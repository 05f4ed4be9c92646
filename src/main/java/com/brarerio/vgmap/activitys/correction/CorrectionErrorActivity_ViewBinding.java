/*
 * Binds the views of a CorrectionErrorActivity to its fields, wires six of them to the activity's
 * onViewClicked, and undoes both in unbind. The constructor looks each id up under one source view
 * and writes the result into the matching target field. For each clickable view it also keeps the
 * view in a private field, so its listener can be removed after the target fields are gone. unbind
 * works once after construction; a second call throws.
 */
package com.brarerio.vgmap.activitys.correction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class CorrectionErrorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CorrectionErrorActivity target;

  /**
   * Each of these six fields holds one view that received a click listener, kept only so unbind
   * can detach that listener after the target's own fields are nulled.
   */
  private View view2131689752;

  private View view2131689754;

  private View view2131689756;

  private View view2131690197;

  private View view2131690193;

  private View view2131689635;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * and must contain every id bound below.
   */
  @UiThread
  public CorrectionErrorActivity_ViewBinding(CorrectionErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each required lookup throws if its id is absent or the view has
   * the wrong type, so a layout that drops one of these ids fails here rather than later with a
   * null field.
   */
  @UiThread
  public CorrectionErrorActivity_ViewBinding(final CorrectionErrorActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.ckBasicInfor = Utils.findRequiredViewAsType(source, R.id.ck_basic_infor, "field 'ckBasicInfor'", CheckBox.class);
    // Clickable views are found untyped first, so the same instance can be cast into the target
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_basic_infor_ck, "field 'llBasicInforCk' and method 'onViewClicked'");
    target.llBasicInforCk = Utils.castView(view, R.id.ll_basic_infor_ck, "field 'llBasicInforCk'", LinearLayout.class);
    view2131689752 = view;
    // The debounced listener drops taps that arrive before it is re-enabled on the main thread,
    // then forwards the clicked view to the activity's single onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckGpsLlocation = Utils.findRequiredViewAsType(source, R.id.ck_gps_llocation, "field 'ckGpsLlocation'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_gps_location_ck, "field 'llGpsLocationCk' and method 'onViewClicked'");
    target.llGpsLocationCk = Utils.castView(view, R.id.ll_gps_location_ck, "field 'llGpsLocationCk'", LinearLayout.class);
    view2131689754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckBusinessState = Utils.findRequiredViewAsType(source, R.id.ck_business_state, "field 'ckBusinessState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_business_state_ck, "field 'llBusinessStateCk' and method 'onViewClicked'");
    target.llBusinessStateCk = Utils.castView(view, R.id.ll_business_state_ck, "field 'llBusinessStateCk'", LinearLayout.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOrgName = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'etOrgName'", EditText.class);
    target.etExpliAddress = Utils.findRequiredViewAsType(source, R.id.et_expli_address, "field 'etExpliAddress'", EditText.class);
    target.etBasicRemarks = Utils.findRequiredViewAsType(source, R.id.et_basic_remarks, "field 'etBasicRemarks'", EditText.class);
    target.tvBasicEtNum = Utils.findRequiredViewAsType(source, R.id.tv_basic_et_num, "field 'tvBasicEtNum'", TextView.class);
    target.llBasicInfor = Utils.findRequiredViewAsType(source, R.id.ll_basic_infor, "field 'llBasicInfor'", LinearLayout.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    // The GPS and business-state rows are clickable as whole RelativeLayouts, separate from the
    // checkbox rows above, and report to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_gps_location, "field 'rlGpsLocation' and method 'onViewClicked'");
    target.rlGpsLocation = Utils.castView(view, R.id.rl_gps_location, "field 'rlGpsLocation'", RelativeLayout.class);
    view2131690197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_business_state, "field 'rlBusinessState' and method 'onViewClicked'");
    target.rlBusinessState = Utils.castView(view, R.id.rl_business_state, "field 'rlBusinessState'", RelativeLayout.class);
    view2131690193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.etBusinessStateRemarks = Utils.findRequiredViewAsType(source, R.id.et_business_state_remarks, "field 'etBusinessStateRemarks'", EditText.class);
    target.tvBusinessEtNum = Utils.findRequiredViewAsType(source, R.id.tv_business_et_num, "field 'tvBusinessEtNum'", TextView.class);
    // The commit button goes through the same onViewClicked entry as the rows, so the handler gets
    // it the same way and can tell it apart only by the passed view.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookup with no listener; unbind clears its field, but it has no private view field.
    target.llBusinessState = Utils.findRequiredViewAsType(source, R.id.ll_business_state, "field 'llBusinessState'", LinearLayout.class);
  }

  /**
   * The CallSuper mark means a subclass that overrides this must still call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CorrectionErrorActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is detached before clearing, so the local copy is the only reference used below.
    this.target = null;

    // Every bound field is nulled, so the activity holds no view references after unbinding.
    target.topBar = null;
    target.ckBasicInfor = null;
    target.llBasicInforCk = null;
    target.ckGpsLlocation = null;
    target.llGpsLocationCk = null;
    target.ckBusinessState = null;
    target.llBusinessStateCk = null;
    target.etOrgName = null;
    target.etExpliAddress = null;
    target.etBasicRemarks = null;
    target.tvBasicEtNum = null;
    target.llBasicInfor = null;
    target.tvGps = null;
    target.rlGpsLocation = null;
    target.tvState = null;
    target.rlBusinessState = null;
    target.tvRemarks = null;
    target.etBusinessStateRemarks = null;
    target.tvBusinessEtNum = null;
    target.tvCommit = null;
    target.llBusinessState = null;

    // Listeners are removed through the private fields, which still reference the views after the
    // target fields were nulled. Each field is then dropped as well.
    view2131689752.setOnClickListener(null);
    view2131689752 = null;
    view2131689754.setOnClickListener(null);
    view2131689754 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131690197.setOnClickListener(null);
    view2131690197 = null;
    view2131690193.setOnClickListener(null);
    view2131690193 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
  }
}
