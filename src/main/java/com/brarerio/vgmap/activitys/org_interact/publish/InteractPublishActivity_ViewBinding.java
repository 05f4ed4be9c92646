/*
 * Binds the views of a publish-style activity into its fields and connects its clickable areas to
 * one click handler, using ButterKnife's lookup and cast helpers. The constructor walks the layout
 * in a fixed sequence: for each field it finds the view by id; for each clickable one it also
 * keeps the view and attaches a debouncing listener that calls target.onViewClicked(View). It then
 * resolves six color resources into int fields on the target. unbind() may run once after binding;
 * it clears every view field on the target, removes each listener it attached, and throws if
 * called again.
 */
package com.brarerio.vgmap.activitys.org_interact.publish;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.MyWebView;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Holds the bound activity and the views that received listeners; both are needed by unbind() and
 * cleared by it.
 */
public class InteractPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); null means this binder is spent.
     */
    private InteractPublishActivity target;

    /**
     * Kept only to detach the click listener in unbind(). Views bound without a click handler have
     * no field here.
     */
    private View llInsertLinkClickView;
    private View rlPublishOrgClickView;
    private View rlVisibleAreaClickView;
    private View rlIndustryLimitClickView;
    private View btnSubmitClickView;
    private View btnSubmitSmallClickView;
    private View llLastUpdateClickView;
    private View rlInteractColumnClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookups will throw.
     */
    @UiThread
    public InteractPublishActivity_ViewBinding(InteractPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The two-argument form lets the caller choose the root view to search. Like the other form,
     * it must run on the main thread.
     */
    @UiThread
    public InteractPublishActivity_ViewBinding(InteractPublishActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails right away, naming the quoted field, when the id is absent
        // under source or the view has another type. Binding never leaves a field silently null.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvCharLimit = Utils.findRequiredViewAsType(source, R.id.tv_char_limit, "field 'tvCharLimit'", TextView.class);
        target.tvInsertLink = Utils.findRequiredViewAsType(source, R.id.tv_insert_link, "field 'tvInsertLink'", TextView.class);
        target.imgLinkSelected = Utils.findRequiredViewAsType(source, R.id.img_link_selected, "field 'imgLinkSelected'", ImageView.class);
        // The shared local holds the found view so it can be cast into the field, remembered for
        // unbind(), and given a listener, all without a second lookup.
        view = Utils.findRequiredView(source, R.id.ll_insert_link, "field 'llInsertLink' and method 'onViewClicked'");
        target.llInsertLink = Utils.castView(view, R.id.ll_insert_link, "field 'llInsertLink'", LinearLayout.class);
        llInsertLinkClickView = view;
        // Debouncing means a burst of taps runs onViewClicked once, which matters for actions such
        // as opening pickers or submitting.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Forwarded with the clicked view, so onViewClicked dispatches on its id; a
                    // new clickable id also needs a case in that method.
                    target.onViewClicked(clickedView);
                }
            });
        target.tvPublishOrgLeftWord = Utils.findRequiredViewAsType(source, R.id.tv_publish_org_left_word, "field 'tvPublishOrgLeftWord'", TextView.class);
        target.tvPublishOrg = Utils.findRequiredViewAsType(source, R.id.tv_publish_org, "field 'tvPublishOrg'", TextView.class);
        target.tvPublishPosition = Utils.findRequiredViewAsType(source, R.id.tv_publish_position, "field 'tvPublishPosition'", TextView.class);
        target.imgArrowPublish = Utils.findRequiredViewAsType(source, R.id.img_arrow_publish, "field 'imgArrowPublish'", ImageView.class);
        // The whole row is the click target, while its labels and arrow image stay bound as fields
        // only.
        view = Utils.findRequiredView(source, R.id.rl_publish_org, "field 'rlPublishOrg' and method 'onViewClicked'");
        target.rlPublishOrg = Utils.castView(view, R.id.rl_publish_org, "field 'rlPublishOrg'", RelativeLayout.class);
        rlPublishOrgClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.tvVisibleAreaLeftWord = Utils.findRequiredViewAsType(source, R.id.tv_visible_area_left_word, "field 'tvVisibleAreaLeftWord'", TextView.class);
        target.tvVisibleArea = Utils.findRequiredViewAsType(source, R.id.tv_visible_area, "field 'tvVisibleArea'", TextView.class);
        target.imgArrowArea = Utils.findRequiredViewAsType(source, R.id.img_arrow_area, "field 'imgArrowArea'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_visible_area, "field 'rlVisibleArea' and method 'onViewClicked'");
        target.rlVisibleArea = Utils.castView(view, R.id.rl_visible_area, "field 'rlVisibleArea'", RelativeLayout.class);
        rlVisibleAreaClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.tvIndustryLimitLeftWord = Utils.findRequiredViewAsType(source, R.id.tv_industry_limit_left_word, "field 'tvIndustryLimitLeftWord'", TextView.class);
        target.tvIndustryLimit = Utils.findRequiredViewAsType(source, R.id.tv_industry_limit, "field 'tvIndustryLimit'", TextView.class);
        target.imgArrowLimit = Utils.findRequiredViewAsType(source, R.id.img_arrow_limit, "field 'imgArrowLimit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_industry_limit, "field 'rlIndustryLimit' and method 'onViewClicked'");
        target.rlIndustryLimit = Utils.castView(view, R.id.rl_industry_limit, "field 'rlIndustryLimit'", RelativeLayout.class);
        rlIndustryLimitClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        // None of the views in this run gets a listener, so none needs a field in this binder or
        // any step in unbind() beyond nulling.
        target.rvUploadImage = Utils.findRequiredViewAsType(source, R.id.rv_upload_image, "field 'rvUploadImage'", RecyclerView.class);
        target.etLinkTitle = Utils.findRequiredViewAsType(source, R.id.et_link_title, "field 'etLinkTitle'", EditText.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.wvLink = Utils.findRequiredViewAsType(source, R.id.wv_link, "field 'wvLink'", MyWebView.class);
        target.rlLink = Utils.findRequiredViewAsType(source, R.id.rl_link, "field 'rlLink'", RelativeLayout.class);
        // The submit button and the small submit button below each get their own listener but
        // reach the same handler, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.cbAnonymouos = Utils.findRequiredViewAsType(source, R.id.cb_anonymouos, "field 'cbAnonymouos'", CheckBox.class);
        // Wired like the main submit button; its container is bound separately as a plain field.
        view = Utils.findRequiredView(source, R.id.btn_submit_small, "field 'btnSubmitSmall' and method 'onViewClicked'");
        target.btnSubmitSmall = Utils.castView(view, R.id.btn_submit_small, "field 'btnSubmitSmall'", Button.class);
        btnSubmitSmallClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.llSubmitSmall = Utils.findRequiredViewAsType(source, R.id.ll_submit_small, "field 'llSubmitSmall'", LinearLayout.class);
        target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tv_last_update, "field 'tvLastUpdate'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        // The clickable container gets the listener, while its two text views inside are plain
        // fields.
        view = Utils.findRequiredView(source, R.id.ll_last_update, "field 'llLastUpdate' and method 'onViewClicked'");
        target.llLastUpdate = Utils.castView(view, R.id.ll_last_update, "field 'llLastUpdate'", LinearLayout.class);
        llLastUpdateClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
        target.tvInteractColumn = Utils.findRequiredViewAsType(source, R.id.tv_interact_column, "field 'tvInteractColumn'", TextView.class);
        // The last clickable view; its field pairs with the final listener removal in unbind().
        view = Utils.findRequiredView(source, R.id.rl_interact_column, "field 'rlInteractColumn' and method 'onViewClicked'");
        target.rlInteractColumn = Utils.castView(view, R.id.rl_interact_column, "field 'rlInteractColumn'", RelativeLayout.class);
        rlInteractColumnClickView = view;
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });

        // Each color is resolved once through ContextCompat from the source view's context and
        // stored as an int. They stay set after unbind().
        Context context = source.getContext();
        target.insertTextGrayColor = ContextCompat.getColor(context, R.color.color_102);
        target.insertBackgroundGrayColor = ContextCompat.getColor(context, R.color.weilai_color_8888);
        target.submitButtonGrayColor = ContextCompat.getColor(context, R.color.ensure_color);
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        target.selectedColor = ContextCompat.getColor(context, R.color.colorAccent);
        // Resolving the colors at bind time lets the activity use them directly without reading
        // the resources again.
        target.changeGray = ContextCompat.getColor(context, R.color.color_104);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before nulling the field; the field assignments that
        // follow go through this local.
        InteractPublishActivity target = this.target;
        // Makes unbind() one-shot: repeat calls throw instead of nulling fields twice or calling
        // methods on views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field bound above so the activity no longer holds its views. Code using
        // them after this point must handle null.
        target.topBar = null;
        target.etTitle = null;
        target.etContent = null;
        target.tvCharLimit = null;
        target.tvInsertLink = null;
        target.imgLinkSelected = null;
        target.llInsertLink = null;
        target.tvPublishOrgLeftWord = null;
        target.tvPublishOrg = null;
        target.tvPublishPosition = null;
        target.imgArrowPublish = null;
        target.rlPublishOrg = null;
        target.tvVisibleAreaLeftWord = null;
        target.tvVisibleArea = null;
        target.imgArrowArea = null;
        target.rlVisibleArea = null;
        target.tvIndustryLimitLeftWord = null;
        target.tvIndustryLimit = null;
        target.imgArrowLimit = null;
        target.rlIndustryLimit = null;
        target.rvUploadImage = null;
        target.etLinkTitle = null;
        target.pb = null;
        target.wvLink = null;
        target.rlLink = null;
        target.btnSubmit = null;
        target.cbAnonymouos = null;
        target.btnSubmitSmall = null;
        target.llSubmitSmall = null;
        target.tvLastUpdate = null;
        target.tvMore = null;
        target.llLastUpdate = null;
        target.tvInteractColumn = null;
        target.rlInteractColumn = null;

        // Listener removal mirrors the wiring in the constructor. Each anonymous listener captured
        // the activity, so detaching it lets the view stop referencing the activity, and nulling
        // the field lets this binder drop the view.
        llInsertLinkClickView.setOnClickListener(null);
        llInsertLinkClickView = null;
        rlPublishOrgClickView.setOnClickListener(null);
        rlPublishOrgClickView = null;
        rlVisibleAreaClickView.setOnClickListener(null);
        rlVisibleAreaClickView = null;
        rlIndustryLimitClickView.setOnClickListener(null);
        rlIndustryLimitClickView = null;
        btnSubmitClickView.setOnClickListener(null);
        btnSubmitClickView = null;
        btnSubmitSmallClickView.setOnClickListener(null);
        btnSubmitSmallClickView = null;
        llLastUpdateClickView.setOnClickListener(null);
        llLastUpdateClickView = null;
        // The last click view cleared; after this the binder holds no views and no target.
        rlInteractColumnClickView.setOnClickListener(null);
        rlInteractColumnClickView = null;
    }
}
