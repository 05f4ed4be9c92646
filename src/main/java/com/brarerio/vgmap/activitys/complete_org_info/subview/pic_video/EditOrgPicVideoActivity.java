/*
 * Keeps a grid whose first children are the pictures, in the order of imageFiles, followed by a
 * fixed add button as the last child. Each picture's description lives in its tv_desc tag. New
 * pictures come from the photo picker or from the intent extras. Descriptions come from
 * CreateShareAddDescActivity and are written back to the view that opened it. save reads the grid
 * and imageFiles in the same index order.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.pic_video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.add_desc.CreateShareAddDescActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the ad-wall pictures (up to 9), each with an optional description. On save it returns the
 * picture urls/paths joined by commas and the descriptions as a JSON array.
 */
public class EditOrgPicVideoActivity extends BaseActivity implements View.OnClickListener {

    public static final String ARG_PIC_URLS = "arg_pic_urls";
    public static final String ARG_PIC_DESCS = "arg_pic_descs";
    public static final String RESULT_PATH = "result_path";
    public static final String RESULT_DESC = "result_desc";

    /**
     * Request code for the description editor. onActivityResult tells it apart from
     * MatissePhotoHelper.REQUEST_CODE_CHOOSE.
     */
    public final static int REQ_DESC = 1;
    public static final int MAX_PIC_COUNT = 9;

    @BindView(R.id.cgv)
    CustomGridView customGridView;
    @BindView(R.id.top_bar)
    TopBar topBar;

    /**
     * Entry i is the path for grid child i. Add, delete and save all depend on this match.
     */
    private List<String> imageFiles = new ArrayList<>();
    ImageView addImageView;
    /**
     * Remembers which description view started the editor, so the returned text goes to that
     * picture.
     */
    private TextView tvCurrentDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_org_pic_video;
    }

    @Override
    protected String getTitleText() {
        return "图片视频";
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The add button is added before any picture, so it starts as the only child and later
        // inserts go in front of it.
        addImageView = new ImageView(this);
        addImageView.setImageResource(R.mipmap.upload);
        addImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addImageView.setOnClickListener(this);
        customGridView.addView(addImageView);

        String picUrls = getIntent().getStringExtra(ARG_PIC_URLS);
        if (!TextUtils.isEmpty(picUrls)) {
            String[] urls = picUrls.split(",");
            String[] descs = null;
            String picDescsJson = getIntent().getStringExtra(ARG_PIC_DESCS);
            // Descriptions are parsed only when the extra looks like a JSON array. Otherwise every
            // picture starts with none.
            if (!TextUtils.isEmpty(picDescsJson) && picDescsJson.startsWith("[") && picDescsJson.endsWith("]")) {
                descs = new Gson().fromJson(picDescsJson, String[].class);
            }
            for (int i = 0; i < urls.length; i++) {
                // Descriptions pair with urls by index. With 3 urls and 2 descriptions, the third
                // picture gets null.
                addItem(urls[i], descs != null && i < descs.length ? descs[i] : null);
            }
        }
    }

    private void addItem(final String path, String imgDesc) {
        // Inflated without attaching, so that addItem can insert it at a chosen index.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_with_del, customGridView, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);
        Glide.with(this).load(path)
                .placeholder(R.mipmap.pre_default_image)
                .error(R.mipmap.pre_default_image)
                .into(imageView);
        final TextView descView = (TextView) itemView.findViewById(R.id.tv_desc);
        if (!TextUtils.isEmpty(imgDesc)) {
            descView.setText(imgDesc);
            // The tag holds the raw description that save reads and the editor receives. A picture
            // without a description keeps a null tag.
            descView.setTag(imgDesc);
        }
        descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditOrgPicVideoActivity.this, CreateShareAddDescActivity.class);
                intent.putExtra(CreateShareAddDescActivity.ARG_DESC, (String) descView.getTag());
                tvCurrentDesc = descView;
                startActivityForResult(intent, REQ_DESC);
            }
        });
        itemView.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before removal. Because of the order rule, it is also the
                // position of this path in imageFiles.
                int index = customGridView.indexOfChild(itemView);
                customGridView.removeView(itemView);
                imageFiles.remove(index);
            }
        });
        // The path is appended before the insert, so size minus one is the new picture's index.
        // With 2 pictures, the third goes to child 2 and the add button moves to 3.
        imageFiles.add(path);
        // Pictures go before the add button, which stays last.
        customGridView.addView(itemView, imageFiles.size() - 1);
    }

    private void save() {
        // Child i is picture i, so tags are read by index. A missing tag gives "", and line breaks
        // are stripped, so "a\nb" becomes "ab".
        String[] descs = new String[imageFiles.size()];
        for (int i = 0; i < descs.length; i++) {
            Object tag = customGridView.getChildAt(i).findViewById(R.id.tv_desc).getTag();
            descs[i] = tag instanceof String ? ((String) tag).replace("\n", "") : "";
        }
        Intent data = new Intent();
        // Paths are joined in grid order, matching the order of the JSON description array.
        data.putExtra(RESULT_PATH, TextUtils.join(",", imageFiles));
        data.putExtra(RESULT_DESC, new Gson().toJson(descs));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == addImageView) {
            if (imageFiles.size() >= MAX_PIC_COUNT) {
                ToastUtil.toastCenter(this, "最多可添加9张图片!");
            } else {
                // The picker gets only the remaining room. With 6 pictures, at most 3 more can be
                // chosen, which keeps the total at 9 or fewer.
                MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT - imageFiles.size(), MimeType.ofImage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            for (String path : Matisse.obtainPathResult(data, this)) {
                // Newly picked pictures go before the add button in the order they were picked,
                // with no description.
                addItem(path, null);
            }
        } else if (requestCode == REQ_DESC && resultCode == RESULT_OK && tvCurrentDesc != null) {
            String desc = data.getStringExtra(CreateShareAddDescActivity.ARG_DESC);
            tvCurrentDesc.setText(desc);
            // Both the text and the tag are updated, so the next edit and save see the new
            // description.
            tvCurrentDesc.setTag(desc);
        }
    }
}
