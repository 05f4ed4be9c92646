/*
 * Tests the nearby-organisations list end to end against the in-process test server. Twelve
 * organisations are seeded at growing distances east of one point, plus one flagged ishidden, and
 * three of them are passed in as recommendations through the launch intent. The test then checks
 * row order, the recommendation mark, paging on scroll, filtering by a category chip, and that
 * tapping a row opens the detail page. The @Before step fixes the device location through system
 * properties before the activity reads it, and @After clears those properties so later tests get
 * the default place.
 */
package com.brarerio.vgmap.activitys.nearby_org.org_new;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.Org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NearbyOrgNewActivityTest extends AppTestBase {

    /** Around the Bell Tower of Xi'an. */
    private static final double LNG = 108.9398, LAT = 34.2610;

    /** The device's last fix, saved as the app saves it, is in Xi'an. */
    @Before
    public void locatedInXian() {
        System.setProperty("amap.location.lat", String.valueOf(LAT));
        System.setProperty("amap.location.lng", String.valueOf(LNG));
        System.setProperty("amap.location.adcode", "610104");
        // getGpsInfo picks up the properties set above. Idling the main looper then runs whatever
        // it posted, so the fix is stored before the activity starts.
        new GpsManager(RuntimeEnvironment.getApplication()).getGpsInfo();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void backToDefaultPlace() {
        // These properties are global to the JVM, so they are cleared after every test.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
        System.clearProperty("amap.location.adcode");
    }

    @Test
    public void recommendedFirstThenNearestPagedAndFilteredByCategory() {
        List<Org> orgs = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // i = 5 and 9 teach English (301), the others mathematics (401); nearer for smaller i
            orgs.add(org("钟楼" + (i == 5 || i == 9 ? "英语" : "数学") + "课堂" + i, i == 5 || i == 9 ? "301" : "401", i * 0.001));
        }
        // This organisation sits nearer than all the others and has category 301. If ishidden were
        // ignored, it would lead both the full list and the filtered one, and the counts of 10/12
        // and 2 below would be off by one.
        org("钟楼隐藏课堂", "301", 0.0001).info.put("ishidden", "01");
        // the main map's three recommendations
        List<NearbyListBean.ListBean> rec = new ArrayList<>();
        // The recommendations are organisations 1 to 3, which are also the three nearest. Row 3 is
        // therefore organisation 4 whether or not they are moved up, so the test tells them apart
        // by the img_rec mark.
        for (int i = 0; i < 3; i++) {
            NearbyListBean.ListBean bean = new NearbyListBean.ListBean();
            bean.rbiid = orgs.get(i).rbiid;
            bean.rbioname = orgs.get(i).s("rbioname");
            bean.recflg = true;
            rec.add(bean);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyOrgNewActivity.class)
                .putExtra("rec_list", new Gson().toJson(rec)).putExtra("dis", "610102").putExtra("gps", LNG + "," + LAT);
        NearbyOrgNewActivity nearby = Robolectric.buildActivity(NearbyOrgNewActivity.class, intent).setup().get();
        RecyclerView rows = nearby.findViewById(R.id.recyclerview);

        // the first page: the recommendations (marked) first, then the nearest others
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 3);
        assertEquals("钟楼数学课堂1", name(rows, 0));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_rec).getVisibility());
        assertEquals("钟楼数学课堂4", name(rows, 3));
        assertEquals(View.GONE, rows.getChildAt(3).findViewById(R.id.img_rec).getVisibility());
        // the end of the list loads the next page
        rows.scrollBy(0, 100000);
        // The total reaches twelve rather than fifteen. So the recommended organisations are not
        // listed a second time among the nearest ones, and the hidden one stays out.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // A second scroll brings the newly loaded rows into view, so the last laid-out child is
        // the farthest organisation.
        rows.scrollBy(0, 100000);
        waitFor(() -> "钟楼数学课堂12".equals(name(rows, rows.getChildCount() - 1)));

        // a category chip: only that category, nearest first, without the recommendations
        click(chip(nearby, "英语"));
        // Only organisations 5 and 9 carry 301. Requiring exactly two children confirms that the
        // recommendations and the hidden 301 organisation are dropped under a filter.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals("英语", ((TextView) nearby.findViewById(R.id.tv_now_type)).getText().toString());
        assertEquals("钟楼英语课堂5", name(rows, 0));
        assertEquals("钟楼英语课堂9", name(rows, 1));

        click(rows.getChildAt(1));
        Intent page = shadowOf(nearby).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), page.getComponent().getClassName());
        // Child 1 is organisation 9, which is index 8 in orgs. Its rbiid must travel as an int
        // extra.
        assertEquals(orgs.get(8).rbiid, page.getIntExtra("rbiid", 0));
    }

    /**
     * Adds an organisation to the server store at LAT, `east` degrees east of LNG, so a larger
     * offset means a greater distance. All organisations get the same district.
     */
    private static Org org(String name, String otype, double east) {
        Org o = server.store().addOrg();
        o.info.put("rbioname", name);
        o.info.put("rbiotype", otype);
        o.info.put("rbigps", (LNG + east) + "," + LAT);
        o.info.put("rbidistrict", "610104");
        return o;
    }

    /**
     * Reads the laid-out child at this index. That index counts on-screen views, not adapter
     * positions.
     */
    private static String name(RecyclerView rows, int child) {
        return ((TextView) rows.getChildAt(child).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Searches the chips under ll_add_sort by label. It fails the test with the missing label
     * instead of returning null.
     */
    private static View chip(NearbyOrgNewActivity nearby, String text) {
        ViewGroup chips = nearby.findViewById(R.id.ll_add_sort);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView t = chips.getChildAt(i).findViewById(R.id.textView);
            if (text.contentEquals(t.getText())) return t;
        }
        throw new AssertionError("no chip " + text);
    }
}
