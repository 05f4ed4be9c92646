/*
 * Drives SelectSortActivity with the extras a search screen passes. It taps one small category in
 * the right-hand list, then checks two things: the search-results intent that the tap starts, and
 * the big-category code that the tap writes to ACache. The district and latitude must reach the
 * next intent unchanged.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.search.result.SearchResultMapActivity;
import com.brarerio.vgmap.utils.ACache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SelectSortActivityTest extends AppTestBase {

    @Test
    public void tappingACategoryOpensItsSearchResultsAndRemembersItsBigCategory() {
        // as SearchActivity sends it
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SelectSortActivity.class)
                .putExtra("district", "110102").putExtra("la", 39.9).putExtra("lo", 116.4);
        SelectSortActivity activity = Robolectric.buildActivity(SelectSortActivity.class, in).setup().get();
        RecyclerView right = activity.findViewById(R.id.rv);
        // Position 9 of the right list is expected to hold 篮球. The label is checked first, so a
        // reordered category list fails here rather than at the otype check.
        RecyclerView.ViewHolder basketball = right.findViewHolderForAdapterPosition(9);
        assertEquals("篮球", ((TextView) basketball.itemView.findViewById(R.id.tv_small)).getText().toString());
        click(basketball.itemView);

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultMapActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("203", search.getStringExtra("otype"));
        assertEquals("110102", search.getStringExtra("district"));
        assertEquals(39.9, search.getDoubleExtra("la", 0), 0);
        // The cache key "cate" holds a JSON array string. After the tap it holds only C02.
        assertEquals("[\"C02\"]", ACache.get(activity).getAsString("cate"));
    }
}
