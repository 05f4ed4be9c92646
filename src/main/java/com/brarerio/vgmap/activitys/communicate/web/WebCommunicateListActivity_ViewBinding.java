/*
 * Connects the four @BindView fields of WebCommunicateListActivity to their views by id, searching
 * either the window's decor view or a given root. unbind clears those fields again and can be
 * called only once per binding. The id rl_refresh is bound to the field ll_refresh as a
 * LinearLayout, so the layout's view must have that type.
 */
package com.brarerio.vgmap.activitys.communicate.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class WebCommunicateListActivity_ViewBinding implements Unbinder {
  private WebCommunicateListActivity target;

  @UiThread
  public WebCommunicateListActivity_ViewBinding(WebCommunicateListActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCommunicateListActivity_ViewBinding(WebCommunicateListActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'll_refresh'", LinearLayout.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCommunicateListActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
    target.ll_refresh = null;
    target.llCommit = null;
  }
}
