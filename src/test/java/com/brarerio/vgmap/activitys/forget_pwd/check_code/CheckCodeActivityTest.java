/*
 * Drives the code-check screen: it requests an SMS code from the test server for a known phone. A
 * wrong code gets a toast and starts nothing. The real code, read from the server, opens
 * ResetPwdActivity for that phone and finishes the screen.
 */
package com.brarerio.vgmap.activitys.forget_pwd.check_code;

import android.widget.EditText;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.forget_pwd.reset_pwd.ResetPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CheckCodeActivityTest extends AppTestBase {

    @Test
    public void aGoodCodeOpensThePasswordResetForThatPhone() {
        server.store().addUser("13600001001");
        // nothing in the app starts this screen
        CheckCodeActivity activity = Robolectric.buildActivity(CheckCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText("13600001001");
        click(activity.findViewById(R.id.tv_obtain_code));
        waitFor(() -> "发送成功!".equals(ShadowToast.getTextOfLatestToast()));

        String code = server.smsCode("13600001001");
        ((EditText) activity.findViewById(R.id.et_login_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(activity.findViewById(R.id.tv_sure));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code starts no other activity and keeps the screen open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_login_code)).setText(code);
        click(activity.findViewById(R.id.tv_sure));
        // The started reset screen receives the phone under arg_phone.
        assertEquals("13600001001", started(activity, ResetPwdActivity.class).getStringExtra("arg_phone"));
        waitFor(activity::isFinishing);
    }
}
