/*
 * Binds the activity's views from its layout: the two edit texts, the grid, the commit button and
 * the back button are looked up by id, type-checked and stored in the activity's fields. Both
 * buttons route clicks through a debouncing listener to onViewClicked, and unbind clears the
 * fields and listeners and may run only once.
 */
package com.brarerio.vgmap.activitys.personal_created_call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;

public class PersonalCallActivity_ViewBinding implements Unbinder {
  private PersonalCallActivity target;

  /**
   * The commit button view, kept so unbind can detach its listener.
   */
  private View view2131689635;

  /**
   * The back button view, kept for the same reason.
   */
  private View view2131689634;

  @UiThread
  public PersonalCallActivity_ViewBinding(PersonalCallActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCallActivity_ViewBinding(final PersonalCallActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689634 = view;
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
    PersonalCallActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etContent = null;
    target.customGridView = null;
    target.tvCommit = null;
    target.imgBack = null;

    // Listeners are removed from the saved views so they no longer hold the cleared target.
    view2131689635.setOnClickListener(null);
    view2131689635 = null;
    view2131689634.setOnClickListener(null);
    view2131689634 = null;
  }
}
