// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * A sharing target. The stand-in has no client app to hand the share to: share() keeps the request
 * (see getLastShareParams) and reports it complete to the listener on the main thread.
 */
public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static ShareParams lastShareParams;

    private PlatformActionListener listener;

    /** The stand-in counts every client as installed. */
    public boolean isClientValid() {
        return true;
    }

    public boolean isSSODisable() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        final PlatformActionListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onComplete(Platform.this, 0, new HashMap<String, Object>());
                }
            });
        }
    }

    /** The ShareParams most recently passed to share(), for tests to read; null before any share. */
    public static ShareParams getLastShareParams() {
        return lastShareParams;
    }

    /**
     * What to share. Each setter stores its value under its field's name ("text", "title",
     * "titleUrl", "imageUrl", "imagePath", "imageData", "url", "siteUrl", "shareType"), read back
     * with get(String).
     */
    public static class ShareParams {

        private final Map<String, Object> values = new HashMap<>();

        public Object get(String key) {
            return values.get(key);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
