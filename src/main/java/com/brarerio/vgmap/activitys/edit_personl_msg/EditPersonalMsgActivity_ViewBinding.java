/*
 * Binds the EditPersonalMsgActivity views to its fields, routes five row clicks to its onClick,
 * and clears both in unbind. Each clickable row is looked up, cast into its target field, kept in
 * a private field and given a debounced listener that forwards the view. unbind nulls the target
 * fields, then detaches the listeners through the kept views. It works once; a second call throws.
 */
package com.brarerio.vgmap.activitys.edit_personl_msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPersonalMsgActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which serves as the already-unbound check.
   */
  private EditPersonalMsgActivity target;

  /**
   * These five fields each keep one row that got a listener, so unbind can remove it after the
   * target's fields are cleared.
   */
  private View view2131690011;

  private View view2131690013;

  private View view2131690017;

  private View view2131690019;

  private View view2131689739;

  /**
   * Searches from the window's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public EditPersonalMsgActivity_ViewBinding(EditPersonalMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws here, before any field
   * is used.
   */
  @UiThread
  public EditPersonalMsgActivity_ViewBinding(final EditPersonalMsgActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view2131690011 = view;
    // Taps that arrive before the listener is re-enabled on the main thread are dropped. Only the
    // first tap of a rapid burst reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUame = Utils.findRequiredViewAsType(source, R.id.tv_uame, "field 'tvUame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_uname, "field 'rlUname' and method 'onClick'");
    target.rlUname = Utils.castView(view, R.id.rl_uname, "field 'rlUname'", RelativeLayout.class);
    view2131690013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onClick'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    view2131690017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onClick'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    view2131690019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The phone row is wired like the other four rows, so onClick receives all five and tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    view2131689739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonalMsgActivity target = this.target;
    // Throws on a second unbind instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgHeader = null;
    target.rlHead = null;
    target.tvUame = null;
    target.rlUname = null;
    target.tvSex = null;
    target.rlSex = null;
    target.tvAge = null;
    target.rlAge = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.tvHint = null;

    // Listeners are removed through the kept views, because the target fields were nulled above.
    view2131690011.setOnClickListener(null);
    view2131690011 = null;
    view2131690013.setOnClickListener(null);
    view2131690013 = null;
    view2131690017.setOnClickListener(null);
    view2131690017 = null;
    view2131690019.setOnClickListener(null);
    view2131690019 = null;
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
  }
}
