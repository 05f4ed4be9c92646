/*
 * Checks the credit-guarantee screens for an organisation user. The list of my organisations opens
 * a screen with a received tab and a given ("launch") tab, and deleting a given guarantee removes
 * it on the server. The `ensure` helper creates guarantees through the real server call. The
 * `rows` and `text` helpers pull a tab's list and a row's text out of the view tree. The steps run
 * in order: list, then detail, then received tab, then given tab and delete.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.CreditEnsureActivity;
import com.brarerio.vgmap.activitys.ensure.launch.CreditEnsureLaunchFragment;
import com.brarerio.vgmap.activitys.ensure.received.CreditEnsureReceivedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CreditPaths;
import server.Org;
import server.Store;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyCreditEnsureActivityTest extends AppTestBase {

    @Test
    public void myOrgShowsItsReceivedAndGivenEnsuresAndDeletesAGivenOne() throws Exception {
        Store st = server.store();
        // Two organisation users: `me` manages one organisation, and `other` manages the two that
        // give and receive guarantees with it.
        User me = orgUser(st, "13591000931");
        User other = orgUser(st, "13591000932");
        Org mine = org(st, me, "甲琴行");
        Org vouched = org(st, other, "乙画室");
        Org guarantor = org(st, other, "丙舞蹈");
        // `mine` vouches for `vouched`, and `guarantor` vouches for `mine`. So `mine` has exactly
        // one guarantee received and one given.
        ensure(st, me, mine, vouched);
        ensure(st, other, guarantor, mine);
        login("13591000931");

        MyCreditEnsureActivity list = Robolectric.buildActivity(MyCreditEnsureActivity.class).setup().get();
        RecyclerView orgs = list.findViewById(R.id.recycler_view);
        waitFor(() -> orgs.getChildCount() == 1);
        assertEquals("甲琴行", text(orgs.getChildAt(0), R.id.tv_name));
        // The count column for `mine` is expected to read "1".
        assertEquals("1", text(orgs.getChildAt(0), R.id.tv_org_call_num));
        click(orgs.getChildAt(0));
        // The intent the list starts is fed straight into the detail activity, so the detail
        // screen gets the same extras the app would send.
        Intent open = shadowOf(list).getNextStartedActivity();

        CreditEnsureActivity ensures = Robolectric.buildActivity(CreditEnsureActivity.class, open).setup().get();
        RecyclerView received = rows(ensures, CreditEnsureReceivedFragment.class);
        waitFor(() -> received.getChildCount() == 1);
        // `startsWith` allows the row to append more text after the organisation name.
        assertTrue(text(received.getChildAt(0), R.id.tv_org_name).startsWith("丙舞蹈"));

        // Switching to the given tab; its fragment's list is only looked up after the switch.
        click(ensures.findViewById(R.id.ll_launch));
        RecyclerView given = rows(ensures, CreditEnsureLaunchFragment.class);
        waitFor(() -> given.getChildCount() == 1);
        assertTrue(text(given.getChildAt(0), R.id.tv_org_name).startsWith("乙画室"));
        click(given.getChildAt(0).findViewById(R.id.img_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_delete));
        // Deletion is checked on the server: the guarantee `vouched` received from `mine` must
        // disappear.
        waitFor(() -> CreditPaths.received(vouched).isEmpty());
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The guarantee `mine` received from `guarantor` is untouched, so only the tapped given
        // guarantee is deleted.
        assertEquals(1, CreditPaths.received(mine).size());
    }

    /**
     * Makes a user with the organisation flag and type "01".
     */
    public static User orgUser(Store st, String phone) {
        User u = st.addUser(phone);
        u.org = true;
        u.type = "01";
        return u;
    }

    public static Org org(Store st, User manager, String name) {
        Org o = st.addOrg();
        o.managers.add(manager.uid);
        o.info.put("rbioname", name);
        return o;
    }

    /** from vouches for to, given on to's page by a manager of from. */
    public static void ensure(Store st, User giver, Org from, Org to) throws Exception {
        // Sends the guarantee as `giver`, using a fresh auth id, with `to` as `toorgid` and `from`
        // as `orgids`.
        String answer = post("exempt/appMapAddCreditInsuranceByOrgids", "authId", st.newAuthId(giver),
                "toorgid", to.orgid, "orgids", from.orgid, "msg", "靠谱");
        // A reply without status "0" fails the test and shows the whole reply as the message.
        assertTrue(answer, answer.contains("\"status\":\"0\""));
    }

    /**
     * Returns the list of the first attached fragment of class `tab`. It throws `AssertionError`
     * when no such fragment is attached, for example before its tab has been shown.
     */
    static RecyclerView rows(CreditEnsureActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /**
     * Reads the text of the `TextView` with id `id` inside a row; the view must be a `TextView`.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
