/*
 * Binds one nearby-organisation entry to a list row. It fills name, address, logo, category and
 * phone, and toggles the call counters, distance, recommendation, test and verification indicators
 * from the bean's fields. The fields are bound by view id, and bindData runs for each row after
 * the base class binding. Every indicator is set explicitly in both branches, because a reused row
 * would otherwise keep the previous entry's state.
 */
package com.brarerio.vgmap.activitys.nearby_org.adapter;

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
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

public class NearbyOrgViewHolder extends SimpleViewHolder<NearbyListBean.ListBean> {


    @BindView(R.id.body)
    RelativeLayout body;
    @BindView(R.id.img_flag)
    ImageView imgLevel;
    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;
    @BindView(R.id.ll_nomal_call)
    LinearLayout llNormalCall;
    @BindView(R.id.tv_nomal_call_num)
    TextView tvNormalCallNum;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.img_rec)
    ImageView imgRec;
    @BindView(R.id.img_test)
    ImageView imgTestOrg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_phone)
    TextView tvPhone;




    public NearbyOrgViewHolder(View itemView, SimpleRecyclerAdapter<NearbyListBean.ListBean> simpleRecyclerAdapter) {
        super(itemView, simpleRecyclerAdapter);
    }

    @Override
    protected void bindData(NearbyListBean.ListBean bean) {

        super.bindData(bean);
        int callCount=bean.creditnum;
        // A non-positive creditnum hides llOrgCall with INVISIBLE, which keeps its space. A
        // non-positive calltotalcount below uses GONE, which collapses its view.
        if(callCount<=0){
            llOrgCall.setVisibility(View.INVISIBLE);
        }else{
            llOrgCall.setVisibility(View.VISIBLE);
            tvOrgCallNum.setText(String.valueOf(callCount));
        }
        int calltotalcount=bean.calltotalcount;
        if(calltotalcount<=0){
            llNormalCall.setVisibility(View.GONE);
        }else{
            llNormalCall.setVisibility(View.VISIBLE);
            tvNormalCallNum.setText(String.valueOf(calltotalcount));
        }

        double distance=bean.distance;
        // Distance is written only when positive. Otherwise tvDistance is cleared.
        if(distance>0){
            tvDistance.setText(CommonUtil.getDistance(distance));
        }else{
            tvDistance.setText("");
        }

        if(bean.recflg){
            imgRec.setVisibility(View.VISIBLE);
        }else{
            imgRec.setVisibility(View.GONE);
        }
        // The test badge needs both CommonUtil.isShowTestFlg to be true and the current user to
        // have the sales identity.
        if(CommonUtil.isShowTestFlg(bean.testorg,bean.ismeOrg)&& UserRepository.getInstance().isSaleIdenty()){//测试机构时
            imgTestOrg.setVisibility(View.VISIBLE);
        }else{
            imgTestOrg.setVisibility(View.GONE);
        }
        //认证机构图标
        if(TextUtils.equals(bean.identificationtype, MyOrgViewHolder.IDENTITY_YES)){
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.has_approve);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null,null,drawable,null);
        }else{
            // Clearing the drawable matters for recycled rows: without it, an unverified entry
            // would keep a previous row's badge.
            tvName.setCompoundDrawables(null,null,null,null);
        }
        //等级符号
        imgLevel.setImageResource(CommonUtil.findImageByLevel(bean.remarklev));

        tvName.setText(bean.rbioname);
        tvAddress.setText(bean.rbiaddress);
        // If the logo URL fails to load, the default image is shown in its place.
        Glide.with(getContext())
                .load(bean.rbilogosurl)
                .error(R.mipmap.pre_default_image)
                .into(imgOrg);
        // rbiotype is mapped to a display category name, not shown raw.
        tvOtype.setText(CategoryUtil.findCategoryByOtype(bean.rbiotype));
        tvPhone.setText(bean.rbicontphone);
    }


}
