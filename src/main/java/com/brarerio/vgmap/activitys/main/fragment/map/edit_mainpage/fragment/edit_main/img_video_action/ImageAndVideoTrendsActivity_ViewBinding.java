/*
 * Binds the views of the image-and-video trends screen to fields of an ImageAndVideoTrendsActivity
 * and routes clicks on four of those views to its single onViewClicked method. The constructor
 * finds each view by resource id in a source view tree, casts it, assigns it to the activity, and
 * keeps the four clickable views in this object's own fields. unbind reverses this: it nulls every
 * bound activity field and detaches the click listeners. Call unbind once only, after the
 * constructor and while the views still exist.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.img_video_action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;

public class ImageAndVideoTrendsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private ImageAndVideoTrendsActivity target;

  /**
   * Clickable views are held here as well as on the activity, so unbind can detach their listeners
   * without searching the view tree again.
   */
  private View imgFinishClickView;

  private View imgToSendClickView;

  private View relSendBottomClickView;

  private View rlReleaseClickView;

  @UiThread
  public ImageAndVideoTrendsActivity_ViewBinding(ImageAndVideoTrendsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAndVideoTrendsActivity_ViewBinding(final ImageAndVideoTrendsActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException, with the quoted field
    // name in its message, when the id is missing or the view has another type.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.llUploadImgVideo = Utils.findRequiredViewAsType(source, R.id.ll_upload_img_video, "field 'llUploadImgVideo'", LinearLayout.class);
    // Clickable views are found untyped first, so the same View can be cast into the activity
    // field and also stored for detaching later.
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imgFinish' and method 'onViewClicked'");
    target.imgFinish = Utils.castView(view, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    imgFinishClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that comes before its own
    // re-enable step has run, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same method, so onViewClicked has to tell them apart,
        // for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_toSend, "field 'imgToSend' and method 'onViewClicked'");
    target.imgToSend = Utils.castView(view, R.id.img_toSend, "field 'imgToSend'", ImageView.class);
    imgToSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_send_bottom, "field 'relSendBottom' and method 'onViewClicked'");
    target.relSendBottom = Utils.castView(view, R.id.rel_send_bottom, "field 'relSendBottom'", RelativeLayout.class);
    relSendBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topbar, "field 'mRelTopbar'", RelativeLayout.class);
    target.mLlRelease = Utils.findRequiredViewAsType(source, R.id.ll_release, "field 'mLlRelease'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_release, "field 'mRlRelease' and method 'onViewClicked'");
    target.mRlRelease = Utils.castView(view, R.id.rl_release, "field 'mRlRelease'", RelativeLayout.class);
    rlReleaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // The color is resolved once, through the source view's context, into an int; unbind leaves
    // this value on the activity.
    target.redColor = ContextCompat.getColor(source.getContext(), R.color.color_006);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAndVideoTrendsActivity target = this.target;
    // A second unbind call fails here instead of running into the null click-view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view tree.
    target.pb = null;
    target.rlRefresh = null;
    target.llNoData = null;
    target.recyclerview = null;
    target.srl = null;
    target.llUploadImgVideo = null;
    target.imgFinish = null;
    target.tvTitle = null;
    target.imgToSend = null;
    target.relSendBottom = null;
    target.mRelTopbar = null;
    target.mLlRelease = null;
    target.mRlRelease = null;
    target.tvNoData = null;

    // Removing each listener also drops the anonymous listener's reference to the activity.
    imgFinishClickView.setOnClickListener(null);
    imgFinishClickView = null;
    imgToSendClickView.setOnClickListener(null);
    imgToSendClickView = null;
    relSendBottomClickView.setOnClickListener(null);
    relSendBottomClickView = null;
    rlReleaseClickView.setOnClickListener(null);
    rlReleaseClickView = null;
  }
}
