/*
 * Loads a URL into an ImageView through Glide, bound to the view's context via Glide.with. The
 * overloads build on each other. The second adds one drawable used both while loading and on
 * failure, and the third also applies GlideRoundTransform with the corner radius in dp.
 */
package com.brarerio.vgmap.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.utils.GlideRoundTransform;

public class GlideUtils {

    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * placeholderRes shows while loading and when the load fails.
     */
    public static void displayImage(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }

    /**
     * As above, with corners rounded by radiusDp dp.
     */
    public static void displayImage(ImageView imageView, String url, int placeholderRes, int radiusDp) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .transform(new GlideRoundTransform(imageView.getContext(), radiusDp))
                .into(imageView);
    }
}
