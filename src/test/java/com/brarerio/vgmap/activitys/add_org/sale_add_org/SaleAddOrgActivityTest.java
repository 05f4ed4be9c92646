/*
 * Covers the single form a sales user fills to add an organisation. salesForm seeds and logs in a
 * sales user, opens the form and fills name, tag and address; each test then submits without a
 * point to see the refusal, supplies a point through a faked picker result, submits, confirms the
 * dialog by its 确定 text and looks up the stored organisation by name. The first test checks how
 * phone, description and the test-organisation box are stored; the second that unticking the box
 * after a refused try still gives a real organisation.
 */
package com.brarerio.vgmap.activitys.add_org.sale_add_org;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class SaleAddOrgActivityTest extends AppTestBase {

    @Test
    public void aSalesUserAddsAnOrganisationInOneForm() {
        SaleAddOrgActivity activity = salesForm("13700000031", "跳跳篮球", "西单北大街3号");
        View submit = ((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView();
        click(submit);
        // With no point picked, submitting is refused with a toast before anything is sent.
        assertEquals("请获取定位", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.tv_gps));
        Intent gps = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gps, Activity.RESULT_OK, new Intent().putExtra("result_latitude", 39.92)
                .putExtra("result_longitude", 116.38).putExtra("result_district", "110102"));
        ((EditText) activity.findViewById(R.id.et_phone)).setText("010 6666 9999");
        ((EditText) activity.findViewById(R.id.et_desc)).setText("少儿篮球");
        ((CheckBox) activity.findViewById(R.id.ckeckbox)).setChecked(true);
        // The phone typed as 010 6666 9999 is expected stored with its spaces removed, as
        // 01066669999.
        click(submit);
        // The confirm button is found by its exact text anywhere in the dialog's view tree.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(activity::isFinishing);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());

        Org org = null;
        for (Org o : server.store().orgs.values()) if ("跳跳篮球".equals(o.s("rbioname"))) org = o;
        // saleuid holds the logged-in sales user's uid as a string.
        assertEquals(String.valueOf(server.store().usersByPhone.get("13700000031").uid), org.s("saleuid"));
        assertEquals("203", org.s("rbiotype"));
        assertEquals("C02", org.s("bigtype"));
        assertEquals("116.38,39.92", org.s("rbigps"));
        assertEquals("110102", org.s("rbidistrict"));
        assertEquals("01066669999", org.s("rbiphone"));
        assertEquals("少儿篮球", org.s("rbiintroduction"));
        // The ticked box makes the record a test organisation, stored as 01.
        assertEquals("01", org.s("testorg"));
        assertEquals("10", org.s("chancetype"));
    }

    @Test
    public void aBoxUntickedAfterARefusedTryAddsARealOrganisationAtThePickedPoint() {
        SaleAddOrgActivity activity = salesForm("13700000032", "小苗围棋", "西单北大街5号");
        CheckBox test = activity.findViewById(R.id.ckeckbox);
        test.setChecked(true);
        View submit = ((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView();
        click(submit);
        // This refusal comes while the box is ticked; the box is then unticked, and the stored
        // record must follow that later state.
        assertEquals("请获取定位", ShadowToast.getTextOfLatestToast());

        test.setChecked(false);
        click(activity.findViewById(R.id.tv_gps));
        Intent gps = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The label built from this result is in degrees, minutes and seconds: 39.92 gives 0.92×60
        // = 55.2′, so 55′ and 0.2×60 = 12″; 116.38 gives 0.38×60 = 22.8′, so 22′ and 48″.
        shadowOf(activity).receiveResult(gps, Activity.RESULT_OK, new Intent().putExtra("result_latitude", 39.92)
                .putExtra("result_longitude", 116.38).putExtra("result_district", "110102"));
        // north is the latitude, east the longitude
        assertEquals("N39°55′12″,E116°22′48″", ((TextView) activity.findViewById(R.id.tv_gps)).getText().toString());
        click(submit);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(activity::isFinishing);

        Org org = null;
        for (Org o : server.store().orgs.values()) if ("小苗围棋".equals(o.s("rbioname"))) org = o;
        assertEquals("116.38,39.92", org.s("rbigps"));
        // Only that the value is not 01 is required; what a real organisation stores here is left
        // to the server.
        assertNotEquals("01", org.s("testorg"));
    }

    private static View findText(View view, String text) {
        // Depth first; returns the first TextView whose whole text equals the given string, or
        // null when none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A logged-in sales user's form with a name, the 篮球 tag and an address; no point picked yet. */
    private static SaleAddOrgActivity salesForm(String phone, String name, String address) {
        // Each test passes its own phone, so each gets its own seeded user.
        User sales = server.store().addUser(phone);
        // The sales flag and type 00 are set in the store before login.
        sales.sales = true;
        sales.type = "00";
        login(phone);
        SaleAddOrgActivity activity = Robolectric.buildActivity(SaleAddOrgActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_org_name)).setText(name);
        click(activity.findViewById(R.id.tv_tag));
        Intent tags = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The tag screen's Intent is answered with id 203, which the first test finds stored as
        // rbiotype.
        shadowOf(activity).receiveResult(tags, Activity.RESULT_OK, new Intent().putExtra("feedBackIds", "203").putExtra("feedBackNames", "篮球"));
        ((EditText) activity.findViewById(R.id.et_detail_location)).setText(address);
        return activity;
    }
}
