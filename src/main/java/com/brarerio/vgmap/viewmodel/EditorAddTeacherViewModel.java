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
     * Only a null files selects the plain request. An empty array still takes the upload path.
     */
    public void addTeacher(String rbiid, String rteaid, String tname,
                           String logourl, String rbilogosurl, String introduction, String position,
                           String certificate, String type, File[] files
            , Callback<BaseResponseBean> callback) {
        if (files == null) {
            editorAddTeacherDataSource.addTeacher(rbiid, rteaid, tname, logourl,
                    rbilogosurl, introduction, position, certificate, type, callback);
        } else {
            // logourl and rbilogosurl are not passed on this path, so they take effect only when
            // files is null.
            editorAddTeacherDataSource.upLoadFiles(rbiid, rteaid, tname, introduction, position, certificate, type, files, callback);
        }

    }


    public void deleteTeacher(String rteaid, Callback<BaseResponseBean> callback) {
        editorAddTeacherDataSource.deleteTeacher(rteaid, callback);
    }
}
