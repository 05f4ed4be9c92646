/*
 * Adds a teacher to an organization or edits an existing one, with the mode chosen from intent
 * extras when the views are bound. In edit mode the form is filled from a JSON-encoded teacher
 * passed in the intent, and the name and photo are locked. Both modes submit through the same
 * view-model call, told apart by the type code and the teacher id. A photo picked through
 * TakePhoto becomes the upload file and the preview. Success on save or delete posts
 * AddTeacherEvent on RxBus and closes the screen.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2.edit_add_teacher;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.EditTeacherListBean;
import com.brarerio.vgmap.event.AddTeacherEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TakePhotoHelper;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.EditorAddTeacherViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditorAddTeacherActivity extends MVVMActivity<EditorAddTeacherViewModel> implements TakePhoto.TakeResultListener, InvokeListener{
    /**
     * ADD_TEACHER and EDIT_TEACHER are the intent extra keys; these two flag values are what
     * initView compares them against.
     */
    public static final String ADD_TEACHER_FLG = "add_teacher_flg";
    public static final String EDIT_TEACHER_FLG = "edit_teacher_flg";

    public static final String ADD_TEACHER = "add_teacher";
    public static final String EDIT_TEACHER = "edit_teacher";

    public static final String RGE_BEAN = "editoradd_bean";
    /**
     * Sent with every save; TYPE_ADD stays unless initView switches to edit mode.
     */
    public static final String TYPE_ADD="00";
    public static final String TYPE_EDIT="01";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_summary)
    EditText etSummary;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.et_qualification)
    EditText etQualification;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    KProgressHUD hud;
    EditTeacherListBean.ListBean bean;



    private String addTeacher;//添加
    private String editTeacher;//编辑
    private String rbiid;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Stays null in add mode; in edit mode it holds the passed teacher's id as text.
     */
    String rteaid=null;
    String type=TYPE_ADD;
    /**
     * Null until a photo is picked, so a save without a new photo sends null files.
     */
    private File[] files;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_infor_add_teacher_new;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish();
        hud= HUDUtils.create(this);
        addTeacher=getIntent().getStringExtra(ADD_TEACHER);
        editTeacher=getIntent().getStringExtra(EDIT_TEACHER);
        // Without the extra this yields null; the edit branch of initView reads bean directly, so
        // edit mode needs the extra.
        bean=new Gson().fromJson(getIntent().getStringExtra(RGE_BEAN),EditTeacherListBean.ListBean.class);
        // The literal matches OrgUpdateRecordFragment.ARG_RBIID.
        rbiid=getIntent().getStringExtra("arg_rbiid");
        initView();


        // Wrapping the implementation lets TakePhoto route permission checks through invoke below;
        // onCreate then restores its state from the saved bundle.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        takePhoto.onCreate(savedInstanceState);

        // The top bar's right text is the save button in both modes.
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTeacher();
            }
        });

    }

    @Override
    protected EditorAddTeacherViewModel initViewModel() {
        return ViewModelProviders.of(this).get(EditorAddTeacherViewModel.class);
    }



    private void initView(){
       // The add flag is checked first, so it wins if both extras are set; if neither matches,
       // type stays TYPE_ADD and rteaid stays null.
       if(TextUtils.equals(addTeacher,ADD_TEACHER_FLG)){
            tvDelete.setVisibility(View.GONE);
        }else if(TextUtils.equals(editTeacher,EDIT_TEACHER_FLG)){
            tvDelete.setVisibility(View.VISIBLE);
            topBar.setTitle("编辑教师／教练");
            rteaid = String.valueOf(bean.rteaid);
            // With TYPE_EDIT and rteaid set, the same save call updates this teacher.
            type=TYPE_EDIT;
           setView();
        }
    }
   private void setView(){
       etName.setText(bean.name);
       Glide.with(this).load(bean.logosurl).into(imgHeader);
       etClass.setText(bean.position);
       //姓名和头像不支持编辑
       etName.setEnabled(false);
       // A disabled view gets no clicks, so the img_header case in onViewClicked cannot fire and
       // no new photo can be picked in edit mode.
       imgHeader.setEnabled(false);
   }

    /**
     * Deletes by rteaid. A reply whose body is missing or not successful only hides the progress
     * indicator and shows no message.
     */
    private void deleteTeacher(){
        hud.show();
        mViewModel.deleteTeacher(rteaid, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                hud.dismiss();
                if(response.body()!=null&&response.body().isSucceed()){
                    ToastUtil.toastCenter(EditorAddTeacherActivity.this,"删除成功");
                    // Subscribers to AddTeacherEvent are told the teacher list changed before this
                    // screen closes.
                    RxBus.getInstance().post(new AddTeacherEvent());
                    finish();

                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(EditorAddTeacherActivity.this,t.getMessage());
            }
        });

    }


    /**
     * Name and position (the etClass field) are required; summary and qualification may be empty.
     * The two nulls fill parameters this form does not collect.
     */
    private void addTeacher(){
        if(TextUtils.isEmpty(etName.getText().toString())){
            ToastUtil.toastCenter(this,"请填写姓名");
            return;
        }
        if(TextUtils.isEmpty(etClass.getText().toString())){
            ToastUtil.toastCenter(this,"请填写职位");
            return;
        }
        hud.show();
        mViewModel.addTeacher(rbiid, rteaid,etName.getText().toString(), null, null,
                etSummary.getText().toString(), etClass.getText().toString(),
                etQualification.getText().toString(),type,files, new Callback<BaseResponseBean>() {
                    @Override
                    public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                        hud.dismiss();
                        if(response.body()!=null&&response.body().isSucceed()){
                            // The same event as delete, so listeners refresh after an add, an edit
                            // or a delete alike.
                            RxBus.getInstance().post(new AddTeacherEvent());
                            ToastUtil.toastCenter(EditorAddTeacherActivity.this,"成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                        hud.dismiss();
                        ToastUtil.toastCenter(EditorAddTeacherActivity.this,t.getMessage());
                    }
                });

    }

    /**
     * 取图片或者相机
     */
    private void showPickImage(){
        TakePhotoHelper helper=new TakePhotoHelper(EditorAddTeacherActivity.this, takePhoto, false);
        helper.showPickDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        if(result!=null){
            files=new File[1];
        String uri = result.getImage().getOriginalPath();

        File f=new File(uri);
        Glide.with(this).load(f).into(imgHeader);
        files[0]=f;
        }

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands over the saved invokeParam, which is null if no check had to wait.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach TakePhoto; canceled camera or gallery results are dropped
        // here.
        if (resultCode == RESULT_OK) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.img_header,  R.id.tv_delete})
    public void onViewClicked(View view) {
        // Photo picking and delete are the only click targets; save is wired on the top bar
        // instead.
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
