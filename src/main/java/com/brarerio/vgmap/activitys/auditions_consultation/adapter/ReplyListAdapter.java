/*
 * Feeds a list view with reply entries. Each row shows the replier's name followed by a full-width
 * colon, then the reply text with its formatted creation time in parentheses. Rows are recycled
 * through a ViewHolder kept in the view's tag.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.OrgAuditionListBean;
import com.brarerio.vgmap.utils.TimeUtils;

import java.util.List;

public class ReplyListAdapter extends BaseAdapter{

    private List <OrgAuditionListBean.ListBean.ReplyBean >list;

    public ReplyListAdapter(List <OrgAuditionListBean.ListBean.ReplyBean >list){
        this.list=list;
    }

    /**
     * Replaces the contents in place, keeping the same list instance that getCount and getView
     * read. No notifyDataSetChanged call is made here.
     */
    public void setList(List <OrgAuditionListBean.ListBean.ReplyBean >list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the reply bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the row is not attached here. The list view attaches
            // it when getView returns.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_replay, null);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
            // Storing the holder in the tag lets recycled rows skip the findViewById calls above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrgAuditionListBean.ListBean.ReplyBean replyBean = this.list.get(position);

        holder.tvUserName.setText(replyBean.uname+"：");
        // For example, content "ok" gives "ok(" plus the output of
        // TimeUtils.informationTime(createtime) plus ")".
        holder.tvContent.setText(replyBean.content+"("+ TimeUtils.informationTime(replyBean.createtime)+")");

        return convertView;
    }

    static class ViewHolder {
        TextView tvContent;
        TextView tvUserName;
    }
}
