/*
 * Fills one list row from a CreditEnsureBean.ListBean. bindData writes the message, fan count,
 * creation date, initiator, category label, shortened organization name with a trailing approval
 * icon, mutual badge, logo and distance, then attaches click handlers. Tapping the delete icon
 * opens a confirmation dialog, whose confirm button hands the item's orgid and toorgid to the
 * DeleteCallBack given at construction. Tapping the row body opens OrgDetailActivity for the
 * item's rbiid. The @BindView fields are filled by the matching _ViewBinding class before bindData
 * uses them.
 */
package com.brarerio.vgmap.activitys.ensure.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.DialogUtil;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.weigets.CustomImageSpan;

public class CreditEnsureLaunchViewHolder extends SimpleViewHolder<CreditEnsureBean.ListBean> {

    @BindView(R.id.tv_createder)
    TextView tvCreateder;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.img_ensure_table)
    ImageView imgEnsureRable;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.body)
    RelativeLayout body;

    //互证认证状态（00:显示互证标志 01：隐藏互证标志）
    public static final String MUTUALS_VISI = "00";
    public static final String MUTUALS_GONE = "01";

    /**
     * Stored once here and used by showdeleteDialog for every item this holder later shows.
     */
    DeleteCallBack callBack;
    /**
     * Passed on unchanged as the "from_splash" extra when the row opens OrgDetailActivity.
     */
    boolean fromSplash;

    public CreditEnsureLaunchViewHolder(View itemView, DeleteCallBack callBack, boolean fromSplash) {
        super(itemView);
        this.callBack = callBack;
        this.fromSplash = fromSplash;
    }

    @Override
    protected void bindData(final CreditEnsureBean.ListBean item) {
        super.bindData(item);
        // Each view is set on both branches, so a holder reused for another item never keeps the
        // previous item's text or visibility.
        if (!TextUtils.isEmpty(item.msg)) {
            tvMsg.setText(item.msg);
        } else {
            tvMsg.setText("");
        }
        if (!TextUtils.isEmpty(item.concerncount)) {
            tvFansNum.setText(item.concerncount + "粉丝");
            tvFansNum.setVisibility(View.VISIBLE);
        } else {
            tvFansNum.setVisibility(View.GONE);
        }

        // The date is formatted as yyyy-MM-dd and wrapped in parentheses.
        tvCreatedTime.setText("(" + TimeUtils.getDateWithString(item.createtime, "yyyy-MM-dd") + ")");

        if (!TextUtils.isEmpty(item.createname)) {
            tvCreateder.setText("发起人：".concat(item.createname));
        } else {
            tvCreateder.setText("暂无");
        }

        if (TextUtils.isEmpty(item.rbiotype)) {
            tvLabel.setText("暂无");
        } else {
            tvLabel.setText(CategoryUtil.findCategoryByOtype(item.rbiotype));
        }

        // Names longer than 13 characters are cut to their first 12 plus "...". A 14-character
        // name therefore shows 12 characters and an ellipsis, while a 13-character name shows
        // whole.
        if (!TextUtils.isEmpty(item.rbioname)) {
            if (item.rbioname.length() > 13) {
                tvOrgName.setText(item.rbioname.substring(0, 12) + "...");
            } else {
                tvOrgName.setText(item.rbioname);
            }
        } else {
            tvOrgName.setText("暂无机构名称");
        }

        // The span covers all of "icongg", so the approval icon is drawn after the name in place
        // of those letters. It must follow the setText calls above, which would otherwise replace
        // it.
        CustomImageSpan imgs = new CustomImageSpan(getContext(), R.mipmap.has_approve, 2);
        SpannableString ss = new SpannableString("icongg");
        ss.setSpan(imgs, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOrgName.append(ss);

        // Only MUTUALS_VISI shows the badge; an empty value, "01" or any other value hides it.
        if (!TextUtils.isEmpty(item.mutualstatus)) {
            if (TextUtils.equals(MUTUALS_VISI, item.mutualstatus)) {
                imgEnsureRable.setVisibility(View.VISIBLE);
            } else {
                imgEnsureRable.setVisibility(View.GONE);
            }
        } else {
            imgEnsureRable.setVisibility(View.GONE);
        }

        String url;

        // The rbilogosurl field is preferred, and rbilogo is the fallback when it is empty.
        if (!TextUtils.isEmpty(item.rbilogosurl)) {
            url = item.rbilogosurl;
        } else {
            url = item.rbilogo;
        }

        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(imgOrg);
        } else {
            // Clearing the image keeps a reused row from showing the previous item's logo.
            imgOrg.setImageDrawable(null);
        }

        tvDistance.setText(CommonUtil.getDistance(item.distance));

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showdeleteDialog(item);
            }
        });

        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                // rbiid must hold a decimal integer string, since it is parsed here and sent as an
                // int extra.
                intent.putExtra("rbiid", Integer.parseInt(item.rbiid));
                // With CLEAR_TOP, if an OrgDetailActivity is already in the task, the activities
                // above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from_splash", fromSplash);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * On confirm, the dialog reports orgid as the first argument and toorgid as the second, then
     * closes through DialogUtil's static dismiss.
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
     * Receives the two ids of a confirmed deletion; the holder performs no removal itself.
     */
    public interface DeleteCallBack {
        void onDeleteNetClick(String id, String rbiId);
    }
}
