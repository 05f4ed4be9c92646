/*
 * Checks that the organisation picker opened from the nearby topic lists the caller's
 * organisations, ticks the current one and returns the pick. The list comes from the real server
 * call that feeds it, and the current organisation comes from the `arg_rbiid` extra. Picking a row
 * returns `RESULT_OK` with that organisation's `rbiid` and address. The hide action also returns
 * `RESULT_OK`, but with no `rbiid`.
 */
package com.brarerio.vgmap.activitys.main.fragment.nearby.nearby_topic.moreorg;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class NearbyMoreOrgActivityTest extends AppTestBase {

    @Test
    public void picksOneOfTheOrganisationsOrNone() throws Exception {
        User owner = server.store().addUser("13600000921");
        Org shown = server.store().addOrg();
        shown.info.put("rbioname", "蓝鲸游泳");
        shown.info.put("rbiaddress", "西城区一号");
        shown.managers.add(owner.uid);
        // A second organisation with the same manager, marked with `testorg` = "01". The
        // single-row assertion below expects it to be left out of the rows.
        Org test = server.store().addOrg();
        test.info.put("testorg", "01");
        test.managers.add(owner.uid);
        // the list and current organisation its caller sends
        String list = post("exempt/appMapSelectOrgsByUid", "authId", server.store().newAuthId(owner), "nowgps", "116.40,39.91");
        // Passing the shown organisation's `rbiid` as the current one is what makes its row carry
        // the tick checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyMoreOrgActivity.class)
                .putExtra("arg_marker_list_bean", list).putExtra("arg_rbiid", String.valueOf(shown.rbiid));

        NearbyMoreOrgActivity activity = Robolectric.buildActivity(NearbyMoreOrgActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_nearby_orglist);
        // Only one row, so the `testorg` organisation is not shown even though the server list was
        // built for its manager.
        assertEquals(1, rows.getChildCount());
        assertEquals("蓝鲸游泳", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_check).getVisibility());
        // Tapping the row sets the result; the activity's own result, read through the shadow, is
        // what is checked.
        click(rows.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(String.valueOf(shown.rbiid), shadowOf(activity).getResultIntent().getStringExtra(NearbyMoreOrgActivity.RESULT_RBIID));
        assertEquals("西城区一号", shadowOf(activity).getResultIntent().getStringExtra(NearbyMoreOrgActivity.RESULT_RBIADDRESS));

        // A fresh activity from the same intent, so the result set by the first pick cannot leak
        // into the hide check.
        NearbyMoreOrgActivity none = Robolectric.buildActivity(NearbyMoreOrgActivity.class, intent).setup().get();
        click(none.findViewById(R.id.tv_hideorg));
        assertEquals(Activity.RESULT_OK, shadowOf(none).getResultCode());
        // Hiding still answers `RESULT_OK`; only the missing `rbiid` tells the caller that no
        // organisation was chosen.
        assertFalse(shadowOf(none).getResultIntent().hasExtra(NearbyMoreOrgActivity.RESULT_RBIID));
    }
}
