/*
 * Supplies a RecyclerView with one section of an organization's images: wall, course, charge or
 * organization images, chosen by a type string. The constructor splits the section's
 * comma-separated URL field and, for the non-wall types, parses a JSON string array of captions.
 * An empty wall field falls back to four bundled images. Binding loads each URL with a size and
 * layout that depend on the type. Tapping a loaded image opens PhotoBrowserActivity with the
 * tapped position, the organization name, the stored caption field and a URL list.
 */
package com.brarerio.vgmap.activitys.org_detail.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.photo_browser.PhotoBrowserActivity;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.CommonUtil;

import java.util.ArrayList;

public class RecyclerOrgImageAdapter extends RecyclerView.Adapter<RecyclerOrgImageAdapter.ViewHolder>{

    private Context context;
    String[] imageUrls;
    String[] descriptions;
    int[] defaultImages;
    private OrgDetailBean orgDetailBean;

    static String courseType="course";
    static String chargeType="charge";
    static String orgImgType="orgimg";
    static String wallImgType="wallimg";

    public static String CALL_IMAGE="callimg";


    String imageType;

    public RecyclerOrgImageAdapter(Context context, OrgDetailBean orgDetailBean, String type){
        this.orgDetailBean=orgDetailBean;
        imageType=type;

        // Matching is exact via TextUtils.equals, so the caller must pass one of the four type
        // strings.
        if(TextUtils.equals(type, wallImgType)){
            if(!TextUtils.isEmpty(orgDetailBean.info.advertisingwall)){
                imageUrls=orgDetailBean.info.advertisingwall.split(",");
            }else {
                defaultImages=new int[]{R.mipmap.img1, R.mipmap.img2, R.mipmap.img3, R.mipmap.img4};
            }
        }else if(TextUtils.equals(type, courseType)){
            imageUrls=orgDetailBean.info.rbicourseintroductionpicurl.split(",");
            // Captions are parsed only when the field has text; any exception during parsing
            // leaves descriptions null, which hides every caption in this section.
            if(!TextUtils.isEmpty(orgDetailBean.info.rbicourseintroductionpicurldesc)){
               try {
                   descriptions=new Gson().fromJson(orgDetailBean.info.rbicourseintroductionpicurldesc,String[].class);
               }catch (Exception e){
                   descriptions=null;
               }

            }

        }else if(TextUtils.equals(type, chargeType)){
            imageUrls=orgDetailBean.info.rbitollintroductionpicurl.split(",");
            if(!TextUtils.isEmpty(orgDetailBean.info.rbitollintroductionpicurldesc)) {
               try {
                   descriptions = new Gson().fromJson(orgDetailBean.info.rbitollintroductionpicurldesc, String[].class);
               }catch (Exception e){
                   descriptions=null;
               }
            }
        }else if(TextUtils.equals(type, orgImgType)){
            imageUrls=orgDetailBean.info.rbiintroductionpicurl.split(",");
            if(!TextUtils.isEmpty(orgDetailBean.info.rbiintroductionpicurldesc)) {
               try {
                   descriptions = new Gson().fromJson(orgDetailBean.info.rbiintroductionpicurldesc, String[].class);
               }catch (Exception e){
                   descriptions=null;
               }
            }
        }
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Wall images use a plain image row inflated against the parent; the other sections use
        // the image-with-caption row, inflated without a parent.
        if(TextUtils.equals(imageType, wallImgType)){
            view= LayoutInflater.from(context).inflate(R.layout.recyclerview_item_image_org,parent,false);
        }else {
            view=LayoutInflater.from(context).inflate(R.layout.recyclerview_course_charge_summary_img_item,null,false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {



        if(imageUrls==null){
            holder.imageView.setImageDrawable(context.getResources().getDrawable(defaultImages[position]));
        }else {
            if(TextUtils.equals(imageType, wallImgType)){
                // Wall images are loaded at a fixed 300 by 300, with Glide caching the source data
                // on disk, while other sections scale to the view's width through BitmapUtil.
                Glide.with(context)
                        .load(imageUrls[position])
                        .placeholder(R.mipmap.pre_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .override(300, 300)
                        .into( holder.imageView);
            }else {
                // Captions are read at the same index as the URL, so the URL and caption arrays
                // must keep the same order.
                BitmapUtil.loadIntoUseFitWidths(context, imageUrls[position], R.mipmap.pre_default_image, holder.imageView);
                // The caption is shown only when descriptions has a non-empty entry at this position.
                // Otherwise descView is hidden.
                if(descriptions!=null && position<descriptions.length) {
                    if(descriptions[position]!=null && !TextUtils.equals(descriptions[position],"")){
                        holder.descView.setVisibility(View.VISIBLE);
                        holder.descView.setText(descriptions[position]);
                    }else {
                        holder.descView.setVisibility(View.GONE);
                    }
                }else {
                    holder.descView.setVisibility(View.GONE);
                }
            }
        }

        // Default images get no click handler, so the bundled wall fallback cannot open the
        // browser.
        if(imageUrls != null) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> photos = new ArrayList<>();

                    Intent intent = new Intent(context, PhotoBrowserActivity.class);
                    // position is the value captured at bind time; the listener is replaced on
                    // each bind, so after a rebind it tracks the row's current index.
                    intent.putExtra("position", position);

                    if (orgDetailBean != null && orgDetailBean.info != null && !TextUtils.isEmpty(orgDetailBean.info.rbioname))
                        intent.putExtra("orgName", orgDetailBean.info.rbioname);

                    // describe carries the caption field as stored, still JSON-encoded for the
                    // three caption sections, and the separate walldescribe field for the wall.
                    if (TextUtils.equals(imageType, wallImgType)) {
                        intent.putExtra("describe", orgDetailBean.info.walldescribe);
                    } else if (TextUtils.equals(imageType, courseType)) {
                        intent.putExtra("describe", orgDetailBean.info.rbicourseintroductionpicurldesc);
                    } else if (TextUtils.equals(imageType, chargeType)) {
                        intent.putExtra("describe", orgDetailBean.info.rbitollintroductionpicurldesc);
                    } else if (TextUtils.equals(imageType, orgImgType)) {
                        intent.putExtra("describe", orgDetailBean.info.rbiintroductionpicurldesc);
                    }

                    if (TextUtils.equals(imageType, wallImgType)) {
                        // For the wall, the browser list is built from rbipicurl rather than from
                        // the advertisingwall URLs displayed in this adapter.
                        intent.putStringArrayListExtra("list", (ArrayList<String>) CommonUtil.arraytolist(orgDetailBean.info.rbipicurl.split(","), photos));
                    } else {
                        intent.putStringArrayListExtra("list", (ArrayList<String>) CommonUtil.arraytolist(imageUrls, photos));
                    }
                    context.startActivity(intent);
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        // Returns four rows for the default wall images, otherwise one per split URL; for example,
        // "a,b,c" gives three.
        if(imageUrls==null)
            return defaultImages.length;
        else
            return imageUrls.length;
    }

    /**
     * Holds a row's image view and caption view; the caption view is used only for the non-wall
     * sections.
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
