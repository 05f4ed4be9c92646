/*
 * Tests the organisation entry list fragment against the test server's in-memory store. `host`
 * puts the fragment in a bare FragmentActivity whose intent carries the extras the fragment reads.
 * One test seeds entries for two organisations and checks that only the hosted one's two entries
 * are listed, the later-added one on top, and that a row opens the entry detail screen. The other
 * test checks that an organisation with no entries gets the empty panel and no refresh layout.
 */
package com.brarerio.vgmap.activitys.org_detail.entry;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.entry_detail.EntryDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.EntryPaths;
import server.Org;

import static org.junit.Assert.assertEquals;

public class OrgEntryFragmentTest extends AppTestBase {

    /**
     * Sets the activity up through resume, then commitNow attaches the fragment synchronously, so
     * getView() is non-null as soon as this returns.
     */
    private static OrgEntryFragment host(Intent intent) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        OrgEntryFragment fragment = new OrgEntryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheOrganisationsEntriesAndOpensOne() {
        Org org = server.store().addOrg();
        EntryPaths.add(server.store(), org, "暑期游泳班");
        EntryPaths.Entry newest = EntryPaths.add(server.store(), org, "秋季游泳班");
        // This entry belongs to a second organisation, so it must stay out of the list; the wait
        // below expects exactly two rows.
        EntryPaths.add(server.store(), server.store().addOrg(), "别家的班");
        // the host's extras the fragment reads (no screen of the app hosts it)
        OrgEntryFragment fragment = host(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("orgid", org.orgid).putExtra("rbiid", org.rbiid));
        RecyclerView rows = fragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        // The second entry added is expected in the first row.
        assertEquals("秋季游泳班", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        click(rows.getChildAt(0));
        // The detail screen is started with the clicked entry's nid under arg_myentrynid, the same
        // key EntryDetailActivityTest uses to open it.
        assertEquals(newest.nid, started(fragment.getActivity(), EntryDetailActivity.class).getStringExtra("arg_myentrynid"));
    }

    @Test
    public void anOrganisationWithoutEntriesShowsTheEmptyPanel() {
        Org org = server.store().addOrg();
        // found by its orgid alone
        OrgEntryFragment fragment = host(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("orgid", org.orgid));
        // Loading is asynchronous, so the test polls until the empty panel shows before it reads
        // its text.
        waitFor(() -> fragment.llNoData.getVisibility() == View.VISIBLE);
        assertEquals("暂无报名信息", fragment.tvNoData.getText().toString());
        // While the empty panel is up, the refresh layout is hidden with GONE, not INVISIBLE.
        assertEquals(View.GONE, fragment.rlRefresh.getVisibility());
    }
}
