/*
 * Lets the user pick one image as an organization logo, crop it to a square, preview it and return
 * its file path. Tapping the image opens the Matisse chooser for one image; onActivityResult sends
 * each result to beginCrop, and the crop result goes to handleCrop, which stores the path in
 * selectPath. The top bar's right text returns that path with RESULT_OK only after a successful
 * crop.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.org_logo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.soundcloud.android.crop.Crop;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.matisse.internal.utils.PathUtils;
import com.brarerio.vgmap.utils.ViewUtils;
import com.brarerio.vgmap.weigets.TopBar;

import java.io.File;

public class EditOrgLogoActivity extends BaseActivity {

    public static final String RESULT_IMAGE_PATH = "result_img_path";
    public static final String ARG_LOGO_URL = "arg_logo_url";
    @BindView(R.id.img)
    ImageView imgLogo;
    @BindView(R.id.top_bar)
    TopBar topBar;

    /**
     * Local file path of the last successful crop; null until one succeeds.
     */
    private String selectPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_org_logo;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);

        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatissePhotoHelper.selectPhoto(EditOrgLogoActivity.this, 1, MimeType.ofImage());
            }
        });

        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(selectPath)) {
                    Intent data = new Intent();
                    data.putExtra(RESULT_IMAGE_PATH, selectPath);
                    setResult(RESULT_OK, data);
                }
                // Finishes even with nothing selected; the caller then gets no data and no
                // RESULT_OK.
                finish();
            }
        });

        String imgUrl = getIntent().getStringExtra(ARG_LOGO_URL);
        if (!TextUtils.isEmpty(imgUrl)) {
            // Memory and disk caches are skipped, so the current image at that URL is fetched
            // fresh.
            Glide.with(this).load(imgUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgLogo);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgLogo.getLayoutParams();
        // Makes the preview a square as wide as the screen minus 30dp.
        params.height = params.width = ViewUtils.getPhoneWidth(this) - ViewUtils.dp2px(this, 30);
        imgLogo.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                beginCrop(Matisse.obtainResult(data).get(i));
            }
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    private void beginCrop(Uri source) {
        // Each crop writes to the same "cropped" file in the cache directory, replacing the
        // previous one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            String path = PathUtils.getPath(this, Crop.getOutput(result));
            File file = new File(path);
            selectPath = file.getPath();
            // The output URI is the same each time, and ImageView skips reloading an unchanged
            // URI, so it is cleared first.
            imgLogo.setImageURI(null);
            imgLogo.setImageURI(Crop.getOutput(result));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
