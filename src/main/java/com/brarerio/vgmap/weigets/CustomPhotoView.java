/*
 * Extends PhotoView so that, when built with a Context only, the first matrix change is captured:
 * the display matrix is stored and applied as the image matrix, and the display rectangle and an
 * initial scale (displayed height over bitmap height) are recorded. setImageBitmap keeps the
 * bitmap for that scale calculation. Each touch event is handed to the PhotoViewAttacher before
 * the normal view handling.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CustomPhotoView extends PhotoView{

    private float init_scale,cha_x,cha_y,cha_width=0.01f,cha_height=0.01f;

    private RectF rectF;

    private boolean old_moving = false;

    private Matrix old_matrix = null;

    public CustomPhotoView(Context context) {
        super(context);

        setOnMatrixChangeListener(new PhotoViewAttacher.OnMatrixChangedListener() {
                              @Override
                              public void onMatrixChanged(RectF rect) {
                                  // Guarded by old_matrix, so once a matrix has been stored the
                                  // later matrix changes skip this block.
                                  if(old_matrix == null){
                                      old_matrix = getDisplayMatrix();
                                      setImageMatrix(new Matrix(old_matrix));
                                      rectF = getDisplayRect();
                                      // init_scale stays 0 when no bitmap came through
                                      // setImageBitmap before this callback; e.g. a display rect
                                      // 600 px tall for a 300 px bitmap gives 2.0.
                                      if(mBitmap != null)
                                          init_scale = (rectF.bottom-rectF.top)*1.0f/mBitmap.getHeight();
                                  }
                              }
                          }
        );


    }

    public CustomPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Bitmap mBitmap;
    private boolean moving;

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept so the matrix listener can divide by the bitmap height.
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ((PhotoViewAttacher) getIPhotoViewImplementation()).onTouch(this,event);
        // Each event reaches the attacher first and then the superclass's own handling, whose
        // result is returned.
        return super.onTouchEvent(event);
    }

}
