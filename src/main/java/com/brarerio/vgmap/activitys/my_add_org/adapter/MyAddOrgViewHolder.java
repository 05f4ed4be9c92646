/*
 * Fills one list row from a MarkerListBean.ListBean: two call counts, distance, a certified badge,
 * star level, name, address, logo, category and phone. ButterKnife injects the @BindView fields
 * before bindData runs. Negative counts serve as signals to hide their blocks, and each branch
 * sets both the shown and the hidden state so that a recycled row never keeps a value from the
 * item it showed before.
 */
package com.brarerio.vgmap.activitys.my_add_org.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org.adapter.MyOrgViewHolder;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class MyAddOrgViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;

    @BindView(R.id.tv_nomal_call_num)
    TextView tvNormalCallNum;

    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;

    @BindView(R.id.ll_nomal_call)
    LinearLayout llNormalCall;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_otype)
    TextView tvOtype;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.img_org)
    ImageView imgOrg;

    @BindView(R.id.body)
    RelativeLayout body;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.img_flag)
    ImageView imgLevel;

    @BindView(R.id.img_rec)
    ImageView imgRec;//推荐图片

    public MyAddOrgViewHolder(View itemView, MyAddOrgAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(MarkerListBean.ListBean d) {
        super.bindData(d);
        int orgCall = d.creditnum;
        // A negative creditnum hides the block with INVISIBLE, which keeps its space so the row
        // does not shift; -1 hides it, while 0 shows "0".
        if (orgCall < 0) {
            llOrgCall.setVisibility(View.INVISIBLE);
        } else {
            llOrgCall.setVisibility(View.VISIBLE);
            tvOrgCallNum.setText(String.valueOf(orgCall));
        }
        int normalCall = d.calltotalcount;
        // The plain call count uses GONE instead, so a negative value collapses its block
        // entirely.
        if (normalCall < 0) {
            llNormalCall.setVisibility(View.GONE);
        } else {
            llNormalCall.setVisibility(View.VISIBLE);
            tvNormalCallNum.setText(String.valueOf(normalCall));
        }
        //距离
        if (d.distance > 0) {
            // With distance zero or less, the distance text is cleared.
            tvDistance.setText(CommonUtil.getDistance(d.distance));
        } else {
            // Cleared explicitly so a recycled row does not keep the previous item's distance.
            tvDistance.setText("");
        }
        //是否是已认证的
        if (TextUtils.equals(d.identificationtype, MyOrgViewHolder.IDENTITY_YES)) {
            // Reached when identificationtype matches MyOrgViewHolder.IDENTITY_YES;
            // TextUtils.equals accepts null values, and the badge is drawn to the right of the
            // name.
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.has_approve);
            // setCompoundDrawables draws only within a drawable's bounds, so they are set here to
            // its minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Cleared on this path so a recycled row loses any badge from an earlier item.
            tvName.setCompoundDrawables(null, null, null, null);
        }
        //星星等级
        imgLevel.setImageResource(CommonUtil.findImageByLevel(d.remarklev));
        //机构name
        tvName.setText(d.rbioname);
        //详细地址
        tvAddress.setText(d.rbiaddress);
        // Glide loads the logo URL asynchronously and shows pre_default_image if the load fails.
        Glide.with(getContext()).load(d.rbilogosurl).error(R.mipmap.pre_default_image).into(imgOrg);
        //机构类别
        tvOtype.setText(CategoryUtil.findCategoryByOtype(d.rbiotype));
        tvPhone.setText(d.rbicontphone);

    }
}
