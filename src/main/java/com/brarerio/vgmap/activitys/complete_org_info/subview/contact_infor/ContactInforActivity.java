/*
 * Edits an organisation's contact details: up to three phone numbers, a WeChat id and a QQ number,
 * received and returned through intent extras. Incoming phone numbers arrive as one
 * semicolon-separated string and are spread across three rows; counts tracks how many rows are in
 * use. The add and remove icons change counts and row visibility through add_phone. Tapping the
 * top bar's right text joins the used rows back into one string and returns it with the other two
 * values as RESULT_OK. Backing out returns RESULT_CANCELED with no data.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.contact_infor;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.MaxTextLengthFilter;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

public class ContactInforActivity extends BaseActivity {

    /**
     * These are the extra keys for the returned data; initViews reads the incoming values under
     * the same strings.
     */
    public static final String RESULT_PHONE = "phone";
    public static final String RESULT_WECHAT = "wechat";
    public static final String RESULT_QQ = "qq";

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.top)
    TopBar top;
    @BindViews({R.id.rl_phone,R.id.rl_phone_1,R.id.rl_phone_2})
    RelativeLayout[] rl_phones;
    @BindViews({R.id.img_add_phone,R.id.img_add_phone1,R.id.img_add_phone2})
    ImageView[] add_phones;
    /**
     * et_phones[0] is the same et_phone view as etPhone; index i lines up with rl_phones[i] and
     * add_phones[i].
     */
    @BindViews({R.id.et_phone,R.id.et_phone1,R.id.et_phone2})
    EditText[] et_phones;
    String phoneValue =null;
    /**
     * Number of phone rows in use, starting at one for the first row.
     */
    private int counts=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_infor;
    }

    @Override
    protected void initViews() {
        super.initViews();
        top.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phones="";
                // Collects non-empty numbers from rows 0 to counts-1, each followed by a
                // semicolon. For example, rows "111", "" and "333" with counts 3 give "111;333;",
                // and the trailing semicolon is removed below to give "111;333".
                for(int i=0;i<counts-1;i++){
                    if(!TextUtils.isEmpty(et_phones[i].getText())){
                        phones+=et_phones[i].getText().toString()+";";
                    }
                }
                if(!TextUtils.isEmpty(et_phones[counts-1].getText())){
                    phones+=et_phones[counts-1].getText().toString()+";";
                }
                if(!TextUtils.isEmpty(phones)){
                    // Runs only when at least one number was found, so an all-empty form returns
                    // an empty string.
                    phones=phones.substring(0,phones.length()-1);
                }
                //关闭键盘
                KeyboardUtils.hideKeyBoard(ContactInforActivity.this,etPhone);
                KeyboardUtils.hideKeyBoard(ContactInforActivity.this,etQq);
                KeyboardUtils.hideKeyBoard(ContactInforActivity.this,etWechat);
                for(int i=0;i<et_phones.length;i++){
                    KeyboardUtils.hideKeyBoard(ContactInforActivity.this,et_phones[i]);
                }

                Intent intent = new Intent();
                intent.putExtra(RESULT_PHONE, phones);
                intent.putExtra(RESULT_QQ, etQq.getText().toString());
                intent.putExtra(RESULT_WECHAT, etWechat.getText().toString());
                // Only this path returns the three extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        if(getIntent().getStringExtra("phone")!=null&&getIntent().getStringExtra("phone").contains(";")){
            //超过一个电话号码时
            String[] phones = getIntent().getStringExtra("phone").split(";");
            // split drops trailing empty pieces, so "111;" gives one piece and one row. More than
            // three pieces are capped at three, so "1;2;3;4" shows only the first three.
            counts=phones.length;
            counts=counts<=et_phones.length?
                    counts:et_phones.length;
            for(int i=0;i<counts;i++){
                rl_phones[i].setVisibility(View.VISIBLE);
                // An empty piece between semicolons, as in "1;;3", still opens its row but leaves
                // the field blank; the save loop then skips it.
                if(!TextUtils.isEmpty(phones[i])){
                    et_phones[i].setText(phones[i]);
                }
            }

        }else{
            // A single number with no semicolon goes into the first row, and counts stays 1.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("phone"))){
                et_phones[0].setText(getIntent().getStringExtra("phone"));
            }
        }
        etQq.setText(getIntent().getStringExtra("qq"));
        etWechat.setText(getIntent().getStringExtra("wechat"));
        // MaxTextLengthFilter with 20 is applied to every phone field and to the QQ and WeChat
        // fields; setFilters replaces any filters a field already had.
        for(EditText et:et_phones){
            et.setFilters(new InputFilter[]{new MaxTextLengthFilter(this,20)});
        }
        etQq.setFilters(new InputFilter[]{new MaxTextLengthFilter(this,20)});
        etWechat.setFilters(new InputFilter[]{new MaxTextLengthFilter(this,20)});
        top.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        //关闭键盘
        KeyboardUtils.hideKeyBoard(ContactInforActivity.this,etPhone);
        KeyboardUtils.hideKeyBoard(ContactInforActivity.this,etQq);
        KeyboardUtils.hideKeyBoard(ContactInforActivity.this,etWechat);
        for(int i=0;i<et_phones.length;i++){
            KeyboardUtils.hideKeyBoard(ContactInforActivity.this,et_phones[i]);
        }
        // The caller gets no data when the user backs out.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @OnClick({R.id.img_add_phone,R.id.img_add_phone1,R.id.img_add_phone2})
    public void add_phone(ImageView image){
        // The first row's icon adds the next row while fewer than three are shown, and otherwise
        // shows a toast. For example, counts 2 becomes 3 and rl_phones[2] appears.
        if(image.getId()==R.id.img_add_phone){
            if(counts<3){
                counts++;
                rl_phones[counts-1].setVisibility(View.VISIBLE);
            }else{
                ToastUtil.toastCenter(this,"最多输入三个咨询电话");
            }

        }else if(image.getId()==R.id.img_add_phone1){
            // The second row's icon removes a row. With three rows, the third number first moves
            // up into the second field, and then the third row is hidden and cleared, so the
            // numbers stay contiguous for the save loop.
            if(counts==2){
                rl_phones[1].setVisibility(View.GONE);
                et_phones[1].setText("");
            }else if(counts==3){
                et_phones[1].setText(et_phones[2].getText());
                rl_phones[2].setVisibility(View.GONE);
                et_phones[2].setText("");
            }
            counts--;
        }else if(image.getId()==R.id.img_add_phone2){
            // Hides and clears the third row and lowers counts by one, for example from 3 to 2.
            rl_phones[2].setVisibility(View.GONE);
            et_phones[2].setText("");
            counts--;
        }
    }
}
