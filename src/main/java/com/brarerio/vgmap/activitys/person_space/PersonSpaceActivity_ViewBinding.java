/*
 * Looks up the views of a PersonSpaceActivity by resource id, stores them in the activity's
 * fields, and routes clicks from ten views to the activity's single onViewClicked method. The
 * two-argument constructor does all the wiring against a given root view, and unbind undoes it.
 * Each clickable view is also kept in a private field of this class, so unbind can detach its
 * listener even when the activity has no field for that view. The binding must be created after
 * the activity's content is in place, because every lookup is required. unbind may run only once.
 */
package com.brarerio.vgmap.activitys.person_space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CircleBgTab;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonSpaceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private com.brarerio.vgmap.activitys.person_space.PersonSpaceActivity target;

  /**
   * This and the other click* fields exist only so unbind can remove the listener. The matching
   * activity field, where there is one, is cleared on its own.
   */
  private View clickImgBlackBack;

  private View clickImgBack;

  private View clickTvRightChat;

  private View clickImgHead;

  private View clickRlAdttend;

  private View clickRlChat;

  private View clickRlNameSign;

  private View clickRlOrg;

  /**
   * lt_attend and lt_fans have no field on the activity, so these two references are the only
   * handles unbind has to their listeners.
   */
  private View clickLtAttend;

  private View clickLtFans;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view
   * hierarchy can be found.
   */
  @UiThread
  public PersonSpaceActivity_ViewBinding(com.brarerio.vgmap.activitys.person_space.PersonSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSpaceActivity_ViewBinding(final com.brarerio.vgmap.activitys.person_space.PersonSpaceActivity target,
      View source) {
    this.target = target;

    // Scratch reference for clickable views: each one is looked up once, then cast into its field
    // and given a listener through this same variable.
    View view;
    target.imgBgHead = Utils.findRequiredViewAsType(source, R.id.img_bg_head, "field 'imgBgHead'", ImageView.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the missing id.
    view = Utils.findRequiredView(source, R.id.img_black_back, "field 'imgBlackBack' and method 'onViewClicked'");
    target.imgBlackBack = Utils.castView(view, R.id.img_black_back, "field 'imgBlackBack'", ImageView.class);
    clickImgBlackBack = view;
    // A debouncing listener keeps a burst of rapid taps from running the handler several times.
    // The clicked view is passed through so onViewClicked can tell the ten sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    clickImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_chat, "field 'tvRightChat' and method 'onViewClicked'");
    target.tvRightChat = Utils.castView(view, R.id.tv_right_chat, "field 'tvRightChat'", TextView.class);
    clickTvRightChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_title, view_pager and other display-only views get a field but no listener.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    clickImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adttend, "field 'rlAdttend' and method 'onViewClicked'");
    target.rlAdttend = Utils.castView(view, R.id.rl_adttend, "field 'rlAdttend'", RelativeLayout.class);
    clickRlAdttend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rlChat' and method 'onViewClicked'");
    target.rlChat = Utils.castView(view, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    clickRlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.imgAddV = Utils.findRequiredViewAsType(source, R.id.img_add_v, "field 'imgAddV'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name_sign, "field 'rlNameSign' and method 'onViewClicked'");
    target.rlNameSign = Utils.castView(view, R.id.rl_name_sign, "field 'rlNameSign'", RelativeLayout.class);
    clickRlNameSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAttendNum = Utils.findRequiredViewAsType(source, R.id.tv_attend_num, "field 'tvAttendNum'", TextView.class);
    target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
    target.tvPriseNum = Utils.findRequiredViewAsType(source, R.id.tv_prise_num, "field 'tvPriseNum'", TextView.class);
    // rl_attend_fans_prise is only stored, while its child areas lt_attend and lt_fans below take
    // the clicks.
    target.rlAttendFansPrise = Utils.findRequiredViewAsType(source, R.id.rl_attend_fans_prise, "field 'rlAttendFansPrise'", RelativeLayout.class);
    target.imgOrgLogo = Utils.findRequiredViewAsType(source, R.id.img_org_logo, "field 'imgOrgLogo'", ImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_org, "field 'rlOrg' and method 'onViewClicked'");
    target.rlOrg = Utils.castView(view, R.id.rl_org, "field 'rlOrg'", RelativeLayout.class);
    clickRlOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CollapsingToolbarLayout.class);
    target.circleTab = Utils.findRequiredViewAsType(source, R.id.circle_tab, "field 'circleTab'", CircleBgTab.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // viewTop, sysBarView and viewFansHint are plain View fields, so they are stored without a
    // cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_transpanrent, "field 'viewTop'");
    target.ltTitle = Utils.findRequiredViewAsType(source, R.id.lt_title, "field 'ltTitle'", LinearLayout.class);
    target.sysBarView = Utils.findRequiredView(source, R.id.view_sys_bar, "field 'sysBarView'");
    target.tvEditInfo = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEditInfo'", TextView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.viewFansHint = Utils.findRequiredView(source, R.id.view_fans_hint, "field 'viewFansHint'");
    // Click-only binding: the description omits a field name because nothing is assigned on the
    // activity.
    view = Utils.findRequiredView(source, R.id.lt_attend, "method 'onViewClicked'");
    clickLtAttend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lt_fans, "method 'onViewClicked'");
    clickLtFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    com.brarerio.vgmap.activitys.person_space.PersonSpaceActivity target = this.target;
    // A second call finds target already null and throws, instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the cleared state is recorded even if a later
    // step fails.
    this.target = null;

    // Nulling the view fields stops the activity from holding on to its view hierarchy after
    // unbinding.
    target.imgBgHead = null;
    target.imgBlackBack = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightChat = null;
    target.rlTitle = null;
    target.viewPager = null;
    target.imgHead = null;
    target.rlAdttend = null;
    target.rlChat = null;
    target.tvName = null;
    target.tvSign = null;
    target.imgAddV = null;
    target.tvAge = null;
    target.rlNameSign = null;
    target.tvAttendNum = null;
    target.tvFanNum = null;
    target.tvPriseNum = null;
    target.rlAttendFansPrise = null;
    target.imgOrgLogo = null;
    target.tvOrgName = null;
    target.rlOrg = null;
    target.toolbar = null;
    target.circleTab = null;
    target.appBarLayout = null;
    target.viewTop = null;
    target.ltTitle = null;
    target.sysBarView = null;
    target.tvEditInfo = null;
    target.tvAttend = null;
    target.tvAddress = null;
    target.viewFansHint = null;

    // The anonymous listeners capture the activity, so they are removed from the views. Otherwise
    // a later tap would still call onViewClicked on an unbound activity.
    clickImgBlackBack.setOnClickListener(null);
    clickImgBlackBack = null;
    clickImgBack.setOnClickListener(null);
    clickImgBack = null;
    clickTvRightChat.setOnClickListener(null);
    clickTvRightChat = null;
    clickImgHead.setOnClickListener(null);
    clickImgHead = null;
    clickRlAdttend.setOnClickListener(null);
    clickRlAdttend = null;
    clickRlChat.setOnClickListener(null);
    clickRlChat = null;
    clickRlNameSign.setOnClickListener(null);
    clickRlNameSign = null;
    clickRlOrg.setOnClickListener(null);
    clickRlOrg = null;
    clickLtAttend.setOnClickListener(null);
    clickLtAttend = null;
    clickLtFans.setOnClickListener(null);
    clickLtFans = null;
  }
}
