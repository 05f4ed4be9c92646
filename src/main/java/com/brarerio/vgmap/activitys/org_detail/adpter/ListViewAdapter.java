/*
 * Feeds a ListView with the images of one section of an organization detail bean: wall, course,
 * charge or organization images, chosen by a type string at construction. Image URLs come from a
 * comma-separated field, and optional captions come from a JSON string array in a sibling field.
 * getView reads both arrays by position. When the wall field is empty, four bundled images are
 * shown instead, with no captions.
 */
package com.brarerio.vgmap.activitys.org_detail.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.utils.BitmapUtil;

public class ListViewAdapter extends BaseAdapter {
    private Context context;
    String[] imageUrls;
    String[] descriptions;
    int[] defaultImages;
    private OrgDetailBean orgDetailBean;

    String courseType="course";
    String chargeType="charge";
    String orgImgType="orgimg";
    String wallImgType="wallimg";

    String imageType;

    public ListViewAdapter(Context context, OrgDetailBean orgDetailBean, String type){
        this.orgDetailBean=orgDetailBean;
        imageType=type;

        if(TextUtils.equals(type, wallImgType)){
            if(!TextUtils.isEmpty(orgDetailBean.info.advertisingwall)){
                imageUrls=orgDetailBean.info.advertisingwall.split(",");
            }else {
                defaultImages=new int[]{R.mipmap.img1, R.mipmap.img2, R.mipmap.img3, R.mipmap.img4};
            }
        }else if(TextUtils.equals(type, courseType)){
            // Splitting keeps positions aligned with captions: "a.jpg,b.jpg" gives two rows,
            // matched to descriptions[0] and descriptions[1].
            imageUrls=orgDetailBean.info.rbicourseintroductionpicurl.split(",");
            descriptions=parseDescriptions(orgDetailBean.info.rbicourseintroductionpicurldesc);
        }else if(TextUtils.equals(type, chargeType)){
            imageUrls=orgDetailBean.info.rbitollintroductionpicurl.split(",");
            descriptions=parseDescriptions(orgDetailBean.info.rbitollintroductionpicurldesc);
        }else if(TextUtils.equals(type, orgImgType)){
            imageUrls=orgDetailBean.info.rbiintroductionpicurl.split(",");
            descriptions=parseDescriptions(orgDetailBean.info.rbiintroductionpicurldesc);
        }
        this.context=context;
    }

    /**
     * A null argument makes Gson return null, and malformed JSON raises a JsonParseException that
     * is caught, so a missing or unreadable caption field yields null instead of an exception.
     */
    private static String[] parseDescriptions(String json){
        try {
            return new Gson().fromJson(json,String[].class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public int getCount() {
        // The row count follows the URL array when one was built; otherwise it is the four default
        // images.
        return imageUrls == null ? defaultImages.length : imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // Rows are reused: a new row stores its holder as the tag and a recycled row gets it back
        // from the tag, so the caption view is looked up once per row.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.recyclerview_course_charge_summary_img_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        ImageView imageView=convertView.findViewById(R.id.img_image_org);

        if(imageUrls==null){
            imageView.setImageDrawable(context.getResources().getDrawable(defaultImages[position]));
        }else {
            BitmapUtil.loadIntoUseFitWidths(context, imageUrls[position], R.mipmap.pre_default_image, imageView);
            // Positions with no matching description entry hide descView and return.
            if(descriptions==null || position>=descriptions.length){
                holder.descView.setVisibility(View.GONE);
                return convertView;
            }

            // For example, with captions ["Front desk", ""] and three URLs, row 0 shows "Front
            // desk", row 1 hides its caption as empty, and row 2 hides it through the length check
            // above.
            if(descriptions[position]!=null && !TextUtils.equals(descriptions[position],"")){
                holder.descView.setVisibility(View.VISIBLE);
                holder.descView.setText(descriptions[position]);
            }else {
                holder.descView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Caches the image and caption views of one row; here it serves only as the row's tag, outside
     * any RecyclerView.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView descView;

        public ViewHolder(View view){
            super(view);
            imageView=view.findViewById(R.id.img_image_org);
            descView=view.findViewById(R.id.tv_desc);
        }
    }
}
