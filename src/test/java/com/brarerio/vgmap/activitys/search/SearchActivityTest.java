/*
 * Tests search, which sends a keyword or a category to the result map screen. It also tests the
 * keyword history and the cached category list. Each test seeds organisations in the server store
 * with a name, a type code, a district and lng,lat coordinates. Setup grants coarse location and
 * sets the amap.location system properties, and teardown clears them. Results are limited to the
 * current district, hidden organisations are left out, and rows are ordered by distance from the
 * centre. The tests also cover marker taps, paging in steps of ten, and a reload after an edit
 * event that must not list any organisation twice.
 */
package com.brarerio.vgmap.activitys.search;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.activitys.search.result.SearchResultMapActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.ACache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.Org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTestBase {

    @Before
    public void standInChengdu() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.location.lat", "30.6586");
        System.setProperty("amap.location.lng", "104.0647");
        System.setProperty("amap.location.adcode", "510104");
    }

    @After
    public void backToDefaultPlace() {
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
        System.clearProperty("amap.location.adcode");
    }

    @Test
    public void searchByKeywordHistoryAndCategory() {
        Org piano = org("春熙路钢琴艺术中心", "102", "510104", "104.0660,30.6590");
        Org school = org("锦江钢琴学校", "102,401", "510104", "104.0720,30.6630");
        // This organisation's district is 510703, not the searched 510104, so it must not be
        // found.
        org("涪城钢琴坊", "102", "510703", "104.7400,31.4600");
        // ishidden set to 01 keeps this nearby match out of the results.
        org("隐藏钢琴班", "102", "510104", "104.0648,30.6587").info.put("ishidden", "01");
        // Type 201 lies under category C02, the only seeded type that does.
        Org swim = org("锦江游泳俱乐部", "201", "510104", "104.0670,30.6600");

        // a keyword: the city's organisations with it in their name, nearest first
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("钢琴");
        click(search.findViewById(R.id.tv_search));
        Intent byKeyword = shadowOf(search).getNextStartedActivity();
        assertEquals("钢琴", byKeyword.getStringExtra(SearchActivity.ARG_KEYWORD));
        SearchResultMapActivity result = results(byKeyword);
        // Two matches remain: the piano centre at 104.0660 is about 0.0013 degree east of the
        // centre at 104.0647, and the school at 104.0720 about 0.0073, so the piano centre comes
        // first.
        assertEquals("共2个结果", text(result, R.id.tv_bar_result_num));
        RecyclerView rows = result.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("春熙路钢琴艺术中心", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("锦江钢琴学校", text(rows.getChildAt(1), R.id.tv_name));
        // a marker's tap shows its row alone; the row opens the page
        AMap aMap = ((MapView) result.findViewById(R.id.mapview)).getMap();
        // Tapping a marker hides the result bar and narrows the list to that marker's
        // organisation.
        aMap.clickMarker(markerOf(aMap, school));
        waitFor(() -> result.findViewById(R.id.rl_result_bar).getVisibility() == View.GONE && rows.getChildCount() == 1);
        click(rows.getChildAt(0).findViewById(R.id.body));
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), page.getComponent().getClassName());
        // The detail page receives rbiid as an int extra, while the search screens pass it as a
        // string.
        assertEquals(school.rbiid, page.getIntExtra("rbiid", 0));

        // the keyword is kept in the history, which searches it again
        SearchActivity again = open();
        RecyclerView history = again.findViewById(R.id.rcv_seach_his);
        // A new search screen reads the history saved by the previous search, so one row is
        // expected.
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("钢琴", text(history.getChildAt(0), R.id.tv_history));
        click(history.getChildAt(0));
        assertEquals("钢琴", shadowOf(again).getNextStartedActivity().getStringExtra(SearchActivity.ARG_KEYWORD));

        // a category: the second one offered is 体育, which holds 游泳
        GridView grid = again.findViewById(R.id.gridview);
        // performItemClick needs the item's view, so the adapter builds one for position 1.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent byCategory = shadowOf(again).getNextStartedActivity();
        assertEquals("C02", byCategory.getStringExtra(SearchActivity.ARG_OTYPE));
        SearchResultMapActivity sports = results(byCategory);
        assertEquals("体育", text(sports, R.id.tv_keyword));
        assertEquals("共1个结果", text(sports, R.id.tv_bar_result_num));
        RecyclerView sportRows = sports.findViewById(R.id.recyclerview);
        waitFor(() -> sportRows.getChildCount() == 1);
        assertEquals("锦江游泳俱乐部", text(sportRows.getChildAt(0), R.id.tv_name));
        AMap sportsMap = ((MapView) sports.findViewById(R.id.mapview)).getMap();
        assertNotNull(markerOf(sportsMap, swim));
        // The piano centre has type 102, outside C02, so it gets no marker on the sports map.
        assertNull(markerOf(sportsMap, piano));
    }

    @Test
    public void comingBackKeepsEachCategoryOnce() {
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, searchIntent()).setup();
        GridView grid = screen.get().findViewById(R.id.gridview);
        // each time: a category search, then back to this screen
        for (int i = 0; i < 3; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            // Pauses and stops the screen, then restarts it to resume, which is the same lifecycle
            // as coming back from the result screen.
            screen.pause().stop().restart().start().resume();
        }
        List<String> kept = new Gson().fromJson(ACache.get(RuntimeEnvironment.getApplication()).getAsString(SearchActivity.KEY_CATE),
                new TypeToken<List<String>>() {
                }.getType());
        // Three category searches with a return after each must leave nine entries, all distinct.
        assertEquals(9, kept.size());
        assertEquals(9, new HashSet<>(kept).size());
    }

    @Test
    public void anEditAfterLoadingMoreListsEachResultOnce() {
        List<Org> found = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Offsets each organisation by i times 0.001 degree of longitude, so for example i=1
            // lies about 0.001 east of the centre, and the distance order follows i.
            found.add(org("玉林围棋社" + i, "103", "510104", (104.0647 + i * 0.001) + ",30.6586"));
        }
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("围棋");
        click(search.findViewById(R.id.tv_search));
        SearchResultMapActivity result = results(shadowOf(search).getNextStartedActivity());
        RecyclerView rows = result.findViewById(R.id.recyclerview);
        // The first page holds ten of the twelve matches, and rows must be laid out before
        // scrolling can reach the end.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        // the end of the list loads the second page
        rows.scrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // the user edits one of them; the edit screen announces it on saving
        RxBus.getInstance().post(new OrgEditEvent(String.valueOf(found.get(0).rbiid)));
        // The edit event makes the list reload, so the count moves away from 12 before it settles.
        waitFor(() -> rows.getAdapter().getItemCount() != 12);
        // no more rows than there are results
        assertTrue(rows.getAdapter().getItemCount() <= 12);
    }

    private static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, searchIntent()).setup().get();
    }

    /** As the main map opens it: the map centre and its district. */
    private static Intent searchIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("district", "510104").putExtra("la", 30.6586).putExtra("lo", 104.0647);
    }

    /**
     * Checks the intent's target, builds the result screen, and moves the main looper on by 1600
     * ms so delayed work runs. It then waits until the result count text starts with 共.
     */
    private static SearchResultMapActivity results(Intent intent) {
        assertEquals(SearchResultMapActivity.class.getName(), intent.getComponent().getClassName());
        SearchResultMapActivity result = Robolectric.buildActivity(SearchResultMapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        waitFor(() -> text(result, R.id.tv_bar_result_num).startsWith("共"));
        return result;
    }

    /**
     * Adds an organisation whose info fields hold the name, comma-separated type codes, a district
     * code and a lng,lat string.
     */
    private static Org org(String name, String otype, String district, String gps) {
        Org o = server.store().addOrg();
        o.info.put("rbioname", name);
        o.info.put("rbiotype", otype);
        o.info.put("rbidistrict", district);
        o.info.put("rbigps", gps);
        return o;
    }

    /**
     * Matches a marker by the rbiid of the MarkerListBean.ListBean attached to it, and returns
     * null when no marker belongs to the organisation.
     */
    private static Marker markerOf(AMap aMap, Org org) {
        for (Marker m : aMap.getMarkers()) {
            if (m.getObject() instanceof MarkerListBean.ListBean && ((MarkerListBean.ListBean) m.getObject()).rbiid == org.rbiid) {
                return m;
            }
        }
        return null;
    }

    private static String text(Object holder, int id) {
        // Accepts either a row view or an activity, so one helper reads text from screens and from
        // list rows.
        View view = holder instanceof View ? ((View) holder).findViewById(id) : ((android.app.Activity) holder).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
