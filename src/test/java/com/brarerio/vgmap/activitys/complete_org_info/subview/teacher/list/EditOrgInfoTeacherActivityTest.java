/*
 * Tests the teacher editor and the teacher list against the server's per-org teacher store. The
 * first test adds a teacher in add mode and follows the editor to the list it starts. It then
 * edits the teacher through a row tap and deletes it after a confirmation dialog, checking the
 * store and the rows after each step. The second test checks the editor's local check for a
 * missing position and the backend's refusal for an org the user does not manage. orgManagedBy
 * seeds and logs in the managing user the way the base-info test does.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher.EditorAddTeacherActivity;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.Org;
import server.OrgInfoPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditOrgInfoTeacherActivityTest extends AppTestBase {

    @Test
    public void addsEditsAndDeletesATeacher() throws Exception {
        Org org = orgManagedBy("13900000101");
        // The test relies on this list, fetched before any save, to show later adds, edits and
        // deletes, so it is read again only through this reference.
        List<Map<String, Object>> teachers = OrgInfoPaths.teachers(server.store(), org.rbiid);

        // no teacher yet: the overview opens the editor in add mode
        Intent add = new Intent(RuntimeEnvironment.getApplication(), EditorAddTeacherActivity.class)
                .putExtra("add_teacher", "add_teacher_flg").putExtra("arg_rbiid", String.valueOf(org.rbiid))
                .putExtra("fromOrgEditFlg", true);
        // The editor is started in add mode with the org id and fromOrgEditFlg set, as the
        // overview does when the org has no teacher yet.
        EditorAddTeacherActivity editor = Robolectric.buildActivity(EditorAddTeacherActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.et_name)).setText("王老师");
        ((EditText) editor.findViewById(R.id.et_class)).setText("钢琴");
        // Tapping the header image starts a picker, and the picked file becomes the teacher's
        // photo that the save uploads.
        click(editor.findViewById(R.id.img_header));
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("teacher.jpg"))));
        click(((TopBar) editor.findViewById(R.id.top_bar)).getRightTextView());
        // The save goes through the backend, so the test waits for the editor to finish before
        // reading the store.
        waitFor(editor::isFinishing);
        assertEquals(1, teachers.size());
        assertEquals("钢琴", teachers.get(0).get("position"));
        // logosurl is checked against the server's files/ prefix, which shows the photo was
        // uploaded and not kept as a local path.
        assertTrue(((String) teachers.get(0).get("logosurl")).startsWith(server.baseUrl() + "files/"));

        // then the list opens and shows the teacher; a tap edits it
        Intent listIntent = shadowOf(editor).getNextStartedActivity();
        EditOrgInfoTeacherActivity list = Robolectric.buildActivity(EditOrgInfoTeacherActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The rows load from the backend, so the test waits until the one teacher is bound.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("王老师", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping a row starts the editor for that teacher, and its intent is read from the list
        // screen.
        click(rows.getChildAt(0));
        EditorAddTeacherActivity edit = Robolectric.buildActivity(EditorAddTeacherActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_class)).setText("声乐");
        click(((TopBar) edit.findViewById(R.id.top_bar)).getRightTextView());
        waitFor(edit::isFinishing);
        // The same single entry now has the new position, so an edit updates the teacher rather
        // than adding a second one.
        assertEquals("声乐", teachers.get(0).get("position"));
        assertEquals(1, teachers.size());

        // delete after confirming
        click(rows.getChildAt(0));
        EditorAddTeacherActivity delete = Robolectric.buildActivity(EditorAddTeacherActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        click(delete.findViewById(R.id.tv_delete));
        // Deleting needs the dialog's confirm button, found by its text.
        click(button(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(teachers.isEmpty());
        // The list screen drops the row after the delete, and the test waits because the list
        // reloads after the backend call.
        waitFor(() -> rows.getChildCount() == 0);
    }

    @Test
    public void refusesATeacherWithoutPositionAndAnotherOrgsTeacher() {
        Org org = orgManagedBy("13900000102");
        Org other = server.store().addOrg();
        // This intent has no fromOrgEditFlg, so the editor runs without the overview's flag.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), EditorAddTeacherActivity.class)
                .putExtra("add_teacher", "add_teacher_flg").putExtra("arg_rbiid", String.valueOf(org.rbiid));
        EditorAddTeacherActivity editor = Robolectric.buildActivity(EditorAddTeacherActivity.class, add).setup().get();
        ((EditText) editor.findViewById(R.id.et_name)).setText("李老师");
        // Only a name is filled in, so the missing position is refused by a toast right away, with
        // no wait.
        click(((TopBar) editor.findViewById(R.id.top_bar)).getRightTextView());
        assertEquals("请填写职位", ShadowToast.getTextOfLatestToast());

        // an organisation the user does not manage is refused by the backend
        Intent foreign = new Intent(add).putExtra("arg_rbiid", String.valueOf(other.rbiid));
        // The copied intent keeps add mode and changes only the org id to one the logged-in user
        // does not manage.
        EditorAddTeacherActivity second = Robolectric.buildActivity(EditorAddTeacherActivity.class, foreign).setup().get();
        ((EditText) second.findViewById(R.id.et_name)).setText("李老师");
        ((EditText) second.findViewById(R.id.et_class)).setText("舞蹈");
        click(((TopBar) second.findViewById(R.id.top_bar)).getRightTextView());
        // The backend's refusal is awaited as a toast, and the screen stays open afterwards.
        waitFor(() -> "机构不存在或无权编辑".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        assertTrue(OrgInfoPaths.teachers(server.store(), other.rbiid).isEmpty());
        // Neither org gained a teacher, which also shows the first attempt without a position
        // saved nothing.
        assertTrue(OrgInfoPaths.teachers(server.store(), org.rbiid).isEmpty());
    }

    /**
     * This seeds a user with the org flag and type "01", makes it a manager of a new named org and
     * logs in as it, returning the org.
     */
    private Org orgManagedBy(String phone) {
        User user = server.store().addUser(phone);
        user.org = true;
        user.type = "01";
        Org org = server.store().addOrg();
        org.managers.add(user.uid);
        org.info.put("rbioname", "小星星艺术培训");
        login(phone);
        return org;
    }

    /**
     * Dialog buttons are found by their text in the dialog's decor view.
     */
    private static View button(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * This searches the view tree depth first and returns the first TextView whose text matches
     * exactly, or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
