/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * each view up by id in the given root, casts it into the matching field, and wraps onViewClicked
 * in a DebouncingOnClickListener for six clickable views. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set. unbind reverses both steps
 * and can run only once.
 */
package com.brarerio.vgmap.activitys.add_org.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class AddOrgBasicInfoActivity_ViewBinding implements Unbinder {
  private AddOrgBasicInfoActivity target;

  /**
   * Kept only so unbind can remove the listeners; the last three of these views have no field on
   * the activity.
   */
  private View tvTagView;
  private View tvNextView;
  private View tvContactView;
  private View rlLocationView;
  private View rlGpsView;
  private View tvOrg3View;

  @UiThread
  public AddOrgBasicInfoActivity_ViewBinding(AddOrgBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrgBasicInfoActivity_ViewBinding(final AddOrgBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and types.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etOrgName = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'etOrgName'", EditText.class);
    target.tvOrgArea = Utils.findRequiredViewAsType(source, R.id.tv_org_area, "field 'tvOrgArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_exp_address, "field 'etAddress'", EditText.class);
    target.etOrgPhone = Utils.findRequiredViewAsType(source, R.id.et_org_phone, "field 'etOrgPhone'", EditText.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    // Views with both a field and a click handler are found once, cast into the field, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tvTagView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views are not stored on the activity; only this binding holds them.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gps, "method 'onViewClicked'");
    rlGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_org_3, "method 'onViewClicked'");
    tvOrg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AddOrgBasicInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; any later access to them from the activity
    // fails with a NullPointerException.
    target.topBar = null;
    target.etOrgName = null;
    target.tvOrgArea = null;
    target.etAddress = null;
    target.etOrgPhone = null;
    target.rlNext = null;
    target.tvTag = null;
    target.tvGps = null;
    target.tvNext = null;
    target.tvContact = null;

    // Listeners are removed so the views no longer forward clicks to the activity.
    tvTagView.setOnClickListener(null);
    tvTagView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlGpsView.setOnClickListener(null);
    rlGpsView = null;
    tvOrg3View.setOnClickListener(null);
    tvOrg3View = null;
  }
}
