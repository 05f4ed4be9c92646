/*
 * Binds SettingActivity's views and clicks. The constructor looks up each required view in source
 * and assigns the five annotated fields. It gives six views a DebouncingOnClickListener that calls
 * onViewClicked, and keeps those views in fields so unbind can detach them. unbind works once: it
 * clears target's fields and the listeners, and a second call throws IllegalStateException. The
 * one-argument constructor reads the window's decor view, so setContentView must already have run.
 */
package com.brarerio.vgmap.activitys.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131689743;

  private View view2131689750;

  private View view2131689757;

  private View view2131689764;

  private View view2131689771;

  private View view2131689778;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.rl_iden_change, "field 'rlIdenChange' and method 'onViewClicked'");
    target.rlIdenChange = Utils.castView(view, R.id.rl_iden_change, "field 'rlIdenChange'", RelativeLayout.class);
    view2131689743 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only fields, with no click, are bound by type in a single lookup.
    target.tvSettingIden = Utils.findRequiredViewAsType(source, R.id.tv_setting_iden, "field 'tvSettingIden'", TextView.class);
    target.llUnbindCode = Utils.findRequiredViewAsType(source, R.id.ll_unbind_code, "field 'llUnbindCode'", LinearLayout.class);
    target.etUnbindCode = Utils.findRequiredViewAsType(source, R.id.et_unbind_code, "field 'etUnbindCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind_get_code, "field 'tvUnbindGetCode' and method 'onViewClicked'");
    target.tvUnbindGetCode = Utils.castView(view, R.id.tv_unbind_get_code, "field 'tvUnbindGetCode'", TextView.class);
    view2131689750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have a click but no field are held only in these view fields, so that unbind can
    // remove their listener.
    view = Utils.findRequiredView(source, R.id.tv_unbind_wechat, "method 'onViewClicked'");
    view2131689757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind_sure, "method 'onViewClicked'");
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logoff, "method 'onViewClicked'");
    view2131689771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131689778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared, so any later
    // call sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlIdenChange = null;
    target.tvSettingIden = null;
    target.llUnbindCode = null;
    target.etUnbindCode = null;
    target.tvUnbindGetCode = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689771.setOnClickListener(null);
    view2131689771 = null;
    view2131689778.setOnClickListener(null);
    view2131689778 = null;
  }
}
