/*
 * Tests the screen where an organisation's manager fills in its details. Each field opens its own
 * editor for a result. The test drives that editor and hands its result code and intent back to
 * the overview by hand, since the activities are built separately. Saved values are read back from
 * the stored Org: the description and its uploaded picture, tags as a JSON array, and the wall
 * pictures. The tests also cover the last-editor line, a refused upload that saves nothing, and
 * the refusal for an organisation the user does not manage.
 */
package com.brarerio.vgmap.activitys.complete_org_info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.multiple_line.EditOrgInfoMultipleInputActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.pic_video.EditOrgPicVideoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.update_record.OrgUpdateRecordActivity;
import com.brarerio.vgmap.activitys.enroll_tag.EnrollTagActivity;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Org;
import server.OrgPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompleteOrgInfoActivityTest extends AppTestBase {

    @Test
    public void savesTheDescriptionWithAPictureAndShowsWhoEditedLast() throws Exception {
        Org org = orgManagedBy("13900000401");
        Activity overview = open(org);
        // The name appears once the organisation has loaded, so each test waits for it before
        // touching any field.
        waitFor(() -> "小星星艺术培训".equals(text(overview, R.id.tv_org_name)));

        describeWithAPicture(overview, "专注少儿钢琴教学十余年");

        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("专注少儿钢琴教学十余年", org.s("rbiintroduction"));
        // The description's picture is uploaded and stored as a URL under the server's files/
        // path.
        assertTrue(org.s("rbiintroductionpicurl").startsWith(server.baseUrl() + "files/"));
        // A successful save marks the organisation as edited.
        assertTrue(org.edited);
        // The last-update line ends with the editor's uname in brackets, 王经理 as set by
        // orgManagedBy.
        waitFor(() -> text(overview, R.id.tv_last_update).endsWith("(王经理)"));
        // The description is cut down for the overview: its 11 characters show as the first 10
        // followed by "...".
        assertEquals("专注少儿钢琴教学十余...", text(overview, R.id.tv_org_desc));

        click(overview.findViewById(R.id.ll_last_update));
        Intent records = shadowOf(overview).getNextStartedActivity();
        assertEquals(OrgUpdateRecordActivity.class.getName(), records.getComponent().getClassName());
        // The record screen gets the rbiid as a string under arg_rbiid.
        assertEquals(String.valueOf(org.rbiid), records.getStringExtra("arg_rbiid"));
    }

    @Test
    public void aPictureTheServerRefusesIsToldAndSavesNothing() throws Exception {
        Org org = orgManagedBy("13900000404");
        CompleteOrgInfoActivity overview = open(org);
        waitFor(() -> "小星星艺术培训".equals(text(overview, R.id.tv_org_name)));
        // The upload path is made to fail with the message 图片过大, which the toast must pass on
        // after 保存失败:.
        refuse("exempt/AppSaleuploadFiles", "图片过大");

        describeWithAPicture(overview, "专注少儿钢琴教学十余年");
        waitFor(() -> "保存失败:图片过大".equals(ShadowToast.getTextOfLatestToast()));
        // The progress HUD must be hidden again after the failure. The field is read directly,
        // which is why open returns the concrete activity type.
        assertFalse(overview.progressHud.isShowing());
        // A failed upload saves no description; the field reads as the empty string.
        assertEquals("", org.s("rbiintroduction"));
    }

    @Test
    public void savesTagsAndWallPicturesFromTheirEditors() throws Exception {
        Org org = orgManagedBy("13900000402");
        Activity overview = open(org);
        waitFor(() -> "小星星艺术培训".equals(text(overview, R.id.tv_org_name)));

        click(overview.findViewById(R.id.ll_tag));
        Intent tags = shadowOf(overview).getNextStartedActivityForResult().intent;
        EnrollTagActivity tagEditor = Robolectric.buildActivity(EnrollTagActivity.class, tags).setup().get();
        ((EditText) tagEditor.findViewById(R.id.et_1)).setText("钢琴");
        ((EditText) tagEditor.findViewById(R.id.et_3)).setText("小班");
        click(((TopBar) tagEditor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(overview).receiveResult(tags, shadowOf(tagEditor).getResultCode(), shadowOf(tagEditor).getResultIntent());
        waitFor(() -> org.s("rbitag").equals("[\"钢琴\",\"小班\"]"));
        waitFor(() -> "钢琴,小班".equals(text(overview, R.id.tv_tag)));

        click(overview.findViewById(R.id.ll_pic_video));
        Intent wall = shadowOf(overview).getNextStartedActivityForResult().intent;
        EditOrgPicVideoActivity wallEditor = Robolectric.buildActivity(EditOrgPicVideoActivity.class, wall).setup().get();
        CustomGridView grid = wallEditor.findViewById(R.id.cgv);
        // The wall starts empty, so its first cell is the one that adds a picture.
        click(grid.getChildAt(0));
        Intent pick = shadowOf(wallEditor).getNextStartedActivityForResult().intent;
        shadowOf(wallEditor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("wall.jpg"))));
        click(((TopBar) wallEditor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(overview).receiveResult(wall, shadowOf(wallEditor).getResultCode(), shadowOf(wallEditor).getResultIntent());
        waitFor(() -> org.s("advertisingwall").startsWith(server.baseUrl() + "files/"));
        // One picture on the wall is summarised as "1图片".
        waitFor(() -> "1图片".equals(text(overview, R.id.tv_pic_video)));
        // the wall is what the organisation's page and list rows read
        assertEquals(org.s("advertisingwall"), OrgPaths.listItem(org, null).get("advertisingwall"));
    }

    @Test
    public void refusesAnOrganisationTheUserDoesNotManage() {
        // orgManagedBy logs this user in as manager of a different organisation only.
        orgManagedBy("13900000403");
        Org other = server.store().addOrg();
        other.info.put("rbioname", "别家机构");
        Activity overview = open(other);
        waitFor(() -> "机构不存在或无权编辑".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the name field stays empty.
        assertEquals("", text(overview, R.id.tv_org_name));
    }

    /**
     * The overview is opened with the rbiid as a string under the extra arg_ribid.
     */
    private CompleteOrgInfoActivity open(Org org) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteOrgInfoActivity.class)
                .putExtra("arg_ribid", String.valueOf(org.rbiid));
        return Robolectric.buildActivity(CompleteOrgInfoActivity.class, intent).setup().get();
    }

    /** Writes the description and adds one picture in its editor, then hands the result back. */
    private static void describeWithAPicture(Activity overview, String text) throws Exception {
        click(overview.findViewById(R.id.ll_org_desc));
        Intent edit = shadowOf(overview).getNextStartedActivityForResult().intent;
        assertEquals("机构简介", edit.getStringExtra("arg_title"));
        Activity editor = Robolectric.buildActivity(EditOrgInfoMultipleInputActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        CustomGridView grid = editor.findViewById(R.id.cgv);
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("hall.jpg"))));
        click(((TopBar) editor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(overview).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * Creates an org-type user named 王经理 who manages a new organisation, and logs that user in.
     * The login must happen before open, because the screen loads for the current user.
     */
    private Org orgManagedBy(String phone) {
        User user = server.store().addUser(phone);
        user.org = true;
        user.type = "01";
        user.uname = "王经理";
        Org org = server.store().addOrg();
        org.managers.add(user.uid);
        org.info.put("rbioname", "小星星艺术培训");
        login(phone);
        return org;
    }

    /**
     * Reads a TextView's text from the activity by id; a wrong id or a view of another type
     * throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
