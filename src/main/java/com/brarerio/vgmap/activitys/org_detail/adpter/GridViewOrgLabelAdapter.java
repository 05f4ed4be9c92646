/*
 * Supplies label strings to a grid, one text cell per label, capped at eighteen cells. getView
 * reuses a recycled cell when the grid offers one. It keeps that cell's looked-up views in a
 * ViewHodler stored as the view tag, so findViewById runs only when a cell is first inflated.
 */
package com.brarerio.vgmap.activitys.org_detail.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarerio.vgmap.R;

public class GridViewOrgLabelAdapter extends BaseAdapter {


    Context context;

    String[] labels;

    public GridViewOrgLabelAdapter(Context context, String[] labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // With 25 labels the grid asks only for positions 0 to 17, so labels 18 to 24 are never
        // shown; a null array throws here.
        return labels.length<=18? labels.length:18;
    }

    @Override
    public Object getItem(int i) {
        return labels[i];
    }

    @Override
    public long getItemId(int i) {
        // Every item reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        com.brarerio.vgmap.activitys.org_detail.adpter.GridViewOrgLabelAdapter.ViewHodler holder = null;
        if(convertView == null){
            // Passing the parent with attachToRoot false applies the item root's layout params
            // while leaving attachment to the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_org_label,parent,false);
            holder = new com.brarerio.vgmap.activitys.org_detail.adpter.GridViewOrgLabelAdapter.ViewHodler();
            holder.label = (TextView) convertView.findViewById(R.id.tv_label);
            holder.labelLayout = (RelativeLayout) convertView.findViewById(R.id.rl_label);
            // The tag lets the else branch recover this holder when the view comes back recycled.
            convertView.setTag(holder);
        }else {
            holder = (com.brarerio.vgmap.activitys.org_detail.adpter.GridViewOrgLabelAdapter.ViewHodler) convertView.getTag();
        }
        // The text is set on every call, new or recycled, so a reused cell never keeps a previous
        // label.
        holder.label.setText(labels[i]);
        return convertView;
    }

    public final class ViewHodler {
        TextView label;
        RelativeLayout labelLayout;
    }
}
