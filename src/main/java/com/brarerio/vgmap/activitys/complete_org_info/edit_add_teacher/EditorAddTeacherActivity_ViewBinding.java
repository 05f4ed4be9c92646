/*
 * Connects EditorAddTeacherActivity's annotated fields to views found in the layout and wires the
 * header image and the delete label to onViewClicked. unbind later clears these references and
 * listeners. The single-argument constructor searches the window's decor view, so the content
 * layout must already be set when the binding is built.
 */
package com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditorAddTeacherActivity_ViewBinding implements Unbinder {
  private EditorAddTeacherActivity target;

  /**
   * view2131689772 and view2131689776 keep the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131689772;

  private View view2131689776;

  @UiThread
  public EditorAddTeacherActivity_ViewBinding(EditorAddTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorAddTeacherActivity_ViewBinding(final EditorAddTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    view2131689772 = view;
    // DebouncingOnClickListener ignores rapid repeated taps so that a burst of taps calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step by findRequiredViewAsType.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    target.etQualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'etQualification'", EditText.class);
    target.etSummary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'etSummary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131689776 = view;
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
    EditorAddTeacherActivity target = this.target;
    // A second unbind throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgHeader = null;
    target.rlHeader = null;
    target.etName = null;
    target.etClass = null;
    target.etQualification = null;
    target.etSummary = null;
    target.tvDelete = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131689772.setOnClickListener(null);
    view2131689772 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
  }
}
