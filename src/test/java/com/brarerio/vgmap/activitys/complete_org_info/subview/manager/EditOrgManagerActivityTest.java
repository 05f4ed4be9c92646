/*
 * Tests the manager editor on its own. Started with a name and phone, it prefills both fields.
 * Confirming with a blank phone shows a toast and leaves the screen open, while confirming with
 * both fields filled finishes with RESULT_OK and returns the values under result_name and
 * result_phone.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditOrgManagerActivityTest extends AppTestBase {

    @Test
    public void returnsTheNewManagerAndRefusesAnEmptyPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditOrgManagerActivity.class)
                .putExtra("arg_name", "张三").putExtra("arg_phone", "13900000201");
        EditOrgManagerActivity activity = Robolectric.buildActivity(EditOrgManagerActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        EditText phone = activity.findViewById(R.id.et_phone);
        assertEquals("张三", name.getText().toString());
        assertEquals("13900000201", phone.getText().toString());

        // A phone made only of a space is refused like an empty one, so whitespace-only input
        // counts as missing.
        phone.setText(" ");
        click(((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView());
        assertEquals("请填写电话", ShadowToast.getTextOfLatestToast());
        // The screen still being open shows the refused confirm neither finished nor returned a
        // result.
        assertFalse(activity.isFinishing());

        name.setText("李四");
        phone.setText("13900000202");
        click(((TopBar) activity.findViewById(R.id.top_bar)).getRightTextView());
        // isFinishing turning true after the confirm shows the editor closed itself after setting
        // its result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("李四", shadowOf(activity).getResultIntent().getStringExtra("result_name"));
        assertEquals("13900000202", shadowOf(activity).getResultIntent().getStringExtra("result_phone"));
    }
}
