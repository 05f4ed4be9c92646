/*
 * Drives the organisation base-info screen with Robolectric against the test server from
 * AppTestBase. Before each test a manager user and an org are seeded and logged in, then the
 * overview screen is opened and its basic-info row is followed to the base-info screen. Each
 * sub-editor is built from the intent the base screen started, filled in and confirmed through its
 * top bar, and its result is handed back with receiveResult. The test then checks both the org's
 * stored fields and the labels the screens show. The overview, base and baseIntent fields are
 * replaced each time openBaseInfo runs, so a reopen works on fresh screens.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.base_info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.CompleteOrgInfoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.contact_infor.ContactInforActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.manager.EditOrgManagerActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.multiple_line.EditOrgInfoMultipleInputActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.org_logo.EditOrgLogoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.signle_line.EditOrgInfoSignleInputActivity;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import server.Org;
import server.OrgPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompleteOrgBaseInfoActivityTest extends AppTestBase {

    private Org org;
    /**
     * baseIntent is kept because the overview's receiveResult must be given the same intent the
     * overview started for a result, or the result is not matched to that request.
     */
    private Activity overview;
    private Activity base;
    private Intent baseIntent;

    @Before
    public void openFromTheOverview() {
        // The suffix comes from the store's own counter under a key of its own, so each test
        // registers a user with a phone number no other test uses.
        String phone = "1390000050" + server.store().nextId("baseinfo-test");
        User user = server.store().addUser(phone);
        user.org = true;
        user.type = "01";
        org = server.store().addOrg();
        // Listing the user among the org's managers lets the screens edit this org as that user;
        // the teacher test shows an org the user does not manage is refused.
        org.managers.add(user.uid);
        org.info.put("rbioname", "小星星艺术培训");
        // Login comes before openBaseInfo so the screens' first loads already run as this manager.
        login(phone);
        openBaseInfo("小星星艺术培训");
    }

    /**
     * The name passed in is the one the backend is expected to hold, so the same helper serves the
     * first open and the reopen after a rename.
     */
    private void openBaseInfo(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteOrgInfoActivity.class)
                .putExtra("arg_ribid", String.valueOf(org.rbiid));
        overview = Robolectric.buildActivity(CompleteOrgInfoActivity.class, intent).setup().get();
        // The name label fills in only after the overview's load returns, so the click waits for
        // it; the base screen is then started with the fetched data, and the final assertion
        // checks that the name was passed through.
        waitFor(() -> name.equals(text(overview, R.id.tv_org_name)));
        click(overview.findViewById(R.id.rl_basic_info));
        // This takes the intent the overview recorded when it started the base screen for a
        // result, and that intent is reused to build the base screen.
        baseIntent = shadowOf(overview).getNextStartedActivityForResult().intent;
        base = Robolectric.buildActivity(CompleteOrgBaseInfoActivity.class, baseIntent).setup().get();
        assertEquals(name, text(base, R.id.tv_org_name));
    }

    @Test
    public void savesNameAddressContactsAndManagerAndHandsThemBack() {
        // an empty name is refused by the backend, a real one is saved and shows on the list rows
        editName("");
        // The empty name goes to the backend, and the refusal is awaited as a toast.
        waitFor(() -> "保存失败:机构名称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        editName("小星星艺术中心");
        waitFor(() -> "小星星艺术中心".equals(org.s("rbioname")));
        // The list-row view of the org that OrgPaths builds shows the new name as well, so the
        // save reached the shared store and not only the editor.
        assertEquals("小星星艺术中心", OrgPaths.listItem(org, null).get("rbioname"));

        click(base.findViewById(R.id.ll_detail_location));
        Intent address = shadowOf(base).getNextStartedActivityForResult().intent;
        // The address uses the generic multi-line editor, which learns what it is editing from
        // arg_title.
        assertEquals("详细地址", address.getStringExtra("arg_title"));
        Activity addressEditor = Robolectric.buildActivity(EditOrgInfoMultipleInputActivity.class, address).setup().get();
        ((EditText) addressEditor.findViewById(R.id.et_content)).setText("人民路88号");
        click(((TopBar) addressEditor.findViewById(R.id.top_bar)).getRightTextView());
        // Activities built separately by Robolectric do not pass results to each other, so the
        // editor's result code and intent are fed to the base screen by hand.
        shadowOf(base).receiveResult(address, shadowOf(addressEditor).getResultCode(), shadowOf(addressEditor).getResultIntent());
        waitFor(() -> "人民路88号".equals(org.s("rbiaddress")));

        click(base.findViewById(R.id.ll_phone));
        Intent contacts = shadowOf(base).getNextStartedActivityForResult().intent;
        ContactInforActivity contactEditor = Robolectric.buildActivity(ContactInforActivity.class, contacts).setup().get();
        ((EditText) contactEditor.findViewById(R.id.et_phone)).setText("057188886666");
        // The add-phone button is tapped before the second phone field is filled, following the
        // order a user takes.
        click(contactEditor.findViewById(R.id.img_add_phone));
        ((EditText) contactEditor.findViewById(R.id.et_phone1)).setText("13900000599");
        ((EditText) contactEditor.findViewById(R.id.et_wechat)).setText("xingxing");
        click(((TopBar) contactEditor.findViewById(R.id.top)).getRightTextView());
        shadowOf(base).receiveResult(contacts, shadowOf(contactEditor).getResultCode(), shadowOf(contactEditor).getResultIntent());
        waitFor(() -> "xingxing".equals(org.s("wsid")));
        // The two phones are stored joined by ';', while the WeChat id is stored on its own under
        // wsid.
        assertEquals("057188886666;13900000599", org.s("rbiphone"));
        // The label joins the phone string and the WeChat id with a comma:
        // "057188886666;13900000599" plus ",xingxing".
        assertEquals("057188886666;13900000599,xingxing", text(base, R.id.tv_phone));

        click(base.findViewById(R.id.ll_user));
        Intent manager = shadowOf(base).getNextStartedActivityForResult().intent;
        EditOrgManagerActivity managerEditor = Robolectric.buildActivity(EditOrgManagerActivity.class, manager).setup().get();
        ((EditText) managerEditor.findViewById(R.id.et_name)).setText("李四");
        ((EditText) managerEditor.findViewById(R.id.et_phone)).setText("13900000598");
        click(((TopBar) managerEditor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(base).receiveResult(manager, shadowOf(managerEditor).getResultCode(), shadowOf(managerEditor).getResultIntent());
        // The manager label is checked at once because it is set from the editor's result, while
        // the stored managerphone is awaited because it depends on the backend save.
        assertEquals("李四 13900000598", text(base, R.id.tv_user));
        waitFor(() -> "13900000598".equals(org.s("managerphone")));

        // leaving hands the edited bean back to the overview
        base.onBackPressed();
        // Pressing back sets the base screen's result, and here it is delivered to the overview so
        // it can update its rows from the edited bean without reloading.
        shadowOf(overview).receiveResult(baseIntent, shadowOf(base).getResultCode(), shadowOf(base).getResultIntent());
        assertEquals("小星星艺术中心", text(overview, R.id.tv_org_name));
        assertEquals("人民路88号", text(overview, R.id.tv_area));

        // opened again, the page shows what the backend stored
        openBaseInfo("小星星艺术中心");
        assertEquals("李四 13900000598", text(base, R.id.tv_user));
    }

    @Test
    public void savesTheCroppedLogoAndWhatTheAreaPointAndCategoryPickersReturn() throws Exception {
        // The arrow row opens the logo editor for a result.
        click(base.findViewById(R.id.rl_arrow));
        Intent logo = shadowOf(base).getNextStartedActivityForResult().intent;
        EditOrgLogoActivity logoEditor = Robolectric.buildActivity(EditOrgLogoActivity.class, logo).setup().get();
        // Tapping the image starts a picker, and the picked file is returned as the result's data
        // URI.
        click(logoEditor.findViewById(R.id.img));
        Intent pick = shadowOf(logoEditor).getNextStartedActivityForResult().intent;
        shadowOf(logoEditor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("logo.jpg"))));
        // Once a picture is picked, the logo editor starts a crop request and names the output
        // file in EXTRA_OUTPUT.
        Intent crop = shadowOf(logoEditor).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A cropped fixture is written to the path the crop request named, as a crop app would do,
        // before the crop result is delivered.
        Files.copy(pictureFile("logo-cropped.jpg").toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(logoEditor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        click(((TopBar) logoEditor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(base).receiveResult(logo, shadowOf(logoEditor).getResultCode(), shadowOf(logoEditor).getResultIntent());
        // After the upload, both rbilogosurl and logourl point into the test server's files/ area.
        waitFor(() -> org.s("rbilogosurl").startsWith(server.baseUrl() + "files/"));
        assertTrue(org.s("logourl").startsWith(server.baseUrl() + "files/"));

        click(base.findViewById(R.id.ll_area));
        Intent area = shadowOf(base).getNextStartedActivityForResult().intent;
        assertTrue(area.getComponent().getClassName().endsWith("LocationSelectActivity"));
        // The area picker returns three codes under result_A, result_p and result_c; the test
        // waits on the district and then checks the city.
        shadowOf(base).receiveResult(area, Activity.RESULT_OK, new Intent()
                .putExtra("result_A", "330106").putExtra("result_p", "330000").putExtra("result_c", "330100"));
        waitFor(() -> "330106".equals(org.s("rbidistrict")));
        assertEquals("330100", org.s("rbicity"));

        click(base.findViewById(R.id.ll_gps));
        Intent point = shadowOf(base).getNextStartedActivityForResult().intent;
        // The point picker returns longitude, latitude and a district code as extras.
        shadowOf(base).receiveResult(point, Activity.RESULT_OK, new Intent().putExtra("result_longitude", 120.13)
                .putExtra("result_latitude", 30.27).putExtra("result_district", "330106"));
        // The stored gps puts longitude first, then latitude: 120.13 and 30.27 become
        // "120.13,30.27".
        waitFor(() -> "120.13,30.27".equals(org.s("rbigps")));
        // The label puts hemisphere letters after each value in the same order:
        // "120.13°E,30.27°N".
        assertEquals("120.13°E,30.27°N", text(base, R.id.tv_gps));

        click(base.findViewById(R.id.ll_category));
        Intent category = shadowOf(base).getNextStartedActivityForResult().intent;
        assertTrue(category.getComponent().getClassName().endsWith("CategoryTagsActivity"));
        // The category picker returns its chosen ids as one comma list under feedBackIds.
        shadowOf(base).receiveResult(category, Activity.RESULT_OK, new Intent().putExtra("feedBackIds", "101,103"));
        waitFor(() -> "101,103".equals(org.s("rbiotype")));
        // The label shows the category names for ids 101 and 103, in the order the ids were given.
        assertEquals("美术,舞蹈", text(base, R.id.tv_category));
    }

    @Test
    public void hidesTheOrganisationAndShowsItAgain() {
        // Hiding asks for confirmation first, so the confirm button is found by its text in the
        // latest dialog.
        click(base.findViewById(R.id.ll_log_yc));
        click(button(ShadowDialog.getLatestDialog(), "确认隐藏"));
        // After hiding, ishidden is "01" in the store and on the list row, and the hidden banner
        // ll_org_yc appears.
        waitFor(() -> "01".equals(org.s("ishidden")));
        waitFor(() -> base.findViewById(R.id.ll_org_yc).getVisibility() == View.VISIBLE);
        assertEquals("01", OrgPaths.listItem(org, null).get("ishidden"));

        // Tapping the same row a second time shows the org again; the test clicks no dialog here,
        // and waits for ishidden "00" and the toast.
        click(base.findViewById(R.id.ll_log_yc));
        waitFor(() -> "00".equals(org.s("ishidden")));
        waitFor(() -> "机构已对外开放".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, base.findViewById(R.id.ll_org_yc).getVisibility());
    }

    private void editName(String name) {
        click(base.findViewById(R.id.ll_org_name));
        Intent edit = shadowOf(base).getNextStartedActivityForResult().intent;
        EditOrgInfoSignleInputActivity editor = Robolectric.buildActivity(EditOrgInfoSignleInputActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText(name);
        click(((TopBar) editor.findViewById(R.id.top_bar)).getRightTextView());
        shadowOf(base).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /**
     * This casts the view to TextView, so it fails with ClassCastException if the id belongs to
     * any other kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Dialog buttons have no id known to the test, so they are found by their text in the dialog's
     * decor view.
     */
    private static View button(Dialog dialog, String text) {
        return find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * This searches the view tree depth first and returns the first TextView, Button included,
     * whose text equals the given text; it returns null when none matches.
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
