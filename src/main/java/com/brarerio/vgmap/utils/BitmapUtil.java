package com.brarerio.vgmap.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.brarerio.vgmap.constants.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Longest side, in pixels, of the bitmaps getimage decodes.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * Screenshot of the activity's window as it is drawn now.
     */
    public static Bitmap myshort(Activity activity) {
        View view = activity.getWindow().getDecorView();
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into the app's pictures folder and returns its path, or null
     * when it cannot be written.
     */
    public static String saveToSD(Bitmap bitmap, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        File file = writeJpeg(bitmap, dir, "share_" + System.currentTimeMillis() + ".jpg");
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG into Constants.TMP_DirectoryPath. An empty name gets a
     * time-based one. Returns the file, or null when it cannot be written.
     */
    public static File saveBitmapFile(Bitmap bitmap, String name) {
        if (TextUtils.isEmpty(name)) {
            name = "IMG_" + System.currentTimeMillis() + ".jpg";
        }
        return writeJpeg(bitmap, new File(Constants.TMP_DirectoryPath), name);
    }

    private static File writeJpeg(Bitmap bitmap, File dir, String name) {
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Rotation (0, 90, 180 or 270) stored in the photo's EXIF data.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Decodes the image file scaled down by a power of two until its longest side is at most
     * 1280 px.
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap rotated clockwise by degree.
     */
    public static Bitmap toTurnImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A content:// Uri for the image file from the media store, registering the file there if
     * needed. Falls back to a file:// Uri when the media store cannot take it.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String path = imageFile.getAbsolutePath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID},
                    MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    return uri;
                }
            }
        } catch (RuntimeException e) {
            // the media store refused the file; fall through to the file Uri
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return Uri.fromFile(imageFile);
    }

    /**
     * Loads the image and gives the view the image's aspect ratio at the view's width. errorRes
     * shows when the load fails.
     */
    public static void loadIntoUseFitWidths(Context context, String url, int errorRes, final ImageView imageView) {
        Glide.with(context).load(url).asBitmap().error(errorRes).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                if (viewWidth <= 0) {
                    viewWidth = resource.getWidth();
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (params != null && resource.getWidth() > 0) {
                    params.height = Math.round((float) viewWidth * resource.getHeight() / resource.getWidth())
                            + imageView.getPaddingTop() + imageView.getPaddingBottom();
                    imageView.setLayoutParams(params);
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                imageView.setImageDrawable(errorDrawable);
            }
        });
    }

    /**
     * Loads url at widthDp x heightDp into the view. The view's tag is set to url at once, and a
     * result arriving after the view was given another url is dropped, so recycled rows do not
     * show a previous row's picture.
     */
    public static void setGlideImage(Context context, final String url, int placeholderRes, int errorRes,
                                     int widthDp, int heightDp, final ImageView imageView) {
        imageView.setTag(url);
        Glide.with(context).load(url).asBitmap()
                .placeholder(placeholderRes)
                .error(errorRes)
                .into(new SimpleTarget<Bitmap>(ViewUtils.dp2px(context, widthDp), ViewUtils.dp2px(context, heightDp)) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The placeholder replaces any picture the view shows until the new one is ready.
                        if (TextUtils.equals(url, (String) imageView.getTag())) {
                            imageView.setImageDrawable(placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (TextUtils.equals(url, (String) imageView.getTag())) {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (TextUtils.equals(url, (String) imageView.getTag())) {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }
                });
    }
}
