/*
 * Screen where the signed-in user edits avatar, name, public phone, sex and age, reading and
 * writing them directly on the user bean held by UserRepository. initViews fills the rows from
 * that bean and hides rows by identity type. Row taps open the photo picker, a single-line input
 * screen, or picker dialogs given the sex and age text views. Picked photos are turned upright if
 * needed, cropped square, shown and uploaded at once through the presenter. Leaving the screen
 * copies sex and age from their text views into the bean and sends a save without an avatar.
 */
package com.brarerio.vgmap.activitys.edit_personl_msg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soundcloud.android.crop.Crop;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.signle_line.EditOrgInfoSignleInputActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.event.EditPersonalEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.matisse.internal.utils.PathUtils;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.weigets.DataPickerDialog;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPersonalMsgActivity extends BaseActivity implements EditPersonalMsgContract.View {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_uame)
    TextView tvUame;
    @BindView(R.id.rl_uname)
    RelativeLayout rlUname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Request codes for the single-line input screen, used in onActivityResult to tell a name
     * result from a phone result.
     */
    public static final int REQUEST_NAME = 28;
    public static final int REQUEST_PHONE = 29;


    /**
     * Set only through setPresenter; upload uses it with no null check.
     */
    private EditPersonalMsgContract.Presenter mPresenter;

    /**
     * One-slot array reused for each cropped avatar and passed to upload as the file list.
     */
    File[] avatarFiles = new File[1];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_msg;
    }

    /**
     * Rebuilt on every tap of the sex or age row.
     */
    Dialog genderDialog;
    Dialog ageDialog;

    @Override
    protected String getTitleText() {
        return "编辑个人资料";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter is not stored here; mPresenter is filled only when setPresenter is called
        // with it.
        new EditPersonalMsgPresenter(this);
        // With no user bean the rows keep their layout text, but the identity checks below still
        // run.
        if(UserRepository.getInstance().getUser().getUserBean()!=null){
            tvUame.setText(UserRepository.getInstance().getUser().getUserBean().user.uname);
            String phone = UserRepository.getInstance().getUser().getUserBean().user.publicphone;
            // An empty public phone falls back to the account phone, which is also written into
            // the bean as the public phone, so later reads of publicphone see it.
            if (TextUtils.isEmpty(phone)) {
                phone = UserRepository.getInstance().getUser().getUserBean().user.phone;
                UserRepository.getInstance().getUser().getUserBean().user.publicphone = phone;
            }
            tvPhone.setText(phone);
            Glide.with(this).load(UserRepository.getInstance().getUser().getUserBean().user.picurl).into(imgHeader);
            // Sex codes map 01 to 男 and 02 to 女; any other value leaves the text as it is in the
            // layout.
            if (TextUtils.equals(UserRepository.getInstance().getUser().getUserBean().user.sex, "01")) {
                tvSex.setText("男");
            } else if (TextUtils.equals(UserRepository.getInstance().getUser().getUserBean().user.sex, "02")) {
                tvSex.setText("女");
            }
            tvAge.setText(UserRepository.getInstance().getUser().getUserBean().age);
        }

        // An organisation identity hides sex and age and shows a two-colour hint, with the leading
        // asterisk in one colour and the note about where the contact phone appears in another.
        if (UserRepository.getInstance().isOrgIdenty()) {
            rlAge.setVisibility(View.GONE);
            rlSex.setVisibility(View.GONE);
            SpannableStringBuilder spannableStringBuilder = ViewUtils.getDiffColorSpan(null, new String[]{"* ", "将机构主页分享到微信微博等第三方平台后，主页底部展示该联系电话"}, new int[]{ContextCompat.getColor(this, R.color.color_006), ContextCompat.getColor(this, R.color.color_102)});
            tvHint.setText(spannableStringBuilder);
        }
        // A normal identity hides the phone row. The two checks are independent, so an account
        // matching both hides sex, age and phone.
        if (UserRepository.getInstance().isNormalIdenty()) {
            rlPhone.setVisibility(View.GONE);
        }
        // The top bar's back arrow goes through onBackPressed, so it saves sex and age the same
        // way the system back key does.
        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.rl_head, R.id.rl_uname, R.id.rl_sex, R.id.rl_age,R.id.rl_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                // Opens the photo picker for one image; the result arrives in onActivityResult
                // under MatissePhotoHelper.REQUEST_CODE_CHOOSE.
                MatissePhotoHelper.selectPhoto(EditPersonalMsgActivity.this, 1, MimeType.ofImage());
                break;
            case R.id.rl_uname:
                // Name and phone reuse the same input screen, each given a title and the current
                // text, and are told apart by request code.
                Intent intent = new Intent(this, EditOrgInfoSignleInputActivity.class);
                intent.putExtra("arg_title", "用户名称");
                intent.putExtra("arg_data", tvUame.getText().toString());
                startActivityForResult(intent, REQUEST_NAME);
                break;
                case R.id.rl_phone:
                Intent intent1 = new Intent(this, EditOrgInfoSignleInputActivity.class);
                intent1.putExtra("arg_title", "对外个人联系电话");
                intent1.putExtra("arg_data", tvPhone.getText().toString());
                startActivityForResult(intent1, REQUEST_PHONE);
                break;
            case R.id.rl_sex:
                // Picker index from the current text: 女 selects 1, and anything else, including
                // empty, selects 0.
                int temp;
                if (TextUtils.equals("女", tvSex.getText().toString())) {
                    temp = 1;
                } else {
                    //默认男
                    temp = 0;
                }
                genderDialog = DataPickerDialog.getGenderPickerDialog(this, temp, tvSex);
                genderDialog.show();
                break;
            case R.id.rl_age:
                // The picker gets the stored age minus one, so an age of 30 is passed as 29. With
                // no stored age it gets 19, the value an age of 20 would give.
                if (TextUtils.isEmpty(UserRepository.getInstance().getUser().getUserBean().age)) {
                    ageDialog = DataPickerDialog.getAgePickerDialog(this, 19, tvAge);
                } else {
                    ageDialog = DataPickerDialog.getAgePickerDialog(this, Integer.parseInt(UserRepository.getInstance().getUser().getUserBean().age) - 1, tvAge);
                }
                ageDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked path is checked for rotation. A rotated image is turned upright and saved to
        // a temporary file, and that file's content URI is cropped instead of the original.
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                File file = new File(Matisse.obtainPathResult(data,this).get(i));
                int degree = BitmapUtil.readPictureDegree(file.getPath());
                Bitmap bitmap;
                if (degree != 0) {
                    bitmap = BitmapUtil.toTurnImage(BitmapUtil.getimage(file.getPath()), degree);
                    File tempFile = BitmapUtil.saveBitmapFile(bitmap, "");
                    beginCrop(BitmapUtil.getImageContentUri(this, tempFile));
                } else {
                    beginCrop(Matisse.obtainResult(data).get(i));
                }
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }else if(requestCode==REQUEST_NAME&&resultCode==RESULT_OK){
            tvUame.setText(data.getStringExtra("result_text"));
            UserRepository.getInstance().getUser().getUserBean().user.uname = data.getStringExtra("result_text");
        }else if(requestCode==REQUEST_PHONE&&resultCode==RESULT_OK){
            tvPhone.setText(data.getStringExtra("result_text"));
            UserRepository.getInstance().getUser().getUserBean().user.publicphone = data.getStringExtra("result_text");
        }
    }

    private void beginCrop(Uri source) {
        // Every crop writes to the same cache file, so each new avatar overwrites the previous
        // one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            // The crop output URI is turned into a file path so the file can be uploaded.
            File file = new File(PathUtils.getPath(this, Crop.getOutput(result)));
            // Clearing first makes the view reload, because the output URI is the same every time
            // and the view ignores a repeat of its current URI.
            imgHeader.setImageURI(null);
            imgHeader.setImageURI(Crop.getOutput(result));
            avatarFiles[0] = file;
            // The avatar upload happens right after cropping, not on leaving the screen.
            upload(avatarFiles);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存性别与年龄
     */
    @Override
    public void onBackPressed() {
        // Text other than 男 or 女 leaves the stored sex code unchanged. Age is copied as shown,
        // even if empty.
        if (TextUtils.equals(tvSex.getText().toString(), "男")) {
            UserRepository.getInstance().getUser().getUserBean().user.sex = "01";
        } else if (TextUtils.equals(tvSex.getText().toString(), "女")) {
            UserRepository.getInstance().getUser().getUserBean().user.sex = "02";
        }
        UserRepository.getInstance().getUser().getUserBean().age = tvAge.getText().toString();
        // The save is requested before the screen closes, so its callback can run after the
        // activity has finished.
        upload(null);
        super.onBackPressed();
    }

    private void upload(File[] fileparr) {
        // A null file array means no avatar is sent. A null body shows nothing.
        mPresenter.editpersonal(fileparr, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean responseBean = response.body();
                if (responseBean != null) {
                    // On success an EditPersonalEvent is posted on RxBus for any subscribers.
                    if (responseBean.isSucceed()) {
                        ToastUtil.toastCenter(EditPersonalMsgActivity.this, "保存成功");
                        RxBus.getInstance().post(new EditPersonalEvent());
                    } else {
                        ToastUtil.toastCenter(EditPersonalMsgActivity.this, "信息保存失败:" + responseBean.errmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastUtil.toastCenter(EditPersonalMsgActivity.this, "信息保存失败");
            }
        });
    }

    @Override
    public void setPresenter(EditPersonalMsgContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
