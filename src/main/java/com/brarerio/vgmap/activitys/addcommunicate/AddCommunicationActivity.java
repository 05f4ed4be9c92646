/*
 * Collects one communication record into a single AddCommunicationData and sends it through the
 * presenter. initData reads the organisation id from the intent and checks the phone button, whose
 * listener sets communicationtype and shows that kind's fields. One picture picker serves three
 * uses, told apart by pickFor: visit photos go into spotPhotos and the grid, while each remote
 * picture is compressed and handed to uploadFiles at once. commit checks the inputs, copies the
 * text fields into data, compresses the visit photos into temporary files and calls
 * addCommunication. Its callback deletes those files and either closes the screen or shows the
 * error.
 */
package com.brarerio.vgmap.activitys.addcommunicate;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.communicate.web.WebCommunicateListActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.constants.Constants;
import com.brarerio.vgmap.data.AddCommunicationData;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.MaxTextLengthFilter;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加沟通记录: a phone call (contact and number), a visit (place and photos) or a remote audit
 * (wechat, pictures of the video call and of the shared position) with one organisation.
 */
public class AddCommunicationActivity extends BaseActivity implements AddCommunicationContract.View {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rb_phone)
    RadioButton rbPhone;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_remote)
    RadioButton rbRemote;
    @BindView(R.id.rg_button)
    RadioGroup rgButton;
    @BindView(R.id.view_phone)
    View viewPhone;
    @BindView(R.id.view_home)
    View viewHome;
    @BindView(R.id.view_remote)
    View viewRemote;
    @BindView(R.id.et_the_op_phone)
    EditText etTheOpPhone;
    @BindView(R.id.tv_phone_mail_the_op)
    TextView tvPhoneMailTheOp;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.img_vido)
    ImageView imgVido;
    @BindView(R.id.img_location)
    ImageView imgLocation;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.rl_commit)
    RelativeLayout rlCommit;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R.id.et_more)
    EditText etMore;
    @BindView(R.id.tv_more_count)
    TextView tvMoreCount;
    @BindView(R.id.gv_img)
    CustomGridView customGridView;
    @BindView(R.id.ll_way_top)
    LinearLayout llWayTop;
    @BindView(R.id.ll_way_remote)
    LinearLayout llWayRemote;
    @BindView(R.id.ll_way_home)
    LinearLayout llWayHome;
    @BindView(R.id.et_wechat_num)
    EditText etWechatNum;

    /**
     * Read as an int extra. When it is missing, rbiid becomes "0".
     */
    public static final String ARG_RBIID = "org_rbiid";
    /**
     * Upper bound on visit photos; the add tile asks the picker only for the slots still free.
     */
    public static final int MAX_PIC_COUNT = 9;
    /**
     * Character limit of both text boxes, enforced by MaxTextLengthFilter and shown by
     * CountWatcher.
     */
    public static final int MAX_TEXT_COUNT = 200;
    /**
     * The contact and GPS request codes are told apart from MatissePhotoHelper.REQUEST_CODE_CHOOSE
     * in onActivityResult.
     */
    private static final int REQUEST_CONTACT = 24;
    private static final int REQUEST_GPS = 25;
    /**
     * What the picture picker is open for: the presenter's upload slots 0 (video) and 1 (position),
     * or the visit's photos.
     */
    private static final int PICK_VIDEO = 0;
    private static final int PICK_POSITION = 1;
    /**
     * Set by the add tile; picker results for it are appended to the grid instead of being
     * uploaded.
     */
    private static final int PICK_SPOT = 2;

    private AddCommunicationContract.Presenter mPresenter;
    /**
     * One object for the screen's whole life: showWay, the GPS result, the presenter's uploads and
     * commit each fill part of it.
     */
    private AddCommunicationData data = new AddCommunicationData();
    /**
     * Holds the path of each photo item in the grid, and is kept in step with it by addItem and
     * the delete buttons.
     */
    private List<String> spotPhotos = new ArrayList<>();
    /**
     * Stays the grid's last child, because photo items are inserted at index 0.
     */
    private ImageView imgAddImg;
    /**
     * Written just before the picker opens and read when its result arrives, so it decides where
     * the chosen pictures go.
     */
    private int pickFor;
    /**
     * The compressed copy of the remote picture being uploaded; removed by cleanFile.
     */
    private File[] pictureFiles;
    private KProgressHUD progressHud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_communication;
    }

    @Override
    protected String getPageTitle() {
        return "添加沟通记录";
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The instance isn't kept here; mPresenter is only assigned in setPresenter.
        new AddCommunicationPresenter(this);
        progressHud = HUDUtils.create(this, "正在提交");
        data.rbiid = String.valueOf(getIntent().getIntExtra(ARG_RBIID, 0));
        String orgName = getIntent().getStringExtra(WebCommunicateListActivity.ORG_NAME);
        if (!TextUtils.isEmpty(orgName)) {
            topBar.setTitle(orgName);
        }
        // The time shown is when the screen opened, not when the record is submitted.
        tvTime.setText(TimeUtils.getDateWithFormater("yyyy-MM-dd HH:mm"));
        // The listener is set before rbPhone is checked, so that check already runs showWay and
        // sets communicationtype to phone.
        rgButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showWay(checkedId);
            }
        });
        rbPhone.setChecked(true);
        // The filters cap input at MAX_TEXT_COUNT, and the watchers then print the length, so a
        // counter never exceeds the limit from typing.
        etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, MAX_TEXT_COUNT)});
        etMore.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, MAX_TEXT_COUNT)});
        etContent.addTextChangedListener(new CountWatcher(tvContentCount));
        etMore.addTextChangedListener(new CountWatcher(tvMoreCount));
        addDefaultImage();
    }

    /**
     * Shows the fields of the chosen kind: 电话 its number, 上门 its place and photos, 远程 its wechat
     * and pictures.
     */
    private void showWay(int checkedId) {
        // Any id other than home or remote counts as a phone call.
        if (checkedId == R.id.rb_home) {
            data.communicationtype = WebCommunicateListActivity.PARAM_COME;
        } else if (checkedId == R.id.rb_remote) {
            data.communicationtype = WebCommunicateListActivity.PARAM_FAR;
        } else {
            data.communicationtype = WebCommunicateListActivity.PARAM_PHONE;
        }
        // The three indicator views only turn INVISIBLE and keep their space, while the matching
        // sections below turn GONE and collapse.
        viewPhone.setVisibility(checkedId == R.id.rb_phone ? View.VISIBLE : View.INVISIBLE);
        viewHome.setVisibility(checkedId == R.id.rb_home ? View.VISIBLE : View.INVISIBLE);
        viewRemote.setVisibility(checkedId == R.id.rb_remote ? View.VISIBLE : View.INVISIBLE);
        llWayTop.setVisibility(checkedId == R.id.rb_phone ? View.VISIBLE : View.GONE);
        llWayHome.setVisibility(checkedId == R.id.rb_home ? View.VISIBLE : View.GONE);
        llWayRemote.setVisibility(checkedId == R.id.rb_remote ? View.VISIBLE : View.GONE);
    }

    private void addDefaultImage() {
        imgAddImg = new ImageView(this);
        imgAddImg.setImageResource(R.mipmap.add_img);
        imgAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickFor = PICK_SPOT;
                // Asks only for the free slots. With 3 photos already in the grid, the picker
                // allows at most 9 - 3 = 6 more.
                MatissePhotoHelper.selectPhoto(AddCommunicationActivity.this, MAX_PIC_COUNT - spotPhotos.size(), MimeType.ofImage());
            }
        });
        customGridView.addView(imgAddImg);
        customGridView.requestLayout();
    }

    private void addItem(final String path) {
        // Inflated without attaching. It is then added at index 0, so newer photos come first and
        // the add tile stays at the end.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_with_del, customGridView, false);
        Glide.with(this).load(path).into((ImageView) itemView.findViewById(R.id.img));
        itemView.findViewById(R.id.tv_desc).setVisibility(View.GONE);
        spotPhotos.add(path);
        customGridView.addView(itemView, 0);
        itemView.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view and the path are removed together, keeping the grid and spotPhotos the
                // same length.
                customGridView.removeView(itemView);
                spotPhotos.remove(path);
            }
        });
    }

    /**
     * Routes taps by view id. Ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_mail_the_op:
                // Picks from phone-number rows, so the returned row has both a display name and a
                // number.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
                break;
            case R.id.tv_location:
            case R.id.rl_position:
                startActivityForResult(new Intent(this, GpsActivity.class), REQUEST_GPS);
                break;
            case R.id.img_vido:
                pickFor = PICK_VIDEO;
                // The video and position pictures each take one image, and pickFor records which
                // slot it fills.
                MatissePhotoHelper.selectPhoto(this, 1, MimeType.ofImage());
                break;
            case R.id.img_location:
                pickFor = PICK_POSITION;
                MatissePhotoHelper.selectPhoto(this, 1, MimeType.ofImage());
                break;
            case R.id.rl_commit:
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or a result without data leaves everything unchanged.
        if (resultCode != RESULT_OK || intent == null) {
            return;
        }
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(intent, this);
            if (pickFor == PICK_SPOT) {
                for (String path : paths) {
                    addItem(path);
                }
            } else if (!paths.isEmpty()) {
                // A remote picture is uploaded at once; the presenter keeps its urls in data.
                Glide.with(this).load(paths.get(0)).into(pickFor == PICK_VIDEO ? imgVido : imgLocation);
                // Replaces the array held in pictureFiles; cleanFile deletes whichever array is
                // held at the time it runs.
                pictureFiles = compress(paths.subList(0, 1));
                // pickFor doubles as the presenter's upload slot: 0 for the video picture and 1
                // for the position picture.
                mPresenter.uploadFiles(pickFor, data, pictureFiles);
            }
        } else if (requestCode == REQUEST_GPS) {
            // Kept as "lng,lat", like the organisations' gps.
            data.spotgps = intent.getDoubleExtra(GpsActivity.RESULT_LONGITUDE, 0) + "," + intent.getDoubleExtra(GpsActivity.RESULT_LATITUDE, 0);
            tvPosition.setText(intent.getStringExtra(GpsActivity.RESULT_LOCATION));
        } else if (requestCode == REQUEST_CONTACT && intent.getData() != null) {
            // The projection order makes column 0 the name and column 1 the number. Only the first
            // row is read, and the cursor is closed either way.
            Cursor cursor = getContentResolver().query(intent.getData(), new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    etName.setText(cursor.getString(0));
                    etTheOpPhone.setText(cursor.getString(1));
                }
                cursor.close();
            }
        }
    }

    private void commit() {
        // Content is required for every kind. trim makes a text of only spaces count as empty.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.toastCenter(this, "请填写沟通内容");
            return;
        }
        // A place is required only for a visit. Phone and remote records may go without one.
        boolean visit = TextUtils.equals(data.communicationtype, WebCommunicateListActivity.PARAM_COME);
        if (visit && TextUtils.isEmpty(data.spotgps)) {
            ToastUtil.toastCenter(this, "请选择拜访位置");
            return;
        }
        // Every text field is copied whatever the kind, including those in sections hidden by
        // showWay.
        data.contactsname = etName.getText().toString();
        data.contactsphone = etTheOpPhone.getText().toString();
        data.msg = etContent.getText().toString();
        data.description = etMore.getText().toString();
        data.wechatid = etWechatNum.getText().toString();
        // Only a visit sends photos, as compressed copies. The count passed is the array length,
        // which is 0 when there is no array.
        final File[] files = visit ? compress(spotPhotos) : null;
        progressHud.show();
        mPresenter.addCommunication(files == null ? 0 : files.length, data, files, new Callback<AddCommunicationData>() {
            @Override
            public void onResponse(Call<AddCommunicationData> call, Response<AddCommunicationData> response) {
                // The temporary copies are deleted first, so they are removed even when the screen
                // is already closing.
                delete(files);
                // Once finishing, the HUD and toasts are skipped.
                if (isFinishing()) return;
                progressHud.dismiss();
                AddCommunicationData bean = response.body();
                if (bean != null && bean.isSucceed()) {
                    ToastUtil.toastCenter(AddCommunicationActivity.this, "提交成功");
                    finish();
                } else {
                    // Uses the server's errmsg when there is a body, and a fixed message when the
                    // body is null.
                    ToastUtil.toastCenter(AddCommunicationActivity.this, bean != null ? bean.errmsg : "提交失败");
                }
            }

            @Override
            public void onFailure(Call<AddCommunicationData> call, Throwable t) {
                delete(files);
                if (isFinishing()) return;
                progressHud.dismiss();
                ToastUtil.toastCenter(AddCommunicationActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * Compressed copies in Constants.TMP_DirectoryPath; a slot stays null when its file can't be
     * compressed.
     */
    private File[] compress(List<String> paths) {
        // Returns an array as long as paths, with indexes matching. An empty list gives an empty
        // array.
        File[] files = new File[paths.size()];
        // mkdirs is harmless when the folder already exists.
        new File(Constants.TMP_DirectoryPath).mkdirs();
        for (int i = 0; i < paths.size(); i++) {
            try {
                files[i] = new Compressor(this).setDestinationDirectoryPath(Constants.TMP_DirectoryPath).compressToFile(new File(paths.get(i)));
            } catch (IOException e) {
                // A failed file leaves its slot null; the loop goes on with the rest.
                e.printStackTrace();
            }
        }
        return files;
    }

    private void delete(File[] files) {
        // Accepts a null array and skips null slots, which compress can leave behind.
        if (files == null) return;
        for (File file : files) {
            if (file != null) file.delete();
        }
    }

    /**
     * Part of the View contract. It deletes the remote picture's copy and drops the reference, so
     * a second call finds nothing to delete.
     */
    @Override
    public void cleanFile() {
        delete(pictureFiles);
        pictureFiles = null;
    }

    @Override
    public void setPresenter(AddCommunicationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows how many of the allowed characters are used, e.g. "12/200".
     */
    private class CountWatcher implements TextWatcher {
        private final TextView countView;

        CountWatcher(TextView countView) {
            this.countView = countView;
            countView.setText("0/" + MAX_TEXT_COUNT);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            countView.setText(s.length() + "/" + MAX_TEXT_COUNT);
        }
    }
}
