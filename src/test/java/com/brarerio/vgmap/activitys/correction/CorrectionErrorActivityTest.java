/*
 * Tests the error-report screen for an org, which receives the org's detail bean as JSON under
 * json_bean. Each test fills one of the basic-info, map-position or business-state panels and
 * submits it. It then checks the report the server stored under CorrectionPaths, or the toast
 * shown when the report is refused. reports is the store's report list, cleared before each test
 * so index and size checks see only that test's reports.
 */
package com.brarerio.vgmap.activitys.correction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.CorrectionPaths;
import server.Org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CorrectionErrorActivityTest extends AppTestBase {

    private Org org;
    private List<Map<String, String>> reports;

    @Before
    public void addOrg() {
        org = server.store().addOrg();
        // The name, gps and address are seeded because open copies them from the org into the bean
        // the screen shows.
        org.info.put("rbioname", "小星星美术");
        org.info.put("rbigps", "116.366794,39.915309");
        org.info.put("rbiaddress", "金融街1号");
        reports = CorrectionPaths.reports(server.store());
        // The report list is cleared so that reports.get(0) and the size checks see only this
        // test's report.
        reports.clear();
    }

    /** As the organisation page starts it: its detail bean as JSON. */
    private CorrectionErrorActivity open(int rbiid) {
        OrgDetailBean.InfoBean bean = new OrgDetailBean.InfoBean();
        bean.rbiid = rbiid;
        bean.orgid = org.orgid;
        bean.rbioname = org.s("rbioname");
        bean.rbigps = org.s("rbigps");
        bean.rbiaddress = org.s("rbiaddress");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectionErrorActivity.class)
                .putExtra("json_bean", new Gson().toJson(bean));
        return Robolectric.buildActivity(CorrectionErrorActivity.class, intent).setup().get();
    }

    @Test
    public void reportsWrongBasicInfo() {
        CorrectionErrorActivity activity = open(org.rbiid);
        assertEquals("小星星美术", ((EditText) activity.findViewById(R.id.et_org_name)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_org_name)).setText("小星星美术中心");
        ((EditText) activity.findViewById(R.id.et_expli_address)).setText("金融街2号");
        ((EditText) activity.findViewById(R.id.et_basic_remarks)).setText("名称和门牌号都变了");
        click(activity.findViewById(R.id.tv_commit));

        // The screen closes only after the backend accepts the report, so the test waits for it to
        // finish before reading the store.
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> report = reports.get(0);
        assertEquals(String.valueOf(org.rbiid), report.get("rbiid"));
        // The report type is the screen's own TYPE_BASIC constant, compared as a string.
        assertEquals(CorrectionErrorActivity.TYPE_BASIC, report.get("type"));
        assertEquals("小星星美术中心", report.get("oname"));
        assertEquals("金融街2号", report.get("address"));
        assertEquals("名称和门牌号都变了", report.get("errormsg"));
    }

    @Test
    public void reportsTheRightPositionPickedOnTheMap() {
        CorrectionErrorActivity activity = open(org.rbiid);
        // Ticking the gps option shows the position panel and hides the basic-info panel.
        click(activity.findViewById(R.id.ll_gps_location_ck));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_gps_location).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_basic_infor).getVisibility());

        click(activity.findViewById(R.id.rl_gps_location));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GpsActivity.class.getName(), pick.getComponent().getClassName());
        // The map picker gets latitude and longitude as separate strings, split from the stored
        // "116.366794,39.915309", where longitude comes first.
        assertEquals("39.915309", pick.getStringExtra("la"));
        assertEquals("116.366794", pick.getStringExtra("lo"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("result_latitude", 39.92).putExtra("result_longitude", 116.41));
        click(activity.findViewById(R.id.tv_commit));

        waitFor(() -> reports.size() == 1);
        assertEquals(CorrectionErrorActivity.TYPE_GPS, reports.get(0).get("type"));
        // The reported gps again puts longitude first: latitude 39.92 and longitude 116.41 become
        // "116.41,39.92".
        assertEquals("116.41,39.92", reports.get(0).get("gps"));
    }

    @Test
    public void labelsLatitudeNorthAndLongitudeEast() {
        CorrectionErrorActivity activity = open(org.rbiid);
        TextView gps = activity.findViewById(R.id.tv_gps);
        // The label is in degrees, minutes and seconds. 39.915309 gives 39°, then 0.915309 × 60 =
        // 54.91854, so 54′, then 0.91854 × 60 = 55.11″. 116.366794 gives 116°, 0.366794 × 60 =
        // 22.00764, so 22′, and 0.00764 × 60 = 0.46″.
        assertEquals("N39°54′55.11″,E116°22′0.46″", gps.getText().toString());

        click(activity.findViewById(R.id.ll_gps_location_ck));
        click(activity.findViewById(R.id.rl_gps_location));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("result_latitude", 39.92).putExtra("result_longitude", 116.41));
        // A picked point updates the label: 0.92 × 60 = 55.2 gives 55′12″, and 0.41 × 60 = 24.6
        // gives 24′36″. The expected text has no trailing zeros.
        assertEquals("N39°55′12″,E116°24′36″", gps.getText().toString());
    }

    @Test
    public void reportsBusinessStateChosenInTheList() {
        CorrectionErrorActivity activity = open(org.rbiid);
        click(activity.findViewById(R.id.ll_business_state_ck));
        click(activity.findViewById(R.id.rl_business_state));
        // The state choices are shown as a ListView inside a dialog, so the list is found in the
        // dialog's view tree.
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The item at position 1 sets the state label and is reported as nowstatus "01".
        shadowOf(list).performItemClick(1);
        assertEquals("已关闭/暂停营业", ((TextView) activity.findViewById(R.id.tv_state)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_business_state_remarks)).setText("门店已关");
        click(activity.findViewById(R.id.tv_commit));

        waitFor(() -> reports.size() == 1);
        assertEquals(CorrectionErrorActivity.TYPE_BUSINESS, reports.get(0).get("type"));
        assertEquals("01", reports.get(0).get("nowstatus"));
        assertEquals("门店已关", reports.get(0).get("errormsg"));
    }

    @Test
    public void refusesAnEmptyFieldAndAnOrganisationThatIsGone() {
        CorrectionErrorActivity activity = open(org.rbiid);
        ((EditText) activity.findViewById(R.id.et_expli_address)).setText("金融街2号");
        // The name is prefilled and the address is set, but the remarks field is empty, so the
        // screen refuses the report with a toast before any request.
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请将信息填写完整!", ShadowToast.getTextOfLatestToast());

        // An id 1000 past the seeded org has no org in the store, so the backend refuses the
        // report.
        activity = open(org.rbiid + 1000);
        ((EditText) activity.findViewById(R.id.et_expli_address)).setText("金融街2号");
        ((EditText) activity.findViewById(R.id.et_basic_remarks)).setText("地址不对");
        click(activity.findViewById(R.id.tv_commit));
        waitFor(() -> "机构不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The screen stays open and nothing is stored after the backend's refusal.
        assertTrue(reports.isEmpty());
    }

    /**
     * This searches the view tree depth first for the first ListView and returns null when there
     * is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
