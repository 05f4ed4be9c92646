/*
 * Butter Knife binding for EditInfoTeacherHolder. The constructor looks up the row's name,
 * position and logo views by id and stores them in the holder's fields, and unbind releases them.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditInfoTeacherHolder_ViewBinding implements Unbinder {
  private EditInfoTeacherHolder target;

  @UiThread
  public EditInfoTeacherHolder_ViewBinding(EditInfoTeacherHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInfoTeacherHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvClass = null;
    target.img = null;
  }
}
