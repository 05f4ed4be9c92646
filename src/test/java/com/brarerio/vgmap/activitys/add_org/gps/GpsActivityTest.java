/*
 * Checks the map point picker in the two ways it is started: from the add-organisation form, where
 * it returns a chosen point, and from an organisation page, where it only shows a given point and
 * hands it to an installed map app. Each test builds the activity from an Intent of extras, lets
 * the main looper run with passTime so the map and markers settle, then moves the AMap camera or
 * taps views and checks the result, toasts or started Intents. Location is granted before each
 * test; the last test revokes it.
 */
package com.brarerio.vgmap.activitys.add_org.gps;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GpsActivityTest extends AppTestBase {

    @Before
    public void grantLocation() {
        // Runs before every test, so a test wanting the denied case must revoke it itself, as the
        // last one does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void picksThePointTheMapIsMovedTo() {
        // as the add-org form starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsActivity.class)
                .putExtra("districtName", "北京市 西城区").putExtra("district", "110102")
                .putExtra("location_La", 39.915309).putExtra("location_Lo", 116.366794);
        // These extras are doubles keyed location_La and location_Lo plus a district code and
        // name; the point-display tests send la and lo as strings instead.
        GpsActivity activity = Robolectric.buildActivity(GpsActivity.class, intent).setup().get();
        // Two simulated seconds let the map load and any camera or location tasks posted during
        // setup run.
        passTime(2);
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // The camera goes to a point other than the extras, so the returned point can only come
        // from where the map was moved to.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.95, 116.40), 16));
        passTime(1);

        // below the largest zoom the first tap only zooms in and asks for a closer look
        View save = ((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView();
        // At zoom 16 the first save tap zooms the camera to its maximum instead of finishing; the
        // delta 0 below checks it reached the exact maximum.
        click(save);
        assertFalse(activity.isFinishing());
        assertEquals(map.getMaxZoomLevel(), map.getCameraPosition().zoom, 0);
        passTime(1);
        // Now at maximum zoom, the tap finishes the screen with RESULT_OK and the camera target as
        // the result.
        click(save);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(39.95, result.getDoubleExtra("result_latitude", 0), 1e-9);
        assertEquals(116.40, result.getDoubleExtra("result_longitude", 0), 1e-9);
        // The district code is the one passed in, carried through unchanged.
        assertEquals("110102", result.getStringExtra("result_district"));
        assertEquals("金融街街道", result.getStringExtra("result_location"));
    }

    @Test
    public void showsAGivenPointAndHandsItToAMapApp() {
        // as the organisation page starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsActivity.class)
                .putExtra("la", "39.92").putExtra("lo", "116.41").putExtra("address", "金融街1号")
                .putExtra("CorrectionErrorActivityFlg", true).putExtra("show_save_flg", false);
        GpsActivity activity = Robolectric.buildActivity(GpsActivity.class, intent).setup().get();
        passTime(2);
        // show_save_flg false hides the save text in the top bar.
        assertEquals(View.GONE, ((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView().getVisibility());
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Reads the last marker, so this relies on the given point's marker being the last one
        // added.
        Marker marker = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals("金融街1号", marker.getTitle());
        assertEquals(39.92, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(116.41, map.getCameraPosition().target.longitude, 1e-9);

        View guide = activity.findViewById(R.id.img_guide);
        // With no map app installed the tap only shows a toast and starts nothing.
        click(guide);
        assertEquals("请下载高德地图或百度地图后再试！", ShadowToast.getTextOfLatestToast());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Only a package name is registered with the shadow package manager, and that is what the
        // second tap below finds.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        passTime(1);
        click(guide);
        // The started Intent targets that package and carries the destination as dlat, dlon and
        // dname query parameters, equal to the extras.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", open.getPackage());
        assertEquals("39.92", open.getData().getQueryParameter("dlat"));
        assertEquals("116.41", open.getData().getQueryParameter("dlon"));
        assertEquals("金融街1号", open.getData().getQueryParameter("dname"));
    }

    @Test
    public void showsAGivenPointBeforeLocationIsGranted() {
        // Revokes what grantLocation gave, so the point must be shown without any location fix.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsActivity.class)
                .putExtra("la", "39.92").putExtra("lo", "116.41").putExtra("address", "金融街1号")
                .putExtra("CorrectionErrorActivityFlg", true).putExtra("show_save_flg", false);
        GpsActivity activity = Robolectric.buildActivity(GpsActivity.class, intent).setup().get();
        passTime(2);
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        Marker marker = map.getMarkers().get(map.getMarkers().size() - 1);
        assertEquals("金融街1号", marker.getTitle());
        assertEquals(39.92, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(116.41, map.getCameraPosition().target.longitude, 1e-9);
    }

    private static void passTime(int seconds) {
        // Advances only the main looper's clock with no real sleep, so nothing here waits on
        // answers from another thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
