/*
 * Checks the two-level category picker. Big categories sit in lv_fat and their sub-categories in
 * lv_son, ticks are kept while switching between big categories, and confirming from the top bar
 * returns the ticked ids and names.
 */
package com.brarerio.vgmap.activitys.category_info;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoryTagsActivityTest extends AppTestBase {

    @Test
    public void ticksCategoriesUnderSeveralBigOnesAndHandsBackIdsAndNames() {
        // as the add-org form sends it after a first pick
        Intent in = new Intent(RuntimeEnvironment.getApplication(), CategoryTagsActivity.class).putExtra("selectedIds", "101");
        CategoryTagsActivity activity = Robolectric.buildActivity(CategoryTagsActivity.class, in).setup().get();
        ListView big = activity.findViewById(R.id.lv_fat);
        ListView small = activity.findViewById(R.id.lv_son);
        assertTrue(small.isItemChecked(0));

        // Trace: 101 starts ticked and item 1 of the first big category is added. Then item 2 of
        // the second is added, and 101 is unticked again. What remains is "102,203".
        shadowOf(small).performItemClick(1);
        shadowOf(big).performItemClick(1);
        // Item 0 of the second big category reads 游泳, showing lv_son now holds the second big
        // category's entries.
        assertEquals("游泳", small.getAdapter().getItem(0));
        shadowOf(small).performItemClick(2);
        shadowOf(big).performItemClick(0);
        // Coming back to the first big category, item 1 is still ticked, so ticks survive the
        // switch.
        assertTrue(small.isItemChecked(1));
        // Clicking a ticked item unticks it, which removes 101 from the result.
        shadowOf(small).performItemClick(0);

        click(((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent out = shadowOf(activity).getResultIntent();
        // Ids and names come back as comma-joined strings under feedBackIds and feedBackNames.
        assertEquals("102,203", out.getStringExtra("feedBackIds"));
        assertEquals("音乐,篮球", out.getStringExtra("feedBackNames"));
    }
}
