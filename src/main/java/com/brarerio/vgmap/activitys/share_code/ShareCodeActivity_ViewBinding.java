/*
 * Binds the share screen's views to fields of a ShareCodeActivity and sends clicks on the close
 * button, the five share icons and the more-organisations text to the activity's single
 * onViewClicked(View) handler. The constructor finds each view by id under a source view, stores
 * it in the activity, and keeps its own reference to each clickable view. unbind nulls the
 * activity's fields and then uses those references to remove the listeners. It may run only once;
 * a second call throws IllegalStateException.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class ShareCodeActivity_ViewBinding implements Unbinder {
  private ShareCodeActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still reach them after
   * the activity's fields are set to null.
   */
  private View imgCloseView;

  private View imgPyqView;

  private View imgWeixinView;

  private View imgQqView;

  private View imgWeiboView;

  private View imgQzonView;

  private View tvMoreOrgView;

  @UiThread
  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCodeActivity_ViewBinding(final ShareCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
    // finished the first one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this handler, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound without a listener and are kept only in the activity's fields.
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.imgErweima = Utils.findRequiredViewAsType(source, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_pyq, "field 'imgPyq' and method 'onViewClicked'");
    target.imgPyq = Utils.castView(view, R.id.img_pyq, "field 'imgPyq'", ImageView.class);
    imgPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin' and method 'onViewClicked'");
    target.imgWeixin = Utils.castView(view, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    imgWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    imgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weibo, "field 'imgWeibo' and method 'onViewClicked'");
    target.imgWeibo = Utils.castView(view, R.id.img_weibo, "field 'imgWeibo'", ImageView.class);
    imgWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qzon, "field 'imgQzon' and method 'onViewClicked'");
    target.imgQzon = Utils.castView(view, R.id.img_qzon, "field 'imgQzon'", ImageView.class);
    imgQzonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_org, "field 'tvMoreOrg' and method 'onViewClicked'");
    target.tvMoreOrg = Utils.castView(view, R.id.tv_more_org, "field 'tvMoreOrg'", TextView.class);
    tvMoreOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWenan = Utils.findRequiredViewAsType(source, R.id.img_wenan, "field 'imgWenan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the check above instead of clearing
    // the views twice.
    this.target = null;
    target.imgClose = null;
    target.tvOrgName = null;
    target.imgErweima = null;
    target.imgPyq = null;
    target.imgWeixin = null;
    target.imgQq = null;
    target.imgWeibo = null;
    target.imgQzon = null;
    target.llShare = null;
    target.tvMoreOrg = null;
    target.imgWenan = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgPyqView.setOnClickListener(null);
    imgPyqView = null;
    imgWeixinView.setOnClickListener(null);
    imgWeixinView = null;
    imgQqView.setOnClickListener(null);
    imgQqView = null;
    imgWeiboView.setOnClickListener(null);
    imgWeiboView = null;
    imgQzonView.setOnClickListener(null);
    imgQzonView = null;
    tvMoreOrgView.setOnClickListener(null);
    tvMoreOrgView = null;
  }
}
