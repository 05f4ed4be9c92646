/*
 * Binds the dialog's views and two colours from its inflated layout. It attaches one debouncing
 * click listener to each of four views, and each listener forwards to the dialog's onViewClicked.
 * The dialog's ButterKnife.bind(this, root) call uses the two-argument constructor, with the
 * inflated root as source. unbind nulls the view fields and detaches the listeners. It may run
 * only once, and it leaves the colour ints as they are.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.recommend_release_dynamic.util;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class RecommendReleaseDynamicDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call checks this field and throws.
   */
  private RecommendReleaseDynamicDialog target;

  /**
   * Each of the four view fields holds a click target so that unbind can detach its listener after
   * the dialog's own fields have been cleared.
   */
  private View viewViewTop;

  private View viewRlOrgRelease;

  private View viewRlPersonRelease;

  private View viewViewBottom;

  @UiThread
  public RecommendReleaseDynamicDialog_ViewBinding(RecommendReleaseDynamicDialog target) {
    // Used only when binding against the dialog window's decor view; the layout must already be
    // set as content for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendReleaseDynamicDialog_ViewBinding(final RecommendReleaseDynamicDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    // The field is a plain View, so the found view is stored without a cast.
    target.viewTop = view;
    viewViewTop = view;
    // All four listeners call the same onViewClicked, which tells them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrgRelease = Utils.findRequiredViewAsType(source, R.id.tv_org_release, "field 'tvOrgRelease'", TextView.class);
    // The view is looked up untyped because it serves both the field and the click handler, then
    // cast to RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_org_release, "field 'rlOrgRelease' and method 'onViewClicked'");
    target.rlOrgRelease = Utils.castView(view, R.id.rl_org_release, "field 'rlOrgRelease'", RelativeLayout.class);
    viewRlOrgRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPersonRelease = Utils.findRequiredViewAsType(source, R.id.tv_person_release, "field 'tvPersonRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_person_release, "field 'rlPersonRelease' and method 'onViewClicked'");
    target.rlPersonRelease = Utils.castView(view, R.id.rl_person_release, "field 'rlPersonRelease'", RelativeLayout.class);
    viewRlPersonRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom' and method 'onViewClicked'");
    // Like viewTop, this view only receives clicks; it gets no cast and has no typed field use.
    target.viewBottom = view;
    viewViewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    // Colours are resolved against the source view's context, so the theme that was used to
    // inflate the layout applies.
    Context context = source.getContext();
    target.normalColor = ContextCompat.getColor(context, R.color.list_item_text_color);
    // These ints are copied values, not views, so unbind leaves them as they are.
    target.checkedColor = ContextCompat.getColor(context, R.color.teacher_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendReleaseDynamicDialog target = this.target;
    // Guards against a double unbind: the second call throws, which avoids a null dereference on
    // the listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvOrgRelease = null;
    target.rlOrgRelease = null;
    target.tvPersonRelease = null;
    target.rlPersonRelease = null;
    target.viewBottom = null;
    target.imgOrg = null;
    target.imgPerson = null;

    // Removing the listeners drops each view's captured reference to the dialog.
    viewViewTop.setOnClickListener(null);
    viewViewTop = null;
    viewRlOrgRelease.setOnClickListener(null);
    viewRlOrgRelease = null;
    viewRlPersonRelease.setOnClickListener(null);
    viewRlPersonRelease = null;
    viewViewBottom.setOnClickListener(null);
    viewViewBottom = null;
  }
}
