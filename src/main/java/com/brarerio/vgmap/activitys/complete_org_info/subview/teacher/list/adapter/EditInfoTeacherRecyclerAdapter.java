/*
 * Supplies teacher rows to a RecyclerView: each new holder gets an inflated item_teachers view
 * plus this adapter, and the inherited adapter logic handles the list data.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.EditTeacherListBean;

public class EditInfoTeacherRecyclerAdapter extends SimpleRecyclerAdapter<EditTeacherListBean.ListBean>{

    @Override
    public EditInfoTeacherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the view detached, because RecyclerView attaches holder views
        // itself.
        return new EditInfoTeacherHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teachers,parent,false) , this);
    }
}
