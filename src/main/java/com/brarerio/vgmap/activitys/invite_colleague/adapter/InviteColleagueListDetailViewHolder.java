/*
 * Binds one colleague row, filling name, role label, phone and avatar from a
 * MarkerListBean.ListBean each time bindData runs. Every text view is set on every bind, empty
 * values included, so a recycled row never shows data from the item it held before.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteColleagueListDetailViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_workmate_name)
    TextView tv_workmate_name;
    @BindView(R.id.tv_workmate_status)
    TextView tv_workmate_status;
    @BindView(R.id.civ_workmate_head)
    CircleImageView civ_workmate_head;

    View itemView;

    public InviteColleagueListDetailViewHolder(View itemView, @Nullable SimpleRecyclerAdapter
            adapter) {
        super(itemView, adapter);
        this.itemView = itemView;
    }

    @Override
    protected void bindData(MarkerListBean.ListBean listBean) {
        super.bindData(listBean);
        String name = listBean.uname;
        if (!TextUtils.isEmpty(name)) {
            tv_workmate_name.setText(name);
        } else {
            tv_workmate_name.setText("");
        }
        // ridchildren is a role code: "05" shows the general staff label and "09" the legal
        // person/owner label. Any other value clears the status view.
        String status = listBean.ridchildren;
        // Cleared before the role checks so that an empty code, or one outside the two handled,
        // leaves the view blank instead of keeping the label of the item this recycled row showed
        // last.
        tv_workmate_status.setText("");
        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals("05", status)) {
                tv_workmate_status.setText("机构一般管理人员");
            }
            if (TextUtils.equals("09", status)) {
                tv_workmate_status.setText("机构法人/老板/店长");
            }
        }
        String phone = listBean.phone;
        if (!TextUtils.isEmpty(phone)) {
            tv_phone_num.setText(phone);
        } else {
            tv_phone_num.setText("");
        }
        String head_url = listBean.picsurl;
        // The avatar URL in picsurl goes to Glide without an emptiness check; if the load fails,
        // the circular view shows the pre_default_image error resource.
        Glide.with(getContext())
                .load(head_url)
                .error(R.mipmap.pre_default_image)
                .into(civ_workmate_head);
    }
}
