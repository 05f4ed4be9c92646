/*
 * Covers the organisation's side of trial consultations. Helpers create an organisation with an
 * org-type manager and book consultations through the reservation path, taking each new Consult
 * from the end of the store's list. The first test lists two bookings, replies inline, ignores one
 * behind a confirm dialog, then opens the other in the detail screen and replies again. The second
 * posts replies straight to the server to show that an outsider and a blank reply are refused.
 * Dialog buttons are found by walking the dialog's views for the text 确定.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail_list;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail.OrgAudiDetailActivity;

import org.junit.Test;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ConsultPaths;
import server.Org;
import server.Store;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of the lists is laid out. */
@Config(qualifiers = "h3000dp")
public class OrgAuditionListActivityTest extends AppTestBase {

    @Test
    public void orgReadsRepliesAndIgnoresConsultations() throws Exception {
        Org org = orgOf("13900000721");
        ConsultPaths.Consult first = signUp(org, "13900000722", "想试听钢琴课");
        ConsultPaths.Consult second = signUp(org, "13900000722", "周末有课吗");
        login("13900000721");
        OrgAuditionListActivity activity = Robolectric.buildActivity(OrgAuditionListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        // Row 0 holds the later booking, so the list is newest first. The row indexes below rely
        // on that order.
        assertEquals("周末有课吗", text(list.getChildAt(0), R.id.tv_livemessage));
        assertEquals("想试听钢琴课", text(list.getChildAt(1), R.id.tv_livemessage));

        // reply inline to the first one
        click(list.getChildAt(1).findViewById(R.id.ll_replay));
        ((EditText) activity.findViewById(R.id.et_content)).setText("欢迎周六来");
        // The reply is sent from the inline editor opened by that row's ll_replay.
        click(activity.findViewById(R.id.tv_commit));
        waitFor(() -> first.replies.size() == 1);
        // rstatus goes from "00" on a fresh booking to "01" once replied, and to "02" when ignored
        // (see below).
        assertEquals("01", first.rstatus);
        waitFor(() -> "共1条".equals(text(list.getChildAt(1), R.id.tv_all_replay)));

        // ignore the second one
        click(list.getChildAt(0).findViewById(R.id.tv_ingore));
        // Ignoring asks for confirmation first; nothing changes until 确定 is tapped.
        confirm(ShadowDialog.getLatestDialog());
        waitFor(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("02", second.rstatus);

        // read the first one and reply again there
        waitFor(() -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        // The row opens the detail for a result; its intent is reused to build the detail
        // activity.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        OrgAudiDetailActivity detail = Robolectric.buildActivity(OrgAudiDetailActivity.class, open).setup().get();
        assertEquals("想试听钢琴课", ((TextView) detail.findViewById(R.id.tv_livemessage)).getText().toString());
        assertEquals("星星琴行", ((TextView) detail.findViewById(R.id.tv_org_name)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_content)).setText("地址在人民路8号");
        click(detail.findViewById(R.id.tv_commit));
        waitFor(() -> "共2条".equals(((TextView) detail.findViewById(R.id.tv_all_replay)).getText().toString()));
        // The new reply is at index 0, ahead of the inline one, so replies are kept newest first.
        assertEquals("地址在人民路8号", first.replies.get(0).get("content"));
    }

    @Test
    public void repliesComeOnlyFromTheTwoSidesAndAreNotEmpty() throws Exception {
        Org org = orgOf("13900000723");
        ConsultPaths.Consult consult = signUp(org, "13900000724", "有少儿班吗");
        Store st = server.store();
        // This phone is neither the booker nor a manager of the organisation. It is refused even
        // with a valid authId and identy "02".
        String stranger = post("exempt/appMapReplyConsultation", "toorgid", org.orgid, "content", "有", "identy", "02",
                "reid", String.valueOf(consult.reid), "authId", st.newAuthId(st.addUser("13900000725")));
        assertTrue(stranger, stranger.contains("无权回复"));
        // Here the booker replies with identy "01", but content made of a single space is refused
        // as empty.
        String empty = post("exempt/appMapReplyConsultation", "toorgid", org.orgid, "content", " ", "identy", "01",
                "reid", String.valueOf(consult.reid), "authId", st.newAuthId(st.userByPhone("13900000724")));
        assertTrue(empty, empty.contains("请填写回复内容"));
        // Neither refused reply is stored, and the status stays at "00".
        assertTrue(consult.replies.isEmpty());
        assertEquals("00", consult.rstatus);
    }

    /** An organisation "星星琴行" managed by an org user. */
    private static Org orgOf(String managerPhone) {
        Store st = server.store();
        User manager = st.addUser(managerPhone);
        manager.org = true;
        manager.type = "01";
        Org org = st.addOrg();
        org.managers.add(manager.uid);
        org.info.put("rbioname", "星星琴行");
        return org;
    }

    /** A logged-in user's trial sign-up on the organisation's page, through its path. */
    private static ConsultPaths.Consult signUp(Org org, String phone, String message) throws Exception {
        Store st = server.store();
        String made = post("code/appMapOrganizationReservation", "rphone", phone, "leavemessage", message,
                "orgid", org.orgid, "messagetype", "00", "authId", st.newAuthId(st.addUser(phone)));
        assertTrue(made, made.contains("\"status\":\"0\""));
        List<ConsultPaths.Consult> all = ConsultPaths.consults(st).list;
        return all.get(all.size() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fails if the dialog is not showing; otherwise it taps the view whose text is 确定.
     */
    private static void confirm(Dialog dialog) {
        assertTrue(dialog.isShowing());
        click(find(dialog.getWindow().getDecorView(), "确定"));
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text matches
     * exactly. It returns null when no view matches, so a missing button reaches click as null.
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
