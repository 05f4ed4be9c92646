/*
 * Checks that CopyOrgListMainFragment lists an owner's already edited organisation and copies its
 * profile into another of the owner's organisations. The fragment runs in a bare FragmentActivity
 * whose intent carries the target's rbiid and orgid. The test checks that confirming with nothing
 * selected only shows a toast. Choosing the row and confirming the dialog must finish the host
 * with RESULT_OK. The target must then hold the source's introduction, teachers and edited flag
 * while keeping its own name.
 */
package com.brarerio.vgmap.activitys.main.fragment.map.edit_mainpage.fragment.edit_main.copy_orglsit;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.OrgInfoPaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CopyOrgListMainFragmentTest extends AppTestBase {

    private static TextView findText(View v, String text) {
        // Unlike a containment search, this matches the whole text exactly, so longer labels
        // holding the same words are not picked.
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
    public void importsTheChosenOrganisationsProfile() {
        User owner = server.store().addUser("13600000941");
        owner.org = true;
        Org done = server.store().addOrg();
        done.info.put("rbioname", "蓝鲸游泳");
        done.info.put("rbiintroduction", "二十年教学经验");
        done.edited = true;
        done.managers.add(owner.uid);
        // The teacher is a plain map added to the source's teacher list in the store, so the copy
        // can be checked by its name.
        java.util.Map<String, Object> teacher = new java.util.LinkedHashMap<>();
        teacher.put("rteaid", "t1");
        teacher.put("name", "王老师");
        OrgInfoPaths.teachers(server.store(), done.rbiid).add(teacher);
        // The target belongs to the same owner but is left unedited, so it is not listed as a
        // source; the count below is 1.
        Org fresh = server.store().addOrg();
        fresh.info.put("rbioname", "蓝鲸游泳二店");
        fresh.managers.add(owner.uid);
        login("13600000941");

        // the host screen is started with the organisation to import into
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("rbiid", String.valueOf(fresh.rbiid)).putExtra("orgid", fresh.orgid);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        CopyOrgListMainFragment fragment = new CopyOrgListMainFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rows = fragment.getView().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("已编辑完善的机构:1", ((TextView) fragment.getView().findViewById(R.id.tv_org_sum)).getText().toString());

        click(fragment.getView().findViewById(R.id.tv_copy_org_sure));
        // With no row chosen, confirming only shows this toast and opens no dialog.
        assertEquals("请选择机构", ShadowToast.getTextOfLatestToast());

        click(rows.getChildAt(0));
        click(fragment.getView().findViewById(R.id.tv_copy_org_sure));
        // The confirmation dialog's button is found by its exact label.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("二十年教学经验", fresh.s("rbiintroduction"));
        // The target keeps its own name, while the introduction, teachers and edited flag come
        // from the source.
        assertEquals("蓝鲸游泳二店", fresh.s("rbioname"));
        assertEquals("王老师", OrgInfoPaths.teachers(server.store(), fresh.rbiid).get(0).get("name"));
        assertTrue(fresh.edited);
    }
}
