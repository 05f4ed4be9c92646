package com.brarerio.vgmap.utils;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the directory at path with everything in it. A missing path is ignored.
     */
    public static void deleteDir(String path) {
        if (path == null) {
            return;
        }
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
