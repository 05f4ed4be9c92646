/*
 * Drives the personal-info screen through edits of name, sex, age and avatar against the
 * in-process test server, then checks what the server stored after the user leaves. The name goes
 * through the single-line editor, which is started for a result that the test hands back by hand.
 * Sex and age are chosen in list dialogs that pickInLatestDialog reaches through findList. The
 * avatar passes through a pick result and then a crop result, and the test waits for the server's
 * picture URL before pressing back; leaving sends the other fields, and the test then waits for
 * two toasts.
 */
package com.brarerio.vgmap.activitys.edit_personl_msg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.signle_line.EditOrgInfoSignleInputActivity;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditPersonalMsgActivityTest extends AppTestBase {

    @Test
    public void changesNameSexAgeAndAvatarAndSavesOnLeaving() throws Exception {
        UserBean bean = login("13900000002");
        EditPersonalMsgActivity activity = Robolectric.buildActivity(EditPersonalMsgActivity.class).setup().get();

        // name: the single-line editor gets the title and the current name, and returns the new one
        click(activity.findViewById(R.id.rl_uname));
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("用户名称", edit.getStringExtra("arg_title"));
        EditOrgInfoSignleInputActivity editor = Robolectric.buildActivity(EditOrgInfoSignleInputActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("小明");
        click(((TopBar) editor.findViewById(R.id.top_bar)).getRightTextView());
        assertTrue(editor.isFinishing());
        // Robolectric does not deliver results between activities, so the editor's result code and
        // intent are passed to the screen together with the original request intent.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_uame)).getText().toString());

        // sex and age from their pickers
        click(activity.findViewById(R.id.rl_sex));
        pickInLatestDialog("女");
        click(activity.findViewById(R.id.rl_age));
        pickInLatestDialog("25");
        assertEquals("女", ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());

        // avatar: picked, cropped, uploaded at once
        click(activity.findViewById(R.id.rl_head));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The pick result carries a file URI, and the screen answers it by starting the crop
        // request that is read on the next line.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("me.jpg"))));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop activity never runs, so the test writes the cropped picture to the output path
        // the screen asked for, replacing any file already there.
        Files.copy(pictureFile("cropped.jpg").toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        final User user = server.store().userByPhone("13900000002");
        // Polls until the server-side user has a non-empty picurl, so the upload has finished
        // before back is pressed.
        waitFor(() -> !user.picurl.isEmpty());

        activity.onBackPressed();
        // The picked "女" reaches the server as "02"; the condition also waits until the second
        // toast has been shown.
        waitFor(() -> "02".equals(user.sex) && ShadowToast.shownToastCount() == 2);
        assertEquals("小明", user.uname);
        assertEquals("25", user.age);
        assertTrue(user.picurl.startsWith(server.baseUrl() + "files/"));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Finds the ListView inside the newest dialog and clicks the first row whose adapter item, as
     * a string, equals text. If a label changes so that no row matches, it throws AssertionError.
     */
    private static void pickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth-first search that returns the view itself when it is a ListView, otherwise the first
     * ListView among its children in child order, or null when there is none.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
