/*
 * Fills one row of the followed-organisation list from an AttentionListBean.ListBean: logo, name,
 * approval badge, address, call counts, distance, category and level flag. Rows are recycled, so
 * each branch sets its view on both paths, and a reused row never keeps text or drawables from an
 * earlier item.
 */
package com.brarerio.vgmap.activitys.attention_org.adpter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.AttentionListBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class AttentionViewHolder extends SimpleViewHolder<AttentionListBean.ListBean> {
    @BindView(R.id.body)
    RelativeLayout body;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_nomal_call)
    LinearLayout llNormalCall;
    @BindView(R.id.tv_nomal_call_num)
    TextView tvNormalCallNum;
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;
    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;
    @BindView(R.id.tv_otype)
    TextView tvOtype;

    /**
     * The identificationtype value that adds the has_approve drawable after the organisation name.
     */
    public static String IDENTITY_YES ="02";

    public AttentionViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<AttentionListBean.ListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(AttentionListBean.ListBean data) {
        super.bindData(data);

        // Both call-count blocks are made visible on each bind. creditnum goes to the organisation
        // count and calltotalcount to the normal count.
        llOrgCall.setVisibility(View.VISIBLE);
        llNormalCall.setVisibility(View.VISIBLE);
        tvOrgCallNum.setText(String.valueOf(data.creditnum));
        tvNormalCallNum.setText(String.valueOf(data.calltotalcount));

        // Glide loads the logo asynchronously into imgOrg and shows pre_default_image if the load
        // fails.
        Glide.with(getContext()).load(data.rbilogosurl).error(R.mipmap.pre_default_image).into(imgOrg);

        if (TextUtils.isEmpty(data.rbiaddress))
            tvAddress.setText("暂无");
        else
            tvAddress.setText(data.rbiaddress);
        if (TextUtils.isEmpty(data.rbioname)) {
            tvName.setText("暂无");
        }else {
            tvName.setText(data.rbioname);
        }

        if (TextUtils.equals(data.identificationtype,IDENTITY_YES)) {
            Drawable drawable= ContextCompat.getDrawable(getContext(),R.mipmap.has_approve);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size. The drawable is placed on the right side.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables( null, null,drawable, null);
        }else {
            tvName.setCompoundDrawables( null, null,null, null);
        }

        // The distance text is shown only when the organisation has a GPS value.
        if (!TextUtils.isEmpty(data.rbigps)) {
            tvDistance.setText(CommonUtil.getDistance(data.distance));
        } else {
            tvDistance.setText("");
        }
        if (TextUtils.isEmpty(data.rbiotype)) {
            tvOtype.setText("暂无");
        }else {
            // CategoryUtil maps the raw otype code to a display name. An empty code shows "暂无"
            // instead.
            tvOtype.setText(CategoryUtil.findCategoryByOtype(data.rbiotype));
        }
        // CommonUtil.findImageByLevel maps remarklev to an image resource id.
        imgFlag.setImageResource(CommonUtil.findImageByLevel(data.remarklev));
    }
}
