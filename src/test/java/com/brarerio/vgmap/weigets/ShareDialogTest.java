/*
 * Shows a ShareDialog for a link and taps WeChat. The dialog closes, and the last share parameters
 * carry a webpage share with the given url, the title, and the summary as text. No image is set on
 * ShareInfoData, so the fixed default logo URL is sent as imageUrl.
 */
package com.brarerio.vgmap.weigets;

import android.app.Activity;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.data.ShareInfoData;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ShareDialogTest extends AppTestBase {

    @Test
    public void sharesTheLinkWithTitleSummaryAndDefaultLogo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareInfoData data = new ShareInfoData();
        data.title = "童画美术";
        data.summary = "少儿美术培训";
        data.shareUrl = "http://www.orgmap.example/jsp/webh5/app_mapOrgDetails.jsp?rbiid=3";
        ShareDialog dialog = new ShareDialog(activity, data);
        dialog.show();
        click(dialog.findViewById(R.id.tv_wechat));
        // Choosing a platform dismisses the dialog before the parameters are read.
        assertFalse(dialog.isShowing());

        Platform.ShareParams sp = Platform.getLastShareParams();
        assertEquals(Platform.SHARE_WEBPAGE, sp.get("shareType"));
        assertEquals(data.shareUrl, sp.get("url"));
        assertEquals("童画美术", sp.get("title"));
        assertEquals("少儿美术培训", sp.get("text"));
        // The logo URL checked here is the default the dialog supplies when no image is given.
        assertEquals("http://static.example/bigc/image/20190812/1_162105812454.jpg", sp.get("imageUrl"));
    }
}
