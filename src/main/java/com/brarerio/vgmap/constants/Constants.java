package com.brarerio.vgmap.constants;

import com.brarerio.vgmap.MyApplication;

import java.io.File;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * Directory for temporary compressed images before upload. It lies in the app's cache dir and
     * is removed as a whole (FileUtils.deleteDir) once an upload has finished.
     */
    public static final String TMP_DirectoryPath =
            new File(MyApplication.getContext().getCacheDir(), "tmp_compress").getAbsolutePath();
}
