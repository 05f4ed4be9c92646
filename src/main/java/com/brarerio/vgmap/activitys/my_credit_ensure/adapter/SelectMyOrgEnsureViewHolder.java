/*
 * Binds one organization that can be chosen for credit insurance into a selectable row and reports
 * checkbox changes to the callback supplied by the adapter. The checked state lives in the item's
 * selectflg field, so a selection survives recycling. Each bind restores the box from the item,
 * and each toggle writes back to the item before it notifies the callback with the organization
 * id. The test-org and certification images are hidden and the approval icon is attached to the
 * name on every bind.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ViewUtils;

public class SelectMyOrgEnsureViewHolder extends SimpleViewHolder<MyOrgCanCreditInsurBean.ListBean> {

    @BindView(R.id.ck_select)
    CheckBox ckSelect;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.img_test_org)
    ImageView imgTestOrg;
    @BindView(R.id.img_renzheng)
    ImageView imgRenzheng;
    @BindView(R.id.tv_oname)
    TextView tvOname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_org_contacts)
    TextView tvOrgContacts;
    SelectOrgCallBack callBack;

    public SelectMyOrgEnsureViewHolder(View itemView, SelectOrgCallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(final MyOrgCanCreditInsurBean.ListBean item) {
        super.bindData(item);
        ckSelect.setVisibility(View.VISIBLE);
        // LocationUtils formats the district value before it is displayed.
        tvLocation.setText(LocationUtils.getFormedString(item.rbidistrict));
        imgTestOrg.setVisibility(View.GONE);
        imgRenzheng.setVisibility(View.GONE);
        tvOname.setText(item.rbioname);
        tvAddress.setText(item.rbiaddress);
        // The contact line is built from three pieces: the name with an opening parenthesis, the
        // phone, and a closing parenthesis. The colours array pairs with these pieces by position,
        // so the phone gets color_004 and the name and brackets get color_102.
        SpannableStringBuilder spannableStringBuilder = ViewUtils.getDiffColorSpan(null, new String[]{item.uname.concat("("), item.rbicontphone, ")"},
                new int[]{ContextCompat.getColor(getContext(), R.color.color_102),
                        ContextCompat.getColor(getContext(), R.color.color_004),
                        ContextCompat.getColor(getContext(), R.color.color_102)});
        tvOrgContacts.setText(spannableStringBuilder);

        // Unlike the credit list row, this row attaches the approval icon without checking any
        // field.
        Drawable drawable = getContext().getResources().getDrawable(R.mipmap.has_approve);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvOname.setCompoundDrawables(null, null, drawable, null);

        // The listener is set again on each bind, so a reused holder reports the current item's
        // orgid and not an earlier one. The box is restored from the item first, without a report.
        ckSelect.setOnCheckedChangeListener(null);
        ckSelect.setChecked(item.selectflg);
        ckSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writing back to the item keeps the choice when the row is rebound after
                // scrolling.
                item.selectflg = isChecked;
                callBack.onSelectChange(isChecked, item.orgid);
            }
        });
    }

    /**
     * Receives each toggle, where isOpen carries the new checked state and orgId carries the
     * item's orgid.
     */
    public interface SelectOrgCallBack {
        void onSelectChange(boolean isOpen, String orgId);
    }
}
