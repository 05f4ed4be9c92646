/*
 * Checks that the "my organisations" list shows only the organisations the logged-in organisation
 * user manages. A tap starts the next screen with that organisation's `rbiid` as an int extra. The
 * organisation managed by nobody is the decoy.
 */
package com.brarerio.vgmap.activitys.my_org;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyOrgListActivityTest extends AppTestBase {

    @Test
    public void listsTheOrganisationsIManage() {
        User me = server.store().addUser("13591000911");
        me.org = true;
        me.type = "01";
        Org mine = server.store().addOrg();
        mine.managers.add(me.uid);
        mine.info.put("rbioname", "我的画室");
        // Not managed by `me`, so it must not become a second row.
        server.store().addOrg().info.put("rbioname", "别人的");
        login("13591000911");

        MyOrgListActivity activity = Robolectric.buildActivity(MyOrgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("我的画室", ((TextView) list.getChildAt(0).findViewById(R.id.tv_oname)).getText().toString());
        click(list.getChildAt(0));
        // -1 is the default for a missing extra; any value other than `mine.rbiid` fails the test.
        assertEquals(mine.rbiid, shadowOf(activity).getNextStartedActivity().getIntExtra("rbiid", -1));
    }
}
