package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail.MyOrgFansDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.FansPaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyOrgFansActivityTest extends AppTestBase {

    @Test
    public void showsMyOrganisationsFansAndTheirVisitors() {
        Org org = server.store().addOrg();
        org.info.put("rbioname", "小海豚游泳");
        User owner = server.store().addUser("13700000851");
        owner.org = true;
        org.managers.add(owner.uid);
        User visitor = server.store().addUser("13700000852");
        visitor.uname = "访客甲";
        FansPaths.recordVisit(server.store(), org, visitor, "116.40,39.91", "device-1");
        login("13700000851");

        MyOrgFansActivity activity = Robolectric.buildActivity(MyOrgFansActivity.class).setup().get();
        RecyclerView orgs = activity.fansFragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> orgs.getChildCount() == 1);
        assertEquals("机构粉丝: 0", ((TextView) orgs.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        click(orgs.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrgFansDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(org.rbiid, detail.getIntExtra("RBIID", 0));

        click(activity.findViewById(R.id.rl_visitor));
        RecyclerView visits = activity.visitorFragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> visits.getChildCount() == 1);
        assertEquals("访客甲", ((TextView) visits.getChildAt(0).findViewById(R.id.tv_visitor_name)).getText().toString());
        assertEquals("访问小海豚游泳", ((TextView) visits.getChildAt(0).findViewById(R.id.tv_visitor_org)).getText().toString());
    }
}
