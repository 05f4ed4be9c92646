/*
 * Connects OrgEntryFragment's annotated view fields to views in the inflated layout once the base
 * list bindings are in place. Clicks on the learn link and the download image are routed to
 * onViewClicked. Those two clickable views are also kept in this class so unbind can detach their
 * listeners. unbind may run only once; it clears the fragment's fields and then delegates to the
 * base unbind.
 */
package com.brarerio.vgmap.activitys.org_detail.entry;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

/**
 * 该类实现ButterKnife注解绑定，用于视图绑定注解映射。
 */
public class OrgEntryFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Becomes null after unbind, which is how a second unbind is detected and rejected.
   */
  private OrgEntryFragment target;

  private View tvGotoLearn;
  private View imgGotoDownload;

  @UiThread
  public OrgEntryFragment_ViewBinding(final OrgEntryFragment fragment, View source) {
    // The base binding runs first, so the list views declared by the base class are bound before
    // this class's own views.
    super(fragment, source);

    this.target = fragment;

    // Each required lookup throws when the id is missing from source or the view has another type,
    // so the layout must keep all these ids.
    fragment.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    fragment.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    fragment.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    fragment.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    fragment.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);

    View tvGotoLearnView = Utils.findRequiredView(source, R.id.tv_goto_learn, "field 'tvGotoLearn' and method 'onViewClicked'");
    fragment.tvGotoLearn = Utils.castView(tvGotoLearnView, R.id.tv_goto_learn, "field 'tvGotoLearn'", TextView.class);
    this.tvGotoLearn = tvGotoLearnView;
    // A debouncing listener suppresses rapid repeat clicks, so a double tap does not launch the
    // other app twice.
    tvGotoLearnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });

    fragment.imgMyorgNodata = Utils.findRequiredViewAsType(source, R.id.img_myorg_nodata, "field 'imgMyorgNodata'", ImageView.class);

    View imgGotoDownloadView = Utils.findRequiredView(source, R.id.img_goto_download, "field 'imgGotoDownload' and method 'onViewClicked'");
    fragment.imgGotoDownload = Utils.castView(imgGotoDownloadView, R.id.img_goto_download, "field 'imgGotoDownload'", ImageView.class);
    this.imgGotoDownload = imgGotoDownloadView;
    imgGotoDownloadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });

    fragment.relMyorgNodata = Utils.findRequiredViewAsType(source, R.id.rel_myorg_nodata, "field 'relMyorgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrgEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.pb = null;
    target.rlRefresh = null;
    target.tvGotoLearn = null;
    target.imgMyorgNodata = null;
    target.imgGotoDownload = null;
    target.relMyorgNodata = null;

    // Listeners are removed through the kept views so that the views no longer reference the
    // fragment through the anonymous listeners.
    tvGotoLearn.setOnClickListener(null);
    tvGotoLearn = null;
    imgGotoDownload.setOnClickListener(null);
    imgGotoDownload = null;


    super.unbind();
  }
}
