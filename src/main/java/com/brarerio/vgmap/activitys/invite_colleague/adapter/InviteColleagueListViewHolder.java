/*
 * Binds one organisation row from a MarkerListBean.ListBean: credit and call counts, colleague
 * count, an unread badge, logo, name, address, category, level flag and a verified icon. Each view
 * is reset on every bind, so a recycled row carries nothing over from the item bound before. The
 * category text and flag image come from CategoryUtil and CommonUtil lookups keyed on rbiotype and
 * remarklev.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class InviteColleagueListViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {
    /**
     * The identificationtype value that marks an organisation as verified; rows carrying it get
     * the has_approve icon after the name.
     */
    public static String IDENTITY_YES = "02";

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.img_flag)
    ImageView imgFlag;

    @BindView(R.id.img_org)
    ImageView imgOrg;

    @BindView(R.id.tv_nomal_call_num)
    TextView tvNomalCallNum;

    @BindView(R.id.ll_nomal_call)
    LinearLayout llNomalCall;

    @BindView(R.id.tv_org_call_num)
    TextView tvOrgEnsuer;

    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_otype)
    TextView tvOtype;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_notify)
    TextView tvNotify;

    public InviteColleagueListViewHolder(View itemView, @Nullable SimpleRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override

    protected void bindData(MarkerListBean.ListBean listBean) {

        // creditnum fills the view bound to tv_org_call_num, and calltotalcount fills the
        // normal-call view below it.
        tvOrgEnsuer.setText(String.valueOf(listBean.creditnum));

        tvNomalCallNum.setText(String.valueOf(listBean.calltotalcount));

        tvNumber.setText("机构同事: " + listBean.workmatecount);

        // The badge is hidden first and shown again only for a nonzero wmunlookcount. For example,
        // 3 shows the badge "3", while 0 keeps it gone on a recycled row.
        tvNotify.setVisibility(View.GONE);

        // 还有几个人未查看
        if (listBean.wmunlookcount != 0) {
            tvNotify.setText("" + listBean.wmunlookcount);
            tvNotify.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(listBean.rbilogosurl)) {
            Glide.with(getContext())
                    .load(listBean.rbilogosurl)
                    .placeholder(R.mipmap.pre_default_image)
                    .into(imgOrg);
        } else {
            // With no logo URL, a null model is still loaded so that Glide shows the placeholder
            // instead of a logo left over from a previous row.
            Glide.with(getContext())
                    .load((String) null)
                    .placeholder(R.mipmap.pre_default_image)
                    .into(imgOrg);
        }
        if (!TextUtils.isEmpty(listBean.rbioname)) {
            tvName.setText(listBean.rbioname);
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(listBean.rbiaddress)) {
            tvAddress.setText(listBean.rbiaddress);
        } else {
            tvAddress.setText("");
        }
        // An empty rbiotype shows the fixed fallback text; otherwise CategoryUtil maps the type
        // code to its display name.
        if (TextUtils.isEmpty(listBean.rbiotype)) {
            tvOtype.setText("暂无");
        } else {
            tvOtype.setText(CategoryUtil.findCategoryByOtype(listBean.rbiotype));
        }

        imgFlag.setImageResource(CommonUtil.findImageByLevel(listBean.remarklev));

        //判断是不是已认证
        if (TextUtils.equals(listBean.identificationtype, IDENTITY_YES)) {
            //如果已认证,显示小图标
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.has_approve);
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is set as the bounds here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            //右边
            tvName.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Unverified rows clear all compound drawables so a recycled name view loses any check
            // icon.
            tvName.setCompoundDrawables(null, null, null, null);
        }
    }
}
