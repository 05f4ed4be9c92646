/*
 * Screen for creating or editing one teacher or coach of an organisation. initData builds the
 * presenter, which hands itself back through setPresenter, then reads the intent extras; initView
 * then chooses add or edit mode, and edit mode fills the form from the JSON bean and sets
 * teacherId and typeFlag. The top bar's right text saves through the presenter, the header image
 * opens a one-image picker whose result becomes the upload files, and the delete label asks for
 * confirmation first. After a successful save or delete, an AddTeacherEvent is posted on RxBus
 * before the screen finishes.
 */
package com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list.EditOrgInfoTeacherActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.EditTeacherListBean;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.event.AddTeacherEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.MaxTextLengthFilter;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;
import com.brarerio.vgmap.weigets.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditorAddTeacherActivity extends BaseActivity implements EditorAddTeacherContract.View {
    public static final String EDIT = "edit";
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.et_qualification)
    EditText etQualification;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Intent boolean extra key; when it is true, a successful save opens the teacher list screen
     * before this one finishes.
     */
    public static final String ARG_FROM_EDIT = "fromOrgEditFlg";
    /**
     * Values passed to the presenter as typeFlag: TYPE_ADD by default, and TYPE_EDIT once initView
     * sees the edit flag.
     */
    public static final String TYPE_ADD = "00";
    public static final String TYPE_EDIT = "01";

    /**
     * ADD_TEACHER and EDIT_TEACHER are extra keys whose values are compared with the matching _FLG
     * constants to pick the mode. If neither matches, the screen stays in add mode and the delete
     * label keeps its layout default visibility.
     */
    public static final String ADD_TEACHER = "add_teacher";
    public static final String ADD_TEACHER_FLG = "add_teacher_flg";

    public static final String EDIT_TEACHER = "edit_teacher";
    public static final String EDIT_TEACHER_FLG = "edit_teacher_flg";

    /**
     * Extra key for the teacher bean, passed as a JSON string and parsed with Gson in initData.
     */
    public static final String RGE_BEAN = "editoradd_bean";

    KProgressHUD progressHud;
    /**
     * Organisation id read from the "arg_rbiid" extra; it is sent with every add and delete
     * request and passed on to the teacher list screen.
     */
    private String rbiid;
    //编辑的教师id
    String teacherId = null;
    private String addTeacher;
    private String editTeacher;

    EditTeacherListBean.ListBean teacherBean;
    /**
     * Holds the picked header image as a one-element array. It stays null until an image is
     * picked, and the presenter treats null as the signal to save without uploading.
     */
    private File[] files;
    String typeFlag = TYPE_ADD;

    private EditorAddTeacherContract.Presenter mPresenter;
    boolean fromOrgEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_infor_add_teacher_new;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initBase();
        // The presenter's constructor calls setPresenter, so mPresenter gets set even though the
        // new object is not stored here.
        new EditorAddTeacherPresenter(this);
        progressHud = HUDUtils.create(this);
        addTeacher = getIntent().getStringExtra(ADD_TEACHER);
        editTeacher = getIntent().getStringExtra(EDIT_TEACHER);
        Gson gson = new Gson();
        // With no RGE_BEAN extra, the JSON string is null and teacherBean ends up null; only edit
        // mode reads it.
        teacherBean = gson.fromJson(getIntent().getStringExtra(RGE_BEAN), EditTeacherListBean.ListBean.class);
        rbiid = getIntent().getStringExtra("arg_rbiid");
        fromOrgEdit = getIntent().getBooleanExtra(ARG_FROM_EDIT,false);
        // initView runs after the extras are read because it branches on addTeacher and
        // editTeacher and reads teacherBean.
        initView();
        // The top bar's right text view acts as the save button.
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTeacher();
            }
        });

    }

    private void initView() {

        // Qualification and summary each get a MaxTextLengthFilter with a limit of 200;
        // setTextChangeListenter gives name a limit of 12 and position a limit of 10.
        etQualification.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 200)});
        etSummary.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 200)});
        setTextChangeListenter();

        // The add flag is checked first, so if both extras carry their flags the screen opens in
        // add mode.
        if (TextUtils.equals(addTeacher, ADD_TEACHER_FLG)) {
            tvDelete.setVisibility(View.GONE);
        } else if (TextUtils.equals(editTeacher, EDIT_TEACHER_FLG)) {
            tvDelete.setVisibility(View.VISIBLE);
            //编辑老师
            topBar.setTitle("编辑教师／教练");
            // rteaid is turned into the text id sent to the server; teacherBean must be non-null
            // at this point.
            teacherId = String.valueOf(teacherBean.rteaid);
            typeFlag = TYPE_EDIT;

            setView();
        }
    }

    //编辑初始化
    private void setView() {
        etName.setText(teacherBean.name);
        // Glide shows head_default if the logo URL fails to load.
        Glide.with(this).load(teacherBean.logosurl).error(R.mipmap.head_default).into(imgHeader);
        etClass.setText(teacherBean.position);
        // An empty introduction or certificate leaves the field as laid out instead of setting
        // empty text.
        if (!TextUtils.isEmpty(teacherBean.introduction)) {
            etSummary.setText(teacherBean.introduction);
        }
        if (!TextUtils.isEmpty(teacherBean.certificate)) {
            etQualification.setText(teacherBean.certificate);
        }
    }


    private void setTextChangeListenter() {
        etName.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 12)});
        etClass.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 10)});
    }

    private void deleteTeacher() {
        // The delete request starts only from the dialog's confirm listener.
        IOSStyleDialog dialog = new IOSStyleDialog(this,"您确认要删除吗？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressHud.show();
                        mPresenter.deleteTeacher(teacherId, rbiid, new Callback<BaseResponseBean>() {
                            @Override
                            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                                progressHud.dismiss();
                                BaseResponseBean body = response.body();
                                // When the body is null, the spinner has already been dismissed,
                                // no toast is shown and the screen stays open.
                                if (body!=null) {
                                    if (body.isSucceed()) {
                                        ToastUtil.toastCenter(EditorAddTeacherActivity.this, "删除成功");
                                        // The same event as a save is posted, so subscribers
                                        // refresh after a delete as well.
                                        RxBus.getInstance().post(new AddTeacherEvent());
                                        finish();
                                    } else {
                                        ToastUtil.toastCenter(EditorAddTeacherActivity.this, body.errmsg);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                                progressHud.dismiss();
                                // Transport failures show a generic toast saying the network is
                                // unavailable or the server cannot be reached.
                                ToastUtil.toastCenter(EditorAddTeacherActivity.this,"当前网络不可用或连接不到服务器");
                            }
                        });

                    }
                }
            );

        dialog.show();


    }

    /**
     * 保存教师
     */
    private void addTeacher() {
        // Name and position are required. The checks stop at the first empty field, before the
        // spinner is shown or any request is sent.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.toastCenter(EditorAddTeacherActivity.this, "请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(etClass.getText().toString())) {
            ToastUtil.toastCenter(EditorAddTeacherActivity.this, "请填写职位");
            return;
        }
        progressHud.show();
        // logosUrl and logosUrlB are always null from here; when files is non-null, the presenter
        // uploads the image instead.
        mPresenter.addTeacher(rbiid, teacherId, etName.getText().toString(), null, null
                , etSummary.getText().toString(), etClass.getText().toString(),
                etQualification.getText().toString(), typeFlag, files, new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        BaseResponseBean body = response.body();
                        progressHud.dismiss();
                        if (body!=null) {
                            if (body.isSucceed()) {
                                RxBus.getInstance().post(new AddTeacherEvent());
                                ToastUtil.toastCenter(EditorAddTeacherActivity.this,"保存成功!");
                                if(fromOrgEdit){
                                    //从机构资料编辑进入时，打开教师列表页
                                    Intent intent = new Intent(EditorAddTeacherActivity.this, EditOrgInfoTeacherActivity.class);
                                    intent.putExtra("arg_rbiid",rbiid);
                                    startActivity(intent);
                                }
                                // finish runs in both branches, so the list screen opened above
                                // takes this screen's place.
                                finish();
                            } else{
                                ToastUtil.toastCenter(EditorAddTeacherActivity.this, body.errmsg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        progressHud.dismiss();
                        ToastUtil.toastCenter(EditorAddTeacherActivity.this,"当前网络不可用或连接不到服务器");
                    }
                });

    }


    //选择图片
    private void showPickImage() {
        // Requests at most one file of any image MIME type; the result comes back to
        // onActivityResult with REQUEST_CODE_CHOOSE.
        MatissePhotoHelper.selectPhoto(this,1, MimeType.ofImage());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick carrying the picker's request code replaces files.
        if (resultCode == RESULT_OK && requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                for (int i = 0; i < Matisse.obtainPathResult(data, this).size(); i++) {
                    // A new one-element array is created for each path, so after the loop files
                    // holds the last path; for a one-item pick, that is the chosen image.
                    files = new File[1];
                    String path = Matisse.obtainPathResult(data, this).get(i);
                    File fname = new File(path);
                    // The chosen image appears in the header right away, before it is uploaded on
                    // save.
                    Glide.with(this).load(fname).into(imgHeader);
                    files[0] = fname;
                }
            }
        }
    }

    @Override
    public void setPresenter(EditorAddTeacherContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Clicks on both views arrive here, and the view id selects the action.
     */
    @OnClick({R.id.img_header, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_header:
                showPickImage();
                break;
            case R.id.tv_delete:
                deleteTeacher();
                break;
        }
    }
}
