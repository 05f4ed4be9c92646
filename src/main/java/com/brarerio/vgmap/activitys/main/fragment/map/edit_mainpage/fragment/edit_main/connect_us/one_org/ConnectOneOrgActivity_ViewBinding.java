/*
 * Binds the views of a ConnectOneOrgActivity layout to the activity's fields and routes clicks on
 * ten of them to the activity's single onViewClicked(View) handler. The constructor looks up each
 * id under a root view and casts it to the field's declared type. For each clickable view it also
 * keeps the untyped View in a private field and attaches a debouncing listener. unbind nulls every
 * assigned activity field and detaches each stored listener, and a second call throws.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.connect_us.one_org;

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

public class ConnectOneOrgActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private ConnectOneOrgActivity target;

  /**
   * Clickable views are kept here, apart from the activity's typed fields, so unbind can still
   * remove their listeners after the activity's own references are cleared.
   */
  private View imgLocationView;

  private View rlTopInfoView;

  private View imgPhoneOneView;

  private View imgPhoneTwoView;

  private View imgPhoneThreeView;

  private View imgUploadView;

  private View tsmLocationView;

  private View tsmAddressView;

  private View tsmGpsView;

  private View imgDeleteView;

  /**
   * The window's decor view is the lookup root, so every id must exist in the activity's current
   * content. The content view has to be set before this runs, or the required lookups fail.
   */
  @UiThread
  public ConnectOneOrgActivity_ViewBinding(ConnectOneOrgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectOneOrgActivity_ViewBinding(final ConnectOneOrgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view is not of the given class. A layout change that drops or retypes any
    // of these ids therefore breaks construction.
    target.topOrgBar = Utils.findRequiredViewAsType(source, R.id.topOrgBar, "field 'topOrgBar'", TopBar.class);
    target.tvOname = Utils.findRequiredViewAsType(source, R.id.tv_oname, "field 'tvOname'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_orgAddress, "field 'tvOrgAddress'", TextView.class);
    // For clickable views the lookup and the cast are split. The untyped View gets the listener
    // and is remembered, while the cast result goes to the activity field.
    view = Utils.findRequiredView(source, R.id.img_location, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.img_location, "field 'imgLocation'", ImageView.class);
    imgLocationView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap reaches onViewClicked once. Passing the View on
    // lets the shared handler tell the ten views apart, for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top_info, "field 'rlTopInfo' and method 'onViewClicked'");
    target.rlTopInfo = Utils.castView(view, R.id.rl_top_info, "field 'rlTopInfo'", RelativeLayout.class);
    rlTopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Inputs and containers that have no listener are bound with the single typed lookup only, and
    // no View is stored for them.
    target.etPhoneOne = Utils.findRequiredViewAsType(source, R.id.et_phone_one, "field 'etPhoneOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_one, "field 'imgPhoneOne' and method 'onViewClicked'");
    target.imgPhoneOne = Utils.castView(view, R.id.img_phone_one, "field 'imgPhoneOne'", ImageView.class);
    imgPhoneOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhoneOne = Utils.findRequiredViewAsType(source, R.id.ll_phone_one, "field 'llPhoneOne'", LinearLayout.class);
    target.etPhoneTwo = Utils.findRequiredViewAsType(source, R.id.et_phone_two, "field 'etPhoneTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_two, "field 'imgPhoneTwo' and method 'onViewClicked'");
    target.imgPhoneTwo = Utils.castView(view, R.id.img_phone_two, "field 'imgPhoneTwo'", ImageView.class);
    imgPhoneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhoneTwo = Utils.findRequiredViewAsType(source, R.id.ll_phone_two, "field 'llPhoneTwo'", LinearLayout.class);
    target.etPhoneThree = Utils.findRequiredViewAsType(source, R.id.et_phone_three, "field 'etPhoneThree'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_three, "field 'imgPhoneThree' and method 'onViewClicked'");
    target.imgPhoneThree = Utils.castView(view, R.id.img_phone_three, "field 'imgPhoneThree'", ImageView.class);
    imgPhoneThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPhoneThree = Utils.findRequiredViewAsType(source, R.id.ll_phone_three, "field 'llPhoneThree'", LinearLayout.class);
    target.etWxNumber = Utils.findRequiredViewAsType(source, R.id.et_vxNumber, "field 'etWxNumber'", EditText.class);
    target.llWxNumber = Utils.findRequiredViewAsType(source, R.id.ll_vxNumber, "field 'llWxNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'onViewClicked'");
    target.imgUpload = Utils.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    imgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etQQNumber = Utils.findRequiredViewAsType(source, R.id.et_qqNumber, "field 'etQQNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tsm_location, "field 'tsmLocation' and method 'onViewClicked'");
    target.tsmLocation = Utils.castView(view, R.id.tsm_location, "field 'tsmLocation'", TextShowMainView.class);
    tsmLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_address, "field 'tsmAddress' and method 'onViewClicked'");
    target.tsmAddress = Utils.castView(view, R.id.tsm_address, "field 'tsmAddress'", TextShowMainView.class);
    tsmAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsm_gps, "field 'tsmGps' and method 'onViewClicked'");
    target.tsmGps = Utils.castView(view, R.id.tsm_gps, "field 'tsmGps'", TextShowMainView.class);
    tsmGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTotalInfo = Utils.findRequiredViewAsType(source, R.id.ll_total_info, "field 'llTotalInfo'", LinearLayout.class);
    target.llUsInfo = Utils.findRequiredViewAsType(source, R.id.ll_us_info, "field 'llUsInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlOrgQrcode = Utils.findRequiredViewAsType(source, R.id.ll_org_qrcode, "field 'mLlOrgQrcode'", LinearLayout.class);
    // These two are bound as plain View, so no class check applies.
    target.mViewRight = Utils.findRequiredView(source, R.id.view_right, "field 'mViewRight'");
    target.mViewPhotoLine = Utils.findRequiredView(source, R.id.view_photo_line, "field 'mViewPhotoLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectOneOrgActivity target = this.target;
    // The target field doubles as the bound/unbound flag. Copying it to a local and nulling the
    // field first makes a second unbind fail here, before it reaches the stored views, which are
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's references lets the views be released with the activity rather than
    // held through these fields.
    target.topOrgBar = null;
    target.tvOname = null;
    target.tvOrgAddress = null;
    target.imgLocation = null;
    target.rlTopInfo = null;
    target.etPhoneOne = null;
    target.imgPhoneOne = null;
    target.llPhoneOne = null;
    target.etPhoneTwo = null;
    target.imgPhoneTwo = null;
    target.llPhoneTwo = null;
    target.etPhoneThree = null;
    target.imgPhoneThree = null;
    target.llPhoneThree = null;
    target.etWxNumber = null;
    target.llWxNumber = null;
    target.imgUpload = null;
    target.etQQNumber = null;
    target.tsmLocation = null;
    target.tsmAddress = null;
    target.tsmGps = null;
    target.llTotalInfo = null;
    target.llUsInfo = null;
    target.imgDelete = null;
    target.mLlOrgQrcode = null;
    target.mViewRight = null;
    target.mViewPhotoLine = null;

    // Removing each listener drops the anonymous listener's reference to target. Otherwise that
    // reference would keep the activity reachable for as long as the view lives.
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    rlTopInfoView.setOnClickListener(null);
    rlTopInfoView = null;
    imgPhoneOneView.setOnClickListener(null);
    imgPhoneOneView = null;
    imgPhoneTwoView.setOnClickListener(null);
    imgPhoneTwoView = null;
    imgPhoneThreeView.setOnClickListener(null);
    imgPhoneThreeView = null;
    imgUploadView.setOnClickListener(null);
    imgUploadView = null;
    tsmLocationView.setOnClickListener(null);
    tsmLocationView = null;
    tsmAddressView.setOnClickListener(null);
    tsmAddressView = null;
    tsmGpsView.setOnClickListener(null);
    tsmGpsView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}
