/*
 * Passes the screen's requests to EditorAddTeacherDataSource, choosing for saves between a plain
 * request and a file upload. The constructor registers itself with the view through setPresenter,
 * so constructing it is enough to wire the screen.
 */
package com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.EditorAddTeacherDataSource;

import java.io.File;

import retrofit2.Callback;

public class EditorAddTeacherPresenter implements EditorAddTeacherContract.Presenter {
    private EditorAddTeacherContract.View mView;
    private EditorAddTeacherDataSource editorAddTeacherDataSource;

    public EditorAddTeacherPresenter(EditorAddTeacherContract.View view) {
        mView  = view;
        mView.setPresenter(this);
        editorAddTeacherDataSource = new EditorAddTeacherDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void addTeacher(String rbiid, String rteaId, String name, String logosUrl, String logosUrlB, String introduction, String position, String certificate, String typeFlag, File[] imgFile, Callback<BaseResponseBean> callback) {
        // With no image, the plain add call carries the logo URL arguments. With an image,
        // upLoadFiles is used, and logosUrl and logosUrlB are not passed on.
        if(imgFile == null){
            editorAddTeacherDataSource.addTeacher(rbiid,rteaId,name,logosUrl, logosUrlB,introduction,position,certificate,typeFlag,callback);
        }else {
            editorAddTeacherDataSource.upLoadFiles(rbiid,rteaId,name,introduction,position,certificate,typeFlag,imgFile,callback);
        }
    }

    @Override
    public void deleteTeacher(String rteaid, String rbiid, Callback<BaseResponseBean> callback) {
        // The id arguments are forwarded in the same order they arrive, teacher id first and
        // organisation id second.
        editorAddTeacherDataSource.deleteTeacher(rteaid,rbiid,callback);
    }
}
