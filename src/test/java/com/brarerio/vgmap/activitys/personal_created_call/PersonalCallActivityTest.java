/*
 * Tests the screen where a user posts a call for an organisation. The first test fills in the name
 * and text, picks a picture through the grid and commits. It checks the toast, that the stored
 * call's photo is a server file URL, and that the organisation's call list then shows the call.
 * The second test checks that an empty name is refused on the screen, and that a logged-out user
 * with a complete form is sent to the login screen with nothing stored.
 */
package com.brarerio.vgmap.activitys.personal_created_call;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.call_detial.CallDetailActivity;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.CallPaths;
import server.Org;
import server.OrgPaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCallActivityTest extends AppTestBase {

    @Test
    public void aCallWithAPictureShowsInTheOrgsCallList() throws Exception {
        Org org = server.store().addOrg();
        login("13591000951");
        PersonalCallActivity activity = open(org);
        type(activity, "小明", "老师讲得好");
        CustomGridView grid = activity.findViewById(R.id.cgv);
        // The grid's last cell starts a picker for result, and the picked picture goes into the
        // form.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Sends a file URI back to the picker's request as if the user had chosen that picture.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("call.jpg"))));
        click(activity.findViewById(R.id.tv_commit));
        // A successful commit finishes the screen, so the test waits for isFinishing rather than
        // for a fixed delay.
        waitFor(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The picture is uploaded before the call is stored, so cphoto holds a URL under the
        // server's files/ path and not the local file path.
        assertTrue(CallPaths.calls(org).get(0).cphoto.startsWith(server.baseUrl() + "files/"));

        // the org page's call count opens its call list
        Intent list = new Intent(RuntimeEnvironment.getApplication(), CallDetailActivity.class)
                .putExtra(CallDetailActivity.RBIID, String.valueOf(org.rbiid))
                .putExtra(CallDetailActivity.TYPE, CallDetailActivity.ORG_DETIAL)
                .putExtra(CallDetailActivity.JSON, new Gson().toJson(OrgPaths.listItem(org, "")))
                .putExtra(CallDetailActivity.CALL_NUM, "1")
                .putExtra(CallDetailActivity.ORGID, org.orgid);
        // The list screen needs all five extras; JSON carries the organisation's list item
        // serialised with Gson, in the same form the org page passes it.
        CallDetailActivity detail = Robolectric.buildActivity(CallDetailActivity.class, list).setup().get();
        RecyclerView calls = detail.findViewById(R.id.recycler_view);
        waitFor(() -> calls.getChildCount() == 1);
        assertEquals("小明", ((TextView) calls.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // In a call row, the call's text is shown in the view with id tv_dismiss.
        assertEquals("老师讲得好", ((TextView) calls.getChildAt(0).findViewById(R.id.tv_dismiss)).getText().toString());
    }

    /** An empty name is refused on the screen; logged out, a complete form opens the login instead. */
    @Test
    public void refusesAnEmptyNameAndOpensTheLoginWhenLoggedOut() {
        Org org = server.store().addOrg();
        PersonalCallActivity activity = open(org);
        type(activity, "", "说明");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // The empty-name check runs on the screen before anything else, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, "小明", "说明");
        click(activity.findViewById(R.id.tv_commit));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the extra 00 with the value 00.
        assertEquals("00", login.getStringExtra("00"));
        // Going to the login screen stores nothing, so the organisation still has no calls.
        assertTrue(CallPaths.calls(org).isEmpty());
    }

    /** As the org page's 打Call opens it. */
    private static PersonalCallActivity open(Org org) {
        // rbiid is passed as a String here, while orgid keeps the type of the Org field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCallActivity.class)
                .putExtra("rbiid", String.valueOf(org.rbiid))
                .putExtra("orgid", org.orgid);
        return Robolectric.buildActivity(PersonalCallActivity.class, intent).setup().get();
    }

    /**
     * Fills the name and content fields; an empty name is passed as the empty string.
     */
    private static void type(PersonalCallActivity activity, String name, String text) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
    }
}
