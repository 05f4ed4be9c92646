/*
 * Binds one organisation row of a call summary list: logo, name with an optional verified icon,
 * address, category, level flag, total call count and an unread-count badge. Most fields are set
 * in both the present and absent cases, so rows reused by the RecyclerView do not keep the
 * previous organisation's logo, text or icons.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.OrgCallDetailBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class OrgCallDetialHolder extends SimpleViewHolder<OrgCallDetailBean.ListBean> {
    /**
     * This identificationtype value marks an organisation as verified and adds the approval icon
     * to its name.
     */
    public static String IDENTITY_YES = "02";
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_nomal_call_num)
    TextView tvNomalCallNum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;
    @BindView(R.id.ll_nomal_call)
    LinearLayout llNomalCall;
    @BindView(R.id.img_new_lable)
    ImageView imgTestOrg;

    public OrgCallDetialHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrgCallDetailBean.ListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(OrgCallDetailBean.ListBean item) {
        super.bindData(item);

        // The test label needs both the per-item check from CommonUtil.isShowTestFlg and a sales
        // identity on the current user.
        if (CommonUtil.isShowTestFlg(item.testorg, item.ismeOrg) && UserRepository.getInstance().isSaleIdenty()) {
            imgTestOrg.setVisibility(View.VISIBLE);
        } else {
            imgTestOrg.setVisibility(View.GONE);
        }

        // This holder always shows the normal-call section and hides the organisation-call one.
        llOrgCall.setVisibility(View.GONE);
        llNomalCall.setVisibility(View.VISIBLE);

        tvNomalCallNum.setText(item.calltotalcount);
        // When calltotalcount is empty, tvNumber is left as it was.
        if (!TextUtils.isEmpty(item.calltotalcount)) {
            tvNumber.setText("累计打call学员：" + item.calltotalcount);
        }

        // The badge starts hidden and appears only for a non-empty count other than "0". A value
        // of "3" shows a badge reading 3, while "0" or an empty value keeps it hidden.
        tvNotify.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.callunlookcount)) {
            if (TextUtils.equals(item.callunlookcount,"0")){
                tvNotify.setVisibility(View.GONE);
            }else{
                tvNotify.setVisibility(View.VISIBLE);
            }

            tvNotify.setText(item.callunlookcount);
        }
        if (!TextUtils.isEmpty(item.rbilogosurl)) {
            Glide.with(getContext()).load(item.rbilogosurl).placeholder(R.mipmap.pre_default_image).into(imgOrg);
        } else {
            // Loading a null model still applies the placeholder, which replaces any logo left
            // from a reused row.
            Glide.with(getContext()).load((String) null).placeholder(R.mipmap.pre_default_image).into(imgOrg);
        }
        if (!TextUtils.isEmpty(item.rbioname)) {
            tvName.setText(item.rbioname);
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(item.rbiaddress)) {
            tvAddress.setText(item.rbiaddress);
        } else {
            tvAddress.setText("");
        }
        // A missing type shows a fixed fallback text instead of a category lookup.
        if (TextUtils.isEmpty(item.rbiotype)) {
            tvOtype.setText("暂无");
        } else {
            tvOtype.setText(CategoryUtil.findCategoryByOtype(item.rbiotype));
        }
        imgFlag.setImageResource(CommonUtil.findImageByLevel(item.remarklev));

        if (TextUtils.equals(item.identificationtype, IDENTITY_YES)){
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.has_approve);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; otherwise the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null,null,drawable,null);
        } else {
            // Clearing the drawables keeps a reused row from showing another organisation's
            // approval icon.
            tvName.setCompoundDrawables(null,null,null,null);
        }
    }
}
