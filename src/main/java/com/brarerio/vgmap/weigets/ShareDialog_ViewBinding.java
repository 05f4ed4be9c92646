/*
 * Connects a ShareDialog to the views of its content. Each of the seven clickable views is found
 * by id, cast into the dialog's matching field, and given a click listener that forwards to
 * onViewClicked. The two LinearLayouts are bound as fields only. This class also keeps the
 * clickable views in its own fields so that unbind can detach their listeners. unbind clears every
 * field set here, on the dialog and on itself. A second call throws IllegalStateException because
 * target is already null.
 */
package com.brarerio.vgmap.weigets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ShareDialog target;

  /**
   * These seven fields hold the clickable views in the order they are bound, so unbind can remove
   * each listener.
   */
  private View view2131299940;

  private View view2131299939;

  private View view2131299612;

  private View view2131299621;

  private View view2131299741;

  private View view2131299022;

  private View view2131296396;

  /**
   * This form searches the window's decor view, so it finds the views only after setContentView;
   * the dialog's bind(this, view) call supplies the inflated view instead.
   */
  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source and names the field and method in
    // the message, so a layout missing this id fails at bind time instead of on a tap.
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tvWechatFriends' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and reports the field name if it is not.
    target.tvWechatFriends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tvWechatFriends'", TextView.class);
    view2131299940 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted
    // through, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view2131299939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view2131299612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone, "field 'tvQzone' and method 'onViewClicked'");
    target.tvQzone = Utils.castView(view, R.id.tv_qzone, "field 'tvQzone'", TextView.class);
    view2131299621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sina, "field 'tvSina' and method 'onViewClicked'");
    target.tvSina = Utils.castView(view, R.id.tv_sina, "field 'tvSina'", TextView.class);
    view2131299741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers are found and typed in one step and get no listener, so they need no saved
    // view field.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'tvCopyLink' and method 'onViewClicked'");
    target.tvCopyLink = Utils.castView(view, R.id.tv_copy_link, "field 'tvCopyLink'", TextView.class);
    view2131299022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the dialog's fields first, then the listeners, so afterwards the dialog holds no views
   * and the views no longer forward clicks to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // target is read into a local before this.target is nulled, so the dialog's fields can still
    // be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechatFriends = null;
    target.tvWechat = null;
    target.tvQq = null;
    target.tvQzone = null;
    target.tvSina = null;
    target.llTop = null;
    target.tvCopyLink = null;
    target.llBottom = null;
    target.cancel = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // dialog.
    view2131299940.setOnClickListener(null);
    view2131299940 = null;
    view2131299939.setOnClickListener(null);
    view2131299939 = null;
    view2131299612.setOnClickListener(null);
    view2131299612 = null;
    view2131299621.setOnClickListener(null);
    view2131299621 = null;
    view2131299741.setOnClickListener(null);
    view2131299741 = null;
    view2131299022.setOnClickListener(null);
    view2131299022 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
