/*
 * Shows a list of image URLs as centre-cropped thumbnails, four to a screen width. Tapping one
 * opens PhotoBrowserActivity at that image with the whole list. The URLs arrive as one
 * comma-separated string that the constructor splits, and the item count follows the length of
 * that array.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.photo_browser.PhotoBrowserActivity;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ViewUtils;

import java.util.ArrayList;

public class CallDetailImageAdapter extends RecyclerView.Adapter<CallDetailImageAdapter.ViewHolder> {

    private Context context;
    private String[] imgUrl;
    String imageType;
    String orgName;

    public static String CALL_IMAGE = "callimg";
    int[] imageResIds;

    public CallDetailImageAdapter(String orgName, Context context, String imgUrl, String imageType) {
        // For example "a.jpg,b.jpg" gives two thumbnails; String.split drops trailing empty
        // pieces, so "a.jpg," gives one.
        this.imgUrl = imgUrl.split(",");
        this.imageType = imageType;
        this.context = context;
        this.orgName = orgName;
        imageResIds = new int[]{R.mipmap.img1, R.mipmap.img2, R.mipmap.img3, R.mipmap.img4};
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_call_detial_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ViewGroup.LayoutParams lp = holder.imgImage.getLayoutParams();
        // Width is the screen width less a 56 dp margin, split four ways. On a 1080 px screen
        // where 56 dp is 168 px, each thumbnail is (1080 - 168) / 4 = 228 px.
        lp.width = (ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(context, 56)) / 4;
        holder.imgImage.setLayoutParams(lp);

        // Glide decodes at most 300 by 300 pixels and shows the default image both while loading
        // and when loading fails.
        Glide.with(context).load(imgUrl[position])//加载图片路径
                .centerCrop()//显示图片，高是充满的，所以要用centerCrop
                .placeholder(R.mipmap.pre_default_image).error(R.mipmap.pre_default_image).override(300, 300)//加载错误
                .into(holder.imgImage);

        holder.imgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The browser gets the tapped index, orgName and every URL copied into a list, so
                // it can page through all images of this entry.
                ArrayList<String> imgurllist = new ArrayList<>();
                Intent intent = new Intent(context, PhotoBrowserActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("orgName", orgName);
                intent.putStringArrayListExtra("list", (ArrayList<String>) CommonUtil.arraytolist(imgUrl, imgurllist));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgUrl == null ? 0 : imgUrl.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgImage;

        public ViewHolder(View itemView) {
            super(itemView);
            imgImage = (ImageView) itemView.findViewById(R.id.img_image_org);
        }
    }
}
