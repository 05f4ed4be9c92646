/*
 * Checks the followed-organisations list end to end. Two organisations are stored, and the
 * logged-in user follows only one of them through the follow path. The screen must list just that
 * one with a count of one, and tapping it must start a screen carrying its rbiid. After an
 * unfollow through the server path, posting an AttentionEvent must empty the list.
 */
package com.brarerio.vgmap.activitys.attention_org;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.event.AttentionEvent;
import com.brarerio.vgmap.event.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Org;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AttentionActivityTest extends AppTestBase {

    @Test
    public void listsTheFollowedOrganisationsAndReloadsAfterAnUnfollow() throws Exception {
        Org followed = server.store().addOrg();
        followed.info.put("rbioname", "关注的琴行");
        // This organisation is never followed. A single row therefore proves the list is filtered
        // by the user's follows and does not hold every stored organisation.
        server.store().addOrg().info.put("rbioname", "没关注的");
        String authId = login("13591000901").authId;
        post("exempt/appMapAddRbiMyConcern", "rbiid", String.valueOf(followed.rbiid), "authId", authId);

        AttentionActivity activity = Robolectric.buildActivity(AttentionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("关注的琴行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("共1家机构", ((TextView) activity.findViewById(R.id.tv_org_num)).getText().toString());
        click(list.getChildAt(0));
        // -1 is the fallback when the extra is absent, so a missing rbiid fails against the real
        // one.
        assertEquals(followed.rbiid, shadowOf(activity).getNextStartedActivity().getIntExtra("rbiid", -1));

        // unfollowed on the org page, which then posts AttentionEvent
        post("exempt/appMapDelRbiMyConcern", "rbiid", String.valueOf(followed.rbiid), "authId", authId);
        // The server-side unfollow alone does not touch the list; the screen reloads on this
        // event, so the unfollow has to be posted first.
        RxBus.getInstance().post(new AttentionEvent());
        waitFor(() -> list.getChildCount() == 0);
    }
}
