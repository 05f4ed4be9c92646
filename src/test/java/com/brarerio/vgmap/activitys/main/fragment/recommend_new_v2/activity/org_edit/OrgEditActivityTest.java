/*
 * Checks the label editor: ticking labels on the organisation and hobby pages, the per-tab counts,
 * and the confirm dialog on leaving with unsaved changes. Saving is checked on the server side.
 * The `label` helper reaches into a page fragment's view to get a label checkbox. Each step runs
 * after the previous one, because the counts and the unsaved state build up across clicks.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.org_edit;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.LabelPaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrgEditActivityTest extends AppTestBase {

    /**
     * Looks up page `page` through the pager's `FragmentPagerAdapter`. The first child of that
     * page's root view holds one `CheckBox` per label, and the helper returns the one at `index`.
     * This only works once that fragment's view exists and keeps that layout shape.
     */
    private static CheckBox label(ViewPager pager, int page, int index) {
        ViewGroup list = (ViewGroup) ((ViewGroup) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter())
                .getItem(page).getView()).getChildAt(0);
        return (CheckBox) list.getChildAt(index);
    }

    @Test
    public void savesTheCheckedLabelsAndAsksBeforeLeavingUnsaved() {
        login("13600000931");
        OrgEditActivity activity = Robolectric.buildActivity(OrgEditActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView orgTab = activity.findViewById(R.id.tv_org_edit_label);
        // The tab text carries the number of ticked labels, so it starts at 0 and goes to 1 after
        // one click.
        assertEquals("机构标签 0", orgTab.getText().toString());

        label(pager, 0, 0).performClick();
        assertEquals("机构标签 1", orgTab.getText().toString());
        click(activity.findViewById(R.id.tv_hobby_edit_label));
        // Tapping the hobby tab moves the pager to page 1, the hobby labels.
        assertEquals(1, pager.getCurrentItem());
        CheckBox hobby = label(pager, 1, 0);
        assertEquals("美术", hobby.getText().toString());
        hobby.performClick();
        assertEquals("兴趣标签 1", ((TextView) activity.findViewById(R.id.tv_hobby_edit_label)).getText().toString());

        // With labels ticked but not saved, back must raise a dialog rather than finish the
        // activity.
        click(activity.findViewById(R.id.img_back));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(activity.isFinishing());
        // Cancel closes the dialog and keeps the edits, so saving next still has both ticks to
        // send.
        click(confirm.findViewById(R.id.tv_cancel));

        click(activity.findViewById(R.id.tv_save));
        // Saving goes through the server, so the test waits for the activity to finish before
        // reading its result.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<String, String> saved = LabelPaths.labels(server.store(), server.store().userByPhone("13600000931"));
        // The first organisation label and the first hobby label are stored as "C01" and "101" for
        // this user.
        assertEquals("C01", saved.get("toplid"));
        assertEquals("101", saved.get("hobbylid"));
    }
}
