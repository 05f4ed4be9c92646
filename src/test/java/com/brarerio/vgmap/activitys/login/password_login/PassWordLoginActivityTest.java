/*
 * Checks the password login screen as it opens after a password reset whose login session had run
 * out. Three posts in a row set up the account: send a login code, check that code, then set a new
 * password. The screen is built with the extras the reset flow passes. It must prefill the phone
 * and show the reset welcome text. A different password must be refused and the screen kept open.
 * The reset password must go on to MainActivityNew, finish this screen and leave the user in
 * UserRepository.
 */
package com.brarerio.vgmap.activitys.login.password_login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.data.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PassWordLoginActivityTest extends AppTestBase {

    @Test
    public void logsInWithThePasswordSetByTheReset() throws Exception {
        // The account must exist in the store before any code can be sent to its phone.
        server.store().addUser("13600001201");
        post("code/AppMapsendLogincode.do", "phone", "13600001201", "type", "00");
        // The code checked here is the one the previous post issued, read back from the server for
        // the same phone.
        post("code/appMapCheckcodeByPhone", "phone", "13600001201", "code", server.smsCode("13600001201"));
        // After this post, pass-1 is the only password that should log in below.
        post("code/appMapResetPwd", "phone", "13600001201", "password", "pass-1");
        // as ResetPwdActivity.toLoginActivity sends it, for a login whose session had run out
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassWordLoginActivity.class)
                .putExtra("arg_phone", "13600001201").putExtra("arg_resettrue", true).putExtra("00", (String) null)
                .putExtra("from_org_detail", false).putExtra("from_out_date", true).putExtra("from_call", false);
        PassWordLoginActivity activity = Robolectric.buildActivity(PassWordLoginActivity.class, intent).setup().get();
        assertEquals("13600001201", ((EditText) activity.findViewById(R.id.et_login_phone)).getText().toString());
        assertEquals("密码已重置，请用新密码登录", ((TextView) activity.findViewById(R.id.tv_welcome)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("pass-2");
        click(activity.findViewById(R.id.tv_login_button));
        // The refusal toast comes from the server's answer, so it is polled rather than read at
        // once.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("pass-1");
        click(activity.findViewById(R.id.tv_login_button));
        // After a correct login the next started activity is expected to be the map screen.
        started(activity, MainActivityNew.class);
        assertTrue(activity.isFinishing());
        // Success is confirmed from the repository singleton that other screens read, not from
        // this screen's views.
        assertEquals("13600001201", UserRepository.getInstance().getUser().getUserBean().user.phone);
    }
}
