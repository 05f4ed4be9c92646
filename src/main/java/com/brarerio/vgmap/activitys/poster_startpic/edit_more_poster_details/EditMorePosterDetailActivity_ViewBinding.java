/*
 * Looks up the views of EditMorePosterDetailActivity's layout by resource id, stores them in the
 * activity's fields, and sends clicks on eight of them to the activity's single
 * onViewClicked(View) method. The activity can tell those clicks apart only through the View it
 * receives. The constructor must run after the activity's layout is inflated, because every lookup
 * searches the given root view. Each clickable view is also kept in a private field here, so that
 * unbind() can detach its listener. unbind() clears both the activity's fields and these fields,
 * and it may run only once.
 */
package com.brarerio.vgmap.activitys.poster_startpic.edit_more_poster_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.brarerio.vgmap.weigets.TextShowMainView;
import com.brarerio.vgmap.weigets.TopBar;

public class EditMorePosterDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private EditMorePosterDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener set in the constructor. The other view*
   * fields below serve the same purpose for their own views.
   */
  private View viewTsmOrgname;

  private View viewTsmOrgType;

  private View viewTsmOrglocal;

  private View viewTsmOrgPhone;

  private View viewLinHideLogo;

  private View viewLinChangelogo;

  private View viewLinHideQr;

  private View viewLinChangeQr;

  /**
   * Uses the window's decor view as the search root, so the whole window hierarchy is searched,
   * including the content view. If the layout is not yet set, the required lookups below throw.
   */
  @UiThread
  public EditMorePosterDetailActivity_ViewBinding(EditMorePosterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException, with its description string in the
   * message, when the id is absent. A layout that lacks any of these ids therefore fails here
   * instead of later with a NullPointerException.
   */
  @UiThread
  public EditMorePosterDetailActivity_ViewBinding(final EditMorePosterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.etOname = Utils.findRequiredViewAsType(source, R.id.et_oname, "field 'etOname'", EditText.class);
    target.etOtype = Utils.findRequiredViewAsType(source, R.id.et_otype, "field 'etOtype'", EditText.class);
    target.etRbiaddress = Utils.findRequiredViewAsType(source, R.id.et_rbiaddress, "field 'etRbiaddress'", EditText.class);
    target.etRbiphone = Utils.findRequiredViewAsType(source, R.id.et_rbiphone, "field 'etRbiphone'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    // findRequiredView returns a plain View, and castView then checks it against TextShowMainView.
    // It throws with the description if the layout holds a widget of another type. The same object
    // receives the field, the private reference and the listener.
    view = Utils.findRequiredView(source, R.id.tsm_orgname, "field 'mTsmOrgname' and method 'onViewClicked'");
    target.mTsmOrgname = Utils.castView(view, R.id.tsm_orgname, "field 'mTsmOrgname'", TextShowMainView.class);
    viewTsmOrgname = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been re-enabled. This prevents a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_orgType, "field 'mTsmOrgType' and method 'onViewClicked'");
    target.mTsmOrgType = Utils.castView(view, R.id.tsm_orgType, "field 'mTsmOrgType'", TextShowMainView.class);
    viewTsmOrgType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_orglocal, "field 'mTsmOrglocal' and method 'onViewClicked'");
    target.mTsmOrglocal = Utils.castView(view, R.id.tsm_orglocal, "field 'mTsmOrglocal'", TextShowMainView.class);
    viewTsmOrglocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_orgPhone, "field 'mTsmOrgPhone' and method 'onViewClicked'");
    target.mTsmOrgPhone = Utils.castView(view, R.id.tsm_orgPhone, "field 'mTsmOrgPhone'", TextShowMainView.class);
    viewTsmOrgPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step, and no private reference is
    // kept for them.
    target.mImgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_orgLogo, "field 'mImgOrgLogo'", ImageView.class);
    target.mImgHideLogo = Utils.findRequiredViewAsType(source, R.id.img_hide_logo, "field 'mImgHideLogo'", ImageView.class);
    // This row and the three other LinearLayout rows below are bound with the same find, cast,
    // store and listen steps as the TextShowMainView rows.
    view = Utils.findRequiredView(source, R.id.lin_hide_logo, "field 'mLinHideLogo' and method 'onViewClicked'");
    target.mLinHideLogo = Utils.castView(view, R.id.lin_hide_logo, "field 'mLinHideLogo'", LinearLayout.class);
    viewLinHideLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgChangeLogo = Utils.findRequiredViewAsType(source, R.id.img_change_logo, "field 'mImgChangeLogo'", ImageView.class);
    target.mImgChangelogoArrow = Utils.findRequiredViewAsType(source, R.id.img_changelogo_arrow, "field 'mImgChangelogoArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_changelogo, "field 'mLinChangelogo' and method 'onViewClicked'");
    target.mLinChangelogo = Utils.castView(view, R.id.lin_changelogo, "field 'mLinChangelogo'", LinearLayout.class);
    viewLinChangelogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelOrgLogo = Utils.findRequiredViewAsType(source, R.id.rel_orgLogo, "field 'mRelOrgLogo'", RelativeLayout.class);
    target.mImgOrgQr = Utils.findRequiredViewAsType(source, R.id.img_orgQr, "field 'mImgOrgQr'", ImageView.class);
    target.mImgHideQr = Utils.findRequiredViewAsType(source, R.id.img_hide_Qr, "field 'mImgHideQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_hide_Qr, "field 'mLinHideQr' and method 'onViewClicked'");
    target.mLinHideQr = Utils.castView(view, R.id.lin_hide_Qr, "field 'mLinHideQr'", LinearLayout.class);
    viewLinHideQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgChangeQr = Utils.findRequiredViewAsType(source, R.id.img_change_Qr, "field 'mImgChangeQr'", ImageView.class);
    target.mImgChangeQrArrow = Utils.findRequiredViewAsType(source, R.id.img_changeQr_arrow, "field 'mImgChangeQrArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_changeQr, "field 'mLinChangeQr' and method 'onViewClicked'");
    target.mLinChangeQr = Utils.castView(view, R.id.lin_changeQr, "field 'mLinChangeQr'", LinearLayout.class);
    viewLinChangeQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelOrgQr = Utils.findRequiredViewAsType(source, R.id.rel_orgQr, "field 'mRelOrgQr'", RelativeLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvHideqrNeed = Utils.findRequiredViewAsType(source, R.id.tv_hideqr_need, "field 'mTvHideqrNeed'", TextView.class);
    target.mTvChangeqrNeed = Utils.findRequiredViewAsType(source, R.id.tv_changeqr_need, "field 'mTvChangeqrNeed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // nulled.
    EditMorePosterDetailActivity target = this.target;
    // A second call lands here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected once the hierarchy is gone.
    // Any activity code that reads these fields after unbind() sees null.
    target.etOname = null;
    target.etOtype = null;
    target.etRbiaddress = null;
    target.etRbiphone = null;
    target.topBar = null;
    target.mTsmOrgname = null;
    target.mTsmOrgType = null;
    target.mTsmOrglocal = null;
    target.mTsmOrgPhone = null;
    target.mImgOrgLogo = null;
    target.mImgHideLogo = null;
    target.mLinHideLogo = null;
    target.mImgChangeLogo = null;
    target.mImgChangelogoArrow = null;
    target.mLinChangelogo = null;
    target.mRelOrgLogo = null;
    target.mImgOrgQr = null;
    target.mImgHideQr = null;
    target.mLinHideQr = null;
    target.mImgChangeQr = null;
    target.mImgChangeQrArrow = null;
    target.mLinChangeQr = null;
    target.mRelOrgQr = null;
    target.mLlBottom = null;
    target.mTvHideqrNeed = null;
    target.mTvChangeqrNeed = null;

    // Each listener captures the activity through the final target parameter. Detaching them
    // removes the views' path back to the activity.
    viewTsmOrgname.setOnClickListener(null);
    viewTsmOrgname = null;
    viewTsmOrgType.setOnClickListener(null);
    viewTsmOrgType = null;
    viewTsmOrglocal.setOnClickListener(null);
    viewTsmOrglocal = null;
    viewTsmOrgPhone.setOnClickListener(null);
    viewTsmOrgPhone = null;
    viewLinHideLogo.setOnClickListener(null);
    viewLinHideLogo = null;
    viewLinChangelogo.setOnClickListener(null);
    viewLinChangelogo = null;
    viewLinHideQr.setOnClickListener(null);
    viewLinHideQr = null;
    viewLinChangeQr.setOnClickListener(null);
    viewLinChangeQr = null;
  }
}
