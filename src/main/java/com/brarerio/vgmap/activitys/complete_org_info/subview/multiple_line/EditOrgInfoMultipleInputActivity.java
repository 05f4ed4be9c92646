/*
 * Lets the user edit a block of text plus up to nine images, each with an optional description,
 * and returns them to the caller. init reads the title, existing text, comma-separated picture
 * URLs and a JSON array of descriptions from the intent, then fills the grid with image items
 * followed by an add button. Grid child i and imageFiles entry i always refer to the same image,
 * and the add button stays the last child. New images from the Matisse chooser and edited
 * descriptions from the description activity return through onActivityResult. save joins the paths
 * with commas and serializes the descriptions as JSON.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.multiple_line;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.add_desc.CreateShareAddDescActivity;
import com.brarerio.vgmap.activitys.photo_browser.PhotoBrowserActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.utils.MaxTextLengthFilter;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

public class EditOrgInfoMultipleInputActivity extends BaseActivity implements View.OnClickListener {

    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_DATA = "arg_data";
    public static final String ARG_PIC_URLS = "arg_pic_urls";
    public static final String ARG_PIC_DESCS = "arg_pic_descs";
    public static final String RESULT_TEXT = "result_text";
    public static final String RESULT_IMG_FILE_PATH = "result_path";
    public static final String RESULT_IMG_DESC = "result_desc";

    /**
     * Request code for the description editor, checked in onActivityResult next to the Matisse
     * chooser code.
     */
    public final static int REQ_DESC = 1;

    @BindView(R.id.cgv)
    CustomGridView customGridView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.top_bar)
    TopBar topBar;

    public static final int MAX_PIC_COUNT = 9;
    /**
     * Image paths or URLs in display order; the delete handler and getDescbibe rely on index i
     * matching grid child i.
     */
    private List<String> imageFiles = new ArrayList<>();

    ImageView addImageView;
    /**
     * Description view of the item whose editor was opened last, so the returned text lands on
     * that item.
     */
    private TextView tvCurrentDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_multiple_line_input_activity;
    }


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);

        topBar.setTitle(getIntent().getStringExtra(ARG_TITLE));
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        topBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // For the one title literal checked here, the image grid is hidden and text is capped at
        // 80 characters; any other title allows 500.
        if (getIntent().getStringExtra(ARG_TITLE).equals("详细地址")) {
            customGridView.setVisibility(View.GONE);
            etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 80)});
        } else {
            etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(this, 500)});
        }
        // Both branches set the same hint; they differ only in whether existing text is prefilled.
        if (TextUtils.isEmpty(getIntent().getStringExtra(ARG_DATA))) {
            if (getIntent().getStringExtra(ARG_TITLE).equals("详细地址")) {
                etContent.setHint("请输入街道、门牌、地铁等");
            } else {
                etContent.setHint("请输入" + getIntent().getStringExtra(ARG_TITLE) + "（大于20个字有助于机构星级的提升）");
            }
        } else {
            if (getIntent().getStringExtra(ARG_TITLE).equals("详细地址")) {
                etContent.setHint("请输入街道、门牌、地铁等");
            } else {
                etContent.setHint("请输入" + getIntent().getStringExtra(ARG_TITLE) + "（大于20个字有助于机构星级的提升）");
            }
            etContent.setText(getIntent().getStringExtra(ARG_DATA));
        }

        String picUrls = getIntent().getStringExtra(ARG_PIC_URLS);
        // The add button goes in before any item, so addItem's insert index of size()-1 places
        // each item ahead of it.
        addDefaultImage();
        if (!TextUtils.isEmpty(picUrls)) {
            // For example, "a.jpg,b.jpg" with descriptions ["x"] gives a.jpg the description "x"
            // and b.jpg none.
            String[] urls = picUrls.split(",");
            String[] descs = null;
            String picDescsJson = getIntent().getStringExtra(ARG_PIC_DESCS);
            // Only a value shaped like a JSON array is parsed; otherwise every item starts without
            // a description.
            if (!TextUtils.isEmpty(picDescsJson) && picDescsJson.startsWith("[") && picDescsJson.endsWith("]")) {
                descs = new Gson().fromJson(picDescsJson, String[].class);
            }
            if (urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    String desc = null;
                    if (descs != null && i < descs.length) {
                        desc = descs[i];
                    }
                    addItem(urls[i], desc);
                }
            }
        }
    }

    private void addDefaultImage() {
        addImageView = new ImageView(this);
        addImageView.setImageResource(R.mipmap.upload);
        addImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addImageView.setOnClickListener(this);
        customGridView.addView(addImageView);
        customGridView.requestLayout();
    }

    /**
     * 获取图片描述
     */
    private String getDescbibe() {
        // Returns null when the grid holds only the add button. Otherwise it returns a JSON array
        // with one string per image, taken from the tag of each description view, "" when
        // untagged, with newlines removed.
        String desc = null;
        if (customGridView.getChildCount() > 1) {
            String[] descs = new String[customGridView.getChildCount() - 1];
            // Stops one short of the child count to skip the add button.
            for (int i = 0; i < customGridView.getChildCount() - 1; i++) {
                Object tag = customGridView.getChildAt(i).findViewById(R.id.tv_desc).getTag();
                if (tag != null && tag instanceof String) {
                    descs[i] = (String) tag;
                } else {
                    descs[i] = "";
                }
            }
            for (int i = 0; i < descs.length; i++) {
                descs[i] = descs[i].replace("\n", "");
            }

            desc = new Gson().toJson(descs);
        }
        return desc;
    }

    private void addItem(final String path, String imgDesc) {
        // Not attached on inflate; it is inserted below at a chosen index.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.item_img_with_del, customGridView, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img);

        Glide.with(this).load(path)
                .placeholder(R.mipmap.pre_default_image)
                .error(R.mipmap.pre_default_image)
                .into(imageView);
        View delView = itemView.findViewById(R.id.del);
        final TextView descView = (TextView) itemView.findViewById(R.id.tv_desc);
        descView.setVisibility(View.VISIBLE);

        // The tag, not the displayed text, holds the description that getDescbibe reads; an empty
        // description leaves it null.
        if (!TextUtils.isEmpty(imgDesc)) {
            descView.setText(imgDesc);
            descView.setTag(imgDesc);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditOrgInfoMultipleInputActivity.this, PhotoBrowserActivity.class);
                // indexOf returns the first match, so a duplicated path opens the browser at its
                // first occurrence.
                intent.putExtra("position", imageFiles.indexOf(path));
                intent.putExtra("describe", getDescbibe());
                // The cast holds because imageFiles is created as an ArrayList.
                intent.putStringArrayListExtra("list", (ArrayList<String>) imageFiles);
                startActivity(intent);
            }
        });

        descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditOrgInfoMultipleInputActivity.this, CreateShareAddDescActivity.class);
                intent.putExtra("arg_desc", (String) descView.getTag());
                tvCurrentDesc = descView;
                startActivityForResult(intent, REQ_DESC);
            }
        });

        // Adding to the list first makes size()-1 the new item's index; with two items, size
        // becomes 3, the view goes in at 2 and the add button moves to 3.
        imageFiles.add(path);
        customGridView.addView(itemView, imageFiles.size() - 1);
        //点击删除按钮的时候 移除
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time because earlier deletions shift positions; it
                // matches the list index since the add button is last.
                int index = customGridView.indexOfChild(itemView);
                customGridView.removeView(itemView);
                imageFiles.remove(index);
            }
        });
    }

    public void save() {
        Intent data = new Intent();
        data.putExtra(RESULT_TEXT, etContent.getText().toString());
        // Paths "a" and "b" become "a,b,", then the trailing comma is cut; with no images an empty
        // string is still returned.
        if (imageFiles != null) {
            String filePath = "";
            for (String _filePath : imageFiles) {
                filePath = filePath.concat(_filePath).concat(",");
            }
            if (!TextUtils.isEmpty(filePath)) {
                filePath = filePath.substring(0, filePath.length() - 1);
            }
            data.putExtra(RESULT_IMG_FILE_PATH, filePath);
        }
        // No description extra is put when there are no images, because getDescbibe then returns
        // null.
        if (!TextUtils.isEmpty(getDescbibe())) {
            data.putExtra(RESULT_IMG_DESC, getDescbibe());
        }
        KeyboardUtils.hideKeyBoard(this, etContent);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyBoard(this, etContent);
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == addImageView) {
            // At nine images a toast is shown; otherwise the chooser is limited to the free slots,
            // e.g. 3 when 6 are present.
            if (imageFiles != null && imageFiles.size() >= MAX_PIC_COUNT) {
                ToastUtil.toastCenter(EditOrgInfoMultipleInputActivity.this, "最多可添加9张图片!");
            } else {
                MatissePhotoHelper.selectPhoto(this, MAX_PIC_COUNT - imageFiles.size(), MimeType.ofImage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // Each chosen path is appended as a new item without a description.
            for (int i = 0; i < Matisse.obtainPathResult(data, this).size(); i++) {
                addItem(Matisse.obtainPathResult(data, this).get(i), null);
            }
        }
        // tvCurrentDesc was set when an item's description was clicked; both text and tag are
        // updated so save sees the new value.
        if (RESULT_OK == resultCode && requestCode == REQ_DESC && tvCurrentDesc != null) {
            String contentDesc = data.getStringExtra("arg_desc");
            tvCurrentDesc.setText(contentDesc);
            tvCurrentDesc.setTag(contentDesc);
        }
    }
}
