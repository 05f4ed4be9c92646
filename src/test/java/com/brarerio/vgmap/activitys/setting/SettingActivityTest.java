/*
 * Exercises SettingActivity the way a user reaches it, through the main map's drawer. The map
 * activity is kept in a field so each test can read the drawer after settings close. The tests
 * cover logout, account deletion, unbinding WeChat with an SMS code, the visitor guard on
 * unbinding, and switching identity through IdenChangeActivity. Each test checks the outcome both
 * on screen and in the server's store, so a screen that looks right while the backend is unchanged
 * still fails. findText searches a dialog's view tree for a button by its label.
 */
package com.brarerio.vgmap.activitys.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.login.LoginActivity;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.activitys.setting.iden_change.IdenChangeActivity;
import com.brarerio.vgmap.data.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountPaths;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTestBase {

    /**
     * Set by openSettingsFromTheDrawer, so that helper must run before drawerName(map) or any
     * other read of the drawer.
     */
    private MainActivityNew map;

    /** The main map, then the settings its drawer's 设置 opens. */
    private SettingActivity openSettingsFromTheDrawer() {
        // Location permission is granted before the main map is built, so its setup does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        map = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        click(map.findViewById(R.id.ll_setting));
        // The intent the drawer started is reused to build SettingActivity, so any extras the
        // drawer passes reach the settings screen as they do in the app.
        Intent intent = shadowOf(map).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * "登录" in this label means no user is signed in.
     */
    private static String drawerName(Activity map) {
        return ((TextView) map.findViewById(R.id.tv_login)).getText().toString();
    }

    @Test
    public void logOutShowsTheVisitorInTheDrawer() {
        String authId = login("13510000601").authId;
        SettingActivity settings = openSettingsFromTheDrawer();
        assertEquals("13510000601", ((TextView) map.findViewById(R.id.tv_user_phone)).getText().toString());
        click(settings.findViewById(R.id.tv_logout));
        // Logout completes asynchronously, so the drawer is read only after the settings screen is
        // finishing.
        waitFor(settings::isFinishing);
        assertEquals("登录", drawerName(map));
        // The old auth id no longer maps to a user on the server, so the session was ended there
        // and not only locally.
        assertNull(server.store().userByAuth(authId));
    }

    @Test
    public void logOffRemovesTheAccountSoTheNextLoginMakesANewOne() {
        login("13510000701");
        // The uid is captured before log-off, to show that the later login creates a new record
        // rather than reviving the old one.
        int uid = server.store().userByPhone("13510000701").uid;
        SettingActivity settings = openSettingsFromTheDrawer();
        click(settings.findViewById(R.id.tv_logoff));
        // Log-off asks for confirmation in a dialog, and its 确定 button is found by text in the
        // dialog's decor view.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(settings::isFinishing);
        assertEquals("登录", drawerName(map));
        assertNull(server.store().userByPhone("13510000701"));
        login("13510000701");
        assertNotEquals(uid, server.store().userByPhone("13510000701").uid);
    }

    @Test
    public void unbindingWeChatNeedsTheCodeSentToThePhone() {
        login("13510000801");
        User me = server.store().userByPhone("13510000801");
        // The WeChat binding is planted directly in the server's account data for this user's uid.
        AccountPaths.data(server.store()).wechat.add(me.uid);
        SettingActivity settings = openSettingsFromTheDrawer();
        click(settings.findViewById(R.id.tv_unbind_wechat));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_unbind_code).getVisibility());
        click(settings.findViewById(R.id.tv_unbind_get_code));
        waitFor(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server generated for this phone after the send request.
        String code = server.smsCode("13510000801");

        EditText field = settings.findViewById(R.id.et_unbind_code);
        // Picks a wrong code that can never equal the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        field.setText(code.equals("000000") ? "111111" : "000000");
        click(settings.findViewById(R.id.tv_unbind_sure));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the binding in place.
        assertTrue(AccountPaths.data(server.store()).wechat.contains(me.uid));

        field.setText(code);
        click(settings.findViewById(R.id.tv_unbind_sure));
        waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountPaths.data(server.store()).wechat.contains(me.uid));
        // After a successful unbind the code-entry row is hidden again.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_unbind_code).getVisibility());
    }

    @Test
    public void aVisitorIsAskedToLogInBeforeUnbindingWeChat() {
        // With no login, the unbind tap shows a toast and starts LoginActivity, and the code row
        // never appears.
        SettingActivity settings = openSettingsFromTheDrawer();
        click(settings.findViewById(R.id.tv_unbind_wechat));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, settings.findViewById(R.id.ll_unbind_code).getVisibility());
    }

    @Test
    public void switchesIdentityThroughTheIdentityScreen() {
        // The user is allowed the org identity but starts in the normal identity, which settings
        // label 学员/家长/路人.
        server.store().addUser("13510000901").org = true;
        login("13510000901");
        SettingActivity settings = openSettingsFromTheDrawer();
        assertEquals("学员/家长/路人", ((TextView) settings.findViewById(R.id.tv_setting_iden)).getText().toString());
        click(settings.findViewById(R.id.rl_iden_change));
        // The identity screen is started for a result. Robolectric builds the two activities
        // separately, so the picker's result code and intent are handed back by hand through
        // receiveResult.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        IdenChangeActivity iden = Robolectric.buildActivity(IdenChangeActivity.class, pick).setup().get();
        assertEquals(View.VISIBLE, iden.findViewById(R.id.img_normal_selected).getVisibility());
        click(iden.findViewById(R.id.rl_org_iden));
        shadowOf(settings).receiveResult(pick, shadowOf(iden).getResultCode(), shadowOf(iden).getResultIntent());
        waitFor(settings::isFinishing);
        // Switching is checked in three places: the server stores type "01", UserRepository
        // reports the org identity, and the map's drawer label changes to 机构管理人员.
        assertEquals("01", server.store().userByPhone("13510000901").type);
        assertTrue(UserRepository.getInstance().isOrgIdenty());
        waitFor(() -> "机构管理人员".equals(((TextView) map.findViewById(R.id.tv_now_iden)).getText().toString()));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the label exactly, or
     * null if none matches. Children are visited in index order, so the earliest match in layout
     * order wins.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
