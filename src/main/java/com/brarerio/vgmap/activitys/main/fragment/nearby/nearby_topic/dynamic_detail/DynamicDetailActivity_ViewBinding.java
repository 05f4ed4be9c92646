/*
 * Binds the views of a DynamicDetailActivity to its fields, sends clicks on three of them to its
 * onViewClicked, and undoes both on unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor does the lookups, keeps the three clickable views for
 * later, and reads one color from resources. unbind works once per binding and throws if called
 * again.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.dynamic_detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * These views are kept here as well as on the target so that unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View tvCommentSendView;
  private View tvShowOrgInfoView;
  private View rlOrgInfoView;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Passing the decor view makes the lookups search the whole window, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or the view has another type; the quoted text
    // only names the field in that exception's message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_org_logo, "field 'imgOrgLogo'", CircleImageView.class);
    target.rlOrgLogo = Utils.findRequiredViewAsType(source, R.id.rl_org_logo, "field 'rlOrgLogo'", RelativeLayout.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    View view;
    // The lookup and the cast are done in two steps because the plain View is also needed, both to
    // attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tvCommentSend' and method 'onViewClicked'");
    target.tvCommentSend = Utils.castView(view, R.id.tv_comment_send, "field 'tvCommentSend'", TextView.class);
    tvCommentSendView = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread has
    // re-enabled clicks, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler, and it is given the clicked view so it can
        // tell them apart by id.
        target.onViewClicked(v);
      }
    });
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_org_info, "field 'tvShowOrgInfo' and method 'onViewClicked'");
    target.tvShowOrgInfo = Utils.castView(view, R.id.tv_show_org_info, "field 'tvShowOrgInfo'", TextView.class);
    tvShowOrgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_org_info, "field 'rlOrgInfo' and method 'onViewClicked'");
    target.rlOrgInfo = Utils.castView(view, R.id.rl_org_info, "field 'rlOrgInfo'", RelativeLayout.class);
    rlOrgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNearbyRefresh = Utils.findRequiredViewAsType(source, R.id.ll_nearby_refresh, "field 'llNearbyRefresh'", LinearLayout.class);

    Context context = source.getContext();
    // The color is resolved once here and stored on the target as a plain int.
    target.redColor = ContextCompat.getColor(context, R.color.color_006);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // The target field doubles as the "still bound" flag: it is cleared before anything else, so a
    // second unbind fails here instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rvMain = null;
    target.refreshLayout = null;
    target.imgOrgLogo = null;
    target.rlOrgLogo = null;
    target.etCommentContent = null;
    target.tvCommentSend = null;
    target.tvWriteComment = null;
    target.tvShowOrgInfo = null;
    target.tvOrgName = null;
    target.tvOrgAddress = null;
    target.rlOrgInfo = null;
    target.llNearbyRefresh = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the target
    // activity.
    tvCommentSendView.setOnClickListener(null);
    tvCommentSendView = null;
    tvShowOrgInfoView.setOnClickListener(null);
    tvShowOrgInfoView = null;
    rlOrgInfoView.setOnClickListener(null);
    rlOrgInfoView = null;
  }
}
