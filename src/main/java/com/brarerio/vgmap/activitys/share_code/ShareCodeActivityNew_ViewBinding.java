/*
 * Binds ShareCodeActivityNew to its layout. The constructors look up topBar and llShare and attach
 * a click listener to each of the five share buttons that forwards to onViewClicked, and unbind
 * undoes this. The button views are kept in fields so that unbind can remove their listeners.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class ShareCodeActivityNew_ViewBinding implements Unbinder {
  private ShareCodeActivityNew target;

  private View viewPyq;

  private View viewWeixin;

  private View viewQq;

  private View viewWeibo;

  private View viewQzon;

  @UiThread
  public ShareCodeActivityNew_ViewBinding(ShareCodeActivityNew target) {
    // With no explicit root, the activity's window decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCodeActivityNew_ViewBinding(final ShareCodeActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or has another view type, so a layout without these
    // views fails here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_pyq, "method 'onViewClicked'");
    viewPyq = view;
    // DebouncingOnClickListener ignores clicks that follow the first one in quick succession, so a
    // double tap doesn't reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "method 'onViewClicked'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "method 'onViewClicked'");
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qzon, "method 'onViewClicked'");
    viewQzon = view;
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
    ShareCodeActivityNew target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.llShare = null;

    // Listeners are removed so the button views no longer reach the activity through them.
    viewPyq.setOnClickListener(null);
    viewPyq = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewQzon.setOnClickListener(null);
    viewQzon = null;
  }
}
