/*
 * Connects OrgEditActivity's annotated fields and click handler to its layout, and clears them
 * again on unbind. The constructor finds each view by id under the given root, casts it to the
 * field's type and assigns it. The four clickable views also get debouncing listeners that call
 * onViewClicked, and two colors are read from resources. unbind reverses this once, nulling the
 * activity's view fields and removing the listeners.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class OrgEditActivity_ViewBinding implements Unbinder {
  private OrgEditActivity target;

  private View imgBackView;
  private View tvOrgEditLabelView;
  private View tvHobbyEditLabelView;
  private View tvSaveView;

  @UiThread
  public OrgEditActivity_ViewBinding(OrgEditActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgEditActivity_ViewBinding(final OrgEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view at this id is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Every listener calls the same onViewClicked, which chooses its action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_edit_label, "field 'tvOrgEditLabel' and method 'onViewClicked'");
    target.tvOrgEditLabel = Utils.castView(view, R.id.tv_org_edit_label, "field 'tvOrgEditLabel'", TextView.class);
    tvOrgEditLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hobby_edit_label, "field 'tvHobbyEditLabel' and method 'onViewClicked'");
    target.tvHobbyEditLabel = Utils.castView(view, R.id.tv_hobby_edit_label, "field 'tvHobbyEditLabel'", TextView.class);
    tvHobbyEditLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pager is bound only as a field, with no listener, so no stored view is needed to clear
    // it later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);

    Context context = source.getContext();
    // Colors are read once here from the context; later resource changes do not update these
    // fields.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.blueColor = ContextCompat.getColor(context, R.color.color_all_stores_label);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgEditActivity target = this.target;
    // Copying target into a local lets its fields be nulled after this.target is cleared; a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvOrgEditLabel = null;
    target.tvHobbyEditLabel = null;
    target.tvSave = null;
    target.viewPager = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvOrgEditLabelView.setOnClickListener(null);
    tvOrgEditLabelView = null;
    tvHobbyEditLabelView.setOnClickListener(null);
    tvHobbyEditLabelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
