/*
 * Starts the system content picker for images, then turns the Intent it returns into a list of
 * Uris or file paths. choose() stores its limit in one static field that obtainResult() reads
 * later, so every caller shares it, and a result should be read before the next choose() call. The
 * path methods copy each Uri through PathUtils, so an entry is null where the content could not be
 * read.
 */
package com.brarerio.vgmap.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Picks pictures through the system's picker (ACTION_GET_CONTENT) and reads its result.
 * The result Intent holds the picked Uris in getClipData() (several) or getData() (one);
 * at most the count asked for by the last choose() is taken.
 */
public final class Matisse {

    // The pick in progress: its limit.
    private static int sMaxSelectable = Integer.MAX_VALUE;

    private Matisse() {
    }

    public static void choose(Activity activity, Set<MimeType> mimeTypes, int maxSelectable, int requestCode) {
        sMaxSelectable = maxSelectable;

        // The array follows the set's iteration order, which for an EnumSet is declaration order.
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            types[i++] = mimeType.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        // A limit of 1 or less asks the picker for a single selection.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Trims from the end, so the earliest picks are kept. With a limit of 3 and 5 Uris
        // returned, the 4th and 5th are dropped. A limit of 0 or less empties the list.
        while (uris.size() > sMaxSelectable) {
            uris.remove(uris.size() - 1);
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data, Context context) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add(PathUtils.getPath(context, uri));
        }
        return paths;
    }

    public static List<String> obtainPathRduceResult(Intent data) {
        // Uses the application context, so callers need no Context of their own.
        return obtainPathResult(data, MyApplication.getContext());
    }
}
