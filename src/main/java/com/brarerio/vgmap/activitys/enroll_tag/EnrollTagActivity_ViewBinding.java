/*
 * Butter Knife view binding for EnrollTagActivity. The constructors look up each view by resource
 * id in a root view and assign it to the activity's fields, and unbind clears those fields again.
 * The activity gets one TopBar plus eighteen EditText fields et1–et18, each paired with a TextView
 * tvLimit1–tvLimit18. Binding needs the layout to be in place already, and each binding instance
 * can be unbound only once.
 */
package com.brarerio.vgmap.activitys.enroll_tag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class EnrollTagActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EnrollTagActivity target;

  @UiThread
  public EnrollTagActivity_ViewBinding(EnrollTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollTagActivity_ViewBinding(EnrollTagActivity target, View source) {
    // Every lookup below is required. If an id is missing from source, or the view is not of the
    // stated class, Butter Knife throws with the field name in the message, so the layout ids and
    // field types have to stay in step with these calls.
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et_5, "field 'et5'", EditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et_6, "field 'et6'", EditText.class);
    target.et7 = Utils.findRequiredViewAsType(source, R.id.et_7, "field 'et7'", EditText.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et_8, "field 'et8'", EditText.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et_9, "field 'et9'", EditText.class);
    target.tvLimit1 = Utils.findRequiredViewAsType(source, R.id.tv_limit_1, "field 'tvLimit1'", TextView.class);
    target.tvLimit2 = Utils.findRequiredViewAsType(source, R.id.tv_limit_2, "field 'tvLimit2'", TextView.class);
    target.tvLimit3 = Utils.findRequiredViewAsType(source, R.id.tv_limit_3, "field 'tvLimit3'", TextView.class);
    target.tvLimit4 = Utils.findRequiredViewAsType(source, R.id.tv_limit_4, "field 'tvLimit4'", TextView.class);
    target.tvLimit5 = Utils.findRequiredViewAsType(source, R.id.tv_limit_5, "field 'tvLimit5'", TextView.class);
    target.tvLimit6 = Utils.findRequiredViewAsType(source, R.id.tv_limit_6, "field 'tvLimit6'", TextView.class);
    target.tvLimit7 = Utils.findRequiredViewAsType(source, R.id.tv_limit_7, "field 'tvLimit7'", TextView.class);
    target.tvLimit8 = Utils.findRequiredViewAsType(source, R.id.tv_limit_8, "field 'tvLimit8'", TextView.class);
    target.tvLimit9 = Utils.findRequiredViewAsType(source, R.id.tv_limit_9, "field 'tvLimit9'", TextView.class);
    // From 10 onward each input is bound next to its limit label. The lookups are independent of
    // each other, so this order does not change the result.
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et_10, "field 'et10'", EditText.class);
    target.tvLimit10 = Utils.findRequiredViewAsType(source, R.id.tv_limit_10, "field 'tvLimit10'", TextView.class);
    target.et11 = Utils.findRequiredViewAsType(source, R.id.et_11, "field 'et11'", EditText.class);
    target.tvLimit11 = Utils.findRequiredViewAsType(source, R.id.tv_limit_11, "field 'tvLimit11'", TextView.class);
    target.et12 = Utils.findRequiredViewAsType(source, R.id.et_12, "field 'et12'", EditText.class);
    target.tvLimit12 = Utils.findRequiredViewAsType(source, R.id.tv_limit_12, "field 'tvLimit12'", TextView.class);
    target.et13 = Utils.findRequiredViewAsType(source, R.id.et_13, "field 'et13'", EditText.class);
    target.tvLimit13 = Utils.findRequiredViewAsType(source, R.id.tv_limit_13, "field 'tvLimit13'", TextView.class);
    target.et14 = Utils.findRequiredViewAsType(source, R.id.et_14, "field 'et14'", EditText.class);
    target.tvLimit14 = Utils.findRequiredViewAsType(source, R.id.tv_limit_14, "field 'tvLimit14'", TextView.class);
    target.et15 = Utils.findRequiredViewAsType(source, R.id.et_15, "field 'et15'", EditText.class);
    target.tvLimit15 = Utils.findRequiredViewAsType(source, R.id.tv_limit_15, "field 'tvLimit15'", TextView.class);
    target.et16 = Utils.findRequiredViewAsType(source, R.id.et_16, "field 'et16'", EditText.class);
    target.tvLimit16 = Utils.findRequiredViewAsType(source, R.id.tv_limit_16, "field 'tvLimit16'", TextView.class);
    target.et17 = Utils.findRequiredViewAsType(source, R.id.et_17, "field 'et17'", EditText.class);
    target.tvLimit17 = Utils.findRequiredViewAsType(source, R.id.tv_limit_17, "field 'tvLimit17'", TextView.class);
    target.et18 = Utils.findRequiredViewAsType(source, R.id.et_18, "field 'et18'", EditText.class);
    target.tvLimit18 = Utils.findRequiredViewAsType(source, R.id.tv_limit_18, "field 'tvLimit18'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. A repeated unbind then throws
    // IllegalStateException instead of doing nothing silently.
    EnrollTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views. After this the
    // fields must not be used until a new binding is made.
    target.topBar = null;
    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.et7 = null;
    target.et8 = null;
    target.et9 = null;
    target.tvLimit1 = null;
    target.tvLimit2 = null;
    target.tvLimit3 = null;
    target.tvLimit4 = null;
    target.tvLimit5 = null;
    target.tvLimit6 = null;
    target.tvLimit7 = null;
    target.tvLimit8 = null;
    target.tvLimit9 = null;
    target.et10 = null;
    target.tvLimit10 = null;
    target.et11 = null;
    target.tvLimit11 = null;
    target.et12 = null;
    target.tvLimit12 = null;
    target.et13 = null;
    target.tvLimit13 = null;
    target.et14 = null;
    target.tvLimit14 = null;
    target.et15 = null;
    target.tvLimit15 = null;
    target.et16 = null;
    target.tvLimit16 = null;
    target.et17 = null;
    target.tvLimit17 = null;
    target.et18 = null;
    target.tvLimit18 = null;
  }
}
