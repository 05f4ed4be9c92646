/*
 * Shows one organisation's logo, name, address and tick state, and passes taps to a
 * CopyOrgCallback. bindData records the bound item. The click listener, which is set once in the
 * constructor, reads that item and then asks the adapter to redraw every row. An untick is done
 * here. A tick is left to checkSomeOne, which gets the row position.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.copy_org_info.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.utils.BitmapUtil;

/**
 * One organisation row; a tap ticks it (the callback unticks the others) or unticks it again.
 */
public class CopyOrgInfoViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {

    public interface CopyOrgCallback {
        void checkSomeOne(int position);

        void rmCheckSomeOne();
    }

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;

    /**
     * Since holders are recycled, this always points to the item bound most recently, and that is
     * the item the click acts on.
     */
    private MarkerListBean.ListBean bean;

    public CopyOrgInfoViewHolder(View itemView, SimpleRecyclerAdapter<MarkerListBean.ListBean> adapter, final CopyOrgCallback callback) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isCheck) {
                    bean.isCheck = false;
                    callback.rmCheckSomeOne();
                } else {
                    // The flag is not set here. The callback must mark the item at this position
                    // and clear the others, or the redraw shows no change.
                    callback.checkSomeOne(getAdapterPosition());
                }
                // A full refresh is needed because a tick can change other rows' check boxes as
                // well as this one.
                CopyOrgInfoViewHolder.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void bindData(MarkerListBean.ListBean item) {
        super.bindData(item);
        bean = item;
        // The default image is used both while the logo loads and when it fails, and it is
        // requested at 45 by 45.
        BitmapUtil.setGlideImage(getContext(), item.rbilogosurl, R.mipmap.pre_default_image, R.mipmap.pre_default_image, 45, 45, imgLogo);
        tvOrgName.setText(item.rbioname);
        tvAddress.setText(item.rbiaddress);
        cbCheck.setChecked(item.isCheck);
    }
}
