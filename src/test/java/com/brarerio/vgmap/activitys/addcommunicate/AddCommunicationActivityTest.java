/*
 * Tests the screen that records a communication with an organisation, against the test server.
 * start opens it for a seeded organisation; tests choose a visit kind with the radio buttons, fill
 * fields, answer picture and point pickers with receiveResult, and submit. They check refusals
 * that save nothing, a remote audit's stored record with its uploaded picture URLs, and that an
 * offline submission hides its progress dialog and removes the compressed photo copy. pick also
 * checks that each picked picture gets a compressed copy in the temporary folder that disappears
 * once uploaded.
 */
package com.brarerio.vgmap.activitys.addcommunicate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.constants.Constants;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.weigets.CustomGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import server.CommunicatePaths;
import server.Org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddCommunicationActivityTest extends AppTestBase {

    @Test
    public void refusesARecordWithoutContentAndAVisitWithoutPlace() {
        login("13900000751");
        // The same list object is read before and after, so its size shows whether a record was
        // added.
        List<Map<String, String>> saved = CommunicatePaths.records(server.store()).list;
        int before = saved.size();
        AddCommunicationActivity activity = start(server.store().addOrg());
        // With content empty, submit is refused before any check of the visit place.
        click(activity.findViewById(R.id.rl_commit));
        assertEquals("请填写沟通内容", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.rb_home).performClick();
        ((EditText) activity.findViewById(R.id.et_content)).setText("校长不在");
        // A home visit needs a place, so with content now given the refusal turns to the missing
        // place.
        click(activity.findViewById(R.id.rl_commit));
        assertEquals("请选择拜访位置", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, saved.size());
    }

    @Test
    public void remoteAuditKeepsItsUploadedPictures() throws Exception {
        login("13900000752");
        Org org = server.store().addOrg();
        AddCommunicationActivity activity = start(org);
        // Remote mode is saved here with a WeChat id, two pictures and content, and no visit
        // place.
        activity.findViewById(R.id.rb_remote).performClick();
        ((EditText) activity.findViewById(R.id.et_wechat_num)).setText("xingxing88");
        // Each pick waits until its copy is uploaded and removed, so both pictures are in place
        // before submitting.
        pick(activity, R.id.img_vido, "video.jpg");
        pick(activity, R.id.img_location, "position.jpg");
        ((EditText) activity.findViewById(R.id.et_content)).setText("视频看过教室");
        click(activity.findViewById(R.id.rl_commit));
        waitFor(activity::isFinishing);

        List<Map<String, String>> saved = CommunicatePaths.records(server.store()).list;
        Map<String, String> remote = saved.get(saved.size() - 1);
        assertEquals(String.valueOf(org.rbiid), remote.get("rbiid"));
        // 02 is the communicationtype stored for this remote audit.
        assertEquals("02", remote.get("communicationtype"));
        assertEquals("xingxing88", remote.get("wechatid"));
        // The message argument is the URL itself, shown when the suffix check fails.
        assertTrue(remote.get("videopicurl"), remote.get("videopicurl").endsWith("video.jpg"));
        assertTrue(remote.get("positionpicurl"), remote.get("positionpicurl").endsWith("position.jpg"));
    }

    @Test
    public void aVisitSubmittedOfflineReleasesTheScreenAndItsPhotoCopies() throws Exception {
        login("13900000753");
        Org org = server.store().addOrg();
        int port;
        // Binding port 0 gets a free port from the system; closing the socket at once leaves
        // nothing listening there, so every request is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // the network is down from here on
        System.setProperty(RequestUtils.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        // The screen is opened only after the address changes, so all its requests go to the
        // closed port.
        AddCommunicationActivity activity = start(org);
        activity.findViewById(R.id.rb_home).performClick();
        CustomGridView grid = activity.findViewById(R.id.gv_img);
        // The grid's last child is the add-picture tile.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("visit.jpg"))));
        click(activity.findViewById(R.id.tv_location));
        Intent gps = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gps, Activity.RESULT_OK, new Intent().putExtra("result_latitude", 39.91)
                .putExtra("result_longitude", 116.37).putExtra("result_location", "西单北大街"));
        ((EditText) activity.findViewById(R.id.et_content)).setText("上门看了教室");
        click(activity.findViewById(R.id.rl_commit));
        // Taken right after submit, this is the progress dialog; it hides once the failed request
        // ends.
        Dialog hud = ShadowDialog.getLatestDialog();
        waitFor(() -> !hud.isShowing());
        assertEquals("当前网络不可用或连接不到服务器", ShadowToast.getTextOfLatestToast());
        // The compressed copy of the photo is gone even though the upload never succeeded.
        assertFalse(new File(Constants.TMP_DirectoryPath, "visit.jpg").exists());
    }

    private static AddCommunicationActivity start(Org org) {
        // The record is tied to the organisation by this rbiid, the value the saved record's rbiid
        // is checked against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommunicationActivity.class)
                .putExtra("org_rbiid", org.rbiid).putExtra("org_name", "星星琴行");
        return Robolectric.buildActivity(AddCommunicationActivity.class, intent).setup().get();
    }

    /** Taps the picture and picks a file; once its upload is kept, the compressed copy is gone. */
    private static void pick(AddCommunicationActivity activity, int view, String name) throws Exception {
        click(activity.findViewById(view));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile(name))));
        // The picked file is compressed into a copy of the same name under the temporary folder;
        // it must exist at once and vanish after its upload is kept.
        File compressed = new File(Constants.TMP_DirectoryPath, name);
        assertTrue(compressed.exists());
        waitFor(() -> !compressed.exists());
    }
}
