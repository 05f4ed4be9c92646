/*
 * Collects a name, a text description and up to MAX_PIC_COUNT images, then submits them through
 * the presenter once the user is logged in. The image grid holds one thumbnail per path in
 * imageFiles plus an add button. Thumbnails are inserted at index 0 so the add button stays last,
 * and each delete button removes both the view and its path. On commit, save() compresses each
 * existing local image into Constants.TMP_DirectoryPath, the presenter sends the result, and the
 * temp files are deleted once a response arrives. When the user is not logged in, LoginActivity is
 * started instead, and a later PersonalCallEvent on the RxBus runs the same compress-and-submit
 * path.
 */
package com.brarerio.vgmap.activitys.personal_created_call;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.constants.Constants;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.event.LoginPersonalCallEvent;
import com.brarerio.vgmap.event.PersonalCallEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.FileUtils;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.MaxTextLengthFilter;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the click listener for the add-image button, which is built in code rather than bound,
 * and as the contract view so the presenter can attach itself through setPresenter.
 */
public class PersonalCallActivity extends BaseActivity implements View.OnClickListener, PersonalCallContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cgv)
    CustomGridView customGridView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Intent extra keys; both values are read once in initData and passed unchanged to every
     * presenter call.
     */
    public static final String CALL_RBIID = "rbiid";
    public static final String CALL_ORGID = "orgid";

    /**
     * 传入已有图片，以逗号隔开
     */
    public static final String ARG_PIC_URLS = "arg_pic_urls";

    /**
     * 传入已有图片的说明，json数组格式
     */
    public static final String ARG_PIC_DESCS = "arg_pic_descs";

    /**
     * Upper bound checked in save() and on commit, and used to work out how many more images the
     * picker may return.
     */
    public static final int MAX_PIC_COUNT = 9;

    private String rbiid, orgid;

    private PersonalCallContract.Presenter mPresenter;

    /**
     * Local paths in the order they were added; because grid views are inserted at index 0, this
     * order is the reverse of what is shown on screen.
     */
    private List<String> imageFiles = new ArrayList<>();

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter constructor calls setPresenter on this activity, so mPresenter is filled
        // in as a side effect and the new object need not be kept here.
        new PersonalCallPresenter(this);

        progressHud = HUDUtils.create(this, "正在提交");

        rbiid = getIntent().getStringExtra(CALL_RBIID);
        orgid = getIntent().getStringExtra(CALL_ORGID);
        // Registered here and released in onDestroy through RxBus.unSubscribe(this).
        rxBusRegister();

        // 添加默认图片
        addDefaultImage();

        // Optional comma-separated list of images to show on open.
        String pics = getIntent().getStringExtra(ARG_PIC_URLS);
        etContent.addTextChangedListener(new EditOnclick());
        etName.addTextChangedListener(new EditOnclick());
        if (!TextUtils.isEmpty(pics)) {
            // For example "a.jpg,b.jpg" yields two items, and description i is paired with image
            // i.
            String[] images = pics.split(",");
            String picDescs = getIntent().getStringExtra(ARG_PIC_DESCS);
            String[] imageDescs = null;
            if (!TextUtils.isEmpty(picDescs)
                    && picDescs.startsWith("[")
                    && picDescs.endsWith("]")) {
                // 如果json的格式不对，就不转换了
                imageDescs = new Gson().fromJson(picDescs, String[].class);
            }
            if (images.length > 0) {
                for (int i = 0; i < images.length; i++) {
                    String desc;
                    // With three images and descriptions ["x"], the first image gets "x" and the
                    // other two get null.
                    if (imageDescs != null && i < imageDescs.length) {
                        desc = imageDescs[i];
                    } else {
                        desc = null;
                    }
                    // Each call inserts at index 0, so the last URL in the extra ends up first in
                    // the grid.
                    addItem(images[i], desc);
                }
            }
        }
        setTextChangelistener();
    }

    @Override
    protected String getCommitTitle() {
        return "打call提交";
    }


    private void setTextChangelistener() {

        // Content is capped at 800 characters and the name at 8.
        etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 800)});
        etName.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 8)});
    }

    //添加item，单独处理删除事件
    private void addItem(final String path, String desc) {
        // Inflated with the grid as parent but not attached, so it takes the grid's layout params
        // and can then be inserted at a chosen index.
        final View itemView = LayoutInflater.from(this)
                .inflate(R.layout.item_img_with_del, customGridView, false);
        ImageView img = (ImageView) itemView.findViewById(R.id.img);
        Glide.with(this)
                .load(path)
                .into(img);
        View del = itemView.findViewById(R.id.del);

        TextView tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
        // The description view stays hidden even when a description exists; the text and tag are
        // set only for a non-empty desc.
        tvDesc.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setText(desc);
            tvDesc.setTag(desc);
        }

        // No duplicate check, so picking the same path twice adds two entries and two thumbnails.
        imageFiles.add(path);

        customGridView.addView(itemView, 0);

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customGridView.removeView(itemView);
                // List.remove(Object) drops only the first matching entry, so with duplicate paths
                // one copy stays in the list.
                imageFiles.remove(path);
            }
        });
    }

    /**
     * 添加默认图片
     */
    private void addDefaultImage() {
        // Stored in a field because onClick identifies this button by reference.
        imgAddImg = new ImageView(this);
        imgAddImg.setImageResource(R.mipmap.add_img);
        imgAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAddImg.setOnClickListener(this);

        // Appended at the end; every later item goes to index 0, so this button stays last.
        customGridView.addView(imgAddImg);
        customGridView.requestLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    private ImageView imgAddImg;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick from the Matisse request is handled; a cancelled pick adds
        // nothing.
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Each picked path becomes a grid item with no description.
            for (int j = 0; j < Matisse.obtainPathResult(data, this).size(); j++) {
                addItem(Matisse.obtainPathResult(data, this).get(j), null);
            }
        }

    }

    /**
     * Parallel to imageFiles: index i holds the compressed copy of path i, or null when that
     * source file does not exist or compression threw an IOException.
     */
    File[] compressedFiles;

    /**
     * 压缩并保存图片
     */
    private void save() {
        // With more than 9 entries nothing is compressed, and compressedFiles stays null.
        compressedFiles = null;
        // For example, with 10 paths only the toast is shown and nothing is compressed.
        if (imageFiles != null && imageFiles.size() > MAX_PIC_COUNT) {
            ToastUtil.toastCenter(this, "最多只能选择" + MAX_PIC_COUNT + "张图片");
        } else {
            if (imageFiles != null) {
                // Paths are joined with a trailing comma, which is then stripped before splitting:
                // ["a","b"] gives "a,b," then "a,b" then two entries. An empty list leaves send
                // empty, so compressedFiles stays null and the presenter takes its text-only
                // branch.
                String send = "";
                for (String vs : imageFiles) {
                    send += vs.concat(",");
                }
                if (!TextUtils.isEmpty(send)) {
                    send = send.substring(0, send.length() - 1);
                    String[] s = send.split(",");
                    compressedFiles = new File[s.length];
                    for (int i = 0; i < s.length; i++) {
                        try {
                            File file1 = new File(s[i]);
                            if(file1.exists()){
                                // The temp directory is created with a single-level mkdir before
                                // the first compression that needs it.
                                if(!new File(Constants.TMP_DirectoryPath).exists()){
                                    new File(Constants.TMP_DirectoryPath).mkdir();
                                }
                                compressedFiles[i] =
                                        new Compressor(MyApplication.getContext())
                                                .setDestinationDirectoryPath(Constants.TMP_DirectoryPath)
                                                .compressToFile(new File(s[i]));
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_call;
    }

    KProgressHUD progressHud;

    @Override
    public void onClick(View v) {
        // The picker limit is the remaining capacity: with 3 images already chosen it allows 6
        // more.
        if (v == imgAddImg)
            MatissePhotoHelper.selectPhoto(PersonalCallActivity.this, MAX_PIC_COUNT - imageFiles.size(), MimeType.ofImage());
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_commit:
                // The name is checked before the content, so only one toast appears at a time.
                if (TextUtils.isEmpty(etName.getText().toString())) ToastUtil.toastCenter(this, "请填写姓名");
                else if (TextUtils.isEmpty(etContent.getText().toString()))
                    ToastUtil.toastCenter(this, "请填写说明");
                else {
                    //已登录则压缩图片并提交
                    if (UserRepository.getInstance().userIsLogin()) {
                        save();
                        // save() has already shown the too-many-images toast, so the request and
                        // the HUD are skipped.
                        if (imageFiles.size() > MAX_PIC_COUNT) return;
                        progressHud.show();
                        // compressedFiles may be null, or may contain null slots for paths that
                        // were not found.
                        mPresenter.personalcall(rbiid, orgid, etName.getText().toString(), etContent.getText().toString(),compressedFiles, new Callback<BaseResponseBean>() {
                            @Override
                            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                // Responses arriving while the activity is finishing are ignored;
                                // otherwise the HUD is dismissed.
                                if (!PersonalCallActivity.this.isFinishing()) {
                                    // body() is null when Retrofit could not produce a parsed
                                    // body, which this code reports with the HTTP status code.
                                    BaseResponseBean bean = response.body();
                                    progressHud.dismiss();
                                    if (bean == null) {
                                        ToastUtil.toastCenter(PersonalCallActivity.this, "添加失败服务器报错:" + response.code());
                                    } else {
                                        //删除压缩后的图片
                                        if (compressedFiles != null) {
                                            // Removes the whole temp directory rather than the
                                            // individual files, and only when a body was parsed.
                                            FileUtils.deleteDir(Constants.TMP_DirectoryPath);

                                        }
                                        if (bean.isSucceed()) {
                                            // Notifies listeners with ISFROME_CALL before this
                                            // screen closes.
                                            RxBus.getInstance().post(new LoginPersonalCallEvent(OrgDetailActivity.ISFROME_CALL));
                                            ToastUtil.toastCenter(PersonalCallActivity.this, "添加成功");
                                            finish();
                                        } else {
                                            ToastUtil.toastCenter(PersonalCallActivity.this, "添加失败服务器报错:" + bean.errmsg);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                // Dismissed without the isFinishing check that onResponse makes.
                                progressHud.dismiss();
                                ToastUtil.toastCenter(PersonalCallActivity.this, "当前网络不可用或连接不到服务器");
                            }
                        });
                    } else {    //  未登录则进行登录注册流程
                        // Logging in is expected to lead to a PersonalCallEvent, which this
                        // activity handles through its RxBus subscription.
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("00", "00");
                        intent.putExtra("00", "00");
                        startActivity(intent);

                    }

                }
                break;
        }
    }

    private void rxBusRegister() {
        // Subscribes to every bus event and acts only on PersonalCallEvent.
        Subscription rxSubscription = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof PersonalCallEvent) {
                    // Same compress-and-submit as the commit button, but with no HUD and no check
                    // that the name or content is filled in.
                    save();
                    if (imageFiles.size() > MAX_PIC_COUNT) return;
                    mPresenter.personalcall(rbiid, orgid, etName.getText().toString(), etContent.getText().toString(),  compressedFiles, new Callback<BaseResponseBean>() {
                        @Override
                        public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                            // Deletes each compressed file and then the directory; File.delete on
                            // a directory succeeds only if it is empty.
                            if (compressedFiles != null) {
                                //删除压缩后的图片
                                for (File file : compressedFiles) {
                                    if (file != null && file.exists())
                                        file.delete();
                                }
                                File file = new File(Constants.TMP_DirectoryPath);
                                file.delete();
                            }
                            if (response.body() != null && response.body().isSucceed()) {
                                ToastUtil.toastCenter(PersonalCallActivity.this, "添加成功");
                                RxBus.getInstance().post(new LoginPersonalCallEvent(OrgDetailActivity.ISFROME_CALL));
                                finish();
                            } else {
                                // On failure, ISFROM_lOGIN is posted instead and the screen still
                                // closes.
                                RxBus.getInstance().post(new LoginPersonalCallEvent(OrgDetailActivity.ISFROM_lOGIN));
                                // Shows the server's errmsg when a body exists, otherwise the HTTP
                                // status code.
                                ToastUtil.toastCenter(PersonalCallActivity.this, response.body() != null ? response.body().errmsg : "添加失败服务器报错:" + response.code());
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                            ToastUtil.toastCenter(PersonalCallActivity.this, "当前网络不可用或连接不到服务器");
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Ties the subscription to this activity so unSubscribe(this) in onDestroy can release it.
        RxBus.getInstance().addSubscription(this, rxSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void setPresenter(PersonalCallContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Attached to both text fields; after each edit it recomputes the commit button's background.
     */
    private class EditOnclick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Only the background changes; the commit handler still validates both fields itself.
            if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etContent.getText().toString())) {
                tvCommit.setBackgroundResource(R.drawable.bg_d1d9df_r_2);
            } else {
                tvCommit.setBackgroundResource(R.drawable.select_001_to_dark_001);
            }
        }
    }
}
