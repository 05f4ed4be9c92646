/*
 * Covers what the main map shows at start for a logged-in user: identity switching from the
 * drawer, prompts for credit ensure, the profile, editing, invitations and a new version, and the
 * drawer's new-item counters. Each test first builds users and organisations in the server store.
 * Often it posts on another user's behalf with an authId the store issues for that user. It then
 * logs in and builds the map through openMap. Prompts are found by scanning Robolectric's shown
 * dialogs for a showing one whose view tree contains a text, so tests can wait for dialogs that
 * appear only after server answers.
 */
package com.brarerio.vgmap.activitys.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.CompleteOrgInfoActivity;
import com.brarerio.vgmap.activitys.edit_personl_msg.EditPersonalMsgActivity;
import com.brarerio.vgmap.activitys.ensure.CreditEnsureActivity;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.utils.ACache;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.AccountPaths;
import server.FansPaths;
import server.InvitePaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main map's drawer identity and the prompts it shows when it starts. */
public class StartPromptsTest extends AppTestBase {

    private static MainActivityNew openMap() {
        // The permission is granted before each build, so every test's map starts with location
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(MainActivityNew.class).setup().get();
    }

    /** A user of the phone with a complete profile, managing a new organisation of that name. */
    private static Org orgOf(String phone, String name, boolean edited) {
        User u = server.store().addUser(phone);
        u.org = true;
        u.sex = "01";
        u.age = "30";
        Org o = server.store().addOrg();
        o.info.put("rbioname", name);
        o.managers.add(u.uid);
        // The edited flag decides whether the organisation's edit prompt can appear for its
        // manager.
        o.edited = edited;
        return o;
    }

