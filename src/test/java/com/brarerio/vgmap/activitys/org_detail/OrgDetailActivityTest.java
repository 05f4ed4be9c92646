/*
 * Tests the organisation detail page against the test server. Each test seeds organisations, users
 * and related records in the store, opens the page with an rbiid, and checks both the views and
 * the server records that its buttons leave behind. The cases cover: header counts and teachers,
 * following with an inline SMS login, a follow the server refuses, sharing, sign-up by visitors
 * and logged-in users, dialling and the students' call, claim and error report, the manager's edit
 * entry, deletion, and vouching through a picker screen. Loading is asynchronous, so the helpers
 * and tests wait on conditions instead of asserting right after setup.
 */
package com.brarerio.vgmap.activitys.org_detail;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.CompleteOrgInfoActivity;
import com.brarerio.vgmap.activitys.correction.CorrectionErrorActivity;
import com.brarerio.vgmap.activitys.my_credit_ensure.SelectMyOrgEnsureActivity;
import com.brarerio.vgmap.activitys.org_claim.one.OrgClaimStepOneActivity;
import com.brarerio.vgmap.activitys.personal_created_call.PersonalCallActivity;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.AddOrgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.weigets.TopBar;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import server.ConsultPaths;
import server.CreditPaths;
import server.FansPaths;
import server.Org;
import server.OrgDetailPaths;
import server.OrgInfoPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrgDetailActivityTest extends AppTestBase {

    /** A certified organisation with a contact phone. */
    private static Org org(String name) {
        Org org = server.store().addOrg();
        org.info.put("rbioname", name);
        org.info.put("rbiaddress", "金融街1号");
        org.info.put("rbigps", "116.366794,39.915309");
        org.info.put("rbicontphone", "01088886666");
        org.info.put("identificationtype", "02");
        return org;
    }

    /** A user with org identity, logged in as such. */
    private static User orgUser(String phone) {
        // Marks the user as an org identity with type "01". It does not log the user in; the tests
        // call login separately.
        User u = server.store().addUser(phone);
        u.org = true;
        u.type = "01";
        return u;
    }

    /**
     * Creates a fresh user and returns an auth id for them. Requests posted as that user leave the
     * app's own login untouched.
     */
    private static String authOf(String phone) {
        return server.store().newAuthId(server.store().addUser(phone));
    }

    /** As the map, the lists and the splash start it: the organisation's rbiid. */
    private static OrgDetailActivity open(Org org) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgDetailActivity.class)
                .putExtra(OrgDetailActivity.ARG_RBIID, org.rbiid);
        OrgDetailActivity page = Robolectric.buildActivity(OrgDetailActivity.class, intent).setup().get();
        // setup returns before the details load. The scroll view becoming visible is the signal
        // that the page is filled.
        waitFor(() -> page.findViewById(R.id.scrollview).getVisibility() == View.VISIBLE);
        return page;
    }

    private static String text(OrgDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static Intent started(OrgDetailActivity page, Class<?> screen) {
        // The wait uses peek, which leaves the intent queued, so the following get can take it and
        // check its class.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheOrganisationWithTheCountsOfTheOtherAreasAndRecordsTheVisit() throws Exception {
        Org org = org("小星星美术");
        Map<String, Object> teacher = new LinkedHashMap<>();
        teacher.put("name", "王老师");
        teacher.put("position", "素描");
        OrgInfoPaths.teachers(server.store(), org.rbiid).add(teacher);
        // A follow, a students' call and a vouch from three different users make each count below
        // exactly 1.
        post("exempt/appMapAddRbiMyConcern", "rbiid", String.valueOf(org.rbiid), "authId", authOf("13600000101"));
        post("exempt/appMapOrganizationCall", "rbiid", String.valueOf(org.rbiid), "orgid", org.orgid,
                "studentname", "小明", "description", "老师很好", "authId", authOf("13600000102"));
        User other = server.store().addUser("13600000103");
        Org guarantor = server.store().addOrg();
        guarantor.managers.add(other.uid);
        // The voucher must manage the guarantor organisation that it vouches with.
        post("exempt/appMapAddCreditInsuranceByOrgids", "authId", server.store().newAuthId(other),
                "toorgid", org.orgid, "orgids", guarantor.orgid, "msg", "多年合作，值得信赖");

        OrgDetailActivity page = open(org);
        assertTrue(text(page, R.id.tv_summary).startsWith("小星星美术"));
        assertEquals("金融街1号", text(page, R.id.tv_location));
        assertEquals("1粉丝", text(page, R.id.tv_fans));
        assertEquals("1", text(page, R.id.tv_org_num));
        assertEquals("1", text(page, R.id.tv_org_call_num));
        RecyclerView teachers = page.findViewById(R.id.recycler_teacher);
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertEquals("王老师", ((TextView) teachers.getChildAt(0).findViewById(R.id.tv_tv_name_teacher)).getText().toString());
        // a visitor who is not logged in may call or sign up; the certified organisation cannot be claimed
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_passerby).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_next).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_edit_and_delet).getVisibility());

        // The visit is recorded asynchronously after the page opens. The test waits until readnum
        // becomes 1, then checks that exactly one visit record exists.
        waitFor(() -> Integer.valueOf(1).equals(org.info.get("readnum")));
        assertEquals(1, FansPaths.visits(org).size());
    }

    @Test
    public void aVisitorLogsInFromTheFollowButtonFollowsThenUnfollows() {
        Org org = org("星光舞蹈");
        OrgDetailActivity page = open(org);
        // Follow is tapped while logged out. This opens the login dialog instead of following.
        click(page.findViewById(R.id.attetion));
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13600000201");
        click(login.findViewById(R.id.tv_capatcha));
        waitFor(() -> server.smsCode("13600000201") != null);
        ((EditText) login.findViewById(R.id.et_capacha)).setText(server.smsCode("13600000201"));
        click(login.findViewById(R.id.tv_commit));

        // Committing the login also completes the pending follow, which the success toast and the
        // new fan record confirm.
        waitForToast("成功关注");
        User fan = server.store().userByPhone("13600000201");
        assertTrue(FansPaths.follow(org, fan) != null);
        assertTrue(page.findViewById(R.id.attetion).isActivated());
        assertEquals("1粉丝", text(page, R.id.tv_fans));

        // The button is now activated, so a second tap unfollows and removes the fan record.
        click(page.findViewById(R.id.attetion));
        waitForToast("已取消关注");
        assertNull(FansPaths.follow(org, fan));
        assertFalse(page.findViewById(R.id.attetion).isActivated());
    }

    @Test
    public void aFollowTheServerRefusesIsToldToTheUser() throws Exception {
        Org org = org("晨光书画");
        login("13600000251");
        OrgDetailActivity page = open(org);
        // The page loaded before the follow below, so it still shows not-followed, and the tap
        // sends a follow the server refuses.
        assertFalse(page.findViewById(R.id.attetion).isActivated());
        // meanwhile the same account follows it on another device
        post("exempt/appMapAddRbiMyConcern", "rbiid", String.valueOf(org.rbiid), "authId", UserRepository.getInstance().getAuthId());

        click(page.findViewById(R.id.attetion));
        // The toast carries the server's refusal instead of a success message.
        waitForToast("已关注该机构");
    }

    @Test
    public void sharesTheLinkOfThePageAndCountsTheShare() {
        Org org = org("小太阳英语");
        OrgDetailActivity page = open(org);
        click(page.findViewById(R.id.img_weixin));
        Platform.ShareParams sp = Platform.getLastShareParams();
        assertEquals("http://www.orgmap.example/jsp/webh5/app_mapOrgDetails.jsp?rbiid=" + org.rbiid, sp.get("url"));
        assertEquals("小太阳英语", sp.get("title"));
        waitForToast("分享成功");
        // A successful share is counted on the server, raising sharenum to 1.
        waitFor(() -> Integer.valueOf(1).equals(org.info.get("sharenum")));

        // a logged-in user's link names the page, not the user's credentials
        login("13600000261");
        click(page.findViewById(R.id.img_weixin));
        // Once logged in, the link also carries the organisation's name, URI-encoded, and no
        // account data.
        assertEquals("http://www.orgmap.example/jsp/webh5/app_mapOrgDetails.jsp?rbiid=" + org.rbiid + "&orgName="
                + Uri.encode("小太阳英语"), Platform.getLastShareParams().get("url"));
    }

    @Test
    public void aVisitorSignsUpWithACodeAndIsRegisteredThenSignsUpAgainLoggedIn() {
        Org org = org("乐乐钢琴");
        OrgDetailActivity page = open(org);
        // A logged-out visitor goes through two dialogs: a note showing the organisation's contact
        // phone, then a contact form with SMS verification.
        click(page.findViewById(R.id.ll_order));
        Dialog note = ShadowDialog.getLatestDialog();
        assertEquals("01088886666", ((TextView) note.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) note.findViewById(R.id.et_blog)).setText("想了解暑期班");
        click(note.findViewById(R.id.tv_next));
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13600000301");
        click(contact.findViewById(R.id.tv_capatcha));
        waitFor(() -> server.smsCode("13600000301") != null);
        ((EditText) contact.findViewById(R.id.et_capacha)).setText(server.smsCode("13600000301"));
        click(contact.findViewById(R.id.tv_commit));

        // This is the store's live list, so later reads see consults added after this line.
        List<ConsultPaths.Consult> consults = ConsultPaths.consults(server.store()).list;
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_succes) != null);
        // The newest consult is the last element.
        ConsultPaths.Consult first = consults.get(consults.size() - 1);
        User student = server.store().userByPhone("13600000301");
        assertSame(org, first.org);
        assertEquals(student.uid, first.uid);
        assertEquals("想了解暑期班", first.content);
        // Tapping the success button logs the visitor in with the verified phone. Login finishes
        // asynchronously, hence the wait.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_succes));
        waitFor(() -> UserRepository.getInstance().userIsLogin());
        assertEquals(String.valueOf(student.uid), UserRepository.getInstance().getUid());

        // logged in now: one step with the account's phone
        int before = consults.size();
        click(page.findViewById(R.id.ll_order));
        Dialog relation = ShadowDialog.getLatestDialog();
        assertEquals("01088886666", ((TextView) relation.findViewById(R.id.tv_phone)).getText().toString());
        // When logged in, the form is one dialog with the account's phone filled in, and no code
        // is needed.
        assertEquals("13600000301", ((EditText) relation.findViewById(R.id.et_phone)).getText().toString());
        click(relation.findViewById(R.id.tv_commit));
        waitForToast("提交成功！机构将尽快联系您");
        assertEquals(before + 1, consults.size());
        assertEquals(student.uid, consults.get(before).uid);
    }

    @Test
    public void dialsTheContactPhoneAndOpensTheStudentsCallOnlyOnce() throws Exception {
        // a passer-by reports it with its contact phone through the add wizard's data source; staff certify it
        AddOrgBasicInforData data = new AddOrgBasicInforData();
        data.oname = "育才书法";
        data.gps = "116.366794,39.915309";
        data.contphone = "01088886666";
        data.rbicreatephone = "13600000402";
        AddOrgResponseBean[] added = new AddOrgResponseBean[1];
        // The organisation is created through the app's own add path, so its contact phone is
        // stored the way that path sends it. The one-element array lets the lambda hand back the
        // result.
        new AddOrgDataSource().judgeToaddorg(data).observeForever(bean -> added[0] = bean);
        waitFor(() -> added[0] != null);
        Org org = server.store().org(added[0].rbiid);
        // Marked the same way as org() marks it, so the page shows it like the other seeded
        // organisations.
        org.info.put("identificationtype", "02");
        login("13600000401");
        OrgDetailActivity page = open(org);
        click(page.findViewById(R.id.ll_phone));
        Intent dial = shadowOf(page).getNextStartedActivity();
        // The page opens the dialler with a tel: URI instead of placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01088886666", dial.getDataString());

        assertEquals("学员打call", text(page, R.id.tv_call));
        click(page.findViewById(R.id.ll_call));
        Intent call = started(page, PersonalCallActivity.class);
        assertEquals(String.valueOf(org.rbiid), call.getStringExtra("rbiid"));
        assertEquals(org.orgid, call.getStringExtra("orgid"));

        // A students' call is posted with the logged-in user's own auth id. On a fresh open, the
        // page shows it as done and disables the entry.
        post("exempt/appMapOrganizationCall", "rbiid", String.valueOf(org.rbiid), "orgid", org.orgid,
                "studentname", "小红", "description", "书法进步很大", "authId", UserRepository.getInstance().getAuthId());
        OrgDetailActivity again = open(org);
        assertEquals("已打call", text(again, R.id.tv_call));
        assertFalse(again.findViewById(R.id.ll_call).isEnabled());
    }

    @Test
    public void anUnclaimedOrganisationCanBeClaimedOrReported() {
        Org org = org("新开的画室");
        // Without identificationtype, the page shows the ll_next row holding the claim and
        // error-report entries.
        org.info.remove("identificationtype");
        login("13600000451");
        OrgDetailActivity page = open(org);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_next).getVisibility());

        click(page.findViewById(R.id.ll_claim));
        Intent claim = started(page, OrgClaimStepOneActivity.class);
        assertEquals(String.valueOf(org.rbiid), claim.getStringExtra("rbiid"));
        assertEquals("新开的画室", claim.getStringExtra("rbiname"));

        click(page.findViewById(R.id.ll_error));
        Intent report = started(page, CorrectionErrorActivity.class);
        // The report screen receives the organisation's info as JSON, decoded here to compare
        // fields.
        OrgDetailBean.InfoBean sent = new Gson().fromJson(report.getStringExtra("json_bean"), OrgDetailBean.InfoBean.class);
        assertEquals(org.rbiid, sent.rbiid);
        assertEquals("金融街1号", sent.rbiaddress);
    }

    @Test
    public void onlyTheManagerSeesTheEditEntryOfHisOrganisation() {
        Org org = org("蓝天幼教");
        User boss = orgUser("13600000501");
        org.managers.add(boss.uid);
        // A second org user who does not manage this organisation sees the follow button and not
        // the edit entry.
        orgUser("13600000502");

        login("13600000502");
        OrgDetailActivity other = open(org);
        assertEquals(View.GONE, other.findViewById(R.id.rl_edit).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.attetion).getVisibility());

        login(boss.phone);
        // login() may return with the earlier login's answer still held by the repository
        waitFor(() -> String.valueOf(boss.uid).equals(UserRepository.getInstance().getUid()));
        OrgDetailActivity mine = open(org);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_edit).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.attetion).getVisibility());
        assertEquals("访问:1次", text(mine, R.id.tv_read_num));
        click(mine.findViewById(R.id.rl_edit));
        // The edit screen receives the rbiid as a String under the key arg_ribid.
        assertEquals(String.valueOf(org.rbiid), started(mine, CompleteOrgInfoActivity.class).getStringExtra("arg_ribid"));
    }

    @Test
    public void aSalesUserDeletesWhatHeAddedAndAsksTheStaffToDeleteAnother() {
        User sale = server.store().addUser("13600000601");
        sale.sales = true;
        sale.type = "00";
        Org added = org("试听点");
        // createuid names the sales user as creator. On this organisation, deleting removes it
        // directly, and the page finishes.
        added.info.put("createuid", String.valueOf(sale.uid));
        Org other = org("别人的机构");
        login("13600000601");

        OrgDetailActivity page = open(added);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_delete).getVisibility());
        click(page.findViewById(R.id.ll_delete));
        Dialog reasons = ShadowDialog.getLatestDialog();
        click(reasons.findViewById(R.id.rb2));
        click(reasons.findViewById(R.id.tv_commit));
        waitFor(page::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The organisation is gone from the store.
        assertNull(server.store().org(added.rbiid));

        // The same user did not create this organisation. Here delete files a request for staff,
        // and the organisation stays in the store.
        OrgDetailActivity otherPage = open(other);
        click(otherPage.findViewById(R.id.ll_delete));
        Dialog audit = ShadowDialog.getLatestDialog();
        click(audit.findViewById(R.id.rb3));
        ((EditText) audit.findViewById(R.id.et_else_reason)).setText("地址已搬迁");
        click(audit.findViewById(R.id.tv_commit));
        waitForToast("提交成功");
        Map<String, String> request = OrgDetailPaths.data(server.store()).cancelRequests.get(0);
        assertEquals(String.valueOf(other.rbiid), request.get("rbiid"));
        // Choosing rb3 with a typed reason sends rubbishtype "03" and the text as msg.
        assertEquals("03", request.get("rubbishtype"));
        assertEquals("地址已搬迁", request.get("msg"));
        assertTrue(server.store().org(other.rbiid) != null);

        // while the staff have not decided, a second tap only says so
        waitFor(() -> !OrgDetailActivity.skipRefresh);
        OrgDetailActivity again = open(other);
        click(again.findViewById(R.id.ll_delete));
        // The second tap's dialog has no rb1, so the reasons dialog does not open again while the
        // request is pending.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rb1));
    }

    @Test
    public void anOrgUserVouchesWithTheOrganisationHePicksFromHisList() {
        Org org = org("朝阳围棋");
        // Another user manages the target organisation, and the boss manages two others. The
        // picker must list exactly those two.
        org.managers.add(server.store().addUser("13600000701").uid);
        User boss = orgUser("13600000702");
        org("东城围棋").managers.add(boss.uid);
        Org second = org("西城围棋");
        second.managers.add(boss.uid);
        login("13600000702");

        OrgDetailActivity page = open(org);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_org_ensure).getVisibility());
        click(page.findViewById(R.id.rl_org_ensure));
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(SelectMyOrgEnsureActivity.class.getName(), pick.getComponent().getClassName());

        SelectMyOrgEnsureActivity select = Robolectric.buildActivity(SelectMyOrgEnsureActivity.class, pick).setup().get();
        RecyclerView rows = select.findViewById(R.id.rcl);
        // Only the boss's own organisations are offered, not the one being vouched for.
        assertEquals(2, rows.getAdapter().getItemCount());
        ((CheckBox) rows.getChildAt(1).findViewById(R.id.ck_select)).setChecked(true);
        click(((TopBar) select.findViewById(R.id.top_bar)).getRightTextView());
        // The two activities were built separately, so the picker's result is handed back to the
        // detail page by hand.
        shadowOf(page).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        Dialog ensure = ShadowDialog.getLatestDialog();
        ((EditText) ensure.findViewById(R.id.et_ensure_cotent)).setText("多年合作，教学认真负责");
        click(ensure.findViewById(R.id.tv_commit));
        waitFor(() -> CreditPaths.received(org).size() == 1);
        // Row 1 maps to the second organisation the boss manages, and it is recorded as the
        // voucher.
        assertSame(second, CreditPaths.received(org).get(0).from);
        // After the vouch, the page refreshes its vouch count from 0 to 1.
        waitFor(() -> "1".equals(text(page, R.id.tv_org_num)));
    }

    @Test
    public void theOrgPickerShowsTicksOnlyOnTheOrganisationsPickedWhenItsRowsAreReused() {
        Org org = org("朝阳象棋");
        org.managers.add(server.store().addUser("13600000711").uid);
        User boss = orgUser("13600000712");
        for (int i = 1; i <= 30; i++) {
            org("象棋" + i).managers.add(boss.uid);
        }
        login("13600000712");
        OrgDetailActivity page = open(org);
        click(page.findViewById(R.id.rl_org_ensure));
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        SelectMyOrgEnsureActivity select = Robolectric.buildActivity(SelectMyOrgEnsureActivity.class, pick).setup().get();
        RecyclerView rows = select.findViewById(R.id.rcl);
        // Only the rows laid out at first are ticked. If eight show, positions 0 to 7 are ticked
        // and 8 to 29 are not.
        int shown = rows.getChildCount();
        for (int i = 0; i < shown; i++) {
            ((CheckBox) rows.getChildAt(i).findViewById(R.id.ck_select)).setChecked(true);
        }

        // Scrolls a screenful at a time. With eight rows per screen, it jumps to positions 8, 16
        // and 24, and checks every laid-out row there.
        for (int position = shown; position < 30; position += shown) {
            rows.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // Rows are recycled as the list scrolls. A reused view must take its tick from its
                // new position: ticked only below `shown`.
                assertEquals(rows.getChildAdapterPosition(row) < shown, ((CheckBox) row.findViewById(R.id.ck_select)).isChecked());
            }
        }
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling back, the first organisation's tick must survive its row having been recycled.
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.ck_select)).isChecked());
    }
}
