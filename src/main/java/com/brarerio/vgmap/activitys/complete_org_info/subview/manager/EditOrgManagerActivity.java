/*
 * Shows the manager's name and phone, filled from ARG_NAME and ARG_PHONE, in two inputs. The top
 * bar's right text checks both inputs and returns them as RESULT_OK with the result keys. A blank
 * field shows a centred toast and keeps the page open.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Edits the organisation's manager: name and phone, returned under RESULT_NAME and RESULT_PHONE.
 */
public class EditOrgManagerActivity extends BaseActivity {

    public static final String ARG_NAME = "arg_name";
    public static final String ARG_PHONE = "arg_phone";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_PHONE = "result_phone";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_org_manager;
    }

    @Override
    protected String getTitleText() {
        return "负责人";
    }

    /**
     * A missing extra gives null, which TextView.setText shows as an empty field.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        etName.setText(getIntent().getStringExtra(ARG_NAME));
        etPhone.setText(getIntent().getStringExtra(ARG_PHONE));
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed first, so input made only of spaces counts as empty and the
                // returned strings have no outer spaces.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // The name is checked before the phone, so only the first gap is reported. The
                // phone's format is not checked, only whether it is empty.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.toastCenter(EditOrgManagerActivity.this, "请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.toastCenter(EditOrgManagerActivity.this, "请填写电话");
                    return;
                }
                // The keyboard is hidden before finish, while this activity's window still exists.
                KeyboardUtils.hideKeyBoard(EditOrgManagerActivity.this, etPhone);
                Intent data = new Intent();
                data.putExtra(RESULT_NAME, name);
                data.putExtra(RESULT_PHONE, phone);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
