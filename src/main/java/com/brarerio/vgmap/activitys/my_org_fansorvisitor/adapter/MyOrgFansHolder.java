/*
 * Binds one organisation row from a MarkerListBean.ListBean: credit and call counts, three
 * labelled fan counts, an unread-count badge, logo, name, address, category text, a level flag,
 * and a verification icon beside the name. Empty values are written as blank text, placeholder
 * images or hidden views rather than skipped, so a reused row drops what its earlier bean showed.
 * The category text and the flag image come from lookups in CategoryUtil and CommonUtil.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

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
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class MyOrgFansHolder extends SimpleViewHolder<MarkerListBean.ListBean> {
    /**
     * Compared with identificationtype in bind; a match puts the verification icon to the right of
     * the name.
     */
    public static String IDENTITY_YES = "02"; // 认证机构

    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.img_flag)
    ImageView imgFlag;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_notify)
    TextView tvNotify;

    @BindView(R.id.tv_org_call_num)
    TextView tvOrgEnsuer;
    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;
    @BindView(R.id.tv_nomal_call_num)
    TextView tvNomalCallNum;
    @BindView(R.id.ll_nomal_call)
    LinearLayout llNomalCall;
    @BindView(R.id.tv_adv_number)
    TextView tvAdvNumber;
    @BindView(R.id.tv_cop_number)
    TextView tvCopNumber;




    public MyOrgFansHolder(View itemView, @Nullable MyOrgFansAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bind(MarkerListBean.ListBean bean) {
        super.bind(bean);

        //信息层
        tvOrgEnsuer.setText(String.valueOf(bean.creditnum));
        tvNomalCallNum.setText(String.valueOf(bean.calltotalcount));// 普通电话
        //机构粉丝数
        tvNumber.setText("机构粉丝: "+String.valueOf(bean.concerncount));
        tvAdvNumber.setText("广告粉丝: "+String.valueOf(bean.adconcnt));
        tvCopNumber.setText("互保粉丝: "+String.valueOf(bean.unioncnt));
       //动态提醒颜色
        tvNotify.setVisibility(View.INVISIBLE);
        // The badge is hidden first and shown only for a non-zero unread count, so 3 shows "3"
        // while 0 stays hidden, and a recycled row never keeps an old badge.
        if(bean.concernunlookcount != 0){
            tvNotify.setText(""+bean.concernunlookcount);
            tvNotify.setVisibility(View.VISIBLE);
        }

        //基本信息
        if (!TextUtils.isEmpty(bean.rbilogosurl)) {
            // The placeholder shows while the image loads, and alone when there is no logo URL.
            Glide.with(getContext())
                    .load(bean.rbilogosurl)
                    .placeholder(R.mipmap.pre_default_image)
                    .into(imgOrg);
        } else {
            // Loading a null model still issues a request for imgOrg, which replaces any logo left
            // from the row's earlier bean.
            Glide.with(getContext())
                    .load((String) null)
                    .placeholder(R.mipmap.pre_default_image)
                    .into(imgOrg);
        }

        if (!TextUtils.isEmpty(bean.rbioname)) {
            tvName.setText(bean.rbioname);
        } else {
            // Blank text, not a skip, so a reused row drops the previous organisation's name; the
            // address below works the same way.
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(bean.rbiaddress)) {
            tvAddress.setText(bean.rbiaddress);
        } else {
            tvAddress.setText("");
        }
        if(TextUtils.isEmpty(bean.rbiotype)){
            // An empty type shows the fixed "暂无" text; otherwise CategoryUtil turns the type code
            // into its display text.
            tvOtype.setText("暂无");
        }else{
            tvOtype.setText(CategoryUtil.findCategoryByOtype(bean.rbiotype));
        }

        //设置标签

        imgFlag.setImageResource(CommonUtil.findImageByLevel(bean.remarklev));

        //设置认证标签

        if (TextUtils.equals(bean.identificationtype,IDENTITY_YES)){
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.has_approve);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or nothing would be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null,null,drawable,null);
        }
       else{
            // Clears the icon so an unverified row keeps none from an earlier bind.
            tvName.setCompoundDrawables(null,null,null,null);
        }


    }

}
