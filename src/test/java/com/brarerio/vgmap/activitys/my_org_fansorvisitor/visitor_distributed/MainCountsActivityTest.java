/*
 * Checks the organisation filter opened from the visitor counts. It reads its list from the
 * `ACache` entry its caller fills, ticks the row at `arg_position`, and returns the picked
 * organisation. It refuses an organisation whose visit count is too high for a low level. `start`
 * fills the cache before each launch, because the activity reads the list on setup.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor_distributed;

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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainCountsActivityTest extends AppTestBase {

    /** The filter list its caller caches: entry 0 stands for every organisation and is not shown. */
    private static final String LIST = "{\"status\":\"0\",\"list\":["
            + "{\"rbioname\":\"全部机构\"},"
            + "{\"orgid\":\"10001\",\"rbioname\":\"蓝鲸游泳\",\"remarklev\":2,\"rviscnt\":3},"
            + "{\"orgid\":\"10002\",\"rbioname\":\"小海豚美术\",\"remarklev\":2,\"rviscnt\":31}]}";

    private MainCountsActivity start(int position) {
        // The activity reads this key during setup, so it must be written before `buildActivity`.
        ACache.get(RuntimeEnvironment.getApplication()).put("org_list_filter_count", LIST);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainCountsActivity.class).putExtra("arg_position", position);
        return Robolectric.buildActivity(MainCountsActivity.class, intent).setup().get();
    }

    @Test
    public void returnsThePickedOrganisation() {
        MainCountsActivity activity = start(1);
        RecyclerView list = activity.findViewById(R.id.rv_shaixuan);
        // Three cached entries, minus the hidden first one, give two rows.
        assertEquals(2, list.getChildCount());
        assertEquals("蓝鲸游泳", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // `arg_position` 1 ticks row 1 (小海豚美术), so positions count the shown rows.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.img_check).getVisibility());

        click(list.getChildAt(0));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("10001", shadowOf(activity).getResultIntent().getStringExtra(MainCountsActivity.ARG_ORGID));
        // Picking row 0 returns position 0 with orgid "10001": the row index, not the index in the
        // cached list.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("arg_position", -1));
    }

    @Test
    public void refusesAnOrganisationSeenMoreThanThirtyTimesBelowLevelFive() {
        MainCountsActivity activity = start(0);
        // Row 1 is the organisation with 31 visits at level 2. The toast shows, and the activity
        // finishes with `RESULT_CANCELED` instead of returning it.
        click(((RecyclerView) activity.findViewById(R.id.rv_shaixuan)).getChildAt(1));
        assertEquals("您的用户等级只能访问该界面30次，快快努力提升等级吧！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
