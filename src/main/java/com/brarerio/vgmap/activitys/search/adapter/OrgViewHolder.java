/*
 * Binds one organization row: a badge chosen from certification status, the hidden flag and the
 * user's role, then distance, category label, call counts, address, phone and level icon, and
 * click handlers that open OrgDetailActivity, open the dialer, or report a location-icon tap
 * through ClickLocationCallBack. The selection flags and the show-location flag come from
 * OrgListAdapter when the holder is constructed, and the location icon reads the shared flags on
 * each bind. Because holders are recycled, every view's visibility and the name's end drawable are
 * set on each bind, so a row never keeps the previous row's state.
 */
package com.brarerio.vgmap.activitys.search.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org.adapter.MyOrgViewHolder;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.List;

public class OrgViewHolder extends SimpleViewHolder<MarkerListBean.ListBean>{
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.img_identing)
    ImageView imgIdenty;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_flag)
    ImageView imgLevel;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_org_call_num)
    TextView tvOrgCallNum;
    @BindView(R.id.tv_nomal_call_num)
    TextView tvNormalCallNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.body)
    RelativeLayout body;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.ll_org_call)
    LinearLayout llOrgCall;
    @BindView(R.id.ll_nomal_call)
    LinearLayout llNormalCall;

    private OrgListAdapter adapter;
    boolean showLocation;
    private ClickLocationCallBack callBack;
    private List<Boolean> selectList;

    /**
     * An ishidden value of this kind sets the unseen badge, which overrides any certification
     * badge chosen earlier.
     */
    public static final String HAS_HIDDEN = "01";

    public OrgViewHolder(View itemView,OrgListAdapter ada,boolean showLocationFlag,List<Boolean> selectList,ClickLocationCallBack callBack) {
        super(itemView, ada);
        showLocation = showLocationFlag;
        this.callBack = callBack;
        this.selectList = selectList;
        this.adapter = ada;
    }

    @Override
    protected void bindData(final MarkerListBean.ListBean bean) {
        super.bindData(bean);
            // The badge for the "indenting" state appears only for org or sale users; otherwise a
            // refused status shows the refused badge. A row that is both refused and hidden ends
            // up with the unseen badge.
            if (CommonUtil.isIndenting(bean.cstatus,bean.chancetype) && (UserRepository.getInstance().isOrgIdenty() || UserRepository.getInstance().isSaleIdenty())) {
                imgIdenty.setVisibility(View.VISIBLE);
                imgIdenty.setImageResource(R.mipmap.renzheng_lable_copy);
            } else if (TextUtils.equals(MyOrgViewHolder.IDENTIY_REFUSE, bean.cstatus)) {
                imgIdenty.setVisibility(View.VISIBLE);
                imgIdenty.setImageResource(R.mipmap.yijujue_lable);
            } else {
                imgIdenty.setVisibility(View.GONE);
            }
            if (TextUtils.equals(HAS_HIDDEN, bean.ishidden)) {
                imgIdenty.setVisibility(View.VISIBLE);
                imgIdenty.setImageResource(R.mipmap.unseen_lable);
            }
            if (TextUtils.equals(MyOrgViewHolder.TEST_ORG, bean.testorg) && UserRepository.getInstance().isSaleIdenty()) {
                imgTest.setVisibility(View.VISIBLE);
            } else {
                imgTest.setVisibility(View.GONE);
            }
            // A distance of exactly 0 hides the label instead of showing a zero distance.
            if (bean.distance != 0) {
                tvDistance.setText(CommonUtil.getDistance(bean.distance));
                tvDistance.setVisibility(View.VISIBLE);
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            //判断是否显示定位图标
            if (showLocation && adapter.getItemCount() > 1) {
                imgLocation.setVisibility(View.VISIBLE);
                if(selectList.get(getAdapterPosition())){
                    imgLocation.setImageResource(R.mipmap.location_select);
                }else {
                    imgLocation.setImageResource(R.mipmap.location_noselect);
                }
            } else {
                imgLocation.setVisibility(View.GONE);
            }
            // If loading the logo fails, a default image is shown.
            Glide.with(getContext())
                    .load(bean.rbilogosurl)
                    .error(R.mipmap.pre_default_image)
                    .into(imgOrg);

            if (!TextUtils.isEmpty(bean.rbiotype)) {
                tvOtype.setText(CategoryUtil.findCategoryByOtype(bean.rbiotype));
            } else {
                tvOtype.setText("暂无机构标签");
            }
            int creditNum = bean.creditnum;
            int callNum = bean.calltotalcount;
            // A credit count of zero or less uses INVISIBLE, which keeps its space in the layout,
            // while the call count uses GONE, which collapses it.
            if (creditNum <= 0) {
                llOrgCall.setVisibility(View.INVISIBLE);
            } else {
                llOrgCall.setVisibility(View.VISIBLE);
                tvOrgCallNum.setText(String.valueOf(creditNum));
            }
            if (callNum <= 0) {
                llNormalCall.setVisibility(View.GONE);
            } else {
                llNormalCall.setVisibility(View.VISIBLE);
                tvNormalCallNum.setText(String.valueOf(callNum));
            }
            tvAddress.setText(bean.rbiaddress);
            // The number falls back from rbicontphone to rbiphone to phone; for example, an empty
            // rbicontphone and an rbiphone of "123" shows "123". The label and the number get the
            // two colors in order.
            SpannableStringBuilder phoneSp = ViewUtils.getDiffColorSpan(null, new String[]{"咨询电话：",
                    TextUtils.isEmpty(bean.rbicontphone) ? (TextUtils.isEmpty(bean.rbiphone) ? bean.phone : bean.rbiphone) : bean.rbicontphone},
                    new int[]{ContextCompat.getColor(getContext(), R.color.color_102), ContextCompat.getColor(getContext(), R.color.color_004)});
            tvPhone.setText(phoneSp);
            imgLevel.setImageResource(CommonUtil.findImageByLevel(bean.remarklev));

            if(TextUtils.equals(bean.identificationtype, MyOrgViewHolder.IDENTITY_YES)){
                Drawable orgState = getContext().getResources().getDrawable(R.mipmap.has_approve);
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                orgState.setBounds(0, 0, orgState.getMinimumWidth(), orgState.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, orgState, null);
            }else{
                tvName.setCompoundDrawables(null, null,null, null);
            }
            tvName.setText(bean.rbioname);
            // Listeners are replaced on each bind and capture this bind's bean, so a recycled
            // holder opens the current row's organization.
            body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), OrgDetailActivity.class);
                    intent.putExtra("rbiid", bean.rbiid);
                    getContext().startActivity(intent);
                }
            });
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialer receives the same fallback number chosen for display.
                    // The NEW_TASK flag lets the intent start from a context that is not an
                    // Activity.
                    Intent intent_call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (TextUtils.isEmpty(bean.rbicontphone) ? (TextUtils.isEmpty(bean.rbiphone) ? bean.phone : bean.rbiphone) : bean.rbicontphone)));
                    intent_call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent_call);
                }
            });
            imgLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callBack != null){
                        // The position is read at click time, not at bind time, so it matches the
                        // row's current place in the adapter.
                        callBack.clickLocation(bean,getAdapterPosition());
                    }
                }
            });
    }

    /**
     * Implemented by the list's host to react to a location-icon tap with the row's bean and
     * adapter position.
     */
    public interface ClickLocationCallBack{
        void clickLocation(MarkerListBean.ListBean bean,int position);
    }
}
