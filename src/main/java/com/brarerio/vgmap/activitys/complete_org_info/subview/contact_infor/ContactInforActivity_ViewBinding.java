/*
 * Connects ContactInforActivity's fields and view arrays to the contact-info layout and routes
 * taps on the three add icons to its add_phone method. The constructor looks up every view by id
 * under a root view and installs the click listeners. unbind clears the fields and removes those
 * listeners, and it may run only once.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.contact_infor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class ContactInforActivity_ViewBinding implements Unbinder {
  private ContactInforActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the same views they were set on.
   */
  private View imgAddPhoneView;
  private View imgAddPhone1View;
  private View imgAddPhone2View;

  @UiThread
  public ContactInforActivity_ViewBinding(ContactInforActivity target) {
    // Searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactInforActivity_ViewBinding(final ContactInforActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, when the id is missing under source or the
    // view is of another class.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.img_add_phone, "method 'add_phone'");
    imgAddPhoneView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // fully dispatched. castParam hands the clicked view to add_phone as an ImageView, and its id
    // then selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add_phone(Utils.<ImageView>castParam(clicked, "doClick", 0, "add_phone", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_phone1, "method 'add_phone'");
    imgAddPhone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add_phone(Utils.<ImageView>castParam(clicked, "doClick", 0, "add_phone", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_phone2, "method 'add_phone'");
    imgAddPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.add_phone(Utils.<ImageView>castParam(clicked, "doClick", 0, "add_phone", 0, ImageView.class));
      }
    });
    // Array order fixes the indexes the activity relies on: 0 is the first row, 1 the second and 2
    // the third, the same across rl_phones, add_phones and et_phones.
    target.rl_phones = Utils.arrayOf(
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phones'", RelativeLayout.class), 
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rl_phone_1, "field 'rl_phones'", RelativeLayout.class), 
        Utils.<RelativeLayout>findRequiredViewAsType(source, R.id.rl_phone_2, "field 'rl_phones'", RelativeLayout.class));
    target.add_phones = Utils.arrayOf(
        Utils.<ImageView>findRequiredViewAsType(source, R.id.img_add_phone, "field 'add_phones'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.img_add_phone1, "field 'add_phones'", ImageView.class), 
        Utils.<ImageView>findRequiredViewAsType(source, R.id.img_add_phone2, "field 'add_phones'", ImageView.class));
    // et_phone is bound here and also to etPhone above, so both refer to one view.
    target.et_phones = Utils.arrayOf(
        Utils.<EditText>findRequiredViewAsType(source, R.id.et_phone, "field 'et_phones'", EditText.class), 
        Utils.<EditText>findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phones'", EditText.class), 
        Utils.<EditText>findRequiredViewAsType(source, R.id.et_phone2, "field 'et_phones'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactInforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etWechat = null;
    target.etQq = null;
    target.top = null;
    // Nulling the arrays releases the row views along with them.
    target.rl_phones = null;
    target.add_phones = null;
    target.et_phones = null;

    // The anonymous listeners capture the activity, so removing them keeps these views from
    // holding a reference back to it.
    imgAddPhoneView.setOnClickListener(null);
    imgAddPhoneView = null;
    imgAddPhone1View.setOnClickListener(null);
    imgAddPhone1View = null;
    imgAddPhone2View.setOnClickListener(null);
    imgAddPhone2View = null;
  }
}
