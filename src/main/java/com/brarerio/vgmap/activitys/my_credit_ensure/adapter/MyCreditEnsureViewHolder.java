/*
 * Binds one nearby-organization entry into a list row, filling its name, address, category, phone,
 * distance, level badge and logo from the item's fields. The holder is reused for other items, so
 * each bind sets or clears the name icon and the distance text. The row shows the organization
 * call counter, filled from the item's credit count, and keeps the normal call counter hidden.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure.adapter;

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
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class MyCreditEnsureViewHolder extends SimpleViewHolder<NearbyListBean.ListBean> {
    /**
     * Flag values compared with the item's countNewCredit text to decide whether the new label is
     * shown.
     */
    public static final String COUNT_NO_NEW_CREDIT = "00";
    public static final String COUNT_NEW_CREDIT = "01";
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_new_lable)
    ImageView imgNewLable;
    @BindView(R.id.img_flag)
    ImageView imgLevel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;
    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;
    @BindView(R.id.tv_nomal_call_num)
    TextView tvNormalCallNum;
    @BindView(R.id.ll_nomal_call)
    LinearLayout llNormalCall;
    @BindView(R.id.body)
    RelativeLayout body;

    public MyCreditEnsureViewHolder(View itemView, SimpleRecyclerAdapter<NearbyListBean.ListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(NearbyListBean.ListBean item) {
        super.bindData(item);
        // The org call block is made visible and the normal call block hidden on each bind, so
        // this row type shows the credit count in place of a normal call count.
        llOrgCall.setVisibility(View.VISIBLE);
        llNormalCall.setVisibility(View.GONE);
        tvOrgCallNum.setText(String.valueOf(item.creditnum));

        // Only positive distances are formatted. For zero or a negative value, the distance text
        // is cleared.
        if(item.distance>0){
            tvDistance.setText(CommonUtil.getDistance(item.distance));
        }else{
            tvDistance.setText("");
        }

        // A matching identification type puts the approval icon at the right end of the name.
        // Otherwise the compound drawables are cleared so that a reused row does not keep an
        // earlier item's icon.
        if(TextUtils.equals(item.identificationtype,MyOrgViewHolder.IDENTITY_YES)){
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.has_approve);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null,null,drawable,null);
        }else{
            tvName.setCompoundDrawables(null,null,null,null);
        }

        // Only the two known flag values change the label. Any other value, including null, leaves
        // its visibility as an earlier bind set it.
        if (TextUtils.equals(item.countNewCredit, COUNT_NEW_CREDIT)) {
            imgNewLable.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.countNewCredit, COUNT_NO_NEW_CREDIT)) {
            imgNewLable.setVisibility(View.GONE);
        }
        // CommonUtil maps remarklev to the image resource for the level badge.
        imgLevel.setImageResource(CommonUtil.findImageByLevel(item.remarklev));
        tvName.setText(item.rbioname);
        tvAddress.setText(item.rbiaddress);
        // Glide loads the logo URL asynchronously and shows the default image both while loading
        // and when the load fails.
        Glide.with(getContext())
                .load(item.rbilogosurl)
                .placeholder(R.mipmap.pre_default_image)
                .error(R.mipmap.pre_default_image)
                .into(imgOrg);

        tvOtype.setText(CategoryUtil.findCategoryByOtype(item.rbiotype));

        tvPhone.setText(item.rbicontphone);

    }
}
