/*
 * Feedback screen where the user types a description, an optional contact phone and a consent
 * choice, and attaches images shown in a grid. Images arrive from the launching intent's
 * comma-separated paths and from the photo picker through onActivityResult. Each one passes
 * through addItem, which keeps imageFiles and the grid in step. On submit, save compresses the
 * images that exist into a temporary directory and hands them to mPresenter with the text fields.
 * The callbacks delete that directory, dismiss the progress HUD, and close the screen only when
 * the body reports success.
 */
package com.brarerio.vgmap.activitys.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.constants.Constants;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.FileUtils;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.PhoneInfoUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener, FeedBackContract.View {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cgv)
    CustomGridView customGridView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ck_select)
    CheckBox ckSelect;
    @BindView(R.id.ll_ck_select)
    LinearLayout llCkSelect;

    /**
     * Comma-separated image paths or URLs passed in by the caller.
     */
    public static final String ARG_PIC_URLS = "arg_pic_urls";
    /**
     * JSON array of captions, matched to ARG_PIC_URLS by index.
     */
    public static final String ARG_PIC_DESCS = "arg_pic_descs";
    /**
     * Limits the picker request in onClick, and save checks it again.
     */
    public static final int MAX_PIC_COUNT = 9;
    public static final String RESULT_IMG_DESC = "result_desc";
    public static final String RESULT_IMG_FILE_PATH = "result_path";

    /**
     * Paths of attached images in the order they were added. The grid shows them newest first
     * because addItem inserts at index 0, ahead of the add button.
     */
    private List<String> imageFiles = new ArrayList<>();

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private ImageView imgAddImg;

    /**
     * Rebuilt by each save. A slot stays null when its file does not exist or fails to compress,
     * and the whole array is null when no images are attached.
     */
    File[] compressedFiles;
    PhoneInfoUtil phoneInfoUtil;
    private TextView tvCurrentDesc;
    KProgressHUD progressHud;
    /**
     * Sent to the presenter as acceptPhoneFlag. It starts as NOACCEPT_PHONE, which matches the
     * unchecked box set in initViews.
     */
    public static final String ACCEPT_PHONE = "00";
    public static final String NOACCEPT_PHONE = "01";

    String acceptPhoneFlag = NOACCEPT_PHONE;

    private FeedBackContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected String getTitleText() {
        return "意见反馈";
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The presenter is not stored here; mPresenter is set only through setPresenter.
        new FeedBackPresenter(this);
        progressHud = HUDUtils.create(this, "正在提交");
        phoneInfoUtil = new PhoneInfoUtil(this);
        etContent.addTextChangedListener(new EditOnclick());
        initPhone();

        ckSelect.setChecked(false);

        // Clears the hint when the field gains focus; the hint is not restored when focus leaves.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    etContent.setHint("");
                }
            }
        });

        // The add button goes in first so that later items, inserted at index 0, stay before it.
        addDefaultImage();

        /**
         * 前一个页面传过来的图片信息
         */
        String imgUrlStr = getIntent().getStringExtra(ARG_PIC_URLS);
        if (!TextUtils.isEmpty(imgUrlStr)) {
            String[] imgUrlArr = imgUrlStr.split(",");
            String[] imgDescArr = null;
            String imgDescStr = getIntent().getStringExtra(ARG_PIC_DESCS);
            // Captions are parsed only when the extra looks like a JSON array; otherwise every
            // image gets no caption.
            if (!TextUtils.isEmpty(imgDescStr) && imgDescStr.startsWith("[") && imgDescStr.endsWith("]")) {
                imgDescArr = new Gson().fromJson(imgDescStr, String[].class);
            }
            if (imgUrlArr.length > 0) {
                // For example, URLs "a,b,c" with captions ["x"] give a with caption x, and b and c
                // with none.
                for (int i = 0; i < imgUrlArr.length; i++) {
                    String imgDesc = null;
                    if (imgDescArr != null) {
                        if (i < imgDescArr.length) {
                            imgDesc = imgDescArr[i];
                        }
                    }
                    addItem(imgUrlArr[i], imgDesc);
                }
            }
        }

    }

    @OnClick({R.id.tv_commit, R.id.ll_ck_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://提交
                // Whitespace-only text counts as empty, which matches the button tint chosen in
                // EditOnclick.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.toastCenter(FeedBackActivity.this, "请填写您描述的问题");
                    break;
                } else {
                    save();
                    break;
                }
            case R.id.ll_ck_select:
                // The box is toggled through its row, and the flag follows the new checked state.
                if (ckSelect.isChecked()) {
                    ckSelect.setChecked(false);
                    acceptPhoneFlag = NOACCEPT_PHONE;
                } else {
                    ckSelect.setChecked(true);
                    acceptPhoneFlag = ACCEPT_PHONE;
                }
                break;
            default:
                break;
        }
    }

    private void initPhone() {
        // A logged-in user's stored phone takes priority; otherwise the device number is used when
        // it is non-empty.
        if (UserRepository.getInstance().userIsLogin()) {
            etPhone.setText(UserRepository.getInstance().getUser().getUserBean().user.phone);
        } else {
            if (!TextUtils.isEmpty(phoneInfoUtil.getNativePhoneNumber())) {
                etPhone.setText(phoneInfoUtil.getNativePhoneNumber());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // obtainPathResult is called again on each pass, and each picked path is added with no
            // caption.
            for (int i = 0; i < Matisse.obtainPathResult(data, this).size(); i++) {
                addItem(Matisse.obtainPathResult(data, this).get(i), null);
            }
        }
    }

    private class EditOnclick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only changes the tint; the button stays clickable, and the empty check happens in
            // onViewClicked.
            if (etContent.getText().toString().trim().length() > 0) {
                tvCommit.setBackgroundResource(R.drawable.bg_coloraccent_r_2);
            } else {
                tvCommit.setBackgroundResource(R.drawable.bg_c_2_f_106);
            }
        }
    }

    /**
     * 提交保存
     */
    private void save() {
        // Images from the intent are added without a limit, so the count is checked again here.
        if (imageFiles != null && imageFiles.size() > MAX_PIC_COUNT) {
            ToastUtil.toastCenter(this, "最多只能选择9张图片");
            return;
        }
        compressedFiles = null;
        if (imageFiles != null) {
            // Paths are joined with commas and split again so that null entries drop out. For
            // example, ["/a.jpg", null, "/b.jpg"] becomes "/a.jpg,/b.jpg," and, after the trailing
            // comma is cut, gives an array of two.
            String absPaths = "";
            for (String filePath : imageFiles) {
                if (filePath != null) {
                    absPaths = absPaths.concat(filePath).concat(",");
                }
            }
            if (!TextUtils.isEmpty(absPaths)) {
                absPaths = absPaths.substring(0, absPaths.length() - 1);
                String paths[] = absPaths.split(",");
                compressedFiles = new File[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    try {
                        File actualImage = new File(paths[i]);
                        // A missing file leaves its slot null.
                        if (actualImage.exists()){
                            // File.mkdir creates only the last directory, so its parent must
                            // already exist.
                            File file = new File(Constants.TMP_DirectoryPath);
                            if (!file.exists()){
                                file.mkdir();
                            }
                            // Compressed copies go into the temporary directory, which the
                            // callbacks delete afterwards.
                            compressedFiles[i] = new Compressor(MyApplication.getContext()).setDestinationDirectoryPath(Constants.TMP_DirectoryPath).compressToFile(new File(paths[i]));
                        }
                    } catch (IOException e) {
                        // A failed compression leaves that slot null, and the submit still goes
                        // ahead.
                        e.printStackTrace();
                    }
                }
            }
        }
        // The HUD is shown before the request, and each callback dismisses it unless the activity
        // is finishing.
        progressHud.show();
        mPresenter.createFeedback(etContent.getText().toString(),etPhone.getText().toString(),
                acceptPhoneFlag,compressedFiles,new retrofit2.Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        if (!isFinishing()) {
                            // The temporary directory is deleted here only when compression was
                            // attempted.
                            if (compressedFiles!=null){
                                FileUtils.deleteDir(Constants.TMP_DirectoryPath);
                            }
                            // The screen is closed only when the body reports success.
                            // Otherwise the HUD is dismissed and a message is shown.
                            if (response.body() != null && response.body().isSucceed()) {
                                progressHud.dismiss();
                                ToastUtil.toastCenter(FeedBackActivity.this, "添加成功");
                                finish();
                            } else {
                                progressHud.dismiss();
                                ToastUtil.toastCenter(FeedBackActivity.this, "提交失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        // Deletes the temporary directory even when nothing was compressed, and
                        // even if the activity is finishing.
                        FileUtils.deleteDir(Constants.TMP_DirectoryPath);
                        if (!isFinishing()){
                            progressHud.dismiss();
                            ToastUtil.toastCenter(FeedBackActivity.this,"当前网络不可用或连接不到服务器");
                        }
                    }
                });
    }



    @Override
    public void onClick(View view) {
        // Asks the picker for at most the remaining room; for example, with 3 images attached it
        // allows 6.
        if (view == imgAddImg) MatissePhotoHelper.selectPhoto(
                this,
                MAX_PIC_COUNT - imageFiles.size(),
                MimeType.ofImage());
    }

    private void addDefaultImage() {
        imgAddImg = new ImageView(this);
        imgAddImg.setImageResource(R.mipmap.add_img);
        imgAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAddImg.setOnClickListener(this);
        customGridView.addView(imgAddImg);
        customGridView.requestLayout();
    }

    private void addItem(final String imagePath, String imgDesc) {
        // Inflated with the grid as parent for layout params but not attached, so it can be
        // inserted at index 0.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_with_del, customGridView, false);

        ImageView img = (ImageView) itemView.findViewById(R.id.img);
        Glide.with(this).load(imagePath).into(img);
        View delBtn = itemView.findViewById(R.id.del);
        TextView tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        // The caption view is hidden; its text and tag are set only when a caption is given.
        tvDesc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(imgDesc)) {
            tvDesc.setText(imgDesc);
            tvDesc.setTag(imgDesc);
        }

        imageFiles.add(imagePath);
        customGridView.addView(itemView, 0);

        delBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                customGridView.removeView(itemView);
                // remove drops the first equal path, so each click on a duplicated path removes
                // one entry.
                imageFiles.remove(imagePath);
            }
        });
    }


    @Override
    public void setPresenter(FeedBackContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
