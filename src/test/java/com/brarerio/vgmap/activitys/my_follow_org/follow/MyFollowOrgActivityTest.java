/*
 * Checks the three tabs of a sales user's follow screen, where each tab lists a different kind of
 * entered organisation. `entered` builds an organisation with one manager and any number of info
 * pairs. `onlyRow` waits for a tab's list and expects exactly one row. An organisation whose
 * managers are cleared counts as not entered and must appear in no tab.
 */
package com.brarerio.vgmap.activitys.my_follow_org.follow;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Org;
import server.Store;
import server.User;

import static org.junit.Assert.assertEquals;

public class MyFollowOrgActivityTest extends AppTestBase {

    /** Develop: entered orgs the sales user registered; introduce: named as recommender; rop: named by a claimant. */
    @Test
    public void eachTabListsItsOwnEnteredOrganisations() {
        Store st = server.store();
        User sale = st.addUser("13591000921");
        sale.sales = true;
        sale.type = "00";
        String uid = String.valueOf(sale.uid);
        int manager = st.addUser("13591000922").uid;
        // Registered by the sales user and created by them, so it is expected on the develop tab
        // only.
        entered(st, manager, "自己登记的", "saleuid", uid, "createuid", uid);
        // Created by the manager but naming the sales user's phone as `recomphone`, so it is
        // expected on the introduce tab.
        entered(st, manager, "推荐来的", "recomphone", sale.phone, "createuid", String.valueOf(manager));
        // Created by the manager with the sales user as `saleuid`, so it is expected on the rop
        // tab.
        entered(st, manager, "认领时指定的", "saleuid", uid, "createuid", String.valueOf(manager));
        // The same keys as the develop one, but with no managers left. The develop tab still
        // showing one row proves that unentered organisations are dropped.
        entered(st, manager, "未入驻", "saleuid", uid, "createuid", uid).managers.clear();
        login("13591000921");

        MyFollowOrgActivity activity = Robolectric.buildActivity(MyFollowOrgActivity.class).setup().get();
        assertEquals("自己登记的", onlyRow(activity.myDevelopFragment));
        click(activity.findViewById(R.id.tv_introduce));
        assertEquals("推荐来的", onlyRow(activity.orgIntroduceFragment));
        click(activity.findViewById(R.id.tv_rop));
        assertEquals("认领时指定的", onlyRow(activity.ropFragment));
        // The rop tab's own total counts its one organisation.
        assertEquals("共1家机构", ((TextView) activity.ropFragment.getView().findViewById(R.id.tv_org_sum)).getText().toString());
    }

    private static Org entered(Store st, int manager, String name, String... info) {
        Org o = st.addOrg();
        o.managers.add(manager);
        o.info.put("rbioname", name);
        // `info` is read as key, value pairs. An odd count makes `info[i + 1]` throw
        // `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < info.length; i += 2) o.info.put(info[i], info[i + 1]);
        return o;
    }

    private static String onlyRow(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        // Waits for the first row, then demands exactly one, so a second row already present at
        // that moment fails the test.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }
}
