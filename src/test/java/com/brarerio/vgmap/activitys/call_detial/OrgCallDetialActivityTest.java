/*
 * Tests the call records left on an organisation from both of its screens. orgWithCall stores an
 * organisation with an org-type manager and has a student post one call through the call path. The
 * first test logs in as the manager, checks the counts on the organisation row, opens the call
 * detail from that row, and deletes the call with a long press and a confirm. The second shows a
 * third user refused, then the student opening the detail with the extras the organisation page
 * sends and deleting the call.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CallPaths;
import server.Org;
import server.OrgPaths;
import server.Store;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrgCallDetialActivityTest extends AppTestBase {

    @Test
    public void managerSeesTheCallsOnMyOrgsAndDeletesOne() throws Exception {
        Org org = orgWithCall("13900000711", "13900000712");
        login("13900000711");
        OrgCallDetialActivity activity = Robolectric.buildActivity(OrgCallDetialActivity.class).setup().get();
        RecyclerView orgs = activity.findViewById(R.id.recycler_view);
        waitFor(() -> orgs.getChildCount() == 1);
        View row = orgs.getChildAt(0);
        assertEquals("星星琴行", text(row, R.id.tv_name));
        // Both counters read 1 for the single call posted by orgWithCall.
        assertEquals("1", text(row, R.id.tv_nomal_call_num));
        assertEquals("1", text(row, R.id.tv_notify));

        click(row);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The detail is built from the intent the row started, so it gets the same extras the list
        // sends.
        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class, open).setup().get();
        RecyclerView calls = detail.findViewById(R.id.recycler_view);
        waitFor(() -> calls.getChildCount() == 1);
        assertEquals("小红", text(calls.getChildAt(0), R.id.tv_name));
        assertEquals("老师很好", text(calls.getChildAt(0), R.id.tv_dismiss));
        // Opening the detail marks the stored call as looked.
        assertTrue(CallPaths.calls(org).get(0).looked);

        // A long press is what asks to delete the call; it must be handled, or performLongClick
        // returns false.
        assertTrue(calls.getChildAt(0).performLongClick());
        confirm(ShadowDialog.getLatestDialog());
        waitFor(() -> CallPaths.calls(org).isEmpty());
        // After the delete the header count falls from 1 to 0.
        waitFor(() -> "累计打Call学员:0".equals(((TextView) detail.findViewById(R.id.tv_org_num)).getText().toString()));
        assertEquals("delete succeed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheStudentOrTheOrgDeletesACall() throws Exception {
        Org org = orgWithCall("13900000713", "13900000714");
        Store st = server.store();
        String cid = String.valueOf(CallPaths.calls(org).get(0).cid);
        // This user is neither the student who made the call nor a manager, so the delete is
        // refused.
        String refused = post("exempt/appMapDelOrganizationCall", "authId", st.newAuthId(st.addUser("13900000715")),
                "cid", cid, "rbiid", String.valueOf(org.rbiid), "orgid", org.orgid);
        assertTrue(refused, refused.contains("无权删除"));
        // The refused delete leaves the one call in place.
        assertEquals(1, CallPaths.calls(org).size());

        // the student, from the org page's call count
        login("13900000714");
        // The student comes in from the organisation page, not the manager's list. The intent
        // carries the rbiid and the ORG_DETIAL type, the organisation's list item serialised with
        // Gson, and the count as the string "1".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CallDetailActivity.class)
                .putExtra(CallDetailActivity.RBIID, String.valueOf(org.rbiid))
                .putExtra(CallDetailActivity.TYPE, CallDetailActivity.ORG_DETIAL)
                .putExtra(CallDetailActivity.ORGNAME, "星星琴行")
                .putExtra(CallDetailActivity.JSON, new Gson().toJson(OrgPaths.listItem(org, "")))
                .putExtra(CallDetailActivity.CALL_NUM, "1")
                .putExtra(CallDetailActivity.ORGID, org.orgid);
        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class, open).setup().get();
        RecyclerView calls = detail.findViewById(R.id.recycler_view);
        waitFor(() -> calls.getChildCount() == 1);
        // The student's long press must also offer the delete; the confirm then removes the call.
        assertTrue(calls.getChildAt(0).performLongClick());
        confirm(ShadowDialog.getLatestDialog());
        waitFor(() -> CallPaths.calls(org).isEmpty());
    }

    /** A manager's organisation with one student's call, made through the org page's call path. */
    private static Org orgWithCall(String managerPhone, String studentPhone) throws Exception {
        Store st = server.store();
        User manager = st.addUser(managerPhone);
        manager.org = true;
        manager.type = "01";
        Org org = st.addOrg();
        org.managers.add(manager.uid);
        org.info.put("rbioname", "星星琴行");
        String made = post("exempt/appMapOrganizationCall", "rbiid", String.valueOf(org.rbiid), "orgid", org.orgid,
                "studentname", "小红", "description", "老师很好", "authId", st.newAuthId(st.addUser(studentPhone)),
                "phone", studentPhone);
        assertTrue(made, made.contains("\"status\":\"0\""));
        return org;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the dialog's 确定. */
    private static void confirm(Dialog dialog) {
        assertTrue(dialog.isShowing());
        click(find(dialog.getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first search in child order for the first TextView whose text matches exactly. It
     * returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
