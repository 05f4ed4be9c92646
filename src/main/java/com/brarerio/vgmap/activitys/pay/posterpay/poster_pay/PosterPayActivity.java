package com.brarerio.vgmap.activitys.pay.posterpay.poster_pay;

import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * Stand-in for the poster payment (a billing service that can't be had here): it takes no payment
 * and always reports the poster as not paid.
 */
public class PosterPayActivity extends BaseActivity {

    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_pay;
    }

    @Override
    protected String getTitleText() {
        return "海报支付";
    }

    @Override
    protected void init() {
        super.init();
        tvPayStatus.setText("未支付");
    }
}
