/*
 * Registers itself with the view on construction and forwards each submit to
 * PersonalCallDataSource, choosing the text-only call or the upload call by whether any files were
 * given.
 */
package com.brarerio.vgmap.activitys.personal_created_call;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.data.PersonalCallDataSource;

import java.io.File;

import retrofit2.Callback;

public class PersonalCallPresenter implements PersonalCallContract.Presenter {
    private  PersonalCallContract.View mView;
    private PersonalCallDataSource dataSource;

    public PersonalCallPresenter(PersonalCallContract.View view){
        this.mView=view;
        mView.setPresenter(this);
        dataSource=new PersonalCallDataSource();
    }


    @Override
    public void start() {

    }

    @Override
    public void personalcall(String rbiId, String orgId, String name, String content, File[] files, Callback<BaseResponseBean> callback) {
        // A null or empty array goes to the text-only call with null files; any other array, even
        // one with null slots, goes to upLoadFiles.
        if(files==null ||files.length==0) {
            dataSource.personalcall(rbiId,orgId,name,content,null, callback);
        }else {
            dataSource.upLoadFiles(rbiId,orgId,name,content,files, callback);
        }
    }
}
