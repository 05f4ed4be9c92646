/*
 * Tests the picture-wall editor. Pictures come in as a comma-separated URL list with a JSON array
 * of descriptions, one per picture by position. The grid shows one cell per picture plus a
 * trailing add cell. On confirm, the remaining paths go back as a comma list under result_path and
 * their descriptions as a JSON array under result_desc, kept in step by position.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.pic_video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.subview.add_desc.CreateShareAddDescActivity;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EditOrgPicVideoActivityTest extends AppTestBase {

    @Test
    public void removesAddsAndDescribesWallPictures() throws Exception {
        String u1 = server.baseUrl() + "files/1/a.jpg";
        String u2 = server.baseUrl() + "files/2/b.jpg";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditOrgPicVideoActivity.class)
                .putExtra("arg_pic_urls", u1 + "," + u2).putExtra("arg_pic_descs", "[\"大厅\",\"教室\"]");
        EditOrgPicVideoActivity activity = Robolectric.buildActivity(EditOrgPicVideoActivity.class, intent).setup().get();
        CustomGridView grid = activity.findViewById(R.id.cgv);
        // Two URLs give three grid children, because the last child is the add cell that is tapped
        // further down.
        assertEquals(3, grid.getChildCount());
        assertEquals("教室", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_desc)).getText().toString());

        // drop the first, add a picked one and describe it in the description editor
        click(grid.getChildAt(0).findViewById(R.id.del));
        // After the first picture is deleted, the last child is still the add cell, and tapping it
        // starts the picker for a result.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = pictureFile("wall.jpg");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // With a.jpg removed, b.jpg sits at index 0, so index 1 is the newly picked picture whose
        // description is edited.
        click(grid.getChildAt(1).findViewById(R.id.tv_desc));
        Intent describe = shadowOf(activity).getNextStartedActivityForResult().intent;
        CreateShareAddDescActivity editor = Robolectric.buildActivity(CreateShareAddDescActivity.class, describe).setup().get();
        ((EditText) editor.findViewById(R.id.et_desc)).setText("舞蹈房");
        click(((TopBar) editor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(activity).receiveResult(describe, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        click(((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView());
        Intent result = shadowOf(activity).getResultIntent();
        // The new picture is returned by its local file path after the remaining URL, so it is not
        // uploaded at this step.
        assertEquals(u2 + "," + picture.getPath(), result.getStringExtra("result_path"));
        // The description "大厅" went out with a.jpg, "教室" stays with b.jpg, and the new picture
        // carries the edited text.
        assertEquals("[\"教室\",\"舞蹈房\"]", result.getStringExtra("result_desc"));
    }

    @Test
    public void deletingTheLaterCopyOfAPictureKeepsEachDescriptionWithItsPicture() {
        String u1 = server.baseUrl() + "files/1/a.jpg";
        String u2 = server.baseUrl() + "files/2/b.jpg";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditOrgPicVideoActivity.class)
                .putExtra("arg_pic_urls", u1 + "," + u2 + "," + u1).putExtra("arg_pic_descs", "[\"大厅\",\"教室\",\"门口\"]");
        EditOrgPicVideoActivity activity = Robolectric.buildActivity(EditOrgPicVideoActivity.class, intent).setup().get();
        CustomGridView grid = activity.findViewById(R.id.cgv);

        // Deleting index 2 should drop "门口" and keep "大厅", which belongs to the first copy of u1;
        // removal by value would drop the wrong one.
        click(grid.getChildAt(2).findViewById(R.id.del));
        click(((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(u1 + "," + u2, result.getStringExtra("result_path"));
        assertEquals("[\"大厅\",\"教室\"]", result.getStringExtra("result_desc"));
    }
}
