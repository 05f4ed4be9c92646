/*
 * Fills one organisation row from a MarkerListBean.ListBean. It sets the name and, when
 * identificationtype equals IDENTITY_YES, an approved badge drawn to the name's right. It builds a
 * three-colour contact line, shows or hides the test-organisation tag, and fills in the address
 * and formatted district. A single status image is chosen from the review status, the user's role
 * and the hidden flag. Each branch sets both the shown and the hidden state, so a recycled row
 * keeps nothing from its previous binding.
 */
package com.brarerio.vgmap.activitys.my_org.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ViewUtils;

public class MyOrgViewHolder  extends SimpleViewHolder<MarkerListBean.ListBean> {

    /**
     * These codes are compared with TextUtils.equals against the bean's string fields, so a null
     * field matches none of them.
     */
    public static String IDENTITY_YES = "02";//已认证状态码
    public static String IDENTITY_ING = "00";//认证中
    public static String IDENTIY_REFUSE = "16";//认证被拒绝
    public static String TEST_ORG = "01";//虚拟机构
    public static String MY_ORG = "00";//我的机构

    @BindView(R.id.body)
    RelativeLayout body;
    @BindView(R.id.img_test_org)
    ImageView imgTestOrg;
    @BindView(R.id.img_renzheng)
    ImageView imgRenzheng;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_oname)
    TextView tvOname;
    @BindView(R.id.tv_org_contacts)
    TextView tvOrgContacts;
    public MyOrgViewHolder(View itemView, MyOrgListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(final MarkerListBean.ListBean bean) {

        super.bindData(bean);
        tvOname.setText(bean.rbioname);
        // The contact line is built from colour segments: with no name and phone 123 it reads
        // (123), with the brackets in color_102 and the number in color_004. With name N and the
        // same phone it reads N(123), where N( takes color_102.
        SpannableStringBuilder ssb = null;
        if(TextUtils.isEmpty(bean.uname)){
            ssb = ViewUtils.getDiffColorSpan(null,new String[]{"(",bean.rbicontphone,")"},new int[]{
                    ContextCompat.getColor(getContext(), R.color.color_102),
                    ContextCompat.getColor(getContext(), R.color.color_004),
                    ContextCompat.getColor(getContext(), R.color.color_102)});
        }else {
            if (TextUtils.isEmpty(bean.rbicontphone)) {
                // With a name but no phone, only the name is passed, with no brackets.
                ssb = ViewUtils.getDiffColorSpan(null, new String[]{bean.uname}, new int[]{
                        ContextCompat.getColor(getContext(), R.color.color_102),
                        ContextCompat.getColor(getContext(), R.color.color_004),
                        ContextCompat.getColor(getContext(), R.color.color_102)});
            } else {
                ssb = ViewUtils.getDiffColorSpan(null, new String[]{bean.uname.concat("("), bean.rbicontphone,")"}, new int[]{
                        ContextCompat.getColor(getContext(), R.color.color_102),
                        ContextCompat.getColor(getContext(), R.color.color_004),
                        ContextCompat.getColor(getContext(), R.color.color_102)});
            }
        }
        tvOrgContacts.setText(ssb);

        // 显示虚拟机构标签
        if(CommonUtil.isShowTestFlg(bean.testorg,bean.ismeOrg)){
            imgTestOrg.setVisibility(View.VISIBLE);
        }else {
            imgTestOrg.setVisibility(View.GONE);
        }

        tvAddress.setText(bean.rbiaddress);
        // The district code is passed through LocationUtils formatting rather than shown raw.
        tvLocation.setText(LocationUtils.getFormedString(bean.rbidistrict));

        // The in-review label needs two things: CommonUtil.isIndenting must accept the status and
        // chance type, and the current user must hold org or sale identity. Otherwise a refused
        // status gets the refused label, and any other status hides the image.
        if(CommonUtil.isIndenting(bean.cstatus,bean.chancetype) && (UserRepository.getInstance
                ().isOrgIdenty() || UserRepository.getInstance().isSaleIdenty())){
            imgRenzheng.setVisibility(View.VISIBLE);
            imgRenzheng.setImageResource(R.mipmap.renzheng_lable_copy);
        }else if(TextUtils.equals(IDENTIY_REFUSE,bean.cstatus)){
            imgRenzheng.setVisibility(View.VISIBLE);
            imgRenzheng.setImageResource(R.mipmap.yijujue_lable);
        }else {
            imgRenzheng.setVisibility(View.GONE);
        }


        //状态为"01",则改机构不可见
        if(TextUtils.equals("01",bean.ishidden)){
            imgRenzheng.setVisibility(View.VISIBLE);
            imgRenzheng.setImageResource(R.mipmap.unseen_lable);
        }

        if(TextUtils.equals(bean.identificationtype,IDENTITY_YES)){
            // Bounds are set to the drawable's minimum size, because setCompoundDrawables draws
            // nothing for a drawable without bounds.
            Drawable rightDraw = getContext().getResources().getDrawable(R.mipmap.has_approve);
            rightDraw.setBounds(0,0,rightDraw.getMinimumWidth(),rightDraw.getMinimumHeight());
            tvOname.setCompoundDrawables(null,null,rightDraw,null);
        }else {
            // Cleared explicitly so a recycled row that showed an approved organisation loses the
            // badge.
            tvOname.setCompoundDrawables(null,null,null,null);
        }
    }
}
