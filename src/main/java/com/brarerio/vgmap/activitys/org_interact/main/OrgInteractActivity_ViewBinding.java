/*
 * Binds the views of an Android activity's layout into that activity's fields and wires its click
 * targets, using ButterKnife's helpers. The constructor looks up each view by resource id, assigns
 * it to the matching field on the target, and attaches a debouncing click listener to each
 * clickable row and image. Every listener forwards to the single target.onViewClicked(View), so
 * that method must tell clicks apart by the view it receives. Two colors are also resolved from
 * resources at bind time. unbind() reverses the binding once: it nulls the view fields, detaches
 * the listeners and refuses a second call.
 */
package com.brarerio.vgmap.activitys.org_interact.main;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity plus the clickable views it wired, so that unbind() can undo exactly what the
 * constructor attached.
 */
public class OrgInteractActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as "already unbound"
     * and throws.
     */
    private OrgInteractActivity target;

    /**
     * Each clickable view is kept here only so unbind() can remove its listener. The plain text
     * and divider views need no such field because nothing is attached to them.
     */
    private View hubaoClickView;
    private View nearbyClickView;
    private View cityClickView;
    private View provinceClickView;
    private View countryClickView;
    private View publishClickView;
    private View newMessageClickView;

    /**
     * The one-argument form searches the activity window's decor view, so it only works once the
     * activity's layout is in its window. Otherwise the required lookups fail.
     */
    @UiThread
    public OrgInteractActivity_ViewBinding(OrgInteractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread, because it reads and modifies views.
     */
    @UiThread
    public OrgInteractActivity_ViewBinding(OrgInteractActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup finds the view by id under source and casts it to the given class.
        // The quoted text names the field, so a missing id or wrong type fails with a message that
        // points at it.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvHubao = Utils.findRequiredViewAsType(source, R.id.tv_hubao, "field 'tvHubao'", TextView.class);
        target.tvHubaoNum = Utils.findRequiredViewAsType(source, R.id.tv_hubao_num, "field 'tvHubaoNum'", TextView.class);
        // Looked up without a type, so the field receives a plain View and no cast is checked.
        target.lineHubao = Utils.findRequiredView(source, R.id.line_hubao, "field 'lineHubao'");
        // The same found view serves both a field and a click handler, so it is fetched once into
        // the shared local and reused. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.rl_hubao, "field 'rlHubao' and method 'onViewClicked'");
        // Casts the already-found view and checks its type, instead of searching the hierarchy a
        // second time.
        target.rlHubao = Utils.castView(view, R.id.rl_hubao, "field 'rlHubao'", RelativeLayout.class);
        hubaoClickView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does
        // not run the handler twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Each row forwards to the same handler; the clicked view (its id) is the only
                    // thing that tells the rows apart.
                    target.onViewClicked(clickedView);
                }
            });
        target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
        target.tvNearbyNum = Utils.findRequiredViewAsType(source, R.id.tv_nearby_num, "field 'tvNearbyNum'", TextView.class);
        target.lineNearby = Utils.findRequiredView(source, R.id.line_nearby, "field 'lineNearby'");
        view = Utils.findRequiredView(source, R.id.rl_nearby, "field 'rlNearby' and method 'onViewClicked'");
        target.rlNearby = Utils.castView(view, R.id.rl_nearby, "field 'rlNearby'", RelativeLayout.class);
        nearbyClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvCityNum = Utils.findRequiredViewAsType(source, R.id.tv_city_num, "field 'tvCityNum'", TextView.class);
        target.lineCity = Utils.findRequiredView(source, R.id.line_city, "field 'lineCity'");
        view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
        target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
        cityClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.tvProvinceNum = Utils.findRequiredViewAsType(source, R.id.tv_province_num, "field 'tvProvinceNum'", TextView.class);
        target.lineProvince = Utils.findRequiredView(source, R.id.line_province, "field 'lineProvince'");
        view = Utils.findRequiredView(source, R.id.rl_province, "field 'rlProvince' and method 'onViewClicked'");
        target.rlProvince = Utils.castView(view, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
        provinceClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvCountryNum = Utils.findRequiredViewAsType(source, R.id.tv_country_num, "field 'tvCountryNum'", TextView.class);
        target.lineCountry = Utils.findRequiredView(source, R.id.line_country, "field 'lineCountry'");
        view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onViewClicked'");
        target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        countryClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        // The publish image shares the row handler too, so onViewClicked must also cover this id.
        view = Utils.findRequiredView(source, R.id.img_publish, "field 'imgPublish' and method 'onViewClicked'");
        target.imgPublish = Utils.castView(view, R.id.img_publish, "field 'imgPublish'", ImageView.class);
        publishClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
        target.rlNewMessageParent = Utils.findRequiredViewAsType(source, R.id.rl_new_message_parent, "field 'rlNewMessageParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_new_message, "field 'rlNewMessage' and method 'onViewClicked'");
        target.rlNewMessage = Utils.castView(view, R.id.rl_new_message, "field 'rlNewMessage'", RelativeLayout.class);
        newMessageClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgHead'", CircleImageView.class);
        target.tvNewMessage = Utils.findRequiredViewAsType(source, R.id.tv_new_message, "field 'tvNewMessage'", TextView.class);
        target.viewLineHint = Utils.findRequiredView(source, R.id.view_line_hint, "field 'viewLineHint'");
        target.tvMyNearbyHint = Utils.findRequiredViewAsType(source, R.id.tv_my_nearby_hint, "field 'tvMyNearbyHint'", TextView.class);

        // Colors are read through the source view's context and stored as plain ints on the
        // target. unbind() leaves them in place.
        Context context = source.getContext();
        target.blueColor = ContextCompat.getColor(context, R.color.color_001);
        target.textColor = ContextCompat.getColor(context, R.color.color_100);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        OrgInteractActivity target = this.target;
        // A second call to unbind() ends here with an exception instead of dereferencing the
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to its views. Any code that
        // touches these fields after unbind() will find null.
        target.viewPager = null;
        target.tvHubao = null;
        target.tvHubaoNum = null;
        target.lineHubao = null;
        target.rlHubao = null;
        target.tvNearby = null;
        target.tvNearbyNum = null;
        target.lineNearby = null;
        target.rlNearby = null;
        target.tvCity = null;
        target.tvCityNum = null;
        target.lineCity = null;
        target.rlCity = null;
        target.tvProvince = null;
        target.tvProvinceNum = null;
        target.lineProvince = null;
        target.rlProvince = null;
        target.tvCountry = null;
        target.tvCountryNum = null;
        target.lineCountry = null;
        target.rlCountry = null;
        target.imgPublish = null;
        target.topBar = null;
        target.rlNewMessageParent = null;
        target.rlNewMessage = null;
        target.imgHead = null;
        target.tvNewMessage = null;
        target.viewLineHint = null;
        target.tvMyNearbyHint = null;

        // Each listener captured the activity. Removing it from the view breaks that link, and
        // nulling the field releases the view from this binder.
        hubaoClickView.setOnClickListener(null);
        hubaoClickView = null;
        nearbyClickView.setOnClickListener(null);
        nearbyClickView = null;
        cityClickView.setOnClickListener(null);
        cityClickView = null;
        provinceClickView.setOnClickListener(null);
        provinceClickView = null;
        countryClickView.setOnClickListener(null);
        countryClickView = null;
        publishClickView.setOnClickListener(null);
        publishClickView = null;
        newMessageClickView.setOnClickListener(null);
        newMessageClickView = null;
    }
}
