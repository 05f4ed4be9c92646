/*
 * Binds EditMuchPicCoverActivity's title, subtitle, time, content, cover-choice and image-list
 * views by resource id. It routes clicks on four rows (edit time, go-more, default and self) to
 * the activity's onViewClicked(View). It follows the same contract as the other binding: the
 * layout must be inflated before construction, every id must exist with the declared widget type,
 * and unbind() must be called exactly once.
 */
package com.brarerio.vgmap.activitys.poster_startpic.edit_poster_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ScrollEditText;
import com.brarerio.vgmap.weigets.TopBar;

public class EditMuchPicCoverActivity_ViewBinding implements Unbinder {
  private EditMuchPicCoverActivity target;

  /**
   * The four clickable rows are held here only so unbind() can clear their listeners.
   */
  private View viewRelEdittime;

  private View viewRelGomore;

  private View viewRlDefault;

  private View viewRlSelf;

  /**
   * Searches the decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public EditMuchPicCoverActivity_ViewBinding(EditMuchPicCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMuchPicCoverActivity_ViewBinding(final EditMuchPicCoverActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable row between its lookup, cast and listener
    // setup.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvNtitle = Utils.findRequiredViewAsType(source, R.id.tv_ntitle, "field 'tvNtitle'", TextView.class);
    target.tvNnt = Utils.findRequiredViewAsType(source, R.id.tv_nnt, "field 'tvNnt'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.relTopTitle = Utils.findRequiredViewAsType(source, R.id.rel_top_title, "field 'relTopTitle'", RelativeLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.etSubtitle = Utils.findRequiredViewAsType(source, R.id.et_subtitle, "field 'etSubtitle'", EditText.class);
    target.relSubtitle = Utils.findRequiredViewAsType(source, R.id.rel_subtitle, "field 'relSubtitle'", RelativeLayout.class);
    target.tvNtime = Utils.findRequiredViewAsType(source, R.id.tv_ntime, "field 'tvNtime'", TextView.class);
    target.tvNtt = Utils.findRequiredViewAsType(source, R.id.tv_ntt, "field 'tvNtt'", TextView.class);
    target.tvEdittime = Utils.findRequiredViewAsType(source, R.id.tv_edittime, "field 'tvEdittime'", TextView.class);
    target.imgEdittimr = Utils.findRequiredViewAsType(source, R.id.img_edittimr, "field 'imgEdittimr'", ImageView.class);
    // This row is looked up as a plain View, cast to RelativeLayout, stored in the activity and in
    // viewRelEdittime, and then given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.rel_edittime, "field 'relEdittime' and method 'onViewClicked'");
    target.relEdittime = Utils.castView(view, R.id.rel_edittime, "field 'relEdittime'", RelativeLayout.class);
    viewRelEdittime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must declare this view as ScrollEditText itself. A plain EditText under this id
    // fails the type check with the given description.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", ScrollEditText.class);
    target.tvTexsum = Utils.findRequiredViewAsType(source, R.id.tv_texsum, "field 'tvTexsum'", TextView.class);
    target.relEditContent = Utils.findRequiredViewAsType(source, R.id.rel_edit_content, "field 'relEditContent'", RelativeLayout.class);
    target.imgGomore = Utils.findRequiredViewAsType(source, R.id.img_gomore, "field 'imgGomore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_gomore, "field 'relGomore' and method 'onViewClicked'");
    target.relGomore = Utils.castView(view, R.id.rel_gomore, "field 'relGomore'", RelativeLayout.class);
    viewRelGomore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // Only the reference is stored here. The adapter and layout manager are left to the activity.
    target.rvMangDefult = Utils.findRequiredViewAsType(source, R.id.rv_mang_defult, "field 'rvMangDefult'", RecyclerView.class);
    target.imgChooseDefault = Utils.findRequiredViewAsType(source, R.id.img_choose_default, "field 'imgChooseDefault'", ImageView.class);
    // This row and rlSelf below both forward to the same onViewClicked, so the activity must
    // branch on the View it receives to tell default from self.
    view = Utils.findRequiredView(source, R.id.rl_default, "field 'rlDefault' and method 'onViewClicked'");
    target.rlDefault = Utils.castView(view, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    viewRlDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMangSelf = Utils.findRequiredViewAsType(source, R.id.rv_mang_self, "field 'rvMangSelf'", RecyclerView.class);
    target.imgChooseSelf = Utils.findRequiredViewAsType(source, R.id.img_choose_self, "field 'imgChooseSelf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_self, "field 'rlSelf' and method 'onViewClicked'");
    target.rlSelf = Utils.castView(view, R.id.rl_self, "field 'rlSelf'", RelativeLayout.class);
    viewRlSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomImages = Utils.findRequiredViewAsType(source, R.id.ll_bottom_images, "field 'llBottomImages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMuchPicCoverActivity target = this.target;
    // Nulled target means unbind already ran, so the call is rejected instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that reads these fields sees null, including callbacks
    // that fire late.
    target.topBar = null;
    target.tvNtitle = null;
    target.tvNnt = null;
    target.etTitle = null;
    target.relTopTitle = null;
    target.tvSubtitle = null;
    target.etSubtitle = null;
    target.relSubtitle = null;
    target.tvNtime = null;
    target.tvNtt = null;
    target.tvEdittime = null;
    target.imgEdittimr = null;
    target.relEdittime = null;
    target.etContent = null;
    target.tvTexsum = null;
    target.relEditContent = null;
    target.imgGomore = null;
    target.relGomore = null;
    target.tvChange = null;
    target.rvMangDefult = null;
    target.imgChooseDefault = null;
    target.rlDefault = null;
    target.rvMangSelf = null;
    target.imgChooseSelf = null;
    target.rlSelf = null;
    target.llBottomImages = null;

    // The listeners hold the activity, so removing them keeps the detached views from referencing
    // it.
    viewRelEdittime.setOnClickListener(null);
    viewRelEdittime = null;
    viewRelGomore.setOnClickListener(null);
    viewRelGomore = null;
    viewRlDefault.setOnClickListener(null);
    viewRlDefault = null;
    viewRlSelf.setOnClickListener(null);
    viewRlSelf = null;
  }
}
