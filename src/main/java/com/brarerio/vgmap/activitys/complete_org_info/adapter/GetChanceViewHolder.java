/*
 * Renders one communication-history entry as a list row. bind builds a two-colour line from the
 * user name plus a fixed "completed this organisation's info (source)" phrase, then splits
 * updatetime into a year label, a month-day label and an hour:minute label using TimeUtils.
 */
package com.brarerio.vgmap.activitys.complete_org_info.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.CommunicationHistoryBean;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ViewUtils;

public class GetChanceViewHolder extends SimpleViewHolder<CommunicationHistoryBean.ListBean>{

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public GetChanceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(CommunicationHistoryBean.ListBean bean) {
        super.bind(bean);
        // The strings and colours arrays pair up by index, so uname is drawn in color_004 and the
        // suffix in color_100. findFrom turns the terminal code into the source label shown in
        // brackets.
        SpannableStringBuilder style = ViewUtils.getDiffColorSpan(null, new String[]{bean.uname, " 完善该机构资料（"+findFrom(bean.terminal)+"）"}, new int[]{ContextCompat.getColor(getContext(), R.color.color_004), ContextCompat.getColor(getContext(), R.color.color_100)});
        tvName.setText(style);
        tvYear.setText(TimeUtils.getYear(bean.updatetime)+"年");
        tvDay.setText(TimeUtils.getMonth(bean.updatetime)+"-"+TimeUtils.getDay(bean.updatetime));
        tvTime.setText(TimeUtils.getHours(bean.updatetime)+":"+TimeUtils.getMinutes(bean.updatetime));
    }

    /**
     * 终端类型：01 为APP端，其他为Web端
     */
    private String findFrom(String terminal) {
        // Only the exact code "01" maps to the app label; null, empty or any other value, such as
        // "02", gets the web label.
        return TextUtils.equals("01",terminal)?"APP端":"Web端";
    }
}
