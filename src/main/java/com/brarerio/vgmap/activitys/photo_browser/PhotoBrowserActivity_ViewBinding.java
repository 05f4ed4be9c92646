/*
 * Binds the four view fields of PhotoBrowserActivity to views in its layout by id, and clears them
 * on unbind. The one-argument constructor searches the activity's whole window, while the
 * two-argument form takes any root view. Either must run after the layout is set, because a
 * missing view makes the lookup fail.
 */
package com.brarerio.vgmap.activitys.photo_browser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.PhotoViewViewPager;

public class PhotoBrowserActivity_ViewBinding implements Unbinder {
  private PhotoBrowserActivity target;

  @UiThread
  public PhotoBrowserActivity_ViewBinding(PhotoBrowserActivity target) {
    // The decor view is the window's top-level view, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoBrowserActivity_ViewBinding(PhotoBrowserActivity target, View source) {
    this.target = target;

    target.orgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'orgName'", TextView.class);
    // The view is requested as a PhotoViewViewPager, so the layout must declare that type at this
    // id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewViewPager.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBrowserActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgName = null;
    target.viewpager = null;
    target.tvPosition = null;
    target.tvDes = null;
  }
}
