/*
 * Checks that the web page screen loads the address passed in its address extra into its WebView.
 */
package com.brarerio.vgmap.activitys.qr_code.webpage;

import android.content.Intent;
import android.webkit.WebView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebPageActivityTest extends AppTestBase {

    @Test
    public void loadsTheAddress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPageActivity.class)
                .putExtra("address", "https://www.example.com/page");
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webpage);
        // Reads the URL recorded by Robolectric's WebView shadow, because no page is actually
        // fetched.
        assertEquals("https://www.example.com/page", shadowOf(web).getLastLoadedUrl());
    }
}
