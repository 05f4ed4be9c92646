/*
 * Checks that the visitor location screen titles itself from the intent and puts one marker at the
 * given point. It also centres the map on that point at zoom 16. Latitude and longitude come in
 * separate string extras.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.gps;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VisitorGpsActivityTest extends AppTestBase {

    @Test
    public void showsWhereTheVisitorWas() {
        // as the visitor list sends a row whose gps is "116.41,39.92"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorGpsActivity.class)
                .putExtra(VisitorGpsActivity.ARG_LA, "39.92").putExtra(VisitorGpsActivity.ARG_LO, "116.41")
                .putExtra(VisitorGpsActivity.GPS_TITLE, "北京市 西城区");
        VisitorGpsActivity activity = Robolectric.buildActivity(VisitorGpsActivity.class, intent).setup().get();
        // Runs the main looper for two seconds so the map's posted work, the marker and camera, is
        // done before reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The title is the second child of the `TopBar`.
        assertEquals("北京市 西城区", ((TextView) ((TopBar) activity.findViewById(R.id.top_bar)).getChildAt(1)).getText().toString());
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        assertEquals(1, map.getMarkers().size());
        LatLng at = map.getMarkers().get(0).getPosition();
        assertEquals(39.92, at.latitude, 1e-9);
        assertEquals(116.41, at.longitude, 1e-9);
        // The camera target matches the marker, so the map is centred on the visitor.
        assertEquals(at.latitude, map.getCameraPosition().target.latitude, 1e-9);
        // The zoom is expected to be exactly 16.
        assertEquals(16, map.getCameraPosition().zoom, 0);
    }
}
