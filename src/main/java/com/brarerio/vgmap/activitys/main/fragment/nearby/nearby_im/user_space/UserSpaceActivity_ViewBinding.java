/*
 * Binds UserSpaceActivity's view fields to views in its layout and routes clicks on ten of them to
 * the activity's onViewClicked(View). The constructor looks up each view by resource id under a
 * root view, casts it to the field's type, and stores it on the activity. Each clickable view also
 * gets a listener and is kept in a private field of its own. unbind() later clears the activity's
 * fields and removes those listeners, and it may run only once per binding.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_im.user_space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ObservableScrollView;

public class UserSpaceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and a second unbind() call uses that to
   * detect that bindings were already cleared.
   */
  private UserSpaceActivity target;

  /**
   * This and the nine fields below keep each view that got a click listener, so unbind() can
   * detach the listener even after the activity's own field has been set to null.
   */
  private View imgNormalBackView;

  private View imgNormalMoreView;

  private View imgAfterScrollingBackView;

  private View imgAfterScrollingMoreView;

  private View clOrgDetailView;

  private View tvEditPersonalInfoView;

  private View tvAttentionOrgAllView;

  private View tvJoinGroupChatAllView;

  private View tvJoinAddressBookView;

  private View rlLaunchChatSmallView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and the constructor throws.
   */
  @UiThread
  public UserSpaceActivity_ViewBinding(UserSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSpaceActivity_ViewBinding(final UserSpaceActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is looked up, cast into the activity field,
    // saved in a private field, and then given its listener.
    View view;
    target.imgUserBg = Utils.findRequiredViewAsType(source, R.id.img_user_bg, "field 'imgUserBg'", ImageView.class);
    // The description string names both the field and the click method, so a missing id produces
    // an error message that identifies both.
    view = Utils.findRequiredView(source, R.id.img_normal_back, "field 'imgNormalBack' and method 'onViewClicked'");
    target.imgNormalBack = Utils.castView(view, R.id.img_normal_back, "field 'imgNormalBack'", ImageView.class);
    imgNormalBackView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // pending, which stops quick repeat taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with the clicked view, so onViewClicked has
        // to tell them apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_normal_more, "field 'imgNormalMore' and method 'onViewClicked'");
    target.imgNormalMore = Utils.castView(view, R.id.img_normal_more, "field 'imgNormalMore'", ImageView.class);
    imgNormalMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are bound in one step with findRequiredViewAsType and get no
    // saved field, because unbind() has no listener to remove from them.
    target.clNormalTopBar = Utils.findRequiredViewAsType(source, R.id.cl_normal_top_bar, "field 'clNormalTopBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_after_scrolling_back, "field 'imgAfterScrollingBack' and method 'onViewClicked'");
    target.imgAfterScrollingBack = Utils.castView(view, R.id.img_after_scrolling_back, "field 'imgAfterScrollingBack'", ImageView.class);
    imgAfterScrollingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_after_scrolling_more, "field 'imgAfterScrollingMore' and method 'onViewClicked'");
    target.imgAfterScrollingMore = Utils.castView(view, R.id.img_after_scrolling_more, "field 'imgAfterScrollingMore'", ImageView.class);
    imgAfterScrollingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clScrollingAfterTopBar = Utils.findRequiredViewAsType(source, R.id.cl_scrolling_after_top_bar, "field 'clScrollingAfterTopBar'", ConstraintLayout.class);
    target.imgTransparentHead = Utils.findRequiredViewAsType(source, R.id.img_transparent_head, "field 'imgTransparentHead'", ImageView.class);
    target.mImgOrgLogoSmall = Utils.findRequiredViewAsType(source, R.id.img_org_logo_small, "field 'mImgOrgLogoSmall'", ImageView.class);
    target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
    target.mTvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'mTvOrgAddress'", TextView.class);
    target.mTvVisitOrgHomePage = Utils.findRequiredViewAsType(source, R.id.tv_visit_org_home_page, "field 'mTvVisitOrgHomePage'", TextView.class);
    // The whole org detail container is clickable, while its child logo, name, address and
    // home-page views above are only bound as fields.
    view = Utils.findRequiredView(source, R.id.cl_org_detail, "field 'mClOrgDetail' and method 'onViewClicked'");
    target.mClOrgDetail = Utils.castView(view, R.id.cl_org_detail, "field 'mClOrgDetail'", ConstraintLayout.class);
    clOrgDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_personal_info, "field 'tvEditPersonalInfo' and method 'onViewClicked'");
    target.tvEditPersonalInfo = Utils.castView(view, R.id.tv_edit_personal_info, "field 'tvEditPersonalInfo'", TextView.class);
    tvEditPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the app's ObservableScrollView, so the element with this id in the layout must be
    // that class or a subclass, or the cast fails.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    // Each list section binds a RecyclerView together with a separate no-data TextView, which the
    // activity can show in place of an empty list.
    target.rvInterest = Utils.findRequiredViewAsType(source, R.id.rv_interest, "field 'rvInterest'", RecyclerView.class);
    target.tvNoDataInterest = Utils.findRequiredViewAsType(source, R.id.tv_no_data_interest, "field 'tvNoDataInterest'", TextView.class);
    target.tvAttentionOrg = Utils.findRequiredViewAsType(source, R.id.tv_attention_org, "field 'tvAttentionOrg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_org_all, "field 'tvAttentionOrgAll' and method 'onViewClicked'");
    target.tvAttentionOrgAll = Utils.castView(view, R.id.tv_attention_org_all, "field 'tvAttentionOrgAll'", TextView.class);
    tvAttentionOrgAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAttentionOrg = Utils.findRequiredViewAsType(source, R.id.rl_attention_org, "field 'rlAttentionOrg'", RelativeLayout.class);
    target.rvAttentionOrg = Utils.findRequiredViewAsType(source, R.id.rv_attention_org, "field 'rvAttentionOrg'", RecyclerView.class);
    target.tvNoDataAttentionOrg = Utils.findRequiredViewAsType(source, R.id.tv_no_data_attention_org, "field 'tvNoDataAttentionOrg'", TextView.class);
    target.tvJoinGroupChat = Utils.findRequiredViewAsType(source, R.id.tv_join_group_chat, "field 'tvJoinGroupChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_join_group_chat_all, "field 'tvJoinGroupChatAll' and method 'onViewClicked'");
    target.tvJoinGroupChatAll = Utils.castView(view, R.id.tv_join_group_chat_all, "field 'tvJoinGroupChatAll'", TextView.class);
    tvJoinGroupChatAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlJoinGroupChat = Utils.findRequiredViewAsType(source, R.id.rl_join_group_chat, "field 'rlJoinGroupChat'", RelativeLayout.class);
    target.rvJoinGroupChat = Utils.findRequiredViewAsType(source, R.id.rv_join_group_chat, "field 'rvJoinGroupChat'", RecyclerView.class);
    target.tvNoDataJoinGroupChat = Utils.findRequiredViewAsType(source, R.id.tv_no_data_join_group_chat, "field 'tvNoDataJoinGroupChat'", TextView.class);
    target.clJoinAddressBookAndLaunchChat = Utils.findRequiredViewAsType(source, R.id.cl_join_address_book_and_launch_chat, "field 'clJoinAddressBookAndLaunchChat'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join_address_book, "field 'tvJoinAddressBook' and method 'onViewClicked'");
    target.tvJoinAddressBook = Utils.castView(view, R.id.tv_join_address_book, "field 'tvJoinAddressBook'", TextView.class);
    tvJoinAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is spelled rlLaunchCharSmall, while the id and the saved view field use
    // rl_launch_chat_small and rlLaunchChatSmallView; if either name changes, every reference to
    // it here must change with it.
    view = Utils.findRequiredView(source, R.id.rl_launch_chat_small, "field 'rlLaunchCharSmall' and method 'onViewClicked'");
    target.rlLaunchCharSmall = Utils.castView(view, R.id.rl_launch_chat_small, "field 'rlLaunchCharSmall'", RelativeLayout.class);
    rlLaunchChatSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field llRefresh is bound from id rl_refresh and cast to LinearLayout, so the layout
    // element must be a LinearLayout whatever its id suggests.
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  /**
   * A subclass that overrides this must call super so the fields and listeners below are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy and then nulls the field first, so a second call reaches the check and
    // throws instead of clearing the fields again.
    UserSpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view tree be collected even if the activity object stays
    // reachable; after this, activity code that reads these fields gets null.
    target.imgUserBg = null;
    target.imgNormalBack = null;
    target.imgNormalMore = null;
    target.clNormalTopBar = null;
    target.imgAfterScrollingBack = null;
    target.tvTitleName = null;
    target.imgAfterScrollingMore = null;
    target.clScrollingAfterTopBar = null;
    target.imgTransparentHead = null;
    target.mImgOrgLogoSmall = null;
    target.mTvOrgName = null;
    target.mTvOrgAddress = null;
    target.mTvVisitOrgHomePage = null;
    target.mClOrgDetail = null;
    target.tvUserName = null;
    target.tvUserAge = null;
    target.tvSignature = null;
    target.tvEditPersonalInfo = null;
    target.scrollview = null;
    target.tvInterest = null;
    target.rvInterest = null;
    target.tvNoDataInterest = null;
    target.tvAttentionOrg = null;
    target.tvAttentionOrgAll = null;
    target.rlAttentionOrg = null;
    target.rvAttentionOrg = null;
    target.tvNoDataAttentionOrg = null;
    target.tvJoinGroupChat = null;
    target.tvJoinGroupChatAll = null;
    target.rlJoinGroupChat = null;
    target.rvJoinGroupChat = null;
    target.tvNoDataJoinGroupChat = null;
    target.clJoinAddressBookAndLaunchChat = null;
    target.tvJoinAddressBook = null;
    target.rlLaunchCharSmall = null;
    target.llRefresh = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target activity; the saved view is then dropped as well.
    imgNormalBackView.setOnClickListener(null);
    imgNormalBackView = null;
    imgNormalMoreView.setOnClickListener(null);
    imgNormalMoreView = null;
    imgAfterScrollingBackView.setOnClickListener(null);
    imgAfterScrollingBackView = null;
    imgAfterScrollingMoreView.setOnClickListener(null);
    imgAfterScrollingMoreView = null;
    clOrgDetailView.setOnClickListener(null);
    clOrgDetailView = null;
    tvEditPersonalInfoView.setOnClickListener(null);
    tvEditPersonalInfoView = null;
    tvAttentionOrgAllView.setOnClickListener(null);
    tvAttentionOrgAllView = null;
    tvJoinGroupChatAllView.setOnClickListener(null);
    tvJoinGroupChatAllView = null;
    tvJoinAddressBookView.setOnClickListener(null);
    tvJoinAddressBookView = null;
    rlLaunchChatSmallView.setOnClickListener(null);
    rlLaunchChatSmallView = null;
  }
}
