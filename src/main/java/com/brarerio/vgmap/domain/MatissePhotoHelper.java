package com.brarerio.vgmap.domain;

import android.app.Activity;

import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;

import java.util.Set;

/**
 * Opens the picture picker; the result comes back to the activity's onActivityResult with
 * requestCode 23 and is read with Matisse.obtainResult / obtainPathResult.
 */
public class MatissePhotoHelper {

    public static final int REQUEST_CODE_CHOOSE = 23;

    public static void selectPhoto(Activity activity, int max, Set<MimeType> mimeTypes) {
        Matisse.choose(activity, mimeTypes, max, REQUEST_CODE_CHOOSE);
    }

    public static void selectfromalbum(Activity activity, int max) {
        selectPhoto(activity, max, MimeType.ofImage());
    }
}
