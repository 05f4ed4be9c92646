package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.EditorAddTeacherDataSource;

import java.io.File;

import retrofit2.Callback;

public class EditorAddTeacherViewModel extends ViewModel {

    private EditorAddTeacherDataSource editorAddTeacherDataSource =
            new EditorAddTeacherDataSource();

    /**
     * Only a null ptos selects the plain request. An empty array still takes the upload path.
     */
    public void addTeacher(String rbiid, String rteaid, String tname,
                           String ptourl, String rbilogosurl, String intro, String cate,
                           String remarks, String isrmd, File[] ptos
            , Callback<BaseResponseBean> callback) {
        if (ptos == null) {
            editorAddTeacherDataSource.addTeacher(rbiid, rteaid, tname, ptourl,
                    rbilogosurl, intro, cate, remarks, isrmd, callback);
        } else {
            // ptourl and rbilogosurl are not passed on this path, so they take effect only when
            // ptos is null.
            editorAddTeacherDataSource.upLoadFiles(rbiid, rteaid, tname, intro, cate, remarks, isrmd, ptos, callback);
        }

    }


    public void deleteTeacher(String rteaid, Callback<BaseResponseBean> callback) {
        editorAddTeacherDataSource.deleteTeacher(rteaid, callback);
    }
}
