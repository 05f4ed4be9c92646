/*
 * Pairs the add/edit teacher screen with its presenter. The View side only receives the presenter,
 * and the Presenter side exposes delete and save calls that report back through a Retrofit
 * callback.
 */
package com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.BaseResponseBean;

import java.io.File;

import retrofit2.Callback;

interface EditorAddTeacherContract {
    interface  View extends BaseView<Presenter>{

    }
    interface Presenter extends BasePresenter{

        void deleteTeacher(String rteaid, String rbiid, Callback<BaseResponseBean> callback) ;
        /**
         * typeFlag tells add apart from edit, and file may be null when no new image was picked.
         */
        void addTeacher(String rbiid,String rteaId, String name, String logosUrl, String logosUrlB, String introduction, String position, String certificate, String typeFlag, File[] file, Callback<BaseResponseBean> callback);
    }
}
