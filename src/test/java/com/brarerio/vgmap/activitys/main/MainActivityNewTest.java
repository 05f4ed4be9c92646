/*
 * Exercises the main map screen with the device placed by system properties in one Shenzhen
 * district. It checks which organisation markers load for the visible area, how marker taps and
 * camera moves change what is shown, and how the own-position marker follows a new fix after a
 * pause and resume. It also checks which drawer entries each user type can open. The properties
 * are set before and cleared after every test. The helpers create users and organisations in the
 * server store, find markers by the attached ListBean's rbiid or by exact position, and advance
 * the main looper so the map's delayed work runs.
 */
package com.brarerio.vgmap.activitys.main;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.attention_org.AttentionActivity;
import com.brarerio.vgmap.activitys.auditions_consultation.normal_audition.NormalAuditionActivity;
import com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail_list.OrgAuditionListActivity;
import com.brarerio.vgmap.activitys.call_detial.OrgCallDetialActivity;
import com.brarerio.vgmap.activitys.edit_personl_msg.EditPersonalMsgActivity;
import com.brarerio.vgmap.activitys.invite_colleague.list.InviteColleagueListActivity;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.my_add_org.MyAddOrgListActivity;
import com.brarerio.vgmap.activitys.my_credit_ensure.MyCreditEnsureActivity;
import com.brarerio.vgmap.activitys.my_follow_org.follow.MyFollowOrgActivity;
import com.brarerio.vgmap.activitys.my_org.MyOrgListActivity;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.MyOrgFansActivity;
import com.brarerio.vgmap.activitys.nearby_org.org_new.NearbyOrgNewActivity;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.activitys.setting.SettingActivity;
import com.brarerio.vgmap.activitys.share_code.ShareCodeActivity;
import com.brarerio.vgmap.activitys.share_code.ShareCodeActivityNew;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityNewTest extends AppTestBase {

    /** The device stands in Shenzhen here, away from the organisations other tests store. */
    @Before
    public void standInShenzhen() {
        // Each test gets location permission before any map is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device's position in these tests comes from these properties;
        // ownPositionFollowsTheDevice changes the latitude mid-test to move it.
        System.setProperty("amap.location.lat", "22.5431");
        System.setProperty("amap.location.lng", "114.0579");
        System.setProperty("amap.location.adcode", "440304");
    }

    @After
    public void backToDefaultPlace() {
        // They are cleared so that tests run later see the default place instead of this one.
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
        System.clearProperty("amap.location.adcode");
    }

    @Test
    public void browseTheMap() {
        // The gps strings are longitude first. The near one is about 0.0011 east and 0.0009 north
        // of the device at 22.5431, 114.0579.
        Org near = org("车公庙美术室", "114.0590,22.5440");
        Org hidden = org("隐藏的舞蹈班", "114.0575,22.5428");
        // With this flag the organisation must never get a marker, even though it is closer than
        // the near one.
        hidden.info.put("ishidden", "01");
        // The far one is about 0.032 east and 0.027 north of the device, outside the first view
        // but within the nearby recommendations.
        Org far = org("香蜜湖游泳馆", "114.0900,22.5700");

        MainActivityNew map = Robolectric.buildActivity(MainActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class)).setup().get();
        AMap aMap = ((MapView) map.findViewById(R.id.mapview)).getMap();
        // The map's delayed reload and camera jump must have run before any marker can appear.
        settle();
        // the visible area's markers; the hidden one is left out, the far one is out of view
        waitFor(() -> markerOf(aMap, near) != null);
        assertNull(markerOf(aMap, hidden));
        assertNull(markerOf(aMap, far));
        // the nearby recommendations, nearest first
        waitFor(() -> "车公庙美术室".equals(text(map, R.id.tv_nearby_one)));
        // The far organisation ranks second although its marker is out of view, so the
        // recommendations are not limited to the visible area.
        assertEquals("香蜜湖游泳馆", text(map, R.id.tv_nearby_two));

        // a tap lists the organisation below, a second tap opens its page
        aMap.clickMarker(markerOf(aMap, near));
        RecyclerView list = map.findViewById(R.id.recyclerview);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("车公庙美术室", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        aMap.clickMarker(markerOf(aMap, near));
        Intent page = shadowOf(map).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(near.rbiid, page.getIntExtra("rbiid", 0));

        // moving the map loads the markers of the new area
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5700, 114.0900), 15));
        settle();
        waitFor(() -> markerOf(aMap, far) != null);

        // the recommendations go to the nearby list
        click(map.findViewById(R.id.rl_nearby));
        Intent nearby = shadowOf(map).getNextStartedActivity();
        assertEquals(NearbyOrgNewActivity.class.getName(), nearby.getComponent().getClassName());
        // rec_list is a single string, so the check only asks that it contains the nearest
        // organisation's name.
        assertTrue(nearby.getStringExtra("rec_list").contains("车公庙美术室"));
    }

    @Test
    public void ownPositionFollowsTheDeviceAfterADialogPausedTheMap() {
        // The controller is kept so the test can drive pause and resume on the same activity.
        ActivityController<MainActivityNew> screen = Robolectric.buildActivity(MainActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class)).setup();
        AMap aMap = ((MapView) screen.get().findViewById(R.id.mapview)).getMap();
        settle();
        waitFor(() -> ownMarkerAt(aMap, 22.5431, 114.0579));

        // a dialog over the map pauses it without stopping it; the device then moves
        screen.pause().resume();
        System.setProperty("amap.location.lat", "22.5500");
        // Six seconds of main-looper time let the new fix reach the map after the resume. The
        // marker must then sit exactly at the new latitude.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(ownMarkerAt(aMap, 22.5500, 114.0579));
    }

    @Test
    public void drawerItemsOpenWhatTheCurrentIdentityMayOpen() {
        // Visitor case with no one logged in: the header and the login text both open
        // LoginActivity.
        Map<Integer, Class<?>> visitor = new LinkedHashMap<>();
        visitor.put(R.id.img_header, LoginActivity.class);
        visitor.put(R.id.tv_login, LoginActivity.class);
        visitor.put(R.id.img_code, ShareCodeActivityNew.class);
        visitor.put(R.id.ll_setting, SettingActivity.class);
        assertDrawer(visitor);

        // user() turns type 02 into a student, 01 into an organisation manager and 00 into a
        // salesperson.
        logIn(user("13700000021", "02"));
        Map<Integer, Class<?>> normal = new LinkedHashMap<>();
        normal.put(R.id.img_header, EditPersonalMsgActivity.class);
        normal.put(R.id.img_code, ShareCodeActivityNew.class);
        normal.put(R.id.ll_my_mechanism, AttentionActivity.class);
        normal.put(R.id.ll_test_listen, NormalAuditionActivity.class);
        normal.put(R.id.ll_setting, SettingActivity.class);
        assertDrawer(normal);

        logIn(user("13700000022", "01"));
        Map<Integer, Class<?>> orgUser = new LinkedHashMap<>();
        orgUser.put(R.id.img_header, EditPersonalMsgActivity.class);
        orgUser.put(R.id.img_code, ShareCodeActivity.class);
        orgUser.put(R.id.ll_my_mechanism, MyOrgListActivity.class);
        orgUser.put(R.id.ll_fans, MyOrgFansActivity.class);
        orgUser.put(R.id.ll_call_detial, OrgCallDetialActivity.class);
        orgUser.put(R.id.ll_credit_ensure, MyCreditEnsureActivity.class);
        orgUser.put(R.id.ll_test_listen, OrgAuditionListActivity.class);
        orgUser.put(R.id.ll_invita_colleague, InviteColleagueListActivity.class);
        orgUser.put(R.id.ll_setting, SettingActivity.class);
        assertDrawer(orgUser);

        logIn(user("13700000023", "00"));
        Map<Integer, Class<?>> sales = new LinkedHashMap<>();
        // A null value means clicking the header must start nothing for this type.
        sales.put(R.id.img_header, null);
        sales.put(R.id.img_code, ShareCodeActivityNew.class);
        sales.put(R.id.ll_my_mechanism, MyFollowOrgActivity.class);
        sales.put(R.id.ll_my_add_org, MyAddOrgListActivity.class);
        sales.put(R.id.ll_setting, SettingActivity.class);
        assertDrawer(sales);
    }

    /** Every drawer item shown opens its screen (null: nothing); the others are hidden. */
    private static void assertDrawer(Map<Integer, Class<?>> shown) {
        // Each call builds a new map, so its drawer reflects whoever is logged in at that moment.
        ActivityController<MainActivityNew> screen = Robolectric.buildActivity(MainActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class)).setup();
        MainActivityNew map = screen.get();
        // All eleven drawer items are checked on every call. Any item missing from the map passed
        // in must count as hidden.
        int[] items = {R.id.img_header, R.id.tv_login, R.id.img_code, R.id.ll_my_mechanism, R.id.ll_fans,
                R.id.ll_call_detial, R.id.ll_credit_ensure, R.id.ll_test_listen, R.id.ll_invita_colleague,
                R.id.ll_my_add_org, R.id.ll_setting};
        for (int id : items) {
            View item = map.findViewById(id);
            String name = map.getResources().getResourceEntryName(id);
            if (!shown.containsKey(id)) {
                // An item counts as hidden if it is invisible or if it is visible but has no click
                // listener.
                assertTrue(name + " shown", item.getVisibility() != View.VISIBLE || !item.hasOnClickListeners());
                continue;
            }
            assertEquals(name + " hidden", View.VISIBLE, item.getVisibility());
            click(item);
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the start it caused.
            Intent started = shadowOf(map).getNextStartedActivity();
            Class<?> expected = shown.get(id);
            if (expected == null) {
                assertNull(name, started);
            } else {
                assertNotNull(name + " opens nothing", started);
                assertEquals(name, expected.getName(), started.getComponent().getClassName());
            }
        }
        // left behind, as the next user's login leaves it: its late answers reach no observer
        screen.pause().stop();
    }

    /** A fresh repository for each login (its LiveData would hand back the previous user at once). */
    private static void logIn(User u) {
        UserRepository.getInstance().clearUser();
        login(u.phone);
    }

    private static User user(String phone, String type) {
        // Exactly one flag is true for the types 00, 01 and 02; any other type leaves all three
        // false.
        User u = server.store().addUser(phone);
        u.org = "01".equals(type);
        u.sales = "00".equals(type);
        u.student = "02".equals(type);
        u.type = type;
        return u;
    }

    private static Org org(String name, String gps) {
        // The gps is longitude then latitude, and the district matches the adcode set in
        // standInShenzhen, which places the organisation in the device's area.
        Org o = server.store().addOrg();
        o.info.put("rbioname", name);
        o.info.put("rbigps", gps);
        o.info.put("rbiotype", "102");
        o.info.put("rbidistrict", "440304");
        return o;
    }

    private static Marker markerOf(AMap aMap, Org org) {
        for (Marker m : aMap.getMarkers()) {
            // Markers whose object is not a ListBean, such as the own-position marker, are
            // skipped. The first marker with a matching rbiid wins.
            if (m.getObject() instanceof MarkerListBean.ListBean && ((MarkerListBean.ListBean) m.getObject()).rbiid == org.rbiid) {
                return m;
            }
        }
        return null;
    }

    /** The own-position marker (no organisation attached) stands at the point. */
    private static boolean ownMarkerAt(AMap aMap, double lat, double lng) {
        for (Marker m : aMap.getMarkers()) {
            // Only markers with no attached object qualify. The 1e-9 degree tolerance makes this
            // an exact position match.
            if (m.getObject() == null && Math.abs(m.getPosition().latitude - lat) < 1e-9
                    && Math.abs(m.getPosition().longitude - lng) < 1e-9) {
                return true;
            }
        }
        return false;
    }

    private static String text(MainActivityNew map, int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    /** Lets the map's own delays pass (camera settling, the 1 s reload, the 3 s jump to the fix). */
    private static void settle() {
        // 3500 ms covers the longest of the three delays, the 3 s jump, with 500 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
    }
}
