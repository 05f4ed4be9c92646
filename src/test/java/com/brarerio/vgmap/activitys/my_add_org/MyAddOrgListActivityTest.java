package com.brarerio.vgmap.activitys.my_add_org;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyAddOrgListActivityTest extends AppTestBase {

    @Test
    public void listsTheOrganisationsTheSalesUserRegistered() {
        User sale = server.store().addUser("13700000861");
        // The user must be flagged as sales for this list to apply to them.
        sale.sales = true;
        Org mine = server.store().addOrg();
        mine.info.put("rbioname", "登记的机构");
        mine.info.put("saleuid", String.valueOf(sale.uid));
        // A decoy organisation registered to no sales user; with it present the list must still
        // hold exactly one row.
        server.store().addOrg().info.put("saleuid", "-1");
        login("13700000861");

        MyAddOrgListActivity activity = Robolectric.buildActivity(MyAddOrgListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list loads from the server, so the test waits for the row before reading it.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("登记的机构", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The total counts only the matching organisations: one here, giving "共1家机构".
        assertEquals("共1家机构", ((TextView) activity.findViewById(R.id.tv_org_sum)).getText().toString());
        click(list.getChildAt(0));
        assertEquals(OrgDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
