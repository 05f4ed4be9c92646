/*
 * Walks a person through the whole add-organisation flow against the test server, from the first
 * form through steps three, four and five, then through the credit-ensure dialogs for the
 * organisation that referred them. Each step's activity is built from the Intent the previous one
 * started, picker screens are never opened but answered with receiveResult, and waitFor polls
 * until network work finishes. The server's store is seeded before the flow with the referrer and
 * their organisation, and read afterwards to check each field the submission stored.
 */
package com.brarerio.vgmap.activitys.add_org.one;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.five.AddOrgBasicInforActivityFive;
import com.brarerio.vgmap.activitys.add_org.four.AddOrgBasicInforActivityFour;
import com.brarerio.vgmap.activitys.add_org.three.AddOrgBasicInforActivityThree;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.main.MainMapModel;
import com.brarerio.vgmap.weigets.CustomGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Org;
import server.CreditPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddOrgBasicInfoActivityTest extends AppTestBase {

    @Test
    public void anOrgPersonAddsAnOrganisationThroughTheSteps() throws Exception {
        User referrer = server.store().addUser("13700000009");
        Org referred = server.store().addOrg();
        // The referrer manages this organisation, so giving the referrer's phone in step five
        // leads to it; its name and address are what the reminder dialog shows below.
        referred.managers.add(referrer.uid);
        referred.info.put("rbioname", "星桥美术");
        referred.info.put("rbiaddress", "西单北大街");

        // step one: name, categories, point (district comes back with it), address, phone
        AddOrgBasicInfoActivity one = Robolectric.buildActivity(AddOrgBasicInfoActivity.class).setup().get();
        ((EditText) one.findViewById(R.id.et_org_name)).setText("小树美术");
        click(one.findViewById(R.id.tv_tag));
        // The tag screen's Intent is answered directly with ids 101 and 102, which end up stored
        // as rbiotype.
        Intent tags = shadowOf(one).getNextStartedActivityForResult().intent;
        shadowOf(one).receiveResult(tags, Activity.RESULT_OK, new Intent().putExtra("feedBackIds", "101,102").putExtra("feedBackNames", "美术,音乐"));
        click(one.findViewById(R.id.rl_gps));
        Intent gps = shadowOf(one).getNextStartedActivityForResult().intent;
        // The point comes back as separate latitude and longitude and is stored longitude first,
        // as 116.37,39.91.
        shadowOf(one).receiveResult(gps, Activity.RESULT_OK, new Intent().putExtra("result_latitude", 39.91)
                .putExtra("result_longitude", 116.37).putExtra("result_location", "西城区").putExtra("result_district", "110102"));
        ((EditText) one.findViewById(R.id.et_exp_address)).setText("西单北大街1号");
        ((EditText) one.findViewById(R.id.et_org_phone)).setText("01066668888");
        click(one.findViewById(R.id.tv_next));

        // step three: phone, SMS code, name; the role stays the first one (boss)
        final AddOrgBasicInforActivityThree three = Robolectric.buildActivity(AddOrgBasicInforActivityThree.class,
                started(one, AddOrgBasicInforActivityThree.class)).setup().get();
        ((EditText) three.findViewById(R.id.et_phone)).setText("13700000010");
        click(three.findViewById(R.id.tv_org_code));
        // The server holds a code only after the tap's request reaches it, so this polls the
        // server instead of reading at once.
        waitFor(() -> server.smsCode("13700000010") != null);
        ((EditText) three.findViewById(R.id.et_org_code)).setText(server.smsCode("13700000010"));
        ((EditText) three.findViewById(R.id.et_org_phone)).setText("王老师");
        click(three.findViewById(R.id.rl_next));

        // step four: one picture
        AddOrgBasicInforActivityFour four = Robolectric.buildActivity(AddOrgBasicInforActivityFour.class,
                started(three, AddOrgBasicInforActivityFour.class)).setup().get();
        CustomGridView grid = four.findViewById(R.id.cgv);
        // The grid's last cell is the add-picture tile; tapping it starts the picker, answered
        // with a local file Uri.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(four).getNextStartedActivityForResult().intent;
        shadowOf(four).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("licence.jpg"))));
        click(four.findViewById(R.id.tv_next));

        // step five: the referrer's phone, submit
        AddOrgBasicInforActivityFive five = Robolectric.buildActivity(AddOrgBasicInforActivityFive.class,
                started(four, AddOrgBasicInforActivityFive.class)).setup().get();
        ((EditText) five.findViewById(R.id.et_phone)).setText("13700000009");
        click(five.findViewById(R.id.tv_commit));
        // Submitting in step five finishes the earlier steps; five itself stays open for the
        // dialogs below.
        waitFor(() -> one.isFinishing() && three.isFinishing() && four.isFinishing());

        Org org = null;
        // Scans every organisation for the name typed in step one; if several match, the last one
        // found is kept.
        for (Org o : server.store().orgs.values()) if ("小树美术".equals(o.s("rbioname"))) org = o;
        User adder = server.store().userByPhone("13700000010");
        assertEquals("101,102", org.s("rbiotype"));
        assertEquals("116.37,39.91", org.s("rbigps"));
        assertEquals("110102", org.s("rbidistrict"));
        assertEquals("西单北大街1号", org.s("rbiaddress"));
        assertEquals("01066668888", org.s("rbiphone"));
        assertEquals("王老师", org.s("manager"));
        assertEquals("13700000009", org.s("recomphone"));
        assertEquals("星桥销售人员", org.s("recomfrom"));
        // The uploaded licence picture is stored as a URL under the server's files path.
        assertTrue(org.s("aptitudeurl").startsWith(server.baseUrl() + "files/"));
        // The adder is the user created for the step-three phone, made a manager of the new
        // organisation and flagged as an org user.
        assertTrue(org.managers.contains(adder.uid) && adder.org);

        // the referrer's organisation is offered for a credit ensure
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("星桥美术", ((TextView) reminder.findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals("西单北大街", ((TextView) reminder.findViewById(R.id.tv_org_location)).getText().toString());
        click(reminder.findViewById(R.id.tv_ensure));
        Dialog ensure = ShadowDialog.getLatestDialog();
        ((EditText) ensure.findViewById(R.id.et_ensure_cotent)).setText("多年的合作伙伴，教学认真负责");
        click(ensure.findViewById(R.id.tv_commit));
        waitFor(five::isFinishing);
        // Exactly one credit record reaches the referred organisation, and it comes from the new
        // one.
        assertEquals(1, CreditPaths.received(referred).size());
        assertEquals(org.orgid, CreditPaths.received(referred).get(0).from.orgid);

        // logged in again as an org user, the new organisation is in the user's list
        waitFor(() -> UserRepository.getInstance().isOrgIdenty());
        // A one-element array lets the observer lambda hand its value out, since captured locals
        // must be effectively final.
        final MarkerListBean[] mine = new MarkerListBean[1];
        // observeForever needs no lifecycle owner; the observer is not removed within the test.
        new MainMapModel().getMyOrgs().observeForever(bean -> mine[0] = bean);
        waitFor(() -> mine[0] != null);
        assertEquals(1, mine[0].list.size());
        assertEquals(org.rbiid, mine[0].list.get(0).rbiid);
    }
}
