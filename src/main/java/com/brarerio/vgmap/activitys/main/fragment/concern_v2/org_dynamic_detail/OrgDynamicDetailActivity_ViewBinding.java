/*
 * Binds an OrgDynamicDetailActivity's layout views to its fields, attaches click handling to three
 * of them, and resolves one color resource. The second constructor looks up each id under the
 * source view, checks it against the field's type, and stores it on the activity. If an id is
 * missing or has the wrong type, it throws with the quoted description. The three clickable views
 * are also kept here so unbind can detach their listeners. unbind clears everything once, and a
 * second call throws.
 */
package com.brarerio.vgmap.activitys.main.fragment.concern_v2.org_dynamic_detail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.SharingControlView;
import com.brarerio.vgmap.weigets.TopBar;

public class OrgDynamicDetailActivity_ViewBinding implements Unbinder {
    private OrgDynamicDetailActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view after the activity's own field
     * is nulled.
     */
    private View viewImgBack;
    private View viewBtAttetion;
    private View viewRlTopbar;

    @UiThread
    public OrgDynamicDetailActivity_ViewBinding(OrgDynamicDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set and every id below must exist somewhere in it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrgDynamicDetailActivity_ViewBinding(final OrgDynamicDetailActivity target, View source) {
        this.target = target;

        View view;
        // The assignment inside the call keeps the raw view in `view`, so the same instance gets
        // the listener below and is remembered for unbind.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        this.viewImgBack = view;
        // The debouncing listener drops a repeat tap that arrives before the next main-loop pass,
        // so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views go to the same onViewClicked and pass the clicked
                // view, which is the only way the handler can tell them apart.
                target.onViewClicked(p0);
            }
        });
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.llOrgInfo = Utils.findRequiredViewAsType(source, R.id.ll_org_info, "field 'llOrgInfo'", LinearLayout.class);
        target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
        // Must resolve to a Button or subclass, otherwise the typed cast fails even though the id
        // exists.
        target.btAttetion = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_attetion, "field 'btAttetion' and method 'onViewClicked'"), R.id.bt_attetion, "field 'btAttetion'", Button.class);
        this.viewBtAttetion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.imgNoData = Utils.findRequiredViewAsType(source, R.id.img_no_data, "field 'imgNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        // The cast is checked against LinearLayout, so the element with this id must be a
        // LinearLayout or subclass.
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
        // The third clickable view, handled the same way as the back image and the attention
        // button.
        target.rlTopbar = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_top_bar, "field 'rlTopbar' and method 'onViewClicked'"), R.id.rl_top_bar, "field 'rlTopbar'", RelativeLayout.class);
        this.viewRlTopbar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selfShare = Utils.findRequiredViewAsType(source, R.id.self_share, "field 'selfShare'", SharingControlView.class);

        // The color comes from the source view's context and is stored as a resolved int, so the
        // activity reads no resource later.
        Context context = source.getContext();
        target.redColor = ContextCompat.getColor(context, R.color.color_006);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and nulled first, so a repeated unbind finds null and throws instead
        // of clearing twice.
        OrgDynamicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, activity code that touches these fields sees null, so it must not run after
        // unbind.
        target.imgBack = null;
        target.imgLogo = null;
        target.tvOrgName = null;
        target.llOrgInfo = null;
        target.tvFanNum = null;
        target.btAttetion = null;
        target.recyclerview = null;
        target.srl = null;
        target.imgNoData = null;
        target.tvNoData = null;
        target.llNoData = null;
        target.pb = null;
        target.rlRefresh = null;
        target.topBar = null;
        target.rlTopbar = null;
        target.selfShare = null;

        // Listeners are removed through the views stored here because the activity's fields were
        // already cleared above.
        this.viewImgBack.setOnClickListener(null);
        this.viewImgBack = null;
        this.viewBtAttetion.setOnClickListener(null);
        this.viewBtAttetion = null;
        this.viewRlTopbar.setOnClickListener(null);
        this.viewRlTopbar = null;
    }
}