    /** The shown dialog with a text holding this, or null. */
    private static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and later dismissed are skipped by the isShowing check.
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    private static TextView findText(View v, String text) {
        // This is a depth-first search that matches on containment, so a longer label that
        // includes the text also counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesIdentityFromTheDrawer() {
        orgOf("13510000101", "乐思教育", true);
        login("13510000101");
        MainActivityNew map = openMap();
        assertEquals("学员/家长/路人", text(map, R.id.tv_now_iden));
        click(map.findViewById(R.id.rl_switch_iden));
        // The identity choice opens as the latest dialog, and the organisation row inside it is
        // clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_org_iden));
        waitFor(() -> "机构管理人员".equals(text(map, R.id.tv_now_iden)));
        // The switch is stored on the server side as type 01, not only shown in the drawer.
        assertEquals("01", server.store().userByPhone("13510000101").type);
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_credit_ensure).getVisibility());
    }

    @Test
    public void creditEnsurePromptOpensTheEnsureThenTheProfileCheckAsksForSexAndAge() throws Exception {
        Org mine = orgOf("13510000201", "青苗书法", true);
        Org other = orgOf("13510000202", "启明围棋", true);
        // This value must reach CreditEnsureActivity unchanged inside the json_bean extra.
        mine.info.put("identificationtype", "02");
        // The other organisation's manager grants the credit ensure to mine, using an authId the
        // store issues for that manager.
        post("exempt/appMapAddCreditInsuranceByOrgids", "authId", server.store().newAuthId(server.store().userByPhone("13510000202")),
                "toorgid", mine.orgid, "orgids", other.orgid, "msg", "诚信机构");
        User me = server.store().userByPhone("13510000201");
        me.type = "01";
        // With sex left empty, a profile prompt is expected after the credit ensure prompt.
        me.sex = "";
        login("13510000201");

        MainActivityNew map = openMap();
        Dialog ensure = dialogWith("启明围棋为您的机构提供了信用互保，赶快去看看吧~");
        click(ensure.findViewById(R.id.tv_more));
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(CreditEnsureActivity.class.getName(), detail.getComponent().getClassName());
        OrgDetailBean.InfoBean shown = new Gson().fromJson(detail.getStringExtra("json_bean"), OrgDetailBean.InfoBean.class);
        assertEquals(mine.orgid, shown.orgid);
        assertEquals("02", shown.identificationtype);

        // The profile prompt is polled because it appears only after the ensure prompt has been
        // handled.
        waitFor(() -> dialogWith("现在设置") != null);
        click(findText(dialogWith("现在设置").getWindow().getDecorView(), "现在设置"));
        assertEquals(EditPersonalMsgActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editPromptOpensTheUneditedOrganisationAndALaterProfileReminderIsCounted() {
        Org mine = orgOf("13510000301", "星河舞蹈", false);
        User me = server.store().userByPhone("13510000301");
        me.type = "01";
        // With age left empty, the profile reminder is expected alongside the edit prompt.
        me.age = "";
        login("13510000301");

        MainActivityNew map = openMap();
        waitFor(() -> dialogWith("以后再说") != null && dialogWith("您的机构宣传主页尚未编辑，完善后可提升星级，并提升搜索推荐排名优先级。") != null);
        click(findText(dialogWith("以后再说").getWindow().getDecorView(), "以后再说"));
        // Deferring the reminder stores the count 1 in the checktime cache, under the user's uid
        // followed by check.
        assertEquals("1", ACache.get(map, "checktime").getAsString(me.uid + "check"));

        click(dialogWith("现在编辑").findViewById(R.id.tv_edit));
        Intent edit = shadowOf(map).getNextStartedActivity();
        assertEquals(CompleteOrgInfoActivity.class.getName(), edit.getComponent().getClassName());
        // arg_ribid carries the organisation's rbiid as a string, not as an int.
        assertEquals(String.valueOf(mine.rbiid), edit.getStringExtra("arg_ribid"));
    }

    @Test
    public void invitationsAreRefusedOrAcceptedOneAfterTheOther() throws Exception {
        Org first = orgOf("13510000401", "阳光英语", true);
        Org second = orgOf("13510000402", "博雅钢琴", true);
        server.store().userByPhone("13510000401").uname = "张校长";
        // Each manager invites the same phone to their own organisation; the phone ending in 1
        // maps to the first organisation.
        for (String boss : new String[]{"13510000401", "13510000402"}) {
            Org org = boss.endsWith("1") ? first : second;
            post("exempt/appMapAddRbiInviterecord", "authId", server.store().newAuthId(server.store().userByPhone(boss)),
                    "name", "王芳", "phone", "13510000403", "orgids", org.orgid, "totype", "01");
        }
        // The invited user is created only after both invitations exist, and with a full profile
        // so no profile prompt competes.
        User invited = server.store().addUser("13510000403");
        invited.sex = "02";
        invited.age = "28";
        login("13510000403");

        MainActivityNew map = openMap();
        waitFor(() -> dialogWith("邀请你加入“阳光英语”") != null);
        // The invitation dialog shows the inviting manager's uname.
        assertEquals("张校长", ((TextView) dialogWith("邀请你加入“阳光英语”").findViewById(R.id.tv_name)).getText().toString());
        click(dialogWith("邀请你加入“阳光英语”").findViewById(R.id.tv_refuse));
        // Each poll also advances the main looper by 300 ms, so delayed work after the refusal can
        // show the second invitation.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return dialogWith("邀请你加入“博雅钢琴”") != null;
        });
        click(dialogWith("邀请你加入“博雅钢琴”").findViewById(R.id.tv_accept));
        waitFor(() -> "机构管理人员".equals(text(map, R.id.tv_now_iden)));
        // Accepting makes the user a manager of the second organisation only; the refused one
        // stays without them.
        assertTrue(second.managers.contains(invited.uid));
        assertFalse(first.managers.contains(invited.uid));
    }

    @Test
    public void aNewerVersionIsOfferedForDownload() {
        // The version data is shared store state, so the finally block puts it back to 1.0 for
        // later tests.
        AccountPaths.Data version = AccountPaths.data(server.store());
        version.versionnumber = "1.1";
        version.content = "1.1版：地图更快";
        version.url = "https://www.orgmap.example/app.apk";
        try {
            MainActivityNew map = openMap();
            waitFor(() -> dialogWith("1.1版：地图更快") != null);
            click(dialogWith("1.1版：地图更快").findViewById(R.id.dialog_custom_right_btn));
            Intent download = shadowOf(map).getNextStartedActivity();
            // The download button fires an ACTION_VIEW intent on the URL that was stored.
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("https://www.orgmap.example/app.apk", download.getDataString());
        } finally {
            version.versionnumber = "1.0";
        }
    }

    @Test
    public void theDrawerCountsWhatIsNewForTheOrganisationsManager() throws Exception {
        Org mine = orgOf("13510000501", "启点编程", true);
        User me = server.store().userByPhone("13510000501");
        me.type = "01";
        // The fan is a separate user, and every action below is posted with that user's authId.
        String fan = server.store().newAuthId(server.store().addUser("13510000502"));
        post("exempt/appMapAddRbiMyConcern", "authId", fan, "rbiid", String.valueOf(mine.rbiid));
        post("exempt/appMapOrganizationCall", "authId", fan, "rbiid", String.valueOf(mine.rbiid),
                "studentname", "小明", "description", "老师好");
        post("code/appMapOrganizationReservation", "authId", fan, "orgid", mine.orgid, "rphone", "13510000502", "leavemessage", "想试听");
        // Six items are prepared in all: a follow, a call, a reservation, a visit, a join and a
        // credit ensure. The total checked below is 6.
        FansPaths.recordVisit(server.store(), mine, null, "", "");
        InvitePaths.join(mine, server.store().addUser("13510000503"), "05");
        login("13510000501");
        Org other = orgOf("13510000504", "海豚游泳", true);
        post("exempt/appMapAddCreditInsuranceByOrgids", "authId", server.store().newAuthId(server.store().userByPhone("13510000504")),
                "toorgid", mine.orgid, "orgids", other.orgid, "msg", "");

        MainActivityNew map = openMap();
        // The counter badge becomes visible only once the counts have arrived, so it is polled
        // before any count is read.
        waitFor(() -> map.findViewById(R.id.il_notify_count).getVisibility() == View.VISIBLE);
        assertEquals("6", text(map, R.id.tv_notify_counts));
        assertEquals("1", text(map, R.id.tv_fans_notify));
        assertEquals("1", text(map, R.id.tv_call_detial_num));
        assertEquals("1", text(map, R.id.tv_stzx_notify));
        assertEquals("1", text(map, R.id.tv_invita_notify_count));
        assertEquals("1", text(map, R.id.tv_xinyong_notify));
        assertEquals(View.VISIBLE, map.findViewById(R.id.visitor_hint).getVisibility());
    }
}
