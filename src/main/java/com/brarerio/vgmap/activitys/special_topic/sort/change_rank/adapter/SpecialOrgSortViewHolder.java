/*
 * Shows one organization row in a ranking list and reports two kinds of tap to a SortListener
 * supplied by the caller. The constructor stores the listener and applies a font from assets to
 * the rank number. It uses tvRank right after super, so the views must already be bound when the
 * superclass constructor returns. bindData keeps the current item in mData and sets visibility,
 * text, activation and colors from the item's add-VIP, hidden, graded and authenticated flags and
 * from its fields. onViewClicked later passes mData and the adapter position to the listener.
 */
package com.brarerio.vgmap.activitys.special_topic.sort.change_rank.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.special_topic.sort.bean.SpecialOrgBean;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.glide.GlideUtils;

import java.text.NumberFormat;

public class SpecialOrgSortViewHolder extends SimpleViewHolder<SpecialOrgBean.OrgInfo> {

    @BindView(R.id.img_org_logo)
    ImageView imgOrgLogo;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.rl_org_logo)
    RelativeLayout rlOrgLogo;
    @BindView(R.id.tv_orgname)
    TextView tvOrgname;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_org_name)
    LinearLayout llOrgName;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.img_org_level)
    ImageView imgOrgLevel;
    @BindView(R.id.tv_add_weight)
    TextView tvAddWeight;
    @BindView(R.id.tv_org_star)
    TextView tvOrgStar;
    @BindView(R.id.tv_weilai_mark)
    TextView tvWeilaiMark;
    @BindView(R.id.ll_org_level)
    LinearLayout llOrgLevel;
    @BindView(R.id.tv_org_address)
    TextView tvOrgAddress;
    @BindView(R.id.img_show_remark)
    ImageView imgShowRemark;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_top_info)
    RelativeLayout rlTopInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rel_remark)
    RelativeLayout relRemark;
    @BindView(R.id.rl_hidden)
    RelativeLayout rlHidden;
    @BindView(R.id.rel_add_weight)
    RelativeLayout relAddWeight;
    @BindView(R.id.rl_show_remark)
    RelativeLayout rlShowRemark;
    @BindView(R.id.img_addV)
    ImageView imgAddV;
    @BindView(R.id.view_addweight)
    View viewAddweight;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_star_line)
    LinearLayout llStarLine;

    @BindColor(R.color.red_dot_color)
    int redColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.weilai_color_104)
    int greyColor;
    @BindColor(R.color.colorAccent)
    int blueColor;

    /**
     * Uses the default locale, so grouping follows the device. For example, 12345 is shown as
     * "12,345" in an English locale.
     */
    private NumberFormat nf = NumberFormat.getInstance();

    private SortListener mListener;

    /**
     * The item from the latest bindData call. Clicks report this object, so it always belongs to
     * the row that was bound last.
     */
    private SpecialOrgBean.OrgInfo mData;

    public SpecialOrgSortViewHolder(View v, @Nullable SimpleRecyclerAdapter<SpecialOrgBean.OrgInfo> adapter, SortListener listener) {
        super(v, adapter);

        mListener = listener;

        //排行榜数字字体
        Typeface type = Typeface.createFromAsset(getContext().getResources().getAssets(), "HeadlineA.ttf"); //更改字体样式
        tvRank.setTypeface(type);
    }

    @Override
    protected void bindData(SpecialOrgBean.OrgInfo data) {
        super.bindData(data);

        mData = data;

        // viewTop is hidden on every bind, whatever the item.
        viewTop.setVisibility(View.GONE);

        imgShowRemark.setActivated(data.showRemark);
        // A null or empty saleback hides the remark toggle, while showRemark alone decides whether
        // the remark panel below is shown.
        imgShowRemark.setVisibility(TextUtils.isEmpty(data.saleback) ? View.GONE: View.VISIBLE);

        imgAddV.setVisibility(data.isAddVip()?View.VISIBLE : View.GONE);
        relRemark.setVisibility(data.showRemark?View.VISIBLE : View.GONE);
        tvRemark.setText(data.saleback);


        // For add-VIP items, rlHidden shows only when the item is hidden. For all other items it
        // always shows. Its activation equals isHidden in both branches.
        rlHidden.setVisibility(data.isAddVip()? data.isHidden()? View.VISIBLE: View.GONE:View.VISIBLE);
        rlHidden.setActivated(data.isAddVip() ? data.isHidden() : data.isHidden());
        // Label cases: a VIP item that is hidden shows "对外隐藏" and a VIP item that is not hidden
        // shows an empty label. A non-VIP item that is hidden shows "对外隐藏" and one that is not
        // hidden shows "未认证". The color on the tvCheckStatus.setTextColor line is red only in that
        // last case and white otherwise.
        tvCheckStatus.setText(data.isAddVip() ? data.isHidden() ? "对外隐藏":"" : data.isHidden() ? "对外隐藏":"未认证");

        tvWeilaiMark.setVisibility(data.isAddGrade() ? View.VISIBLE : View.GONE);
        // Scores of zero or below print as "0". For example, scores 85 gives "蔚来85分", and scores 0
        // gives "蔚来0分".
        tvWeilaiMark.setText("蔚来" + (data.scores > 0 ? nf.format(data.scores) : "0") + "分");

        tvMark.setActivated(data.isAddGrade());
        tvMark.setTextColor( data.isAddGrade() ? blueColor:whiteColor);
        // A graded item shows its score in blue with the view activated. An ungraded item shows
        // "打分" in white.
        tvMark.setText(data.isAddGrade() ? (data.scores > 0 ? "" + nf.format(data.scores) : "0") : "打分");

        tvCheckStatus.setTextColor(data.isAddVip() ?  whiteColor  :  (data.isHidden() ?  whiteColor:redColor));

        tvOrgname.setText(data.rbioname);
        GlideUtils.displayImage(imgOrgLogo, data.rbilogo, R.mipmap.pre_default_image, 5);
        // The rank is the adapter position plus one, padded to two digits. Position 0 gives "01"
        // and position 11 gives "12", while position 99 prints "100".
        tvRank.setText(String.format("%02d", getAdapterPosition() + 1));
        imgOrgLevel.setImageResource(CommonUtil.findStarImageByLevel(data.totallev));
        tvOrgAddress.setText(data.rbiaddress);
        tvOtype.setText(CategoryUtil.findCategoryByOtype(data.rbiotype));

        // The authentication flag alone picks red or grey for both the weight text and the
        // viewAddweight background.
        if (data.isAuthentica()) {
            tvAddWeight.setTextColor(redColor);
            viewAddweight.setBackgroundColor(redColor);
        } else {
            tvAddWeight.setTextColor(greyColor);
            viewAddweight.setBackgroundColor(greyColor);
        }
        // remarklev is inserted as it is, with no formatting by nf.
        tvOrgStar.setText("机构" + data.remarklev + "星");
    }

    @OnClick({R.id.rel_add_weight, R.id.rl_show_remark})
    public void onViewClicked(View view) {
        // Both cases check for a null listener, so a holder built without a listener just ignores
        // these taps.
        switch (view.getId()) {
            case R.id.rel_add_weight:
                // The position is read at click time, so it can differ from the position used for
                // the rank text during bindData.
                if (mListener != null)
                    mListener.addItemWeight(getAdapterPosition(), mData);
                break;
            case R.id.rl_show_remark:
                if (mListener != null)
                    mListener.showCompleteItem(getAdapterPosition(), mData);
                break;
        }
    }


    /**
     * Callbacks for the two tappable areas of a row. Each one receives the row's adapter position
     * and its bound item.
     */
    public interface SortListener {
        void addItemWeight(int position, SpecialOrgBean.OrgInfo data);

        void showCompleteItem(int position, SpecialOrgBean.OrgInfo data);
    }
}
