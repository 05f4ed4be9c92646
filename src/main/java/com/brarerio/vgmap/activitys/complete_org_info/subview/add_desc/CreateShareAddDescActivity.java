/*
 * Lets the user edit a description and hands it back to the launching screen as an activity
 * result. The initial text arrives under ARG_DESC, and the edited text leaves under the same key.
 * Tapping the top bar's right text returns non-blank text with RESULT_OK. Blank text instead shows
 * a toast and keeps the screen open, and pressing back returns RESULT_CANCELED.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.add_desc;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.MaxTextLengthFilter;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

public class CreateShareAddDescActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_desc)
    EditText etDesc;

    /**
     * One key serves both directions: it reads the initial text from the incoming intent and
     * carries the edited text back.
     */
    public static final String ARG_DESC = "arg_desc";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_share_add_desc;
    }

    @Override
    protected void initViews() {
        super.initViews();
        etDesc.setText(getIntent().getStringExtra(ARG_DESC));
        // setFilters replaces any filters already on the field, so this length filter with a limit
        // of 1000 is the only one applied.
        etDesc.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 1000)});
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etDesc.getText().toString();
                // Trimming is used only for this check, so "   " is rejected while "  a " is
                // returned with its spaces intact.
                if (TextUtils.isEmpty(s.trim())){
                    ToastUtil.toastCenter(CreateShareAddDescActivity.this, "描述不能为空!");
                }else {
                    // Reusing the launching intent sends its other extras back along with the new
                    // description.
                    Intent data = getIntent();
                    data.putExtra(ARG_DESC, s);
                    setResult(RESULT_OK, data );
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed() finishes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
