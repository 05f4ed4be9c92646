/*
 * Tests the screen with two tabbed pages, where the area tab switches the pager and the poster
 * button opens the pay screen with ARG_GOTOOTHERS set to true. The pay screen, built from that
 * same intent, must show the poster as unpaid.
 */
package com.brarerio.vgmap.activitys.poster_startpic;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.pay.posterpay.poster_pay.PosterPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PosterAndStartPicActivityTest extends AppTestBase {

    @Test
    public void switchesPagesAndThePosterStaysUnpaid() {
        PosterAndStartPicActivity activity = Robolectric.buildActivity(PosterAndStartPicActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        click(activity.findViewById(R.id.rel_area));
        // Tapping the area tab moves the pager from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        // The selected tab's text turns white.
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tv_area)).getCurrentTextColor());

        click(activity.findViewById(R.id.tv_pay_for_poster));
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PosterPayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra(PosterAndStartPicActivity.ARG_GOTOOTHERS, false));
        // The pay screen is built from the exact intent that was started, so it receives the same
        // extras.
        PosterPayActivity payScreen = Robolectric.buildActivity(PosterPayActivity.class, pay).setup().get();
        assertEquals("未支付", ((TextView) payScreen.findViewById(R.id.tv_pay_status)).getText().toString());
    }
}
