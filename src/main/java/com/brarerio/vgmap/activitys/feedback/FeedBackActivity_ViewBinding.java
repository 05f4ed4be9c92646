/*
 * Binds FeedBackActivity's @BindView fields, using the window's decor view as the root, and routes
 * clicks on the consent row and the submit button to onViewClicked. The listeners debounce, so a
 * quick second tap does not start another submit while the first click is still being handled.
 * Both clickable views are also kept in fields here, so unbind can detach their listeners after
 * nulling the activity's fields. Every lookup is required, so the feedback layout must contain
 * each id.
 */
package com.brarerio.vgmap.activitys.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released.
   */
  private FeedBackActivity target;

  private View view2131689817;

  private View view2131689635;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ck_select, "field 'ckSelect'", CheckBox.class);
    // Looked up as a plain View so the same view can be stored on the target and given a listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_ck_select, "field 'llCkSelect' and method 'onViewClicked'");
    target.llCkSelect = Utils.castView(view, R.id.ll_ck_select, "field 'llCkSelect'", LinearLayout.class);
    view2131689817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689635 = view;
    // Shares onViewClicked with the consent row; the activity tells the two apart by view id.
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
    FeedBackActivity target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etContent = null;
    target.customGridView = null;
    target.etPhone = null;
    target.ckSelect = null;
    target.llCkSelect = null;
    target.tvCommit = null;

    // Listeners are cleared through the kept views because the target's fields are already null.
    view2131689817.setOnClickListener(null);
    view2131689817 = null;
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
  }
}
