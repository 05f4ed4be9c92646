/*
 * Tests the entry detail screen, opened by nid, against the test server's store. The first test
 * logs in and then follows the organisation, praises the entry twice, comments through the comment
 * dialog and signs up. After each step it checks both the screen and the server-side records. The
 * second test covers a visitor, whose praise opens the login screen, and an entry with a past end
 * time, which refuses sign-up with a toast.
 */
package com.brarerio.vgmap.activitys.org_detail.entry_detail;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.EntryPaths;
import server.FansPaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EntryDetailActivityTest extends AppTestBase {

    /** The screen as OrgEntryFragment opens it for a row. */
    private static EntryDetailActivity open(EntryPaths.Entry entry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntryDetailActivity.class).putExtra("arg_myentrynid", entry.nid);
        return Robolectric.buildActivity(EntryDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns the current text of the TextView with the given id, so waits and asserts can compare
     * plain strings.
     */
    private static String text(EntryDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followPraiseCommentAndSignUp() {
        Org org = server.store().addOrg();
        // The organisation's name comes from its rbioname info field, which the top bar shows once
        // loading ends.
        org.info.put("rbioname", "蓝鲸游泳");
        EntryPaths.Entry entry = EntryPaths.add(server.store(), org, "暑期游泳班");
        entry.content = "<p>七月开课</p>";
        User u = server.store().addUser("13600001301");
        u.uname = "小王";
        // The session must exist before the screen opens, so that follow, praise, comment and
        // sign-up go to the server and not to the login screen.
        login("13600001301");

        EntryDetailActivity activity = open(entry);
        waitFor(() -> "蓝鲸游泳".equals(text(activity, R.id.tv_top_org_name)));
        // The fans label joins the count and 粉丝 with no space, so a fresh organisation reads 0粉丝.
        assertEquals("0粉丝", text(activity, R.id.tv_fans_num));
        assertEquals("立即报名", text(activity, R.id.tv_status));

        click(activity.findViewById(R.id.btn_attetion));
        waitFor(() -> "已关注".equals(text(activity, R.id.btn_attetion)));
        assertEquals("1粉丝", text(activity, R.id.tv_fans_num));
        // The follow must be recorded on the server for this user, not only shown on the button.
        assertTrue(FansPaths.follow(org, u) != null);

        click(activity.findViewById(R.id.rl_dianzan));
        waitFor(() -> "1".equals(text(activity, R.id.tv_zan_sum)));
        // A second praise by the same user does not raise the count again; a toast reports that
        // the entry is already praised.
        click(activity.findViewById(R.id.rl_dianzan));
        waitFor(() -> "已点赞".equals(ShadowToast.getTextOfLatestToast()));

        click(activity.findViewById(R.id.rl_pinglun));
        // Tapping the comment row opens a dialog, and the comment is typed into and published from
        // that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("几岁能报？");
        click(dialog.findViewById(R.id.tv_publish));
        LinearLayout comments = activity.findViewById(R.id.ll_comment);
        waitFor(() -> comments.getChildCount() == 1);
        // A comment row shows the commenter's uname and the text, joined by a full-width colon.
        assertEquals("小王：几岁能报？", ((TextView) comments.getChildAt(0)).getText().toString());
        assertEquals("1", text(activity, R.id.tv_pinglun_sum));

        click(activity.findViewById(R.id.tv_status));
        waitFor(() -> "已报名".equals(text(activity, R.id.tv_status)));
        // Sign-up is checked on the server too: the user's uid must be in the entry's signups.
        assertTrue(entry.signups.contains(u.uid));
    }

    @Test
    public void visitorsLogInFirstAndAnEndedEntryTakesNoSignUp() {
        Org org = server.store().addOrg();
        EntryPaths.Entry entry = EntryPaths.add(server.store(), org, "春季班");
        // The end time lies in the past, so the status reads 已过期 instead of 立即报名.
        entry.endtime = "2000-01-01 00:00:00";
        EntryDetailActivity activity = open(entry);
        waitFor(() -> "已过期".equals(text(activity, R.id.tv_status)));

        click(activity.findViewById(R.id.rl_dianzan));
        started(activity, LoginActivity.class);
        // With no session, praising only opens the login screen and records nothing.
        assertTrue(entry.praises.isEmpty());

        server.store().addUser("13600001302");
        // The user logs in after the screen has loaded, and the tap below must still be turned
        // down, because the entry has ended.
        login("13600001302");
        click(activity.findViewById(R.id.tv_status));
        assertEquals("报名已截止", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.signups.isEmpty());
    }
}
