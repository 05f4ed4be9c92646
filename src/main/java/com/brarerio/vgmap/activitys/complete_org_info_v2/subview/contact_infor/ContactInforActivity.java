/*
 * Edits three contact strings for the caller: the phone, QQ and WeChat fields are filled from the
 * launching intent's extras and sent back under the same keys. The top bar's right text returns
 * all three with RESULT_OK, and the back key returns RESULT_CANCELED with no data.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2.subview.contact_infor;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.weigets.TopBar;

public class ContactInforActivity extends BaseActivity {

    /**
     * These keys name both the incoming extras that prefill the fields and the extras returned in
     * the result, so a caller uses one set of keys for both.
     */
    public static final String RESULT_PHONE = "phone";
    public static final String RESULT_QQ = "qq";
    public static final String RESULT_WECHAT = "wechat";

    @BindView(R.id.top)
    TopBar top;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    String str = null;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contact_infor;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        top.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(RESULT_PHONE, etPhone.getText().toString());
                intent.putExtra(RESULT_QQ, etQq.getText().toString());
                intent.putExtra(RESULT_WECHAT, etWechat.getText().toString());
                // Each field's current text is returned, even if it is empty.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Prefilling runs after the click listener is attached and reads the extras under the same
        // keys the result uses.
        etPhone.setText(getIntent().getStringExtra(RESULT_PHONE));
        etQq.setText(getIntent().getStringExtra(RESULT_QQ));
        etWechat.setText(getIntent().getStringExtra(RESULT_WECHAT));

    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not see it.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
