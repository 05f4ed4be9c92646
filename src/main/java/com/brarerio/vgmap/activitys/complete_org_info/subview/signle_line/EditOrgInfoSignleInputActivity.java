/*
 * Shows one editable line. The top bar title and the input hint both come from the ARG_TITLE
 * extra, and the field starts filled from ARG_DATA. Tapping the top bar's right text hides the
 * keyboard and finishes the screen with RESULT_OK.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.signle_line;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Edits one line of text; saving returns it under RESULT_TEXT.
 */
public class EditOrgInfoSignleInputActivity extends BaseActivity {

    /**
     * Extra keys shared with the caller: ARG_TITLE and ARG_DATA come in, and RESULT_TEXT goes back
     * in the result intent.
     */
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_DATA = "arg_data";
    public static final String RESULT_TEXT = "result_text";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_line_input_activity;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        topBar.setTitle(getIntent().getStringExtra(ARG_TITLE));
        // The hint is the same title extra behind a fixed prefix, so the hint always matches the
        // bar's title.
        etContent.setHint("请输入" + getIntent().getStringExtra(ARG_TITLE));
        etContent.setText(getIntent().getStringExtra(ARG_DATA));
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyBoard(EditOrgInfoSignleInputActivity.this, etContent);
                Intent data = new Intent();
                // Leading and trailing spaces are dropped, so an input of only spaces comes back
                // as an empty string, not as null.
                data.putExtra(RESULT_TEXT, etContent.getText().toString().trim());
                // This is the only place in this class that sets a result.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
