/*
 * Looks up the team space screen's views by resource id, stores them in fields of
 * TeamSpaceActivity and sends clicks on ten of them to the activity's single onViewClicked method.
 * The constructor does all the binding at once, so it can run only after the activity's layout is
 * in its window. unbind reverses the work: it clears the activity's view fields and detaches the
 * ten click listeners, and it may be called only once per instance.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_im.team_space;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.ObservableScrollView;

/**
 * One instance serves one activity instance; the views it looks up belong only to that activity.
 */
public class TeamSpaceActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means unbind has already run.
     */
    private TeamSpaceActivity target;

    /**
     * These ten fields keep the clickable views so unbind can remove their listeners even after
     * the activity's own fields have been set to null.
     */
    private View viewImgTransparentHead;
    private View viewClOrgDetail;
    private View viewRlTeamName;
    private View viewImgNormalBack;
    private View viewImgNormalMore;
    private View viewImgAfterScrollingBack;
    private View viewImgAfterScrollingMore;
    private View viewRlLaunchChat;
    private View viewRlLaunchChatSmall;
    private View viewTvJoinAddressBook;

    /**
     * Searches the whole window's decor view, which holds the content view set by the activity, so
     * every id below must be in that layout.
     */
    @UiThread
    public TeamSpaceActivity_ViewBinding(TeamSpaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception when its id is missing or its view has an unexpected
     * type, so a layout change that drops or retypes one of these ids breaks the screen as soon as
     * it opens.
     */
    @UiThread
    public TeamSpaceActivity_ViewBinding(final TeamSpaceActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message, naming the field that could
        // not be bound.
        target.mImgOrgLogoBg = Utils.findRequiredViewAsType(source, R.id.img_org_logo_bg, "field 'mImgOrgLogoBg'", ImageView.class);
        // Views that are both fields and click targets are found as plain Views first, so the same
        // reference can be cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.img_transparent_head, "field 'mImgTransparentHead' and method 'onViewClicked'");
        target.mImgTransparentHead = Utils.castView(view, R.id.img_transparent_head, "field 'mImgTransparentHead'", ImageView.class);
        viewImgTransparentHead = view;
        // The debouncing listener drops a second click that arrives while the first is still being
        // dispatched, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All ten listeners call the same method with the clicked view, so onViewClicked
                // must tell the sources apart, for example by view id.
                target.onViewClicked(clicked);
            }
        });
        target.mImgOrgLogoSmall = Utils.findRequiredViewAsType(source, R.id.img_org_logo_small, "field 'mImgOrgLogoSmall'", ImageView.class);
        target.mTvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'mTvOrgName'", TextView.class);
        target.mTvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'mTvOrgAddress'", TextView.class);
        target.mTvVisitOrgHomePage = Utils.findRequiredViewAsType(source, R.id.tv_visit_org_home_page, "field 'mTvVisitOrgHomePage'", TextView.class);
        // The whole org detail block is clickable, not only its logo or name texts bound above.
        view = Utils.findRequiredView(source, R.id.cl_org_detail, "field 'mClOrgDetail' and method 'onViewClicked'");
        target.mClOrgDetail = Utils.castView(view, R.id.cl_org_detail, "field 'mClOrgDetail'", ConstraintLayout.class);
        viewClOrgDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
        target.mImgTeamNameArrow = Utils.findRequiredViewAsType(source, R.id.img_team_name_arrow, "field 'mImgTeamNameArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_team_name, "field 'mRlTeamName' and method 'onViewClicked'");
        target.mRlTeamName = Utils.castView(view, R.id.rl_team_name, "field 'mRlTeamName'", RelativeLayout.class);
        viewRlTeamName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvTeamIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_team_introduce, "field 'mTvTeamIntroduce'", TextView.class);
        target.mTeamMemberGridView = Utils.findRequiredViewAsType(source, R.id.team_member_grid_view, "field 'mTeamMemberGridView'", TeamInfoGridView.class);
        // Bound without a listener, so this container only gets its content or visibility set by
        // the activity.
        target.llMyInTeamInfo = Utils.findRequiredViewAsType(source, R.id.ll_my_in_team_info, "field 'llMyInTeamInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_normal_back, "field 'mImgNormalBack' and method 'onViewClicked'");
        target.mImgNormalBack = Utils.castView(view, R.id.img_normal_back, "field 'mImgNormalBack'", ImageView.class);
        viewImgNormalBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_normal_more, "field 'mImgNormalMore' and method 'onViewClicked'");
        target.mImgNormalMore = Utils.castView(view, R.id.img_normal_more, "field 'mImgNormalMore'", ImageView.class);
        viewImgNormalMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The normal top bar and the one after scrolling (bound below) each have their own back
        // and more buttons; the activity can switch between the two bars as the view scrolls, and
        // both sets of buttons lead to the same handler.
        target.mClNormalTopBar = Utils.findRequiredViewAsType(source, R.id.cl_normal_top_bar, "field 'mClNormalTopBar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.img_after_scrolling_back, "field 'mImgAfterScrollingBack' and method 'onViewClicked'");
        target.mImgAfterScrollingBack = Utils.castView(view, R.id.img_after_scrolling_back, "field 'mImgAfterScrollingBack'", ImageView.class);
        viewImgAfterScrollingBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_after_scrolling_more, "field 'mImgAfterScrollingMore' and method 'onViewClicked'");
        target.mImgAfterScrollingMore = Utils.castView(view, R.id.img_after_scrolling_more, "field 'mImgAfterScrollingMore'", ImageView.class);
        viewImgAfterScrollingMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mClScrollingAfterTopBar = Utils.findRequiredViewAsType(source, R.id.cl_scrolling_after_top_bar, "field 'mClScrollingAfterTopBar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_launch_chat, "field 'mRlLaunchChat' and method 'onViewClicked'");
        target.mRlLaunchChat = Utils.castView(view, R.id.rl_launch_chat, "field 'mRlLaunchChat'", RelativeLayout.class);
        viewRlLaunchChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The description string uses the field name as it stands, so an error here names
        // rlLaunchChatSmall.
        view = Utils.findRequiredView(source, R.id.rl_launch_chat_small, "field 'rlLaunchChatSmall' and method 'onViewClicked'");
        target.rlLaunchChatSmall = Utils.castView(view, R.id.rl_launch_chat_small, "field 'rlLaunchChatSmall'", RelativeLayout.class);
        viewRlLaunchChatSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvLaunchChat = Utils.findRequiredViewAsType(source, R.id.tv_launch_chat, "field 'mTvLaunchChat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_join_address_book, "field 'mTvJoinAddressBook' and method 'onViewClicked'");
        target.mTvJoinAddressBook = Utils.castView(view, R.id.tv_join_address_book, "field 'mTvJoinAddressBook'", TextView.class);
        viewTvJoinAddressBook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mClDeleteAndJoinAddressBook = Utils.findRequiredViewAsType(source, R.id.cl_delete_and_join_address_book, "field 'mClDeleteAndJoinAddressBook'", ConstraintLayout.class);
        // The cast checks the view's real type, so the layout element for this id must be a
        // LinearLayout or a subclass.
        target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRlRefresh'", LinearLayout.class);
        // Bound last and with no listener; the activity can watch its scroll position to switch
        // between the two top bars.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamSpaceActivity target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind
        // exactly once, usually when the activity is destroyed.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so any later call fails at the check above even if
        // this one does not finish.
        this.target = null;

        // Setting each bound field to null lets the activity object outlive its view tree without
        // keeping those views reachable.
        target.mImgOrgLogoBg = null;
        target.mImgTransparentHead = null;
        target.mImgOrgLogoSmall = null;
        target.mTvOrgName = null;
        target.mTvOrgAddress = null;
        target.mTvVisitOrgHomePage = null;
        target.mClOrgDetail = null;
        target.mTvTeamName = null;
        target.mImgTeamNameArrow = null;
        target.mRlTeamName = null;
        target.mTvTeamIntroduce = null;
        target.mTeamMemberGridView = null;
        target.llMyInTeamInfo = null;
        target.mImgNormalBack = null;
        target.mImgNormalMore = null;
        target.mClNormalTopBar = null;
        target.mImgAfterScrollingBack = null;
        target.mImgAfterScrollingMore = null;
        target.mTvTitleName = null;
        target.mClScrollingAfterTopBar = null;
        target.mRlLaunchChat = null;
        target.rlLaunchChatSmall = null;
        target.mTvLaunchChat = null;
        target.mTvJoinAddressBook = null;
        target.mClDeleteAndJoinAddressBook = null;
        target.mRlRefresh = null;
        target.mScrollview = null;

        // Each listener captures the activity, so it must be removed as well; otherwise a view
        // that stays reachable would keep the destroyed activity alive and could still call
        // onViewClicked.
        viewImgTransparentHead.setOnClickListener(null);
        viewImgTransparentHead = null;
        viewClOrgDetail.setOnClickListener(null);
        viewClOrgDetail = null;
        viewRlTeamName.setOnClickListener(null);
        viewRlTeamName = null;
        viewImgNormalBack.setOnClickListener(null);
        viewImgNormalBack = null;
        viewImgNormalMore.setOnClickListener(null);
        viewImgNormalMore = null;
        viewImgAfterScrollingBack.setOnClickListener(null);
        viewImgAfterScrollingBack = null;
        viewImgAfterScrollingMore.setOnClickListener(null);
        viewImgAfterScrollingMore = null;
        viewRlLaunchChat.setOnClickListener(null);
        viewRlLaunchChat = null;
        viewRlLaunchChatSmall.setOnClickListener(null);
        viewRlLaunchChatSmall = null;
        viewTvJoinAddressBook.setOnClickListener(null);
        viewTvJoinAddressBook = null;
    }
}
