/*
 * Binds MarkerListBean.ListBean rows for choosing a nearby organisation. Each holder finds its
 * logo, name, address and check views once. Every bind loads the logo, fills the texts and shows
 * the check mark only on the row that matches the rbiid given at construction.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.moreorg.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.utils.BitmapUtil;

/**
 * Nearby organisations to pick from; the row whose rbiid is the current one shows checked. Taps
 * reach the adapter's item click listener.
 */
public class NearbyMoreOrgAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    /**
     * Held as text and fixed at construction, since nothing here changes it; marking a different
     * row needs a new adapter.
     */
    private String rbiid;

    public NearbyMoreOrgAdapter(String rbiid) {
        this.rbiid = rbiid;
    }

    @Override
    public SimpleViewHolder<MarkerListBean.ListBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_more_org, parent, false);
        final ImageView imgLogo = (ImageView) view.findViewById(R.id.img_logo);
        final TextView tvOrgName = (TextView) view.findViewById(R.id.tv_org_name);
        final TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        final ImageView imgCheck = (ImageView) view.findViewById(R.id.img_check);
        return new SimpleViewHolder<MarkerListBean.ListBean>(view, this) {
            @Override
            protected void bindData(MarkerListBean.ListBean item) {
                super.bindData(item);
                BitmapUtil.setGlideImage(getContext(), item.rbilogosurl, R.mipmap.pre_default_image, R.mipmap.pre_default_image, 45, 45, imgLogo);
                tvOrgName.setText(item.rbioname);
                tvAddress.setText(item.rbiaddress);
                // Both sides are compared as strings, so a current rbiid of "12" checks the row
                // whose id is 12. INVISIBLE rather than GONE keeps the check mark's space, so
                // every row lays out the same.
                imgCheck.setVisibility(TextUtils.equals(rbiid, String.valueOf(item.rbiid)) ? View.VISIBLE : View.INVISIBLE);
            }
        };
    }
}
