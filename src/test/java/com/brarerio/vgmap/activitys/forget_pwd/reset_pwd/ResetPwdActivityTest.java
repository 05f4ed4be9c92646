/*
 * Tests the password-reset screen as it is opened after a code check, with the phone under
 * arg_phone. The first test prepares the server by posting the send-code and check-code requests
 * directly, then checks a local mismatch toast. It then saves a matching password, which logs in,
 * opens MainActivityNew, and consumes the checked code. The second test shows the server refuses a
 * reset when no code was checked.
 */
package com.brarerio.vgmap.activitys.forget_pwd.reset_pwd;

import android.content.Intent;
import android.widget.EditText;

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

public class ResetPwdActivityTest extends AppTestBase {

    /** The screen as CheckCodeActivity opens it for the phone. */
    private static ResetPwdActivity open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class).putExtra("arg_phone", phone);
        return Robolectric.buildActivity(ResetPwdActivity.class, intent).setup().get();
    }

    private static void type(ResetPwdActivity activity, String pwd, String pwdSure) {
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_pwd_sure)).setText(pwdSure);
    }

    @Test
    public void setsTheNewPasswordAndLogsInWithIt() throws Exception {
        server.store().addUser("13600001101");
        // These two posts leave the server as CheckCodeActivity would: a code sent with type "00"
        // and then checked for this phone.
        post("code/AppMapsendLogincode.do", "phone", "13600001101", "type", "00");
        post("code/appMapCheckcodeByPhone", "phone", "13600001101", "code", server.smsCode("13600001101"));
        ResetPwdActivity activity = open("13600001101");
        // The confirm button is inactive while both fields are empty; typing both, even when they
        // differ, activates it.
        assertFalse(activity.findViewById(R.id.tv_sure).isActivated());

        type(activity, "abc123", "abc124");
        assertTrue(activity.findViewById(R.id.tv_sure).isActivated());
        click(activity.findViewById(R.id.tv_sure));
        // The mismatch is caught on the device, so its toast is there at once without waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(activity, "abc123", "abc123");
        click(activity.findViewById(R.id.tv_sure));
        started(activity, MainActivityNew.class);
        assertTrue(activity.isFinishing());
        assertEquals("13600001101", UserRepository.getInstance().getUser().getUserBean().user.phone);
        // Logging in with the new password returns status "0", which shows the reset reached the
        // server.
        assertTrue(post("code/appMapLoginByPwd", "phone", "13600001101", "password", "abc123").contains("\"status\":\"0\""));
        // the checked code was used up by the reset
        assertTrue(post("code/appMapResetPwd", "phone", "13600001101", "password", "x").contains("请先验证手机号"));
    }

    @Test
    public void refusedWithoutACheckedCode() {
        server.store().addUser("13600001102");
        ResetPwdActivity activity = open("13600001102");
        type(activity, "abc123", "abc123");
        click(activity.findViewById(R.id.tv_sure));
        // No code was checked for this phone, so the server's refusal message becomes the toast.
        waitFor(() -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
