/*
 * Exercises the feedback form, whose submissions land as maps in the server store's feedback list.
 * A full send covers the phone prefilled from the logged-in user, consent ticked through its row,
 * and one uploaded picture. Other tests cover a picture upload the server refuses, an untouched
 * consent row, and whitespace-only text. Tests that count entries clear the list first.
 */
package com.brarerio.vgmap.activitys.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends AppTestBase {

    @Test
    public void sendsTextPhoneFlagAndPicture() throws Exception {
        login("13900000001");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_phone);
        assertEquals("13900000001", phone.getText().toString());
        ((EditText) activity.findViewById(R.id.et_content)).setText("地图上的位置不对");
        // Clicking the surrounding row ll_ck_select, not the checkbox itself, ticks the box.
        click(activity.findViewById(R.id.ll_ck_select));
        assertTrue(((CheckBox) activity.findViewById(R.id.ck_select)).isChecked());

        CustomGridView grid = activity.findViewById(R.id.cgv);
        // The last grid cell opens the picture picker; after one picture is returned, the grid has
        // two cells.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = pictureFile("feedback.jpg");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(2, grid.getChildCount());

        click(activity.findViewById(R.id.tv_commit));
        // Upload and submit run asynchronously, so this polls until the server has stored exactly
        // one entry.
        waitFor(() -> server.store().feedback.size() == 1);

        Map<String, String> sent = server.store().feedback.get(0);
        assertEquals("地图上的位置不对", sent.get("description"));
        assertEquals("13900000001", sent.get("phone"));
        assertEquals(FeedBackActivity.ACCEPT_PHONE, sent.get("type"));
        // The photos field holds the URL of the upload under the server's files/ path.
        assertTrue(sent.get("photos"), sent.get("photos").startsWith(server.baseUrl() + "files/"));
        waitFor(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureTheServerRefusesReleasesTheFormAndSaysSo() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("附近推荐不准");
        CustomGridView grid = activity.findViewById(R.id.cgv);
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("big.jpg"))));
        // The server answers the upload path with the error "文件过大". Because it is set after
        // picking, the refusal first shows up when commit is pressed.
        refuse("exempt/AppSaleuploadFiles", "文件过大");

        click(activity.findViewById(R.id.tv_commit));
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, the progress indicator is hidden and the screen stays open.
        assertFalse(activity.progressHud.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void untouchedAcceptRowSendsNoConsent() {
        // Cleared so that the size check below counts only this submission.
        server.store().feedback.clear();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertTrue(!((CheckBox) activity.findViewById(R.id.ck_select)).isChecked());
        ((EditText) activity.findViewById(R.id.et_content)).setText("机构电话打不通");
        click(activity.findViewById(R.id.tv_commit));
        waitFor(() -> server.store().feedback.size() == 1);
        Map<String, String> sent = server.store().feedback.remove(0);
        // Without a tick, the type sent is NOACCEPT_PHONE instead of ACCEPT_PHONE.
        assertEquals(FeedBackActivity.NOACCEPT_PHONE, sent.get("type"));
    }

    @Test
    public void refusesEmptyText() {
        server.store().feedback.clear();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("   ");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请填写您描述的问题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().feedback.isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
