/*
 * Assigns the view with id webpage to WebPageActivity.webView, and clears that field again on
 * unbind.
 */
package com.brarerio.vgmap.activitys.qr_code.webpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class WebPageActivity_ViewBinding implements Unbinder {
  private WebPageActivity target;

  @UiThread
  public WebPageActivity_ViewBinding(WebPageActivity target) {
    // With only the activity given, the window's decor view is the root searched for the WebView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPageActivity_ViewBinding(WebPageActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists or it is not a WebView, naming the field in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webpage, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPageActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
