/*
 * Checks the owner's fans and visitors overview: after one follow and one visit, the fans badge
 * shows "1" and the visitor badge is shown. Tapping the fans tab moves the pager to page 1. The
 * follow goes through the real server endpoint as the fan, and the visit is recorded straight in
 * the store.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.FansPaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;

public class OrgVistorAndFansActivityTest extends AppTestBase {

    @Test
    public void showsTheNewFansAndVisitorsOfMyOrganisations() throws Exception {
        Org org = server.store().addOrg();
        org.info.put("rbioname", "蓝鲸游泳");
        User owner = server.store().addUser("13600000901");
        owner.org = true;
        org.managers.add(owner.uid);
        User fan = server.store().addUser("13600000902");
        // The follow is sent with the fan's own auth id, before the owner logs in.
        post("exempt/appMapAddRbiMyConcern", "rbiid", String.valueOf(org.rbiid), "authId", server.store().newAuthId(fan));
        FansPaths.recordVisit(server.store(), org, fan, "116.40,39.91", "device-2");
        login("13600000901");

        OrgVistorAndFansActivity activity = Robolectric.buildActivity(OrgVistorAndFansActivity.class).setup().get();
        TextView fansHint = activity.findViewById(R.id.tv_fans_hint);
        // The badges are filled from the server, so the test waits until the fans badge becomes
        // visible.
        waitFor(() -> fansHint.getVisibility() == View.VISIBLE);
        assertEquals("1", fansHint.getText().toString());
        // The visitor badge is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.visitor_hint).getVisibility());

        click(activity.findViewById(R.id.rl_fans));
        // Page 1 of the pager is the fans page.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
