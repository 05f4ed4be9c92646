/*
 * Checks that the nearby list puts the recommended organisations from the intent first, then the
 * organisations nearest the given gps. Tapping a row opens the organisation page with that
 * organisation's `rbiid`. The `org` helper stores an organisation with a name, `rbiotype` "104"
 * and a gps string given longitude first.
 */
package com.brarerio.vgmap.activitys.nearby_org;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.Org;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Nothing in the app starts this screen; it is opened with the extras its list reads. */
public class NearbyOrgListActivityTest extends AppTestBase {

    @Test
    public void recommendedFirstThenTheNearest() {
        // near Lhasa, away from the organisations other tests store
        Org far = org("布达拉宫书法社", "91.1200,29.6580");
        // This one lies about 0.0002 in longitude from the query point, while `far` is about 0.012
        // away.
        Org near = org("八廓街绘画班", "91.1320,29.6530");
        NearbyListBean.ListBean rec = new NearbyListBean.ListBean();
        rec.rbiid = far.rbiid;
        rec.rbioname = far.s("rbioname");
        // Marking `far` as recommended puts it ahead of the nearer organisation.
        rec.recflg = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyOrgListActivity.class)
                .putExtra("gps", "91.1322,29.6531").putExtra("rec_list", new Gson().toJson(Collections.singletonList(rec)));
        NearbyOrgListActivity list = Robolectric.buildActivity(NearbyOrgListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for at least two rows, since the nearby part arrives from the server after the
        // recommended row.
        waitFor(() -> rows.getChildCount() >= 2);
        assertEquals("布达拉宫书法社", name(rows, 0));
        assertEquals("八廓街绘画班", name(rows, 1));

        click(rows.getChildAt(1));
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(OrgDetailActivity.class.getName(), page.getComponent().getClassName());
        // The tap on row 1 must open the nearer organisation's page, passed as the int extra
        // `rbiid`.
        assertEquals(near.rbiid, page.getIntExtra("rbiid", 0));
    }

    private static Org org(String name, String gps) {
        Org o = server.store().addOrg();
        o.info.put("rbioname", name);
        o.info.put("rbiotype", "104");
        o.info.put("rbigps", gps);
        return o;
    }

    private static String name(RecyclerView rows, int child) {
        return ((TextView) rows.getChildAt(child).findViewById(R.id.tv_name)).getText().toString();
    }
}
