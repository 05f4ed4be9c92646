/*
 * Follows app start from the launcher intent. On a first run the splash waits about two seconds,
 * then opens the four-page guide, whose last page leads to the main map as a visitor. A later run,
 * marked by the guide flag in ACache, skips the guide. A start picture is fetched on one launch
 * and shown on the next, and tapping it opens that organisation. Location permission is granted
 * before each test so the main map can be built.
 */
package com.brarerio.vgmap.activitys.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.boot_page.BootPageActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.utils.ACache;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.time.Duration;

import server.Org;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestBase {

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheMainMap() {
        SplashActivity splash = launch();
        // Nothing has started at 1900 ms. After 100 ms more the guide starts and the splash
        // finishes, so the delay ends after 1900 ms and no later than 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(BootPageActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class, guide).setup().get();
        ViewPager pager = boot.findViewById(R.id.in_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last of the four pages without animation, then idles so the page change
        // settles before its button is tapped.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(boot.findViewById(R.id.tv_exp));
        Intent main = shadowOf(boot).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), main.getComponent().getClassName());
        assertTrue(boot.isFinishing());

        MainActivityNew map = Robolectric.buildActivity(MainActivityNew.class, main).setup().get();
        // 登录 in the drawer means the user arrives logged out.
        assertEquals("登录", ((TextView) map.findViewById(R.id.tv_login)).getText().toString());
    }

    @Test
    public void aLaterRunGoesStraightToTheMainMap() {
        // Storing BOOT_VALUE under BOOT_KET marks the guide as already seen.
        ACache.get(RuntimeEnvironment.getApplication()).put(BootPageActivity.BOOT_KET, BootPageActivity.BOOT_VALUE);
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivityNew.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheStartPictureOpensThatOrganisation() throws Exception {
        ACache.get(RuntimeEnvironment.getApplication()).put(BootPageActivity.BOOT_KET, BootPageActivity.BOOT_VALUE);
        // The picture is stored on the server, and its files URL is set as the organisation's
        // startpicture.
        Store.StoredFile file = server.store().addFile("start.jpg", "01", Files.readAllBytes(pictureFile("start.jpg").toPath()));
        Org org = server.store().addOrg();
        org.info.put("rbioname", "小星星艺术培训");
        org.info.put("startpicture", server.baseUrl() + "files/" + file.id + "/start.jpg");

        // the first launch fetches the picture for the next one
        SplashActivity first = launch();
        ACache cache = ACache.get(first);
        // The first launch caches the downloaded bitmap under start_next_bitmap_vistor. The test
        // waits for the cache before running the two-second delay.
        waitFor(() -> cache.getAsBitmap("start_next_bitmap_vistor") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(first.isFinishing());

        SplashActivity second = launch();
        // The second launch shows the cached picture together with a skip control.
        assertEquals(View.VISIBLE, second.findViewById(R.id.rl_skip).getVisibility());
        assertTrue(((ImageView) second.findViewById(R.id.img_top)).getDrawable() != null);
        click(second.findViewById(R.id.img_top));
        Intent page = shadowOf(second).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), page.getComponent().getClassName());
        // The intent for the organisation's page carries from_splash true and the organisation's
        // rbiid, and the splash finishes.
        assertTrue(page.getBooleanExtra("from_splash", false));
        assertEquals(org.rbiid, page.getIntExtra("rbiid", 0));
        assertTrue(second.isFinishing());
    }

    /** As the launcher starts the app. */
    private static SplashActivity launch() {
        // Carries ACTION_MAIN and CATEGORY_LAUNCHER as a launcher's intent does. Each call builds
        // a new SplashActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }
}
