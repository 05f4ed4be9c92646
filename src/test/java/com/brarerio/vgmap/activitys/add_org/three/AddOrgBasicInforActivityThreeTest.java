/*
 * Tests step three of the add-organisation flow on its own by handing it the data step one would
 * send. start builds that Intent; typePhoneAndCode requests an SMS code, waits for the server to
 * hold it, and types either that code or one certain to differ. One test picks the passer-by role
 * and checks the organisation is reported with no managers and the person logged in as a normal
 * user; the other checks that a missing name is refused before the code is checked and that a
 * wrong code creates nothing.
 */
package com.brarerio.vgmap.activitys.add_org.three;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.one.AddOrgBasicInfoActivity;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.data.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddOrgBasicInforActivityThreeTest extends AppTestBase {

    /** The Intent step one sends. */
    private static AddOrgBasicInforActivityThree start(String name) {
        // Filled as step one fills it, with the point longitude first.
        AddOrgBasicInforData data = new AddOrgBasicInforData();
        data.oname = name;
        data.otype = "201";
        data.bigtype = "C02";
        data.district = "110102";
        data.address = "西单北大街2号";
        data.gps = "116.37,39.91";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrgBasicInforActivityThree.class)
                .putExtra(AddOrgBasicInfoActivity.ADD_ORG_BASIC_INFOR, data);
        return Robolectric.buildActivity(AddOrgBasicInforActivityThree.class, intent).setup().get();
    }

    private static void typePhoneAndCode(AddOrgBasicInforActivityThree three, String phone, boolean rightCode) {
        ((EditText) three.findViewById(R.id.et_phone)).setText(phone);
        click(three.findViewById(R.id.tv_org_code));
        waitFor(() -> server.smsCode(phone) != null);
        String code = server.smsCode(phone);
        ((EditText) three.findViewById(R.id.et_org_code)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
    }

    @Test
    public void aPasserByReportsTheOrganisationFromThisStep() {
        AddOrgBasicInforActivityThree three = start("路边游泳馆");
        typePhoneAndCode(three, "13700000021", true);
        click(three.findViewById(R.id.rl_iden_select));
        // Item 2 is the third entry of the role list, zero-based; choosing it turns the next
        // button into 完成.
        shadowOf(findList(ShadowDialog.getLatestDialog())).performItemClick(2);
        assertEquals("完成", ((TextView) three.findViewById(R.id.tv_next)).getText().toString());
        click(three.findViewById(R.id.rl_next));
        // textOf yields null until a dialog with a title view exists, so this polls until the
        // success dialog shows.
        waitFor(() -> "提交成功".equals(textOf(ShadowDialog.getLatestDialog(), R.id.tv_title)));

        Org org = null;
        for (Org o : server.store().orgs.values()) if ("路边游泳馆".equals(o.s("rbioname"))) org = o;
        assertEquals("13700000021", org.s("rbicreatephone"));
        assertEquals("08", org.s("chancetype"));
        assertEquals("201", org.s("rbiotype"));
        // A report leaves the organisation without managers.
        assertTrue(org.managers.isEmpty());
        // The user bean is filled after the submission's answers arrive, hence the wait before
        // reading the phone.
        waitFor(() -> UserRepository.getInstance().getUser().getUserBean().user != null);
        assertEquals("13700000021", UserRepository.getInstance().getUser().getUserBean().user.phone);
        assertTrue(UserRepository.getInstance().isNormalIdenty());

        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        assertTrue(three.isFinishing());
    }

    @Test
    public void refusesAWrongCodeAndANameMissingForAnOrgRole() {
        // Counted first so the end can show no organisation was added.
        int orgs = server.store().orgs.size();
        AddOrgBasicInforActivityThree three = start("错码美术");
        typePhoneAndCode(three, "13700000022", false);
        click(three.findViewById(R.id.rl_next));
        // The name check comes before any code check, even though the code is wrong.
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) three.findViewById(R.id.et_org_phone)).setText("李老师");
        click(three.findViewById(R.id.rl_next));
        // String.valueOf turns a missing toast into the text null, so startsWith does not throw
        // before the first toast.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("校验验证码错误"));
        assertEquals("校验验证码错误：验证码错误", ShadowToast.getTextOfLatestToast());
        // No next step was started, and the store holds as many organisations as before.
        assertNull(shadowOf(three).getNextStartedActivity());
        assertEquals(orgs, server.store().orgs.size());
    }

    private static String textOf(Dialog dialog, int id) {
        if (dialog == null || dialog.findViewById(id) == null) return null;
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static ListView findList(Dialog dialog) {
        return findList(dialog.getWindow().getDecorView());
    }

    private static ListView findList(android.view.View view) {
        // Depth-first search for the first ListView under view; null when there is none.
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
