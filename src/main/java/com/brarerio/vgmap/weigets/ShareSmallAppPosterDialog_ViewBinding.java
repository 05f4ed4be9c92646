/*
 * Connects a ShareSmallAppPosterDialog to the views of its content, in the same way as the plain
 * share sheet's binding. Each of the seven clickable views is located by id and stored in the
 * dialog's field with its type checked. Each also gets a debounced listener that calls
 * onViewClicked. The two LinearLayouts are only assigned. Because ll_bottom must be bound,
 * initView can hide it only after binding. unbind nulls the dialog's fields and this class's saved
 * views, detaches every listener, and throws IllegalStateException on a second call.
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

public class ShareSmallAppPosterDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on that to reject a repeated call.
   */
  private ShareSmallAppPosterDialog target;

  /**
   * Each saved view is one that received a listener, kept so unbind can detach it.
   */
  private View view2131299940;

  private View view2131299939;

  private View view2131299612;

  private View view2131299621;

  private View view2131299741;

  private View view2131299022;

  private View view2131296396;

  /**
   * Searches the window's decor view, which holds the layout only once setContentView has run;
   * initView instead passes the inflated view through bind(this, view).
   */
  @UiThread
  public ShareSmallAppPosterDialog_ViewBinding(ShareSmallAppPosterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSmallAppPosterDialog_ViewBinding(final ShareSmallAppPosterDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws here, with a message naming both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "field 'tvWechatFriends' and method 'onViewClicked'");
    target.tvWechatFriends = Utils.castView(view, R.id.tv_wechat_friends, "field 'tvWechatFriends'", TextView.class);
    view2131299940 = view;
    // The debouncing listener lets through only one click until the previous one has been posted,
    // so a double tap shares once.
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
    // ll_top and ll_bottom are only looked up and typed; they get no listener and are not saved.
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
   * Nulls the dialog's fields before detaching listeners, so the dialog stops holding views and
   * the views stop calling back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareSmallAppPosterDialog target = this.target;
    // Only the first call gets past this check, because this.target is cleared right after.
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

    // Each listener is removed before the saved view is dropped, so the view no longer refers back
    // to the dialog.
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
