/*
 * Checks that deleting a credit guarantee between two organisations is shown and allowed only on
 * the guarantor's side. It builds a giver and a receiver organisation with the shared helpers from
 * MyCreditEnsureActivityTest and links them with one ensure. Logged in as the receiver, the row's
 * delete icon is hidden, and a direct post to the delete path is refused while the ensure remains.
 * After a fresh login as the giver, the icon is visible. onlyRow opens the ensure list for the
 * receiving organisation each time.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.data.UserRepository;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.CreditPaths;
import server.Org;
import server.OrgPaths;
import server.Store;
import server.User;

import static com.brarerio.vgmap.activitys.my_credit_ensure.MyCreditEnsureActivityTest.ensure;
import static com.brarerio.vgmap.activitys.my_credit_ensure.MyCreditEnsureActivityTest.org;
import static com.brarerio.vgmap.activitys.my_credit_ensure.MyCreditEnsureActivityTest.orgUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CreditEnsureActivityTest extends AppTestBase {

    /** On an org page's ensure list only a manager of the guarantor gets the delete; the receiver can't delete. */
    @Test
    public void onlyTheGiverDeletesAnEnsure() throws Exception {
        Store st = server.store();
        User giver = orgUser(st, "13591000941");
        User receiver = orgUser(st, "13591000942");
        Org from = org(st, giver, "甲琴行");
        Org to = org(st, receiver, "乙画室");
        ensure(st, giver, from, to);

        login("13591000942");
        assertEquals(View.GONE, onlyRow(to).findViewById(R.id.img_delete).getVisibility());
        // Posting directly bypasses the hidden button, which shows the server refuses on its own;
        // the authId is minted for the receiver.
        String refused = post("exempt/appMapDeleteCredit", "authId", st.newAuthId(receiver), "orgid", from.orgid, "toorgid", to.orgid);
        assertTrue(refused, refused.contains("只有担保机构可以删除"));
        // The refused delete left the single received ensure in place.
        assertEquals(1, CreditPaths.received(to).size());

        // Clears the receiver's session before the giver logs in, so the second onlyRow runs as
        // the giver.
        UserRepository.getInstance().clearUser();
        login("13591000941");
        assertEquals(View.VISIBLE, onlyRow(to).findViewById(R.id.img_delete).getVisibility());
    }

    /** The org page's credit count opens its ensure list with the page's bean. */
    private static View onlyRow(Org org) {
        // The org page's bean is serialised with Gson from OrgPaths.listItem and passed as
        // json_bean, with from_splash false.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreditEnsureActivity.class)
                .putExtra("from_splash", false)
                .putExtra("json_bean", new Gson().toJson(OrgPaths.listItem(org, "")));
        CreditEnsureActivity activity = Robolectric.buildActivity(CreditEnsureActivity.class, open).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // The list loads asynchronously, so this waits for exactly one row; only the start of its
        // name is checked against the guarantor "甲琴行".
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tv_org_name)).getText().toString().startsWith("甲琴行"));
        return rows.getChildAt(0);
    }
}
