/*
 * Tests the three-step organisation claim flow against the test server. stepOneToTwo fills step
 * one: a name, the first position from its dialog, and a proof picture returned from a simulated
 * picker. It then builds step two from the intent step one starts. The tests verify the claimant's
 * phone with the SMS code read back from the server. The first test checks that a valid code makes
 * the logged-in user a manager and stores the claim, and that step three records the sales user.
 * The second checks that a wrong code, or an organisation that already has a manager, leaves the
 * managers unchanged and starts no next step.
 */
package com.brarerio.vgmap.activitys.org_claim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.org_claim.one.OrgClaimStepOneActivity;
import com.brarerio.vgmap.activitys.org_claim.two.OrgClaimStepTwoActivity;
import com.brarerio.vgmap.weigets.CustomGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.ClaimPaths;
import server.Org;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrgClaimTest extends AppTestBase {

    /** Step one as the organisation's page starts it: name, position, a proof picture. */
    private OrgClaimStepTwoActivity stepOneToTwo(Org org) throws Exception {
        // Step one receives rbiid as a String extra, not an int.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OrgClaimStepOneActivity.class)
                .putExtra("rbiid", String.valueOf(org.rbiid)).putExtra("rbiname", org.s("rbioname"));
        OrgClaimStepOneActivity one = Robolectric.buildActivity(OrgClaimStepOneActivity.class, start).setup().get();
        ((EditText) one.findViewById(R.id.et_name)).setText("王芳");
        click(one.findViewById(R.id.tv_job));
        // The position choices appear in a dialog, so its ListView is found by walking the
        // dialog's view tree.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        // Picking the first position is what the claim later stores as postype "09".
        shadowOf(list).performItemClick(0);
        CustomGridView grid = one.findViewById(R.id.cgv);
        // The grid's last cell starts an activity for result, which is read next as the picture
        // picker.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(one).getNextStartedActivityForResult().intent;
        // Returns a file URI as the picked picture. The claim later records this picture under the
        // server's files path.
        shadowOf(one).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("licence.jpg"))));
        click(one.findViewById(R.id.tv_next));
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(OrgClaimStepTwoActivity.class.getName(), next.getComponent().getClassName());
        while (shadowOf(one).getNextStartedActivity() != null) {
            // drops the picker's intent
        }
        // Step two is built from the exact intent step one started, so it receives every extra
        // step one passed on.
        return Robolectric.buildActivity(OrgClaimStepTwoActivity.class, next).setup().get();
    }

    /**
     * Searches depth first and returns the first ListView found, or null if the tree holds none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void claimsAnOrganisationThenNamesItsSalesUser() throws Exception {
        Org org = server.store().addOrg();
        org.info.put("rbioname", "星光舞蹈");
        // Only this flag is set on the sales user; step three finds the user by the phone typed
        // there.
        User sale = server.store().addUser("13700000601");
        sale.sales = true;
        // The claimant logs in with the same phone that step two verifies by SMS.
        login("13700000602");

        OrgClaimStepTwoActivity two = stepOneToTwo(org);
        ((EditText) two.findViewById(R.id.et_phone)).setText("13700000602");
        click(two.findViewById(R.id.tv_get_code));
        // The code request is asynchronous; smsCode stays null until the server has issued one.
        waitFor(() -> server.smsCode("13700000602") != null);
        ((EditText) two.findViewById(R.id.et_code)).setText(server.smsCode("13700000602"));
        click(two.findViewById(R.id.tv_next));
        Intent next = started(two, OrgClaimStepThreeActivity.class);

        User claimant = server.store().userByPhone("13700000602");
        // A correct code makes the claim take effect at once: the claimant becomes a manager of
        // the organisation.
        assertTrue(org.managers.contains(claimant.uid));
        Map<String, Object> claim = ClaimPaths.data(server.store()).claims.get(0);
        assertEquals("王芳", claim.get("name"));
        assertEquals("09", claim.get("postype"));
        // The proof picture is uploaded, and the claim keeps a URL under the server's files path.
        assertTrue(String.valueOf(claim.get("didurl")).startsWith(server.baseUrl() + "files/"));

        OrgClaimStepThreeActivity three = Robolectric.buildActivity(OrgClaimStepThreeActivity.class, next).setup().get();
        ((EditText) three.findViewById(R.id.et_phone)).setText("13700000601");
        click(three.findViewById(R.id.tv_next));
        waitFor(three::isFinishing);
        // Step three stores the sales user's uid on the organisation as a string.
        assertEquals(String.valueOf(sale.uid), org.s("saleuid"));
        // OrgClaimEvent closes the earlier steps too.
        waitFor(two::isFinishing);
    }

    @Test
    public void refusesAWrongCodeAndAClaimedOrganisation() throws Exception {
        Org org = server.store().addOrg();
        login("13700000611");
        OrgClaimStepTwoActivity two = stepOneToTwo(org);
        ((EditText) two.findViewById(R.id.et_phone)).setText("13700000611");
        click(two.findViewById(R.id.tv_get_code));
        waitFor(() -> server.smsCode("13700000611") != null);
        // Picks whichever of two fixed codes differs from the real one, so the code is always
        // wrong.
        String wrong = "123456".equals(server.smsCode("13700000611")) ? "654321" : "123456";
        ((EditText) two.findViewById(R.id.et_code)).setText(wrong);
        click(two.findViewById(R.id.tv_next));
        // The latest dialog is the progress dialog. Its hiding marks the end of the verify
        // request.
        Dialog hud = ShadowDialog.getLatestDialog();
        waitFor(() -> !hud.isShowing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(org.managers.isEmpty());
        assertNull(shadowOf(two).getNextStartedActivity());

        // Once claimed, the right code no longer claims it for someone else.
        org.managers.add(server.store().addUser("13700000612").uid);
        ((EditText) two.findViewById(R.id.et_code)).setText(server.smsCode("13700000611"));
        click(two.findViewById(R.id.tv_next));
        Dialog again = ShadowDialog.getLatestDialog();
        waitFor(() -> !again.isShowing());
        // The organisation still has exactly the one manager added above, and the claimant was not
        // added.
        assertEquals(1, org.managers.size());
        assertNull(shadowOf(two).getNextStartedActivity());
    }
}
