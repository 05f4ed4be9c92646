/*
 * Rounds the corners of a centre-cropped image for Glide: the constructor turns the dp radius into
 * pixels once, transform draws the source through a scaled and shifted shader into one rounded
 * rectangle, and getId gives Glide a cache key per radius.
 */
package com.brarerio.vgmap.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that centre-crops the image to the target size and rounds its corners by
 * radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;
    private final int radiusDp;

    public GlideRoundTransform(Context context, int radiusDp) {
        super(context);
        this.radiusDp = radiusDp;
        // With density 3 and radiusDp 4 the corner radius is 12 px.
        this.radius = context.getResources().getDisplayMetrics().density * radiusDp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A target size of zero or less falls back to the source's own width or height.
        int width = outWidth > 0 ? outWidth : source.getWidth();
        int height = outHeight > 0 ? outHeight : source.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of this size; a new one is created then.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        // Centre-crop: scale so the source covers the target, then centre it.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // Source 200x100 into 100x100: scale = max(0.5, 1) = 1, dx = (100 - 200) / 2 = -50, dy =
        // 0, so the middle 100 columns show.
        float dx = (width - source.getWidth() * scale) / 2f;
        float dy = (height - source.getHeight() * scale) / 2f;
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);

        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id holds radiusDp, so results for different radii are cached apart.
        return "GlideRoundTransform(" + radiusDp + ")";
    }
}
