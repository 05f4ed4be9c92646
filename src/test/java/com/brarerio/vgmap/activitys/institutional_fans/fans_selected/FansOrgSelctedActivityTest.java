/*
 * Tests the organisation picker, which reads its list from ACache under "arg_fans_json" and marks
 * the row given by ARG_POSITION. Tapping a row finishes the picker with RESULT_OK and returns that
 * organisation's orgid, rbiid and fans count.
 */
package com.brarerio.vgmap.activitys.institutional_fans.fans_selected;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.utils.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FansOrgSelctedActivityTest extends AppTestBase {

    @Test
    public void returnsThePickedOrganisationWithItsFans() {
        // the list its caller caches; row 0 stands for every organisation
        ACache.get(RuntimeEnvironment.getApplication()).put("arg_fans_json", "{\"status\":\"0\",\"list\":["
                + "{\"rbioname\":\"全部机构\"},"
                + "{\"rbiid\":7,\"orgid\":\"10007\",\"rbioname\":\"蓝鲸游泳\",\"concerncnt\":4,\"hbfanscnt\":2}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansOrgSelctedActivity.class)
                .putExtra(FansOrgSelctedActivity.ARG_POSITION, 0);
        FansOrgSelctedActivity activity = Robolectric.buildActivity(FansOrgSelctedActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_orglist);
        assertEquals(2, list.getChildCount());
        // ARG_POSITION 0 puts the check mark on the first row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_check).getVisibility());
        assertEquals("蓝鲸游泳", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        click(list.getChildAt(1));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("10007", result.getStringExtra(FansOrgSelctedActivity.ARG_ORGID));
        assertEquals(7, result.getIntExtra(FansOrgSelctedActivity.ARG_RBIID, 0));
        // The returned fans count is the sum of the row's counts: concerncnt 4 plus hbfanscnt 2
        // gives 6.
        assertEquals(6, result.getIntExtra(FansOrgSelctedActivity.ARG_FANS, 0));
    }
}
