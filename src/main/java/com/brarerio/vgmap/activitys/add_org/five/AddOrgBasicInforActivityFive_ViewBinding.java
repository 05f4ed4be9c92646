/*
 * Connects AddOrgBasicInforActivityFive to its layout: it finds each required view by id, stores
 * it in the activity's fields, and routes clicks on skip, commit and the source row to
 * onViewClicked through debouncing listeners. unbind reverses this and may be called only once.
 */
package com.brarerio.vgmap.activitys.add_org.five;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class AddOrgBasicInforActivityFive_ViewBinding implements Unbinder {
  private AddOrgBasicInforActivityFive target;

  private View viewTvSkip;

  private View viewTvCommit;

  private View viewRlSelectSource;

  @UiThread
  public AddOrgBasicInforActivityFive_ViewBinding(AddOrgBasicInforActivityFive target) {
    // With only the activity given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrgBasicInforActivityFive_ViewBinding(final AddOrgBasicInforActivityFive target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Skip is both a field and a click target, so the view is found once, cast for the field, and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The source row has no field in the activity; it is kept only in viewRlSelectSource so its
    // listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.rl_select_source, "method 'onViewClicked'");
    viewRlSelectSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrgBasicInforActivityFive target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvSource = null;
    target.etPhone = null;
    target.tvSkip = null;
    target.tvCommit = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through
    // target.
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewRlSelectSource.setOnClickListener(null);
    viewRlSelectSource = null;
  }
}
