/*
 * Tests the province, city and district picker. Before each test, a location fix is obtained,
 * which supplies the located row and the coordinates. Rows are chosen by name through rows and
 * pick. Started plainly, as the main map does, it returns a code, a space-joined name and the
 * coordinates. Started with arg_default, it opens at that district's level, back moves up a level,
 * and it returns separate district, province and city codes. Tapping tv_location returns the
 * located district.
 */
package com.brarerio.vgmap.activitys.location_select;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.domain.GpsManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationSelectActivityTest extends AppTestBase {

    /** One fix from the location device (its default setting: 39.915309,116.366794 in 110102). */
    @Before
    public void locate() {
        // Idling the main looper runs the pending main-thread work from the GPS request before any
        // activity is built.
        new GpsManager(RuntimeEnvironment.getApplication()).getGpsInfo();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksProvinceCityAndDistrictForTheMainMap() {
        // as the main map starts it, for result 1
        LocationSelectActivity activity = Robolectric.buildActivity(LocationSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationSelectActivity.class)).setup().get();
        pick(activity, "广东省");
        pick(activity, "深圳市");
        pick(activity, "南山区");

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Picking 广东省, 深圳市 and 南山区 returns 南山区's code 440305 and the three names joined by single
        // spaces.
        assertEquals("440305", result.getStringExtra("code"));
        assertEquals("广东省 深圳市 南山区", result.getStringExtra("value"));
        // The coordinates are those of the located fix, not of the picked district.
        assertEquals(39.915309, result.getDoubleExtra("location_La", 0), 1e-9);
        assertEquals(116.366794, result.getDoubleExtra("location_Lo", 0), 1e-9);
    }

    @Test
    public void editorsAreaOpensAmongItsNeighboursAndBackGoesUp() {
        // as the org-info editor starts it with the organisation's district
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSelectActivity.class)
                .putExtra("arg_default", "440305");
        LocationSelectActivity activity = Robolectric.buildActivity(LocationSelectActivity.class, intent).setup().get();
        // arg_default "440305" opens the list at district level, among 南山区's neighbours.
        assertTrue(rows(activity).contains("南山区"));

        // Back moves up to the cities of the province instead of finishing the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(rows(activity).contains("珠海市"));
        pick(activity, "深圳市");
        pick(activity, "福田区");

        Intent result = shadowOf(activity).getResultIntent();
        // The result carries separate codes: district 440304 for 福田区, province 440000 and city
        // 440300.
        assertEquals("440304", result.getStringExtra("result_A"));
        assertEquals("440000", result.getStringExtra("result_p"));
        assertEquals("440300", result.getStringExtra("result_c"));
    }

    @Test
    public void locatedRowPicksTheLocatedDistrict() {
        LocationSelectActivity activity = Robolectric.buildActivity(LocationSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationSelectActivity.class)).setup().get();
        click(activity.findViewById(R.id.tv_location));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("110102", result.getStringExtra("code"));
        // The located district's value has only two names, "北京市 西城区".
        assertEquals("北京市 西城区", result.getStringExtra("value"));
    }

    /**
     * Collects the list adapter's items as strings in row order.
     */
    private static java.util.List<String> rows(LocationSelectActivity activity) {
        ListView list = activity.findViewById(R.id.list_view);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    /**
     * indexOf takes the first row with that name; if no row matches, the assert fails with "no
     * row" before any click.
     */
    private static void pick(LocationSelectActivity activity, String name) {
        int position = rows(activity).indexOf(name);
        assertTrue("no row " + name, position >= 0);
        shadowOf((ListView) activity.findViewById(R.id.list_view)).performItemClick(position);
    }
}
