/*
 * Binds one selectable organisation row and reports taps on it. A tap on the row body or on the
 * checkbox flips selectflg on the bound item, keeps the checkbox in step with it, and passes the
 * new state and orgid to SelectOrgCallBack. The item's flag therefore holds the selection between
 * rebinds.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;

public class InviteOrgListViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.rl_body)
    RelativeLayout rlBody;

    SelectOrgCallBack callBack;

    View.OnClickListener rowClickListener;

    public InviteOrgListViewHolder(View itemView, SelectOrgCallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void bindData(final MarkerListBean.ListBean listBean) {
        super.bindData(listBean);
        // Restores the check from the item on each bind, so a recycled row shows its own item's
        // selection.
        checkbox.setChecked(listBean.selectflg);

        rlBody.setOnClickListener(rowClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("selectFlag: ", "" + listBean.selectflg);

                listBean.selectflg = !listBean.selectflg;

                // A tap on the body does not toggle the checkbox, so toggle() flips it to match
                // the inverted flag; a flag of false becomes true and the box becomes checked.
                checkbox.toggle();

                callBack.onSelectChange(listBean.selectflg, listBean.orgid);
            }
        });

        /**
         * 代理onClick事件
         */
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("selectFlag: ", "" + listBean.selectflg);

                listBean.selectflg = !listBean.selectflg;

                // The checkbox has already toggled itself by this point; setting it from the flag
                // keeps the two equal even if they had drifted apart.
                checkbox.setChecked(listBean.selectflg);

                callBack.onSelectChange(listBean.selectflg, listBean.orgid);
            }
        });

        tvName.setText((listBean.rbioname));
        tvAddress.setText(listBean.rbiaddress);
    }

    /**
     * 多选按钮状态变化
     */
    public interface SelectOrgCallBack {
        /**
         * Receives the new selection state and the organisation id after each tap.
         */
        void onSelectChange(boolean flag, String orgId);
    }

}
