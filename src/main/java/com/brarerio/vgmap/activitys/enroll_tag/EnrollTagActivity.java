/*
 * Lets the user edit up to 18 short tags, each in its own EditText with a matching hint that
 * appears when the text grows past LENGTH_LIMIT characters. initViews pairs fields and hints into
 * index-aligned arrays, registers the activity as the single TextWatcher for every field, and
 * prefills the fields from the "arg_tag" extra. Tapping the top bar's right text packs the
 * non-empty fields into a JSON array string, returns it under RESULT_TAG with RESULT_OK, hides the
 * keyboard and finishes. The left image and the back key hide the keyboard and leave without
 * calling setResult.
 */
package com.brarerio.vgmap.activitys.enroll_tag;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.weigets.TopBar;

import org.json.JSONArray;

public class EnrollTagActivity extends BaseActivity implements TextWatcher {

    public static final String ARG_TAG = "arg_tag";
    public static final String RESULT_TAG = "result_tag";
    /**
     * A field with 7 or more characters shows its hint, and one with 6 or fewer hides it. The text
     * itself is not cut and is still returned.
     */
    public static final int LENGTH_LIMIT = 6;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.tv_limit_1)
    TextView tvLimit1;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.tv_limit_2)
    TextView tvLimit2;
    @BindView(R.id.et_3)
    EditText et3;
    @BindView(R.id.tv_limit_3)
    TextView tvLimit3;
    @BindView(R.id.et_4)
    EditText et4;
    @BindView(R.id.tv_limit_4)
    TextView tvLimit4;
    @BindView(R.id.et_5)
    EditText et5;
    @BindView(R.id.tv_limit_5)
    TextView tvLimit5;
    @BindView(R.id.et_6)
    EditText et6;
    @BindView(R.id.tv_limit_6)
    TextView tvLimit6;
    @BindView(R.id.et_7)
    EditText et7;
    @BindView(R.id.tv_limit_7)
    TextView tvLimit7;
    @BindView(R.id.et_8)
    EditText et8;
    @BindView(R.id.tv_limit_8)
    TextView tvLimit8;
    @BindView(R.id.et_9)
    EditText et9;
    @BindView(R.id.tv_limit_9)
    TextView tvLimit9;
    @BindView(R.id.et_10)
    EditText et10;
    @BindView(R.id.tv_limit_10)
    TextView tvLimit10;
    @BindView(R.id.et_11)
    EditText et11;
    @BindView(R.id.tv_limit_11)
    TextView tvLimit11;
    @BindView(R.id.et_12)
    EditText et12;
    @BindView(R.id.tv_limit_12)
    TextView tvLimit12;
    @BindView(R.id.et_13)
    EditText et13;
    @BindView(R.id.tv_limit_13)
    TextView tvLimit13;
    @BindView(R.id.et_14)
    EditText et14;
    @BindView(R.id.tv_limit_14)
    TextView tvLimit14;
    @BindView(R.id.et_15)
    EditText et15;
    @BindView(R.id.tv_limit_15)
    TextView tvLimit15;
    @BindView(R.id.et_16)
    EditText et16;
    @BindView(R.id.tv_limit_16)
    TextView tvLimit16;
    @BindView(R.id.et_17)
    EditText et17;
    @BindView(R.id.tv_limit_17)
    TextView tvLimit17;
    @BindView(R.id.et_18)
    EditText et18;
    @BindView(R.id.tv_limit_18)
    TextView tvLimit18;

    /**
     * Index-aligned with ets, so tvs[i] is the hint for ets[i].
     */
    private TextView[] tvs;
    private EditText[] ets;
    String[] tags;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enroll_tag;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both arrays are built before the listeners and the prefill, because setText below fires
        // afterTextChanged, which walks both arrays. A prefilled tag longer than 6 characters
        // therefore shows its hint at once.
        ets = new EditText[]{et1, et2, et3, et4, et5, et6, et7, et8, et9, et10, et11,
                et12, et13, et14, et15, et16, et17, et18};
        tvs = new TextView[]{tvLimit1, tvLimit2, tvLimit3, tvLimit4, tvLimit5, tvLimit6,
                tvLimit7, tvLimit8, tvLimit9, tvLimit10, tvLimit11, tvLimit12,
                tvLimit13, tvLimit14, tvLimit15, tvLimit16, tvLimit17, tvLimit18};
        for (EditText et : ets) {
            et.addTextChangedListener(this);
        }
        // Same key as ARG_TAG. The value is first read as a JSON array of strings, for example
        // ["a","b"].
        String tag = getIntent().getStringExtra("arg_tag");
        if(!TextUtils.isEmpty(tag)){
            try {
                 tags = new Gson().fromJson(tag,String[].class);
            }catch (Exception e){
                if (tags == null) {
                    // Fallback for text that is not a JSON array: every "$" is removed, the ends
                    // are trimmed, and the rest is split on "@". For example, "$a@b$" gives
                    // ["a","b"].
                    tags = tag.replace("$","").trim().split("@");
                }
            }
            try {
                for(int i=0;i<tags.length;i++){
                    // Tags beyond the 18th field are dropped, and fewer tags leave the remaining
                    // fields empty.
                    if(i<ets.length){
                        ets[i].setText(tags[i]);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONArray jsonArray = new JSONArray();
                for(int i=0;i<ets.length;i++){
                    // Empty fields are skipped, so the result keeps field order but closes gaps.
                    // For example, if only fields 1 and 3 are filled, the result is a two-element
                    // array.
                    if(!TextUtils.isEmpty(ets[i].getText().toString())){
                        jsonArray.put(ets[i].getText().toString());
                    }

                }

                Intent intent = new Intent();
                intent.putExtra(RESULT_TAG, jsonArray.toString());
                setResult(RESULT_OK, intent);

                EditText[] ets = {et1,et2,et3,et4,et5,et6,et7,et8,et9,et10,et11,
                        et12,et13,et14,et15,et16,et17,et18};
                // Only the field that holds focus has the keyboard open, so only that one is
                // passed to hideKeyBoard before finish().
                for(int i=0;i<ets.length;i++){
                    if(ets[i].isFocused()){
                        KeyboardUtils.hideKeyBoard(EnrollTagActivity.this,ets[i]);
                    }
                }
                finish();
            }
        });

        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the keyboard is hidden the same way as with the
                // back key.
                onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {
        EditText[] ets = {et1,et2,et3,et4,et5,et6,et7,et8,et9,et10,et11,
                et12,et13,et14,et15,et16,et17,et18};
        for(int i=0;i<ets.length;i++){
            if(ets[i].isFocused()){
                KeyboardUtils.hideKeyBoard(this,ets[i]);
            }
        }
        super.onBackPressed();
    }

    @Override
    protected String getActivityTitle() {
        return "招生标签";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < ets.length; i++) {
            // One watcher serves all 18 fields, so the Editable is matched by reference to find
            // which field changed and which hint to toggle.
            if (ets[i].getText() == s) {
                if (s.length() > LENGTH_LIMIT) {
                    tvs[i].setVisibility(View.VISIBLE);
                } else {
                    tvs[i].setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
