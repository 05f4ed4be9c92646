/*
 * Connects an add-service screen's layout to the fields and click handler of
 * AddServiceShipActivity through the Butter Knife runtime. The constructor looks up each view id
 * under one root view, casts it to the field's declared type, assigns it into the activity, and
 * gives six of those views a click listener that forwards to the activity's single onViewClicked.
 * The class keeps its own references to those six views so that unbind can remove their listeners
 * after the activity's fields are cleared. Build it once after the layout is inflated and call
 * unbind at most once.
 */
package com.brarerio.vgmap.activitys.company.service_ship.add_service_ship;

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
import com.brarerio.vgmap.weigets.ScrollviewEdit;

/**
 * Holds the activity and the six clickable views between construction and unbind; it keeps no
 * other state.
 */
public class AddServiceShipActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses null here to detect a second
   * unbind call.
   */
  private AddServiceShipActivity target;

  /**
   * Private copy of the iv_left view: unbind nulls the activity's mIvLeft before it removes
   * listeners, so it needs this reference to reach the view.
   */
  private View ivLeftView;

  /**
   * Same role as ivLeftView, for tv_right.
   */
  private View tvRightView;

  /**
   * Same role as ivLeftView, for the class-section image area ll_big_pic_top.
   */
  private View llBigPicTopView;

  /**
   * Same role as ivLeftView, for tv_delete.
   */
  private View tvDeleteView;

  /**
   * Same role as ivLeftView, for the store-section image area ll_store_big_pic.
   */
  private View llStoreBigPicView;

  /**
   * Same role as ivLeftView, for tv_store_delete.
   */
  private View tvStoreDeleteView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the first lookup fails.
   */
  @UiThread
  public AddServiceShipActivity_ViewBinding(AddServiceShipActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binds in the order the lookups are written, and any one failure throws out of the constructor.
   * Fields assigned before the failure stay set, and no later field is assigned.
   */
  @UiThread
  public AddServiceShipActivity_ViewBinding(final AddServiceShipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the quoted
    // text is used only to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout must declare iv_left
    // with that type or a subclass.
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call this same method, so onViewClicked has to branch on the id
        // of v.
        target.onViewClicked(v);
      }
    });
    // Finds and casts in one step and adds no listener; the same pattern covers every
    // non-clickable field below.
    target.mTvClassChange = Utils.findRequiredViewAsType(source, R.id.tv_class_change, "field 'mTvClassChange'", TextView.class);
    target.mTvStoreChange = Utils.findRequiredViewAsType(source, R.id.tv_store_change, "field 'mTvStoreChange'", TextView.class);
    target.mLlTopbar = Utils.findRequiredViewAsType(source, R.id.ll_topbar, "field 'mLlTopbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout is accepted.
    target.mViewGrayLine = Utils.findRequiredView(source, R.id.view_gray_line, "field 'mViewGrayLine'");
    target.mRelTopbar = Utils.findRequiredViewAsType(source, R.id.rel_topbar, "field 'mRelTopbar'", RelativeLayout.class);
    target.mImgEcho = Utils.findRequiredViewAsType(source, R.id.img_echo, "field 'mImgEcho'", ImageView.class);
    target.mImgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'mImgUserLogo'", ImageView.class);
    // The layout must declare tv_please_choose as a LinearLayout or a subclass, or the cast
    // throws.
    target.mTvPleaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_please_choose, "field 'mTvPleaseChoose'", LinearLayout.class);
    target.mTvPleaseUpload = Utils.findRequiredViewAsType(source, R.id.tv_please_upload, "field 'mTvPleaseUpload'", TextView.class);
    target.mLlClassPlease = Utils.findRequiredViewAsType(source, R.id.ll_class_please, "field 'mLlClassPlease'", LinearLayout.class);
    // Clickable class-section image area; its clicks go to the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_big_pic_top, "field 'mLlBigPicTop' and method 'onViewClicked'");
    target.mLlBigPicTop = Utils.castView(view, R.id.ll_big_pic_top, "field 'mLlBigPicTop'", LinearLayout.class);
    llBigPicTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'mViewCenter'");
    target.mTvNamePoint = Utils.findRequiredViewAsType(source, R.id.tv_name_point, "field 'mTvNamePoint'", TextView.class);
    target.mTvNameTop = Utils.findRequiredViewAsType(source, R.id.tv_name_top, "field 'mTvNameTop'", TextView.class);
    target.mEtSetvicename = Utils.findRequiredViewAsType(source, R.id.et_setvicename, "field 'mEtSetvicename'", EditText.class);
    target.mLlServiceName = Utils.findRequiredViewAsType(source, R.id.ll_serviceName, "field 'mLlServiceName'", LinearLayout.class);
    target.mTvSelfDetailPoint = Utils.findRequiredViewAsType(source, R.id.tv_selfDetail_point, "field 'mTvSelfDetailPoint'", TextView.class);
    target.mTvSelfDetailTop = Utils.findRequiredViewAsType(source, R.id.tv_selfDetail_top, "field 'mTvSelfDetailTop'", TextView.class);
    // The layout must use the custom ScrollEditText class, or a subclass, for et_selfDetail.
    target.mEtSelfDetail = Utils.findRequiredViewAsType(source, R.id.et_selfDetail, "field 'mEtSelfDetail'", ScrollEditText.class);
    target.mLlSelfDetail = Utils.findRequiredViewAsType(source, R.id.ll_selfDetail, "field 'mLlSelfDetail'", RelativeLayout.class);
    target.mRvClassImages = Utils.findRequiredViewAsType(source, R.id.rv_class_images, "field 'mRvClassImages'", RecyclerView.class);
    // Clickable delete control for the class section.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The class section's scroll container must be the custom ScrollviewEdit type.
    target.mScrollviewClass = Utils.findRequiredViewAsType(source, R.id.scrollview_class, "field 'mScrollviewClass'", ScrollviewEdit.class);
    target.mImgStoreEcho = Utils.findRequiredViewAsType(source, R.id.img_store_echo, "field 'mImgStoreEcho'", ImageView.class);
    target.mImgStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_store_logo, "field 'mImgStoreLogo'", ImageView.class);
    target.mTvStorePleaseChoose = Utils.findRequiredViewAsType(source, R.id.tv_store_please_choose, "field 'mTvStorePleaseChoose'", LinearLayout.class);
    target.mTvStoreImageUpload = Utils.findRequiredViewAsType(source, R.id.tv_store_image_upload, "field 'mTvStoreImageUpload'", TextView.class);
    target.mLlStorePlease = Utils.findRequiredViewAsType(source, R.id.ll_store_please, "field 'mLlStorePlease'", LinearLayout.class);
    // Clickable store-section image area, bound the same way as the class-section one.
    view = Utils.findRequiredView(source, R.id.ll_store_big_pic, "field 'mLlStoreBigPic' and method 'onViewClicked'");
    target.mLlStoreBigPic = Utils.castView(view, R.id.ll_store_big_pic, "field 'mLlStoreBigPic'", LinearLayout.class);
    llStoreBigPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewStoreCenter = Utils.findRequiredView(source, R.id.view_store_center, "field 'mViewStoreCenter'");
    target.mTvStoreNamePoint = Utils.findRequiredViewAsType(source, R.id.tv_store_name_point, "field 'mTvStoreNamePoint'", TextView.class);
    target.mTvStoreNameTop = Utils.findRequiredViewAsType(source, R.id.tv_store_name_top, "field 'mTvStoreNameTop'", TextView.class);
    // The store-section text inputs from here down are bound without listeners; the activity must
    // read their text itself.
    target.mEtStoreusername = Utils.findRequiredViewAsType(source, R.id.et_storeusername, "field 'mEtStoreusername'", EditText.class);
    target.mLlStoreName = Utils.findRequiredViewAsType(source, R.id.ll_store_Name, "field 'mLlStoreName'", LinearLayout.class);
    target.mTvStoreLevelPoint = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_point, "field 'mTvStoreLevelPoint'", TextView.class);
    target.mTvStoreLevelTop = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_top, "field 'mTvStoreLevelTop'", TextView.class);
    target.mEtStoreLevel = Utils.findRequiredViewAsType(source, R.id.et_storeLevel, "field 'mEtStoreLevel'", EditText.class);
    target.mLlStoreLevel = Utils.findRequiredViewAsType(source, R.id.ll_storeLevel, "field 'mLlStoreLevel'", LinearLayout.class);
    target.mTvStoreTargetPoint = Utils.findRequiredViewAsType(source, R.id.tv_storeTarget_point, "field 'mTvStoreTargetPoint'", TextView.class);
    target.mTvStoreTargetTop = Utils.findRequiredViewAsType(source, R.id.tv_storeTarget_top, "field 'mTvStoreTargetTop'", TextView.class);
    target.mEtStoreTarget = Utils.findRequiredViewAsType(source, R.id.et_storeTarget, "field 'mEtStoreTarget'", EditText.class);
    target.mLlStoreTarget = Utils.findRequiredViewAsType(source, R.id.ll_storeTarget, "field 'mLlStoreTarget'", LinearLayout.class);
    target.mTvStorePricePoint = Utils.findRequiredViewAsType(source, R.id.tv_storePrice_point, "field 'mTvStorePricePoint'", TextView.class);
    target.mTvStorePriceTop = Utils.findRequiredViewAsType(source, R.id.tv_storePrice_top, "field 'mTvStorePriceTop'", TextView.class);
    target.mEtStorePrice = Utils.findRequiredViewAsType(source, R.id.et_storePrice, "field 'mEtStorePrice'", EditText.class);
    target.mLlStorePrice = Utils.findRequiredViewAsType(source, R.id.ll_storePrice, "field 'mLlStorePrice'", LinearLayout.class);
    target.mTvStoreDetailPoint = Utils.findRequiredViewAsType(source, R.id.tv_storeDetail_point, "field 'mTvStoreDetailPoint'", TextView.class);
    target.mTvStoreDetailTop = Utils.findRequiredViewAsType(source, R.id.tv_storeDetail_top, "field 'mTvStoreDetailTop'", TextView.class);
    target.mEtStoreDetail = Utils.findRequiredViewAsType(source, R.id.et_storeDetail, "field 'mEtStoreDetail'", ScrollEditText.class);
    target.mLlStoreDetail = Utils.findRequiredViewAsType(source, R.id.ll_storeDetail, "field 'mLlStoreDetail'", RelativeLayout.class);
    target.mRvStoreImages = Utils.findRequiredViewAsType(source, R.id.rv_store_images, "field 'mRvStoreImages'", RecyclerView.class);
    // Clickable delete control for the store section.
    view = Utils.findRequiredView(source, R.id.tv_store_delete, "field 'mTvStoreDelete' and method 'onViewClicked'");
    target.mTvStoreDelete = Utils.castView(view, R.id.tv_store_delete, "field 'mTvStoreDelete'", TextView.class);
    tvStoreDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mScrollviewStore = Utils.findRequiredViewAsType(source, R.id.scrollview_store, "field 'mScrollviewStore'", ScrollviewEdit.class);
    // The top-level containers for the class and store sections and the overlay rel_alpha; the
    // activity toggles between them through these fields.
    target.mRelAddClass = Utils.findRequiredViewAsType(source, R.id.rel_add_class, "field 'mRelAddClass'", RelativeLayout.class);
    target.mRelAddStore = Utils.findRequiredViewAsType(source, R.id.rel_add_store, "field 'mRelAddStore'", RelativeLayout.class);
    target.mRelAlpha = Utils.findRequiredViewAsType(source, R.id.rel_alpha, "field 'mRelAlpha'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServiceShipActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the nulling below so that a later call is rejected; the work below uses the
    // local copy.
    this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must not
    // use them.
    target.mIvLeft = null;
    target.mTvClassChange = null;
    target.mTvStoreChange = null;
    target.mLlTopbar = null;
    target.mTvRight = null;
    target.mViewGrayLine = null;
    target.mRelTopbar = null;
    target.mImgEcho = null;
    target.mImgUserLogo = null;
    target.mTvPleaseChoose = null;
    target.mTvPleaseUpload = null;
    target.mLlClassPlease = null;
    target.mLlBigPicTop = null;
    target.mViewCenter = null;
    target.mTvNamePoint = null;
    target.mTvNameTop = null;
    target.mEtSetvicename = null;
    target.mLlServiceName = null;
    target.mTvSelfDetailPoint = null;
    target.mTvSelfDetailTop = null;
    target.mEtSelfDetail = null;
    target.mLlSelfDetail = null;
    target.mRvClassImages = null;
    target.mTvDelete = null;
    target.mScrollviewClass = null;
    target.mImgStoreEcho = null;
    target.mImgStoreLogo = null;
    target.mTvStorePleaseChoose = null;
    target.mTvStoreImageUpload = null;
    target.mLlStorePlease = null;
    target.mLlStoreBigPic = null;
    target.mViewStoreCenter = null;
    target.mTvStoreNamePoint = null;
    target.mTvStoreNameTop = null;
    target.mEtStoreusername = null;
    target.mLlStoreName = null;
    target.mTvStoreLevelPoint = null;
    target.mTvStoreLevelTop = null;
    target.mEtStoreLevel = null;
    target.mLlStoreLevel = null;
    target.mTvStoreTargetPoint = null;
    target.mTvStoreTargetTop = null;
    target.mEtStoreTarget = null;
    target.mLlStoreTarget = null;
    target.mTvStorePricePoint = null;
    target.mTvStorePriceTop = null;
    target.mEtStorePrice = null;
    target.mLlStorePrice = null;
    target.mTvStoreDetailPoint = null;
    target.mTvStoreDetailTop = null;
    target.mEtStoreDetail = null;
    target.mLlStoreDetail = null;
    target.mRvStoreImages = null;
    target.mTvStoreDelete = null;
    target.mScrollviewStore = null;
    target.mRelAddClass = null;
    target.mRelAddStore = null;
    target.mRelAlpha = null;

    // Removing each listener drops the anonymous listener object, which holds the activity, from
    // views that may outlive it; each reference is then nulled so this binding also releases the
    // view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llBigPicTopView.setOnClickListener(null);
    llBigPicTopView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llStoreBigPicView.setOnClickListener(null);
    llStoreBigPicView = null;
    tvStoreDeleteView.setOnClickListener(null);
    tvStoreDeleteView = null;
  }
}
