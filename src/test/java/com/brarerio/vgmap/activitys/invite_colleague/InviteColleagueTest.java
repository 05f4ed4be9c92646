/*
 * Covers colleague management for an organisation whose two managers, a boss and a staff member,
 * are built by orgWithBossAndStaff in the server store. colleaguesOf walks from the organisation
 * list to the colleague list the same activity shows when started with an orgid. The delete test
 * shows that a long press on one's own row offers nothing, while one on the other row deletes
 * after confirmation. The invite test sends an invitation, then logs in as the invited phone and
 * uses InvitationLoginDataSource to fetch and accept it, which makes that phone a manager.
 */
package com.brarerio.vgmap.activitys.invite_colleague;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.invite_colleague.list.InviteColleagueListActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.InvitationLoginBean;
import com.brarerio.vgmap.data.InvitationLoginDataSource;
import com.brarerio.vgmap.data.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.InvitePaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteColleagueTest extends AppTestBase {

    /**
     * Both users are marked org and added as managers. The staff name "李雷" lets the row be
     * checked, and the organisation name "启航美术" is what the invitee later sees.
     */
    private Org orgWithBossAndStaff(String bossPhone, String staffPhone) {
        Org org = server.store().addOrg();
        org.info.put("rbioname", "启航美术");
        User boss = server.store().addUser(bossPhone);
        boss.org = true;
        org.managers.add(boss.uid);
        User staff = server.store().addUser(staffPhone);
        staff.uname = "李雷";
        staff.org = true;
        org.managers.add(staff.uid);
        return org;
    }

    /** The org list, then the tapped organisation's colleagues, as MainActivityNew starts it. */
    private InviteColleagueListActivity colleaguesOf(Org org) {
        InviteColleagueListActivity list = Robolectric.buildActivity(InviteColleagueListActivity.class).setup().get();
        RecyclerView orgs = list.findViewById(R.id.recycler_view);
        waitFor(() -> orgs.getChildCount() == 1);
        assertEquals("机构同事: 2", ((TextView) orgs.getChildAt(0).findViewById(R.id.tv_number)).getText().toString());
        click(orgs.getChildAt(0));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(org.orgid, detail.getStringExtra("orgid"));
        return Robolectric.buildActivity(InviteColleagueListActivity.class, detail).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose text equals text, or null; it finds a dialog
     * button by its label.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void deletesAColleagueButNotOneself() {
        Org org = orgWithBossAndStaff("13700000901", "13700000902");
        User staff = server.store().userByPhone("13700000902");
        login("13700000901");
        InviteColleagueListActivity detail = colleaguesOf(org);
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        // Row 0 is the logged-in boss and row 1 the staff member, as the name check confirms.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("李雷", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_workmate_name)).getText().toString());

        Dialog before = ShadowDialog.getLatestDialog();
        rows.getChildAt(0).performLongClick();
        // Because the latest dialog is still the same object, the long press on one's own row
        // opened no dialog.
        assertTrue("no delete offered for oneself", ShadowDialog.getLatestDialog() == before);

        rows.getChildAt(1).performLongClick();
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The server's manager list loses the staff member first; then the adapter drops to one
        // row.
        waitFor(() -> !org.managers.contains(staff.uid));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("删除成功.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitesAPhoneThatThenAcceptsAndJoins() {
        Org org = orgWithBossAndStaff("13700000911", "13700000912");
        login("13700000911");
        InviteColleagueListActivity detail = colleaguesOf(org);
        // rl_next opens the invite form, whose list shows the one organisation.
        click(detail.findViewById(R.id.rl_next));
        Intent start = shadowOf(detail).getNextStartedActivity();
        InviteColleagueActivity invite = Robolectric.buildActivity(InviteColleagueActivity.class, start).setup().get();
        RecyclerView orgs = invite.findViewById(R.id.recycler_view);
        waitFor(() -> orgs.getChildCount() == 1);
        // An empty name is refused with a toast before anything is sent.
        click(invite.findViewById(R.id.tv_commit));
        assertEquals("请输入同事姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.et_name)).setText("韩梅梅");
        ((EditText) invite.findViewById(R.id.et_phone)).setText("13700000913");
        click(invite.findViewById(R.id.tv_commit));
        waitFor(invite::isFinishing);
        // The newest invitation recorded by the server holds the typed phone with totype "01".
        InvitePaths.Invitation sent = InvitePaths.data(server.store()).invitations.get(InvitePaths.data(server.store()).invitations.size() - 1);
        assertEquals("13700000913", sent.phone);
        assertEquals("01", sent.totype);

        // The invited phone's prompt (MainActivityNew) reads and answers it through this data source.
        UserRepository.getInstance().clearUser();
        login("13700000913");
        InvitationLoginDataSource source = new InvitationLoginDataSource();
        // Anonymous callbacks can only write into effectively final holders, so each response body
        // goes into a one-element array that waitFor polls. The onFailure methods are empty, so a
        // failed call leaves the slot null.
        final InvitationLoginBean[] pending = new InvitationLoginBean[1];
        source.obtainInvite(new Callback<InvitationLoginBean>() {
            @Override
            public void onResponse(Call<InvitationLoginBean> call, Response<InvitationLoginBean> response) {
                pending[0] = response.body();
            }

            @Override
            public void onFailure(Call<InvitationLoginBean> call, Throwable t) {
            }
        });
        waitFor(() -> pending[0] != null);
        assertEquals("启航美术", pending[0].list.get(0).onames);
        final BaseResponseBean[] answer = new BaseResponseBean[1];
        // Accepts with the invitee's authId, the fetched invitation's rid and the answer "01".
        source.acceptInvite(UserRepository.getInstance().getAuthId(), pending[0].list.get(0).rid, "01", new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                answer[0] = response.body();
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
            }
        });
        waitFor(() -> answer[0] != null);
        assertTrue(answer[0].errmsg, answer[0].isSucceed());
        // Accepting adds the invitee to the organisation's managers.
        assertTrue(org.managers.contains(server.store().userByPhone("13700000913").uid));
    }
}
