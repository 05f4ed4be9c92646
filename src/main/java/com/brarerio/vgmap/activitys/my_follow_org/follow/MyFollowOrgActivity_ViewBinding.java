/*
 * Connects MyFollowOrgActivity's annotated fields and click handlers to the views in its layout,
 * and undoes that wiring on unbind. The constructor looks up each required view under source and
 * stores it in the activity's fields. It attaches click listeners that forward to back or
 * ClickView, and it resolves color_001 into selected. unbind may run only once: it clears the
 * target, the view fields and the listeners, and a second call throws.
 */
package com.brarerio.vgmap.activitys.my_follow_org.follow;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class MyFollowOrgActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as already cleared.
     */
    private MyFollowOrgActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them; the three tab labels
     * are also stored in navViews.
     */
    private View view2131689634;
    private View view2131689872;
    private View view2131689875;
    private View view2131689878;

    @UiThread
    public MyFollowOrgActivity_ViewBinding(MyFollowOrgActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFollowOrgActivity_ViewBinding(final MyFollowOrgActivity target, View source) {
        this.target = target;

        View view;
        // Each quoted description names the field or method in the error raised when a required
        // view is missing or has the wrong type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        view2131689634 = view;
        // A debouncing wrapper filters rapid repeat taps before they reach back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        // All three tab labels share ClickView, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_develop, "method 'ClickView'");
        view2131689872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_introduce, "method 'ClickView'");
        view2131689875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rop, "method 'ClickView'");
        view2131689878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ClickView(v);
            }
        });
        // The argument order fixes the array indexes that onPageSelected and resetViews rely on.
        target.navViews = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.tv_develop, "field 'navViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'navViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_rop, "field 'navViews'", TextView.class));
        target.lines = Utils.arrayOf(
                Utils.findRequiredView(source, R.id.line_develop, "field 'lines'"),
                Utils.findRequiredView(source, R.id.line_introduce, "field 'lines'"),
                Utils.findRequiredView(source, R.id.line_rop, "field 'lines'"));
        // The colour resource is turned into an int once, at bind time, using the context of the
        // root view.
        Context context = source.getContext();
        target.selected = ContextCompat.getColor(context, R.color.color_001);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFollowOrgActivity target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; selected is a primitive and keeps its value.
        target.viewPager = null;
        target.navViews = null;
        target.lines = null;

        // Removing the listeners drops the anonymous classes that still reference the activity.
        view2131689634.setOnClickListener(null);
        view2131689634 = null;
        view2131689872.setOnClickListener(null);
        view2131689872 = null;
        view2131689875.setOnClickListener(null);
        view2131689875 = null;
        view2131689878.setOnClickListener(null);
        view2131689878 = null;
    }
}
