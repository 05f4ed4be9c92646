/*
 * Tests the map of where an organisation's visitors came from. Three visits are recorded for an
 * organisation the user manages: two with coordinates and one with an empty location. Only the two
 * with coordinates become markers. Switching to the one-year range and choosing 近期访客 from the
 * change dialog both keep those two markers. A second test checks that opening an organisation the
 * user does not manage is refused with a toast.
 */
package com.brarerio.vgmap.activitys.visitor_records.info_visitor.info_visitor_diatribute;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.FansPaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VisitorInfoDistributeActivityTest extends AppTestBase {

    @Test
    public void showsWhereTheVisitorsCameFrom() {
        Org org = server.store().addOrg();
        User owner = server.store().addUser("13600000911");
        owner.org = true;
        org.managers.add(owner.uid);
        // Locations are given as longitude,latitude text, and a visit may have a user or null. The
        // empty location on d3 yields no marker, which is why two markers are expected.
        FansPaths.recordVisit(server.store(), org, server.store().addUser("13600000912"), "116.40,39.91", "d1");
        FansPaths.recordVisit(server.store(), org, null, "121.47,31.23", "d2");
        FansPaths.recordVisit(server.store(), org, null, "", "d3");
        login("13600000911");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorInfoDistributeActivity.class)
                .putExtra(VisitorInfoDistributeActivity.ARG_ORGID, org.orgid);
        VisitorInfoDistributeActivity activity = Robolectric.buildActivity(VisitorInfoDistributeActivity.class, intent).setup().get();
        AMap map = ((MapView) activity.findViewById(R.id.map)).getMap();
        // Markers are added once the data arrives, so their count is awaited.
        waitFor(() -> map.getMarkers().size() == 2);

        click(activity.findViewById(R.id.rl_one_year));
        // The underline under the one-year tab marks it as the selected range.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_one_year).getVisibility());
        waitFor(() -> map.getMarkers().size() == 2);

        click(activity.findViewById(R.id.tv_change));
        // Idling lets the change dialog appear. Its first row is 近期访客, and choosing it makes that
        // the screen's title.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView news = dialog.findViewById(R.id.rv_news);
        assertEquals("近期访客", ((TextView) news.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        click(news.getChildAt(0));
        assertEquals("近期访客", ((TextView) activity.findViewById(R.id.tv_org_name)).getText().toString());
        waitFor(() -> map.getMarkers().size() == 2);
    }

    @Test
    public void refusesAnOrganisationTheUserDoesNotManage() {
        Org org = server.store().addOrg();
        // This user is not among the organisation's managers, so the server's answer produces the
        // refusal toast.
        login("13600000913");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorInfoDistributeActivity.class)
                .putExtra(VisitorInfoDistributeActivity.ARG_ORGID, org.orgid);
        Robolectric.buildActivity(VisitorInfoDistributeActivity.class, intent).setup();
        waitFor(() -> "机构不存在或无权查看".equals(ShadowToast.getTextOfLatestToast()));
    }
}
