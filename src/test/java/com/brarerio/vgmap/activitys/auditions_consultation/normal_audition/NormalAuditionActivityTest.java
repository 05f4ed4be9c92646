/*
 * Drives the user's side of trial consultations against the server. In the first test a user books
 * a trial and the organisation's manager answers it through the reply path. The user then opens
 * the consultation list, sees the new-reply badge, opens the detail screen and replies, and the
 * detail's result is handed back to the list. In the second test a booking is made while logged
 * out: a wrong SMS code is refused, and a code issued by the store registers the phone and returns
 * an authId.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.normal_audition;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.auditions_consultation.normal_detail.NormalAudiDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import server.ConsultPaths;
import server.Org;
import server.Store;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The very tall screen lets the RecyclerView lay out its rows, so getChildAt finds them.
 */
@Config(qualifiers = "h3000dp")
public class NormalAuditionActivityTest extends AppTestBase {

    @Test
    public void userReadsTheAnswerAndRepliesToIt() throws Exception {
        Store st = server.store();
        User manager = st.addUser("13900000731");
        Org org = st.addOrg();
        org.managers.add(manager.uid);
        org.info.put("rbioname", "星星琴行");
        // The booking is posted with the booker's authId, so no SMS code is sent here.
        String asked = post("code/appMapOrganizationReservation", "rphone", "13900000732", "leavemessage", "想试听钢琴课",
                "orgid", org.orgid, "authId", st.newAuthId(st.addUser("13900000732")));
        assertTrue(asked, asked.contains("\"status\":\"0\""));
        // The booking just made is the newest consultation, so it is read from the end of the
        // store's list.
        ConsultPaths.Consult consult = ConsultPaths.consults(st).list.get(ConsultPaths.consults(st).list.size() - 1);
        // The answer is sent with the manager's authId and identy "02". It becomes the one reply
        // the user has not read yet.
        String answered = post("exempt/appMapReplyConsultation", "toorgid", org.orgid, "content", "欢迎周六来", "identy", "02",
                "reid", String.valueOf(consult.reid), "authId", st.newAuthId(manager));
        assertTrue(answered, answered.contains("\"status\":\"0\""));

        login("13900000732");
        NormalAuditionActivity activity = Robolectric.buildActivity(NormalAuditionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("星星琴行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_oname)).getText().toString());
        // The badge counts the manager's single unread answer.
        assertEquals("有1条新回复,", ((TextView) list.getChildAt(0).findViewById(R.id.tv_new_replay)).getText().toString());

        click(list.getChildAt(0));
        // The row opens the detail for a result, and this same intent is passed back through
        // receiveResult later.
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<NormalAudiDetailActivity> detail = Robolectric.buildActivity(NormalAudiDetailActivity.class, open.intent).setup();
        ((EditText) detail.get().findViewById(R.id.et_content)).setText("好的，周六见");
        click(detail.get().findViewById(R.id.tv_commit));
        waitFor(() -> "共2条".equals(((TextView) detail.get().findViewById(R.id.tv_all_replay)).getText().toString()));
        // The user's reply leaves one reply unread by the organisation. It sits at index 0, ahead
        // of the older answer, so replies keeps the newest first.
        assertEquals(1, consult.unreadByOrg);
        assertEquals("好的，周六见", consult.replies.get(0).get("content"));

        // back in the list, the row shows both replies
        detail.get().onBackPressed();
        // The two activities are built separately, so the detail's result code and intent are
        // delivered to the list by hand. The row must then show both replies.
        shadowOf(activity).receiveResult(open.intent, shadowOf(detail.get()).getResultCode(), shadowOf(detail.get()).getResultIntent());
        waitFor(() -> "共2条".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_all_replay)).getText().toString()));
    }

    @Test
    public void signUpWhileLoggedOutNeedsTheSmsCodeAndRegisters() throws Exception {
        Store st = server.store();
        Org org = st.addOrg();
        org.info.put("rbioname", "星星琴行");
        String wrong = post("code/appMapOrganizationReservation", "rphone", "13900000733", "leavemessage", "想试听",
                "orgid", org.orgid, "code", "000000");
        assertTrue(wrong, wrong.contains("验证码错误"));
        String code = st.newSmsCode("13900000733");
        String made = post("code/appMapOrganizationReservation", "rphone", "13900000733", "leavemessage", "想试听",
                "orgid", org.orgid, "code", code);
        // With a valid code and no authId, the booking registers the phone, and the response
        // carries the new authId.
        assertTrue(made, made.contains("\"authId\""));

        login("13900000733");
        NormalAuditionActivity activity = Robolectric.buildActivity(NormalAuditionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        // Row 0 shows the message left with the booking.
        assertEquals("想试听", ((TextView) list.getChildAt(0).findViewById(R.id.tv_consult_content)).getText().toString());
    }
}
