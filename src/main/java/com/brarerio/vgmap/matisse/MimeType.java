package com.brarerio.vgmap.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * The picture types the picker can be asked for. toString() gives the MIME type handed to the
 * system's picker.
 */
public enum MimeType {

    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
