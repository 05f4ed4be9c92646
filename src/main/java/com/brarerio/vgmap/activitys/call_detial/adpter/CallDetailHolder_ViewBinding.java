/*
 * Connects CallDetailHolder's view fields to the views inside a row. The constructor looks up each
 * id in the source view and assigns it to the matching field, and unbind sets all of them back to
 * null.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class CallDetailHolder_ViewBinding implements Unbinder {
    private CallDetailHolder target;

    @UiThread
    public CallDetailHolder_ViewBinding(CallDetailHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails here at
        // construction, with an exception that names the field.
        target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_image_user, "field 'imgUser'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
        target.recyclerImgCall = Utils.findRequiredViewAsType(source, R.id.recycler_img_call, "field 'recyclerImgCall'", RecyclerView.class);
        target.imgReplay = Utils.findRequiredViewAsType(source, R.id.img_replay, "field 'imgReplay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallDetailHolder target = this.target;
        // Clearing target before the fields means a second unbind call fails with
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUser = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvDismiss = null;
        target.recyclerImgCall = null;
        target.imgReplay = null;
    }
}
