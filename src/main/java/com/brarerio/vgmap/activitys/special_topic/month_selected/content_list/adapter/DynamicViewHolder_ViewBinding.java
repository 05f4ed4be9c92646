/*
 * Connects DynamicViewHolder to its row layout. The constructor finds each required view by id
 * inside source, casts it to its field's type and stores it on the holder; for the ten tappable
 * views it also installs a debouncing listener that forwards the tap to onViewClicked. Each
 * tappable view is kept in its own field here so unbind can later detach that listener. unbind
 * reverses all of this exactly once, and a second call throws.
 */
package com.brarerio.vgmap.activitys.special_topic.month_selected.content_list.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private DynamicViewHolder target;

    /**
     * Views that received a click listener, kept only so unbind can remove each listener and drop
     * the view.
     */
    private View logoClick;
    private View userNameClick;
    private View attentionClick;
    private View canClickClick;
    private View multiImageOneClick;
    private View orgNameClick;
    private View shareClick;
    private View praiseClick;
    private View linAllClick;
    private View outsideClick;
    @UiThread
    public DynamicViewHolder_ViewBinding(final DynamicViewHolder target, View source) {
        this.target = target;
        View view;
        // The avatar is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and kept for its listener.
        view = Utils.findRequiredView(source, R.id.img_user_logo, "field 'imgUserLogo' and method 'onViewClicked'");
        target.imgUserLogo = Utils.castView(view, R.id.img_user_logo, "field 'imgUserLogo'", CircleImageView.class);
        logoClick = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current event, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        userNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that are only displayed are found and cast in one call and get no listener.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        // The follow control is a click target; its tap reaches onViewClicked, which hands it to
        // the adapter's listener.
        view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
        target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        attentionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvMultiImage = Utils.findRequiredViewAsType(source, R.id.rv_multi_image, "field 'rvMultiImage'", RecyclerView.class);
        // The two-image panel opens the post detail when tapped.
        view = Utils.findRequiredView(source, R.id.rel_canClick, "field 'relCanClick' and method 'onViewClicked'");
        target.relCanClick = Utils.castView(view, R.id.rel_canClick, "field 'relCanClick'", RelativeLayout.class);
        canClickClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgMultiImageOne = Utils.findRequiredViewAsType(source, R.id.img_multi_image_one, "field 'imgMultiImageOne'", ImageView.class);
        target.imgMultiImageOnePlayIcon = Utils.findRequiredViewAsType(source, R.id.img_multi_image_one_play_icon, "field 'imgMultiImageOnePlayIcon'", ImageView.class);
        // The single-image frame is the click target, not the image inside it, so taps anywhere in
        // the frame open the browser.
        view = Utils.findRequiredView(source, R.id.rl_multi_image_one, "field 'rlMultiImageOne' and method 'onViewClicked'");
        target.rlMultiImageOne = Utils.castView(view, R.id.rl_multi_image_one, "field 'rlMultiImageOne'", RelativeLayout.class);
        multiImageOneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The org name is wired to onViewClicked even though that method has no case for its id.
        view = Utils.findRequiredView(source, R.id.tv_org_name, "field 'tvOrgName' and method 'onViewClicked'");
        target.tvOrgName = Utils.castView(view, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        orgNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        // Praise taps go through the same debounced path, so a rapid double tap sends one praise
        // event.
        view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
        target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        praiseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.clBottomBtn = Utils.findRequiredViewAsType(source, R.id.cl_bottom_btn, "field 'clBottomBtn'", ConstraintLayout.class);
        target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
        target.tvHasConcern = Utils.findRequiredViewAsType(source, R.id.tv_hasConcern, "field 'tvHasConcern'", TextView.class);
        // The row body and, below, the outer frame both lead to the post detail.
        view = Utils.findRequiredView(source, R.id.lin_all, "field 'linAll' and method 'onViewClicked'");
        target.linAll = Utils.castView(view, R.id.lin_all, "field 'linAll'", LinearLayout.class);
        linAllClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_outside, "field 'relOutside' and method 'onViewClicked'");
        target.relOutside = Utils.castView(view, R.id.rel_outside, "field 'relOutside'", RelativeLayout.class);
        outsideClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicViewHolder target = this.target;
        // Only the first call gets past this check; target is cleared before any other work, so a
        // later call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's view fields means any later use of them on this holder fails fast
        // with a null reference instead of touching a stale view.
        target.imgUserLogo = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.imgAdd = null;
        target.tvAttention = null;
        target.llAttention = null;
        target.rlUserInfo = null;
        target.tvTitle = null;
        target.rvMultiImage = null;
        target.relCanClick = null;
        target.imgMultiImageOne = null;
        target.imgMultiImageOnePlayIcon = null;
        target.rlMultiImageOne = null;
        target.tvOrgName = null;
        target.tvShare = null;
        target.tvComment = null;
        target.tvPraise = null;
        target.clBottomBtn = null;
        target.tvImgCount = null;
        target.tvHasConcern = null;
        target.linAll = null;
        target.relOutside = null;

        // Removing each listener drops that listener's reference back to the holder; the kept view
        // field is then released as well.
        logoClick.setOnClickListener(null);
        logoClick = null;
        userNameClick.setOnClickListener(null);
        userNameClick = null;
        attentionClick.setOnClickListener(null);
        attentionClick = null;
        canClickClick.setOnClickListener(null);
        canClickClick = null;
        multiImageOneClick.setOnClickListener(null);
        multiImageOneClick = null;
        orgNameClick.setOnClickListener(null);
        orgNameClick = null;
        shareClick.setOnClickListener(null);
        shareClick = null;
        praiseClick.setOnClickListener(null);
        praiseClick = null;
        linAllClick.setOnClickListener(null);
        linAllClick = null;
        outsideClick.setOnClickListener(null);
        outsideClick = null;
    }
}
