/*
 * Fills one teacher row of a list with the teacher's logo, name and position; the three views are
 * injected by the matching binding class before bindData runs.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.EditTeacherListBean;
import com.brarerio.vgmap.utils.BitmapUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditInfoTeacherHolder extends SimpleViewHolder<EditTeacherListBean.ListBean> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.img)
    CircleImageView img;

    public EditInfoTeacherHolder(View itemView, @Nullable SimpleRecyclerAdapter<EditTeacherListBean.ListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(EditTeacherListBean.ListBean item) {
        super.bindData(item);
        // The image view's tag is compared with the new logo URL. Only a differing URL triggers
        // the placeholder reset, so an unchanged logo is not blanked on rebind.
        String tag = (String) img.getTag();
        // Reset to the placeholder when the view is recycled for a different logo
        if (!TextUtils.equals(item.logosurl,tag)){
            img.setImageResource(R.mipmap.pre_default_image);
        }

        // Loads the logo at 45 by 45 with the default image as both placeholder and error image.
        // This runs for every bind, whether or not the URL changed.
        BitmapUtil.setGlideImage(getContext(),item.logosurl, R.mipmap.pre_default_image, R.mipmap.pre_default_image,45,45, img);
        tvName.setText(item.name);
        tvClass.setText(item.position);
    }

}
