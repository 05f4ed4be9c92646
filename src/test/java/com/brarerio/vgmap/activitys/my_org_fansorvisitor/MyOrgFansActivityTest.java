/*
 * Checks the fans and visitors screen of an organisation owner. The first test covers the fans tab
 * with its per-organisation count and link to the detail screen, and the visitor tab with who
 * visited which organisation. The second covers the organisation filter dialog and checks that
 * returning to the screen reloads the organisation list. `filterList` digs the `ListView` out of
 * the dialog by position, so it depends on the dialog's layout shape.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail.MyOrgFansDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        // A recorded visit is not a follow, so the fans row below still reads 0 while the visitor
        // tab gets one row.
        FansPaths.recordVisit(server.store(), org, visitor, "116.40,39.91", "device-1");
        login("13700000851");

        MyOrgFansActivity activity = Robolectric.buildActivity(MyOrgFansActivity.class).setup().get();
        RecyclerView orgs = activity.fansFragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> orgs.getChildCount() == 1);
        // The fans tab shows one row per managed organisation with its fan count, 0 here.
        assertEquals("机构粉丝: 0", ((TextView) orgs.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        click(orgs.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrgFansDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is told which organisation to show through the int extra `RBIID`.
        assertEquals(org.rbiid, detail.getIntExtra("RBIID", 0));

        click(activity.findViewById(R.id.rl_visitor));
        RecyclerView visits = activity.visitorFragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> visits.getChildCount() == 1);
        assertEquals("访客甲", ((TextView) visits.getChildAt(0).findViewById(R.id.tv_visitor_name)).getText().toString());
        // The visitor row names the organisation visited, prefixed with "访问".
        assertEquals("访问小海豚游泳", ((TextView) visits.getChildAt(0).findViewById(R.id.tv_visitor_org)).getText().toString());
    }

    @Test
    public void theFilterListsTheOrganisationsReloadedOnReturn() {
        Org kept = server.store().addOrg();
        kept.info.put("rbioname", "甲机构");
        Org dropped = server.store().addOrg();
        dropped.info.put("rbioname", "乙机构");
        User owner = server.store().addUser("13700000853");
        owner.org = true;
        kept.managers.add(owner.uid);
        dropped.managers.add(owner.uid);
        login("13700000853");

        ActivityController<MyOrgFansActivity> controller = Robolectric.buildActivity(MyOrgFansActivity.class).setup();
        MyOrgFansActivity activity = controller.get();
        // Both managed organisations must be loaded before the filter is opened, or the count
        // below would be off.
        waitFor(() -> activity.orgList.size() == 2);
        click(activity.findViewById(R.id.rl_visitor));
        click(activity.findViewById(R.id.img_shaixuan));
        // The filter shows one entry more than the two organisations.
        assertEquals(3, filterList(activity).getCount());
        activity.selectDialog.dismiss();

        // the user leaves, gives up one organisation and comes back
        dropped.managers.remove(owner.uid);
        // Drives the activity through leaving and returning; the list must be fetched again on
        // return to see the dropped management.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> activity.orgList.size() == 1);
        click(activity.findViewById(R.id.img_shaixuan));
        ListView filter = filterList(activity);
        // With one organisation left, the filter holds two entries, and the kept organisation sits
        // at position 1.
        assertEquals(2, filter.getCount());
        assertEquals("甲机构", filter.getItemAtPosition(1));
    }

    private static ListView filterList(MyOrgFansActivity activity) {
        // The dialog's content root has one child; the filter list is that child's second child.
        android.view.ViewGroup root = (android.view.ViewGroup) activity.selectDialog.findViewById(android.R.id.content);
        return (ListView) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(1);
    }
}
