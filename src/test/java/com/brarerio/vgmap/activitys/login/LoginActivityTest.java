/*
 * Drives an SMS-code login through the UI, starting from the map screen's drawer. The drawer's
 * login entry starts LoginActivity, and the test builds that activity from the intent the map
 * actually fired. It requests a code, is refused once with a code chosen to differ from the issued
 * one, then finishes after the right code. The final checks read the drawer of the map built
 * first, so that activity must stay alive while the login screen runs and finishes.
 */
package com.brarerio.vgmap.activitys.login;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.MainActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void logsInFromTheDrawerWithTheSmsCodeAfterAWrongOneIsRefused() {
        // The permission is granted before the map is built, so the screen starts with location
        // access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivityNew map = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        TextView name = map.findViewById(R.id.tv_login);
        assertEquals("登录", name.getText().toString());
        click(name);
        Intent intent = shadowOf(map).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13510000001");
        click(login.findViewById(R.id.tv_obtain_code));
        // Waiting for the send-success toast means the code exists before the next line reads back
        // the code issued for this phone.
        waitFor(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.smsCode("13510000001");

        EditText codeField = login.findViewById(R.id.et_login_code);
        // This always picks a wrong code: if the issued code is 000000 the field gets 111111,
        // otherwise it gets 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login_button));
        waitFor(() -> "登陆失败后台服务器报错：验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the login screen open, so the same field can be reused for the
        // retry below.
        assertTrue(!login.isFinishing());

        codeField.setText(code);
        click(login.findViewById(R.id.tv_login_button));
        waitFor(login::isFinishing);
        // This is polled because the map's drawer only shows the phone once the login result has
        // reached it.
        waitFor(() -> "13510000001".equals(((TextView) map.findViewById(R.id.tv_user_phone)).getText().toString()));
        assertEquals("学员/家长/路人", ((TextView) map.findViewById(R.id.tv_now_iden)).getText().toString());
    }
}
