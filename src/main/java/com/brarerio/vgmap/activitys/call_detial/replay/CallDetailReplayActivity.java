package com.brarerio.vgmap.activitys.call_detial.replay;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * Reply to a student's call. CallDetailHolder's reply button that starts it is never shown.
 */
public class CallDetailReplayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_detail_replay;
    }

    @Override
    protected String getPageTitle() {
        return "回复";
    }
}
