/*
 * Exercises a salesperson's visit records. The records screen loads a server JSP into its WebView
 * and passes its filter through cookies, not the URL. page() therefore fetches the same URL with
 * the same cookies to see what the WebView would show. The test adds a home visit with a place
 * from the GPS screen and a photo, checks the saved record in the store and on the page, then
 * applies the phone-call filter from the top bar's dialog.
 */
package com.brarerio.vgmap.activitys.communicate.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.addcommunicate.AddCommunicationActivity;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import server.CommunicatePaths;
import server.Org;
import server.Store;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebCommunicateListActivityTest extends AppTestBase {

    @Test
    public void addsAVisitWithPhotoAndPlaceThatTheRecordsPageLists() throws Exception {
        Store st = server.store();
        User sales = st.addUser("13900000741");
        sales.uname = "王销售";
        Org org = st.addOrg();
        org.info.put("rbioname", "星星琴行");
        login("13900000741");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebCommunicateListActivity.class)
                .putExtra("rbiid", org.rbiid).putExtra("conmun_num", 0).putExtra("org_name", "星星琴行");
        WebCommunicateListActivity records = Robolectric.buildActivity(WebCommunicateListActivity.class, intent).setup().get();
        WebView web = records.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL carries no query; the page learns what to show from cookies.
        assertEquals(server.baseUrl() + "jsp/webh5/app_mapOrgComRecord.jsp", url);
        // Before any record is added, the page shows its empty text.
        assertTrue(page(url).contains("暂无沟通记录"));

        click(records.findViewById(R.id.ll_commit));
        AddCommunicationActivity add = Robolectric.buildActivity(AddCommunicationActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // The rb_home choice is what later saves communicationtype as "01".
        add.findViewById(R.id.rb_home).performClick();
        click(add.findViewById(R.id.rl_position));
        Intent gps = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(GpsActivity.class.getName(), gps.getComponent().getClassName());
        // The GPS screen's answer is given as a RESULT_OK intent with latitude 39.9, longitude
        // 116.4 and the place text.
        shadowOf(add).receiveResult(gps, Activity.RESULT_OK, new Intent().putExtra(GpsActivity.RESULT_LATITUDE, 39.9)
                .putExtra(GpsActivity.RESULT_LONGITUDE, 116.4).putExtra(GpsActivity.RESULT_LOCATION, "人民路8号"));
        CustomGridView grid = add.findViewById(R.id.gv_img);
        // The last cell of the picture grid is the one that starts picking a picture.
        click(grid.getChildAt(grid.getChildCount() - 1));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // The picked photo comes back as a file Uri in the intent's data.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile("visit.jpg"))));
        ((EditText) add.findViewById(R.id.et_name)).setText("李校长");
        ((EditText) add.findViewById(R.id.et_content)).setText("校长同意入驻");
        click(add.findViewById(R.id.rl_commit));
        // Submitting finishes the add form once the save returns.
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, String>> saved = CommunicatePaths.records(st).list;
        Map<String, String> visit = saved.get(saved.size() - 1);
        assertEquals("01", visit.get("communicationtype"));
        // spotgps is stored longitude first: 116.4 and 39.9 give "116.4,39.9".
        assertEquals("116.4,39.9", visit.get("spotgps"));
        // The photo is uploaded, and the record keeps a URL under the server's files/ path.
        assertTrue(visit.get("spotphotos"), visit.get("spotphotos").startsWith(server.baseUrl() + "files/"));
        String html = page(url);
        // The page must show the visit type, the salesperson's uname, the contact, the content and
        // the photo URL.
        assertTrue(html, html.contains("上门拜访") && html.contains("王销售") && html.contains("李校长")
                && html.contains("校长同意入驻") && html.contains(visit.get("spotphotospicsurl")));

        // the filter 电话沟通 asks the page for phone records only
        click(((TopBar) records.findViewById(R.id.top_bar)).getRightImage());
        ListView kinds = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The kind list lives in a dialog, so it is found by walking the dialog's views, and its
        // first item is clicked.
        kinds.performItemClick(kinds.getChildAt(0), 0, 0);
        // Filtering reloads the same URL; only the cookie changes, to communicationtype=00.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url).contains("communicationtype=00"));
        // The only record is a home visit, so the phone filter finds nothing.
        assertTrue(page(url).contains("暂无沟通记录"));
    }

    /** The page as the WebView gets it: its URL with the cookies the screen set for it. */
    private static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the first ListView found depth-first in child order, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
