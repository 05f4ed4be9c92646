/*
 * Collects the first step of an organization claim: a name typed into a text field, a position
 * picked from a two-entry dialog, and one or more proof images obtained through the TakePhoto
 * library. Each of these inputs calls toCheckButtonState, which swaps the next button's background
 * depending on whether all three are present. clickNext repeats the same checks, copies the name
 * and images into claimInfoData, and starts OrgClaimStepTwoActivity with that data as JSON plus
 * rbiname. The activity listens for OrgClaimEvent on RxBus and finishes when one arrives, dropping
 * the subscription in onDestroy.
 */
package com.brarerio.vgmap.activitys.org_claim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.ClaimInfoData;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.TakePhotoHelper;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.TopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrgClaimStepOneActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.et_name)
    TextInputEditText etName;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_img_title)
    TextView tvImgTitle;
    @BindView(R.id.cgv)
    CustomGridView customGridView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Intent extra key under which clickNext passes the claim, serialized as JSON, to the next
     * step.
     */
    public static final String CLAIM_DATA = "claim_data";
    private String rbiname;
    private DialogMultiSelect dialogMultiSelect;
    /**
     * Accumulates the claim across the screen: rbiid comes from the intent, position and postype
     * from the dialog, and name and files are filled in only when clickNext succeeds.
     */
    private ClaimInfoData claimInfoData;

    private TakePhoto takePhoto;
    /**
     * Kept newest first, in the same order as the image views in the grid, because addImage
     * inserts both at index 0.
     */
    private List<File> imageFiles = new ArrayList<>();//存放图片文件
    /**
     * The add tile is appended once, and images are always inserted at index 0, so this tile stays
     * last in the grid.
     */
    private ImageView imgAddImg;

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        claimInfoData = new ClaimInfoData();
        // position gets a default label, but postype stays null until the user picks from the
        // dialog, so the checks on postype still fail until then; dadasource is an instance field,
        // so it is already set by the time this runs.
        claimInfoData.position = dadasource[0];


        // A later step posting OrgClaimEvent closes this screen as well.
        rxBusRegister();

        claimInfoData.rbiid = getIntent().getStringExtra("rbiid");
        rbiname = getIntent().getStringExtra("rbiname");
        tvHint.setText(rbiname);

        // Binding through TakePhotoInvocationHandler lets the library ask this activity's invoke
        // about permissions before running a TakePhoto method.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        // Passes savedInstanceState so TakePhoto can restore its own state after recreation.
        takePhoto.onCreate(savedInstanceState);

        addDefaultImage();

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated after every edit so the button look tracks the name field.
                toCheckButtonState();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_claim_org_step_one;
    }

    @OnClick({R.id.tv_job, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_job:
                showSelectIdenty();
                break;
            case R.id.tv_next:
                clickNext();
                break;

            default:
                break;
        }
    }

    private void rxBusRegister() {
        // Errors are ignored; the subscription is stored under this activity so unSubscribe(this)
        // in onDestroy can release it.
        Subscription subscription = RxBus.getInstance()
                .doSubscribe(OrgClaimEvent.class,
                        orgClaimEvent -> {
                            finish();

                        },
                        throwable -> {
                        });

        RxBus.getInstance().addSubscription(this, subscription);
    }

    private void clickNext() {
        // The trimmed text is checked, so a name of only spaces is rejected, yet the untrimmed
        // text is what gets stored.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.toastCenter(this, "请填写真实姓名");
        } else if (TextUtils.isEmpty(claimInfoData.postype)) {
            ToastUtil.toastCenter(this, "请选择担任职位");
        } else if (imageFiles.size() == 0) {
            ToastUtil.toastCenter(this, "请上传相关证明");
        } else {
            claimInfoData.name = etName.getText().toString();
            // The list is copied into an array in the same order, newest image first.
            claimInfoData.files = new File[imageFiles.size()];

            for (int i = 0; i < imageFiles.size(); i++) {
                claimInfoData.files[i] = imageFiles.get(i);
            }

            Intent intent = new Intent(this, OrgClaimStepTwoActivity.class);
            intent.putExtra(CLAIM_DATA, new Gson().toJson(claimInfoData));
            intent.putExtra("rbiname", rbiname);
            startActivity(intent);
        }
    }

    /**
     * Display labels for the position dialog; the clicked index also selects the postype code.
     */
    final String[] dadasource = {"机构法人/老板/店长", "机构一般管理人员"};

    private void showSelectIdenty() {
        // The dialog is built on first use and reused afterwards, so its listener is created only
        // once.
        if (dialogMultiSelect == null) {
            dialogMultiSelect = new DialogMultiSelect(this, dadasource, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    tvJob.setText(dadasource[i]);
                    dialogMultiSelect.dismiss();

                    // Reads back the label just set, so position equals dadasource[i].
                    claimInfoData.position = tvJob.getText().toString();

                    // Only indexes 0 and 1 can occur with two labels; any other index would leave
                    // postype unchanged.
                    switch (i) {
                        case 0:
                            claimInfoData.postype = "09";//机构法人
                            break;
                        case 1:
                            claimInfoData.postype = "05";//一般管理人员
                            break;
                        default:
                            break;
                    }
                    toCheckButtonState();
                }
            });
        }

        dialogMultiSelect.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded to TakePhoto; any other result is dropped here.
        if (resultCode == Activity.RESULT_OK) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        if (result != null) {
            // Only the single image from getImage is used, taken from its original path.
            String uri = result.getImage().getOriginalPath();
            File f = new File(uri);
            addImage(f);
            toCheckButtonState();
        }
    }

    /**
     * Inflates a grid item with a delete control, loads the file with Glide, hides the
     * description, and prepends both the file and the view. For example, after picking A and then
     * B, imageFiles is [B, A] and the grid shows B, A, then the add tile.
     */
    private void addImage(final File f) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_with_del, customGridView, false);
        ImageView img = (ImageView) itemView.findViewById(R.id.img);
        Glide.with(this).load(f).into(img);
        View del = itemView.findViewById(R.id.del);//删除按钮
        TextView desc = (TextView) itemView.findViewById(R.id.tv_desc);//描述性文字

        desc.setVisibility(View.GONE);

        imageFiles.add(0, f);
        customGridView.addView(itemView, 0);

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customGridView.removeView(itemView);
                // Removes the first entry equal to f, so picking the same path twice adds two
                // entries and each delete removes one of them.
                imageFiles.remove(f);
                toCheckButtonState();
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    private void addDefaultImage() {
        imgAddImg = new ImageView(this);
        imgAddImg.setImageResource(R.mipmap.add_img);
        imgAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPickImage();
            }
        });
        customGridView.addView(imgAddImg);
        // Asks for a new layout pass so the custom grid measures the added tile.
        customGridView.requestLayout();
    }

    private void showPickImage() {
        // A new helper is built on each tap, always around the same takePhoto instance.
        TakePhotoHelper helper = new TakePhotoHelper(this, takePhoto, false);
        helper.showPickDialog();
    }

    /**
     * Holds the pending TakePhoto call while a permission request is outstanding, so it can be
     * handed back once the user answers.
     */
    private InvokeParam invokeParam;

    ///////////////////////////////////////////////////////////////////////////
    // 权限管理
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // The call is saved only when the result is WAIT, which means a permission request has
        // been started.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored call back so the library can run it if permission was granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 检查下一步的可用状态
     */
    private void toCheckButtonState() {
        // Uses the same three conditions as clickNext but only changes the background; the button
        // still responds to taps, and clickNext does the gating.
        if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(claimInfoData.postype)
                || imageFiles.isEmpty()) {
            tvNext.setBackgroundResource(R.drawable.bg_c_2_f_104);
        } else {
            tvNext.setBackgroundResource(R.drawable.bg_c_2_f_001);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RxBus subscription made in rxBusRegister.
        RxBus.getInstance().unSubscribe(this);
    }
}
