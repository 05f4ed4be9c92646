/*
 * Fills one organisation row with its name and address and a checkbox. The checkbox starts checked
 * when the bean's rbiid matches the id given at construction. A tap anywhere on the row toggles
 * the checkbox. When the box becomes checked, the callback gets the organisation's name and its
 * rbiid as a string. Unchecking does not notify the callback.
 */
package com.brarerio.vgmap.activitys.share_code.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;

public class MoreOrgViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {


    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    String sourceTag;
    SelectOrgCallBack selectCallBack;
    /**
     * Compared as text with String.valueOf(bean.rbiid); when null, TextUtils.equals matches no
     * row, so every box starts unchecked.
     */
    String selectedRbiid;

    public MoreOrgViewHolder(View itemView, String sourceTag, String selectedRbiid, SelectOrgCallBack selectCallBack) {
        super(itemView);
        this.sourceTag = sourceTag;
        this.selectCallBack = selectCallBack;
        this.selectedRbiid = selectedRbiid;
    }

    @Override
    protected void bind(final MarkerListBean.ListBean bean) {
        super.bind(bean);
        // The previous bean's listener is removed before setChecked, so restoring the state of a
        // recycled row does not report the old organisation.
        checkbox.setOnCheckedChangeListener(null);
        // For example, selectedRbiid "12" and bean.rbiid 12 give "12" on both sides, so the box is
        // checked.
        if (TextUtils.equals(selectedRbiid, String.valueOf(bean.rbiid))) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        rlBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox.toggle();
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the change to checked is reported, and selectedRbiid is not updated here,
                // so a later rebind still uses the id from construction.
                if (b) {
                    selectCallBack.onSelectChange(b, bean.rbioname, String.valueOf(bean.rbiid));
                }
            }
        });
        tvName.setText(bean.rbioname);
        tvAddress.setText(bean.rbiaddress);
    }

    /**
     * Calls made by this holder always pass true for ischecked.
     */
    public interface SelectOrgCallBack{
        void onSelectChange(boolean ischecked, String orgName, String rbiid);
    }
}
