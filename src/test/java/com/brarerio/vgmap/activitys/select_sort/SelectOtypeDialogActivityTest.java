/*
 * Tests the category picker, which returns its choice through the RES_OTYPE result code and the
 * ARG_OTYPE extra, then finishes. For the second big category, the first small entry returns the
 * big category's code C02, and the fourth, 篮球, returns that small category's code 203.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.widget.ListView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectOtypeDialogActivityTest extends AppTestBase {

    @Test
    public void returnsTheBigCategoryForAllAndTheSmallOneOtherwise() {
        SelectOtypeDialogActivity activity = Robolectric.buildActivity(SelectOtypeDialogActivity.class).setup().get();
        shadowOf((ListView) activity.findViewById(R.id.rv_bigtype)).performItemClick(1);
        // Picking a small entry finishes the picker at once.
        shadowOf((ListView) activity.findViewById(R.id.rv_smalltype)).performItemClick(0);
        assertTrue(activity.isFinishing());
        assertEquals(SelectOtypeDialogActivity.RES_OTYPE, shadowOf(activity).getResultCode());
        assertEquals("C02", shadowOf(activity).getResultIntent().getStringExtra(SelectOtypeDialogActivity.ARG_OTYPE));

        // A new picker is built so the second choice starts from a fresh result.
        activity = Robolectric.buildActivity(SelectOtypeDialogActivity.class).setup().get();
        shadowOf((ListView) activity.findViewById(R.id.rv_bigtype)).performItemClick(1);
        ListView small = activity.findViewById(R.id.rv_smalltype);
        assertEquals("篮球", ((com.brarerio.vgmap.bean.CategoriesBean.HobbiesBean) small.getAdapter().getItem(3)).getLname());
        // The fourth small entry, checked to be 篮球 just before, returns 203.
        shadowOf(small).performItemClick(3);
        assertEquals("203", shadowOf(activity).getResultIntent().getStringExtra(SelectOtypeDialogActivity.ARG_OTYPE));
    }
}
