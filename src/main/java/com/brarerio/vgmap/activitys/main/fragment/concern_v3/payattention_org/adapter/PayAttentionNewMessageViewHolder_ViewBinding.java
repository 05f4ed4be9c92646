/*
 * Connects a PayAttentionNewMessageViewHolder to its row layout by finding each child view by id
 * and storing it in the holder's fields. Taps on the new-message container go to the holder's
 * no-argument onViewClicked. unbind nulls those fields and detaches the listener, and it may run
 * only once.
 */
package com.brarerio.vgmap.activitys.main.fragment.concern_v3.payattention_org.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayAttentionNewMessageViewHolder_ViewBinding implements Unbinder {
    private PayAttentionNewMessageViewHolder target;

    /**
     * Kept so unbind can remove the listener after the holder's rlNewMessage field is nulled.
     */
    private View viewRlNewMessage;

    @UiThread
    public PayAttentionNewMessageViewHolder_ViewBinding(final PayAttentionNewMessageViewHolder target, View source) {
        this.target = target;

        View view;
        target.imgNewMessageLogo = Utils.findRequiredViewAsType(source, R.id.img_new_message_logo, "field 'imgNewMessageLogo'", CircleImageView.class);
        target.tvNewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_message, "field 'tvNewMessage'", TextView.class);
        // The assignment captures the found view, so the listener below and the unbind reference
        // use the same instance that the checked cast stored.
        target.rlNewMessage = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_new_message, "field 'rlNewMessage' and method 'onViewClicked'"), R.id.rl_new_message, "field 'rlNewMessage'", RelativeLayout.class);
        this.viewRlNewMessage = view;
        // Debounced, so a second tap before the next main-loop pass is dropped and the adapter is
        // not called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes no view because the holder's handler takes no argument and reads its own
                // stored item and position.
                target.onViewClicked();
            }
        });
        // No type check is made here because the field is a plain View, so any view with this id
        // fits.
        target.viewHeadGray = Utils.findRequiredView(source, R.id.view_head_gray, "field 'viewHeadGray'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PayAttentionNewMessageViewHolder target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgNewMessageLogo = null;
        target.tvNewMessage = null;
        target.rlNewMessage = null;
        target.viewHeadGray = null;

        // The listener is removed through the stored reference, so the view no longer holds a path
        // back to this holder.
        this.viewRlNewMessage.setOnClickListener(null);
        this.viewRlNewMessage = null;
    }
}
