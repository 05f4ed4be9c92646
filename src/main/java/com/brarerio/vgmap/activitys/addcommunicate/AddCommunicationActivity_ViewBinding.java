/*
 * Binds the views of an AddCommunicationActivity layout into the activity's fields and routes
 * clicks on six views to its single onViewClicked method, then undoes both in unbind. The
 * constructor looks up every id under one root view, casts each to the field's type, and stores
 * the clickable views in private fields. unbind later nulls the activity's fields and detaches
 * those listeners. Binding holds from construction until the first unbind, and a second unbind
 * throws.
 */
package com.brarerio.vgmap.activitys.addcommunicate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

public class AddCommunicationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks bindings that are already cleared, which
   * unbind checks first.
   */
  private AddCommunicationActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind must reach them to
   * remove listeners after the activity's fields are nulled.
   */
  private View viewTvPhoneMailTheOp;

  private View viewTvLocation;

  private View viewImgVido;

  private View viewImgLocation;

  private View viewRlCommit;

  private View viewRlPosition;

  @UiThread
  public AddCommunicationActivity_ViewBinding(AddCommunicationActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found; the content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommunicationActivity_ViewBinding(final AddCommunicationActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view so one lookup serves both the field cast
    // and the listener.
    View view;
    // Each required lookup throws when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rb_phone, "field 'rbPhone'", RadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbRemote = Utils.findRequiredViewAsType(source, R.id.rb_remote, "field 'rbRemote'", RadioButton.class);
    target.rgButton = Utils.findRequiredViewAsType(source, R.id.rg_button, "field 'rgButton'", RadioGroup.class);
    target.viewPhone = Utils.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.viewHome = Utils.findRequiredView(source, R.id.view_home, "field 'viewHome'");
    target.viewRemote = Utils.findRequiredView(source, R.id.view_remote, "field 'viewRemote'");
    target.etTheOpPhone = Utils.findRequiredViewAsType(source, R.id.et_the_op_phone, "field 'etTheOpPhone'", EditText.class);
    // Found as a plain View first, then cast for the field, so the same instance gets the listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_phone_mail_the_op, "field 'tvPhoneMailTheOp' and method 'onViewClicked'");
    target.tvPhoneMailTheOp = Utils.castView(view, R.id.tv_phone_mail_the_op, "field 'tvPhoneMailTheOp'", TextView.class);
    viewTvPhoneMailTheOp = view;
    // A debouncing listener ignores further clicks until the main thread re-enables clicking, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked, which has to tell the views apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    // Same pattern as above: one lookup gives the location text field, its click listener and the
    // reference unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    // The video image follows the same lookup, cast, keep and listen sequence.
    view = Utils.findRequiredView(source, R.id.img_vido, "field 'imgVido' and method 'onViewClicked'");
    target.imgVido = Utils.castView(view, R.id.img_vido, "field 'imgVido'", ImageView.class);
    viewImgVido = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
    viewImgLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    // The commit layout is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_commit, "field 'rlCommit' and method 'onViewClicked'");
    target.rlCommit = Utils.castView(view, R.id.rl_commit, "field 'rlCommit'", RelativeLayout.class);
    viewRlCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNeed = Utils.findRequiredViewAsType(source, R.id.tv_need, "field 'tvNeed'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.etMore = Utils.findRequiredViewAsType(source, R.id.et_more, "field 'etMore'", EditText.class);
    target.tvMoreCount = Utils.findRequiredViewAsType(source, R.id.tv_more_count, "field 'tvMoreCount'", TextView.class);
    // The grid is found under the gv_img id, so renaming the field does not change which view it
    // gets.
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'customGridView'", CustomGridView.class);
    target.llWayTop = Utils.findRequiredViewAsType(source, R.id.ll_way_top, "field 'llWayTop'", LinearLayout.class);
    target.llWayRemote = Utils.findRequiredViewAsType(source, R.id.ll_way_remote, "field 'llWayRemote'", LinearLayout.class);
    target.llWayHome = Utils.findRequiredViewAsType(source, R.id.ll_way_home, "field 'llWayHome'", LinearLayout.class);
    target.etWechatNum = Utils.findRequiredViewAsType(source, R.id.et_wechat_num, "field 'etWechatNum'", EditText.class);
    // rl_position is bound only for its click: the activity has no field for it, so viewRlPosition
    // is its only reference here.
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onViewClicked'");
    viewRlPosition = view;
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
    // Reads into a local, then clears the field, so a repeated unbind finds null and throws
    // instead of clearing twice.
    AddCommunicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that still reads one of these fields gets null.
    target.topBar = null;
    target.tvTime = null;
    target.rbPhone = null;
    target.rbHome = null;
    target.rbRemote = null;
    target.rgButton = null;
    target.viewPhone = null;
    target.viewHome = null;
    target.viewRemote = null;
    target.etTheOpPhone = null;
    target.tvPhoneMailTheOp = null;
    target.tv4 = null;
    target.tvPosition = null;
    target.rlDismiss = null;
    target.tvLocation = null;
    target.rlPhoto = null;
    target.tvWay = null;
    target.tv1 = null;
    target.etName = null;
    target.v1 = null;
    target.imgVido = null;
    target.imgLocation = null;
    target.rlImg = null;
    target.tvPass = null;
    target.rlCommit = null;
    target.tv3 = null;
    target.tvType = null;
    target.tvNeed = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.etMore = null;
    target.tvMoreCount = null;
    target.customGridView = null;
    target.llWayTop = null;
    target.llWayRemote = null;
    target.llWayHome = null;
    target.etWechatNum = null;

    // Removing the listeners matters because each anonymous listener captures target; left in
    // place, the views would keep the activity reachable.
    viewTvPhoneMailTheOp.setOnClickListener(null);
    viewTvPhoneMailTheOp = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewImgVido.setOnClickListener(null);
    viewImgVido = null;
    viewImgLocation.setOnClickListener(null);
    viewImgLocation = null;
    viewRlCommit.setOnClickListener(null);
    viewRlCommit = null;
    viewRlPosition.setOnClickListener(null);
    viewRlPosition = null;
  }
}
