/*
 * Assigns the invite screen's seven view fields from the layout and sends clicks on the commit
 * view to onClick; unbind nulls those fields and detaches the listener. Only the commit view is
 * kept separately, because it is the only view with a listener to remove.
 */
package com.brarerio.vgmap.activitys.invite_colleague;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Binds the invite form and routes the commit button to onClick.
 */
public class InviteColleagueActivity_ViewBinding implements Unbinder {
  private InviteColleagueActivity target;

  /**
   * Holds the commit view for unbind, which removes its listener after tvCommit has already been
   * nulled.
   */
  private View view2131689084;

  @UiThread
  public InviteColleagueActivity_ViewBinding(InviteColleagueActivity target) {
    // The one-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteColleagueActivity_ViewBinding(final InviteColleagueActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if its id is missing from the layout or the
    // view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rbBoss = Utils.findRequiredViewAsType(source, R.id.rb_boss, "field 'rbBoss'", RadioButton.class);
    target.rbNormal = Utils.findRequiredViewAsType(source, R.id.rb_normal, "field 'rbNormal'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The commit view is found once and then both cast into tvCommit and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131689084 = view;
    // The listener captures the final target, so unbind must remove it for the view to stop
    // referring to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteColleagueActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etName = null;
    target.etPhone = null;
    target.rbBoss = null;
    target.rbNormal = null;
    target.recyclerView = null;
    target.tvCommit = null;

    // Runs after the fields are cleared, which is why the view is reached through this field
    // rather than through target.tvCommit.
    view2131689084.setOnClickListener(null);
    view2131689084 = null;
  }
}
