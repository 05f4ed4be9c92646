/*
 * Lists an organization's teachers from the detail bean's tealist, showing each name, label and
 * avatar. With an empty list the adapter still reports four rows and leaves them unbound, so the
 * layout's bare rows appear. Row taps go to an optional MyItemClickListener, which each holder
 * captures when it is created.
 */
package com.brarerio.vgmap.activitys.org_detail.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.TextViewUtil;

public class RecyclerTeacherAdater extends RecyclerView.Adapter<RecyclerTeacherAdater.ViewHolder> {

    private Context context;
    private OrgDetailBean orgDetailBean;

    MyItemClickListener itemClickListener;

    public RecyclerTeacherAdater(Context context,OrgDetailBean orgDetailBean){
        this.orgDetailBean=orgDetailBean;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.recyclerview_item_org_teacher,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerTeacherAdater.ViewHolder holder, int position) {
        // Checking the real size keeps the four rows reported for an empty list from indexing into
        // tealist.
        int trueSize = orgDetailBean.tealist.size();
        if(trueSize!=0) {
            holder.nameView.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(orgDetailBean.tealist.get(position).tname)));
            holder.subjectView.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(orgDetailBean.tealist.get(position).tlabel)));

            String url = "";
            String tag = (String) holder.avatarView.getTag();
            // The avatar URL prefers rbilogosurl and falls back to logourl when that is null or
            // empty.
            if (TextUtils.isEmpty(orgDetailBean.tealist.get(position).rbilogosurl)) {
                url = orgDetailBean.tealist.get(position).logourl;
            } else {
                url = orgDetailBean.tealist.get(position).rbilogosurl;
            }

            // When the view's tag differs from the new URL, the placeholder is set first, so a
            // recycled row does not keep showing the previous avatar before the 55 by 55 load.
            if (!TextUtils.equals(url, tag)) {
                holder.avatarView.setImageResource(R.mipmap.pre_default_image);
            }
            BitmapUtil.setGlideImage(context,url,R.mipmap.pre_default_image,R.mipmap.pre_default_image,55,55,holder.avatarView);
        }
    }

    @Override
    public int getItemCount() {
        int trueSize = orgDetailBean.tealist.size();
        // Four is the row count used when tealist is empty; tealist must be non-null, both here
        // and during binding.
        return (trueSize==0)?4:trueSize;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView avatarView;
        TextView nameView;
        TextView subjectView;

        private MyItemClickListener mListener;

        public ViewHolder(View view){
            super(view);
            avatarView=view.findViewById(R.id.img_image_teacher);
            nameView= view.findViewById(R.id.tv_tv_name_teacher);
            subjectView=view.findViewById(R.id.tv_subject_teacher);
            // The listener is copied when the holder is built, so setItemClickListener must be
            // called before rows are created; later changes do not reach holders that already
            // exist.
            this.mListener=itemClickListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(mListener!=null){
                mListener.onItemClick(view,getPosition());
            }
        }
    }

    //点击事件的接口
    public static interface MyItemClickListener{
        public void onItemClick(View v, int position);
    }

    public void setItemClickListener(MyItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
