/*
 * Fills one list row from a CreditEnsureBean.ListBean in the same way as the launch variant, with
 * these differences: no initiator line, a date without brackets, a level flag image from
 * remarklev, a default placeholder logo, and a delete icon shown only for some items. bindData
 * sets every view, then installs two handlers. The delete handler asks for confirmation and passes
 * orgid and toorgid to the DeleteCallBack. The row handler opens OrgDetailActivity with the item's
 * rbiid. CreditEnsureadapter creates these holders and supplies the callback and the fromSplash
 * flag.
 */
package com.brarerio.vgmap.activitys.ensure.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.weigets.CustomImageSpan;

public class CreditEnsureViewHolder extends SimpleViewHolder<CreditEnsureBean.ListBean> {

    @BindView(R.id.ll_ensure_item)
    LinearLayout llEnsureitem;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.img_ensure_table)
    ImageView imgEnsureRable;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    //互证认证状态（00:显示互证标志 01:隐藏互证标志）
    public static final String MUTUALS_VISI = "00";
    public static final String MUTUALS_GONE = "01";

    /**
     * Supplied by the adapter at creation, and called with the two ids once the user confirms a
     * delete.
     */
    DeleteCallBack callBack;
    /**
     * Passed on as the "from_splash" extra of the detail intent.
     */
    boolean fromSplash;

    public CreditEnsureViewHolder(View itemView, DeleteCallBack callBack, boolean fromSplash) {
        super(itemView);
        this.callBack = callBack;
        this.fromSplash = fromSplash;
    }

    @Override
    protected void bindData(final CreditEnsureBean.ListBean item) {
        super.bindData(item);
        // Every view gets a value on each branch, so a reused holder shows nothing left over from
        // an earlier item.
        if (!TextUtils.isEmpty(item.msg)) {
            tvMsg.setText(item.msg);
        } else {
            tvMsg.setText("");
        }

        // Unlike the launch row, the formatted date is shown without parentheses.
        tvCreatedTime.setText(TimeUtils.getDateWithString(item.createtime, "yyyy-MM-dd"));

        if (!TextUtils.isEmpty(item.concerncount)) {
            tvFansNum.setText(item.concerncount + "粉丝");
            tvFansNum.setVisibility(View.VISIBLE);
        } else {
            tvFansNum.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.rbiotype)) {
            tvLabel.setText(CategoryUtil.findCategoryByOtype(item.rbiotype));
        } else {
            tvLabel.setText("暂无机构标签");
        }

        // The delete icon needs both conditions: ismeOrg equal to "01", and the current user in
        // organization identity according to UserRepository. Any other ismeOrg value hides it,
        // whatever the identity.
        if (TextUtils.equals("01", item.ismeOrg)){
            if (UserRepository.getInstance().isOrgIdenty()){
                //机构身份才可以删除
                imgDelete.setVisibility(View.VISIBLE);
            } else{
                imgDelete.setVisibility(View.GONE);
            }
        } else {
            imgDelete.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.rbioname)) {
            // The same truncation rule applies: a name over 13 characters keeps its first 12 and
            // gains "...".
            if (item.rbioname.length() > 13) {
                tvOrgName.setText(item.rbioname.substring(0, 12) + "...");
            } else {
                tvOrgName.setText(item.rbioname);
            }
        } else {
            tvOrgName.setText("暂无机构名称");
        }

        // The span covers all six characters of "icongg", so only the approval icon appears after
        // the name. It is appended after the name is set, because setText would discard it.
        CustomImageSpan imgs = new CustomImageSpan(getContext(), R.mipmap.has_approve, 2);
        SpannableString ss = new SpannableString("icongg");
        ss.setSpan(imgs, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOrgName.append(ss);

        // The badge is shown only for MUTUALS_VISI; an empty or any other value hides it.
        if (!TextUtils.isEmpty(item.mutualstatus)) {
            if (TextUtils.equals(MUTUALS_VISI, item.mutualstatus)) {
                imgEnsureRable.setVisibility(View.VISIBLE);
            } else {
                imgEnsureRable.setVisibility(View.GONE);
            }
        } else {
            imgEnsureRable.setVisibility(View.GONE);
        }

        // CommonUtil picks the flag drawable from remarklev.
        imgFlag.setImageResource(CommonUtil.findImageByLevel(item.remarklev));

        String url;
        // The logo source prefers rbilogosurl and falls back to rbilogo.
        if (!TextUtils.isEmpty(item.rbilogosurl)) {
            url = item.rbilogosurl;
        } else {
            url = item.rbilogo;
        }
        if (!TextUtils.isEmpty(url)) {
            // The default image is shown while loading and after a failed load. With no url at all
            // it is loaded directly, so the row never keeps the previous item's logo.
            Glide.with(getContext()).load(url).placeholder(R.mipmap.pre_default_image)
                    .error(R.mipmap.pre_default_image).into(imgOrg);
        } else {
            Glide.with(getContext()).load(R.mipmap.pre_default_image).into(imgOrg);
        }

        tvDistance.setText(CommonUtil.getDistance(item.distance));

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdeleteDialog(item);
            }
        });

        llEnsureitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // rbiid must be a decimal integer string, because it is parsed and sent as an int
                // "rbiid" extra. CLEAR_TOP removes the activities above an existing
                // OrgDetailActivity in the task.
                intent.putExtra("rbiid", Integer.parseInt(item.rbiid));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from_splash", fromSplash);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Confirming the shared dialog reports orgid, then toorgid, to callBack and closes the dialog.
     */
    private void showdeleteDialog(final CreditEnsureBean.ListBean item) {
        DialogUtil.showDeleteDialog(getContext(), new DialogUtil.showDeleteCallBack() {
            @Override
            public void onDeleteClick() {
                callBack.onDeleteNetClick(item.orgid, item.toorgid);
                DialogUtil.dissmiss();
            }
        });
    }

    /**
     * This is separate from the launch holder's interface of the same shape; the adapter accepts
     * only this type.
     */
    public interface DeleteCallBack {
        void onDeleteNetClick(String id, String rbiId);
    }
}
