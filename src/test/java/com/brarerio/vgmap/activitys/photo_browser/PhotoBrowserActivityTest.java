/*
 * Tests the full-screen photo browser that the org page opens with a list of photo paths, a start
 * position, an organisation name and a JSON array of captions. The first test checks the one-based
 * counter and the captions while paging, a zoom to 2x, and that a long downward drag finishes the
 * activity. The second test gives one URL that the server cannot serve and checks that the loading
 * dialog goes away and the counter still shows.
 */
package com.brarerio.vgmap.activitys.photo_browser;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomPhotoView;
import com.brarerio.vgmap.weigets.PhotoViewViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhotoBrowserActivityTest extends AppTestBase {

    @Test
    public void swipesZoomsAndShowsCaptions() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"wall1.jpg", "wall2.jpg", "wall3.jpg"}) {
            photos.add(pictureFile(name).getAbsolutePath());
        }
        // as the org page's photo strip starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoBrowserActivity.class)
                .putExtra("position", 1)
                .putExtra("orgName", "童画美术")
                .putExtra("describe", "[\"教室\",\"\",\"学生作品\"]")
                .putStringArrayListExtra("list", photos);
        PhotoBrowserActivity activity = Robolectric.buildActivity(PhotoBrowserActivity.class, intent).setup().get();
        PhotoViewViewPager pager = activity.findViewById(R.id.viewpager);
        TextView position = activity.findViewById(R.id.tv_position);
        TextView caption = activity.findViewById(R.id.tv_des);
        assertEquals("童画美术", ((TextView) activity.findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based, so index 1 of 3 photos reads 2/3.
        assertEquals("2/3", position.getText().toString());
        // An empty caption hides the caption view altogether, using GONE.
        assertEquals(View.GONE, caption.getVisibility());

        pager.setCurrentItem(2);
        assertEquals("3/3", position.getText().toString());
        // Changing the page updates the counter and the caption at once, so no wait is needed
        // here.
        assertEquals("学生作品", caption.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("1/3", position.getText().toString());
        assertEquals("教室", caption.getText().toString());

        // Takes the pager's first child view as the photo to zoom and drag.
        final CustomPhotoView photo = (CustomPhotoView) pager.getChildAt(0);
        // The image loads asynchronously, and scaling needs a drawable, so the test waits for one.
        waitFor(() -> photo.getDrawable() != null);
        photo.setScale(2f);
        assertEquals(2f, photo.getScale(), 0.01f);

        // a drag of more than 300 px down closes the browser
        long t = SystemClock.uptimeMillis();
        // A press alone must not close the browser.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertFalse(activity.isFinishing());
        // The finger lifts at y=450 after a press at y=100, a drop of 350 px, which passes the 300
        // px limit.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 450, 0));
        assertTrue(activity.isFinishing());
    }

    /** A photo the server no longer has: the spinner goes away and the browser can be used. */
    @Test
    public void aPhotoThatFailsToLoadDoesNotLeaveTheSpinnerUp() {
        ArrayList<String> photos = new ArrayList<>();
        // No file exists at this path on the test server, so loading fails.
        photos.add(server.baseUrl() + "files/999999/gone.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoBrowserActivity.class)
                .putExtra("position", 0)
                .putStringArrayListExtra("list", photos);
        PhotoBrowserActivity activity = Robolectric.buildActivity(PhotoBrowserActivity.class, intent).setup().get();
        // The latest dialog is the loading spinner shown while the photo loads; it must be
        // dismissed on failure as well as on success.
        Dialog spinner = ShadowDialog.getLatestDialog();
        waitFor(() -> !spinner.isShowing());
        assertEquals("1/1", ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());
    }
}
