/*
 * Collects the first step of an organisation claim: the claimant's name, a position chosen from
 * two fixed choices, and up to nine proof photos. It then hands these to OrgClaimStepTwoActivity
 * as JSON. setupActivity seeds a ClaimInfoData with the rbiid extra and builds the photo grid with
 * its add tile. The name watcher, the position dialog, the picker result and each photo's delete
 * button all call toCheckButtonState to restyle the Next button, and clickNext re-checks the same
 * three conditions before sending. An OrgClaimEvent on RxBus closes the screen, and that
 * subscription is dropped in onDestroy.
 */
package com.brarerio.vgmap.activitys.org_claim.one;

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
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_claim.two.OrgClaimStepTwoActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.ClaimInfoData;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.event.OrgClaimEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.TopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class OrgClaimStepOneActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;

    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;

    @BindView(R.id.et_name)
    TextInputEditText etName;

    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.cgv)
    CustomGridView customGridView;

    private DialogMultiSelect dialogMultiSelect;

    private ImageView imgAddImg;

    /**
     * Chosen photos, newest first, in the same order as their tiles in customGridView; the add
     * tile is never in this list.
     */
    private List<File> imageFiles = new ArrayList<>();

    /**
     * Upper bound on photos: the add tile refuses a tap at this count, and the picker is asked
     * only for the remaining slots.
     */
    public static final int MAX_IMGAGE_COUNT = 9;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    private String rbiname;

    /**
     * Built once in setupActivity and filled in as the user works; postype stays empty until a
     * position is picked in the dialog, and that emptiness is what blocks Next.
     */
    private ClaimInfoData claimInfoData;

    public static final String CLAIM_DATA = "claim_data";

    @Override
    protected void setupActivity(@Nullable Bundle savedInstanceState) {
        super.setupActivity(savedInstanceState);
        claimInfoData = new ClaimInfoData();
        // Sets the default position text but not postype, so the user must still choose from the
        // dialog before Next is accepted.
        claimInfoData.position = positionNames[0];
        rxBusRegister();
        claimInfoData.rbiid = getIntent().getStringExtra("rbiid");
        rbiname = getIntent().getStringExtra("rbiname");
        tvHint.setText(rbiname);
        // Adds the add-photo tile first; later photos are inserted at index 0, so this tile stays
        // last in the grid.
        addDefaultImage();
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toCheckButtonState();
            }
        });
        // Hides the keyboard before finishing so it does not stay up over the previous screen.
        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyBoard(OrgClaimStepOneActivity.this, etName);
                finish();
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "机构认领提交资料";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_org_step_one;
    }

    /**
     * The index in this array is the position passed to the dialog callback; index 0 maps to
     * postype "09" and index 1 to "05".
     */
    final String[] positionNames = new String[]{"机构法人/老板/店长", "机构一般管理人员"};

    @OnClick({R.id.tv_job, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_job:
                showSelectIdenty();
                break;
            case R.id.tv_next:
                clickNext();
                break;
        }
    }

    private void rxBusRegister(){
        // Any OrgClaimEvent finishes this screen; errors from the stream are ignored.
        Subscription subscription = RxBus.getInstance().doSubscribe(OrgClaimEvent.class, new Action1<OrgClaimEvent>() {
            @Override
            public void call(OrgClaimEvent myEvent) {
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        // Keyed by this activity so that onDestroy can release it with unSubscribe(this).
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Checks run in the order name, position, photos, and only the first failure is shown. The
     * Next background set by toCheckButtonState is only visual, so this method is what actually
     * stops an incomplete claim.
     */
    private void clickNext() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.toastCenter(this, "请填写真实姓名");

        } else if (TextUtils.isEmpty(claimInfoData.postype)) {
            ToastUtil.toastCenter(this, "请选择担任职位");

        } else if (imageFiles.size() == 0) {
            ToastUtil.toastCenter(this, "请上传相关证明");

        } else {
            // Stores the name untrimmed, although the emptiness test above used the trimmed text.
            claimInfoData.name = etName.getText().toString();
            // Copies the list into an array in its newest-first order; for example, photos
            // returned as [A, B] by one pick are stored as files [B, A].
            claimInfoData.files = new File[imageFiles.size()];
            for (int i = 0; i < imageFiles.size(); i++) {
                claimInfoData.files[i] = imageFiles.get(i);
            }
            Intent intent = new Intent(this, OrgClaimStepTwoActivity.class);
            // ClaimInfoData travels as a Gson JSON string under CLAIM_DATA; rbiname is passed as a
            // separate extra.
            intent.putExtra(CLAIM_DATA, new Gson().toJson(claimInfoData));
            intent.putExtra("rbiname", rbiname);
            startActivity(intent);
        }
    }

    private void showSelectIdenty() {
        // Creates the dialog once, on first use, and reuses it on later taps.
        if (null == dialogMultiSelect) {
            dialogMultiSelect = new DialogMultiSelect(this, positionNames, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                    tvJob.setText(positionNames[postion]);
                    dialogMultiSelect.dismiss();
                    claimInfoData.position = tvJob.getText().toString();
                    // Any position other than 0 or 1 leaves postype unchanged.
                    switch (postion) {
                        case 0:
                            claimInfoData.postype = "09";
                            break;
                        case 1:
                            claimInfoData.postype = "05";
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
        // 23: result of the photo picker started in showPickImage()
        if (RESULT_OK == resultCode && requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE) {
            // Skips null paths in the result; each valid path goes through addImage, which places
            // its photo at the front.
            List<String> pathsResult = Matisse.obtainPathResult(data, this);
            for (int p = 0, pl = pathsResult.size(); p < pl; p++) {
                if (pathsResult.get(p) != null) {
                    addImage(new File(pathsResult.get(p)));
                }
            }
            toCheckButtonState();
        }
    }

    private void addImage(final File file) {
        // Inflated with the grid as parent for layout params but not attached; the addView at
        // index 0 below attaches it.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_with_del, customGridView, false);
        ImageView img = itemView.findViewById(R.id.img);
        Glide.with(this).load(file).into(img);
        View deleteView = itemView.findViewById(R.id.del);
        TextView tvDesc = itemView.findViewById(R.id.tv_desc);
        tvDesc.setVisibility(View.GONE);
        // The list and the grid both insert at index 0, so list order always matches tile order
        // ahead of the add tile.
        imageFiles.add(0, file);
        customGridView.addView(itemView, 0);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The closure holds this tile and its file, so it removes only its own entry; each
                // removal frees a slot for the next pick.
                customGridView.removeView(itemView);
                imageFiles.remove(file);
                toCheckButtonState();
            }
        });
    }

    private void addDefaultImage() {
        imgAddImg = new ImageView(this);
        imgAddImg.setImageResource(R.mipmap.add_img);
        imgAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At nine photos the tap only shows a toast stating the limit.
                if (null != imageFiles && imageFiles.size() >= MAX_IMGAGE_COUNT) {
                    ToastUtil.toastCenter(OrgClaimStepOneActivity.this, "最多选择" + MAX_IMGAGE_COUNT + "张图片");
                    return;
                }
                showPickImage();
            }
        });
        customGridView.addView(imgAddImg);
        customGridView.requestLayout();
    }

    private void showPickImage() {
        // Asks the picker for only the free slots; for example, with 3 photos chosen it allows 6
        // more, so a single pick cannot push the total past nine.
        MatissePhotoHelper.selectPhoto(this, MAX_IMGAGE_COUNT - imageFiles.size(), MimeType.ofImage());
    }

    /**
     * Mirrors clickNext's three conditions and switches Next between two backgrounds; it never
     * changes whether the button is enabled.
     */
    private void toCheckButtonState() {
        if (!TextUtils.isEmpty(etName.getText().toString().trim())
                && !TextUtils.isEmpty(claimInfoData.postype)
                && !imageFiles.isEmpty()) {
            tvNext.setBackgroundResource(R.drawable.select_001_to_dark_001);
        } else {
            tvNext.setBackgroundResource(R.drawable.bg_c_2_f_104);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the RxBus subscription before the superclass teardown runs.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }
}
