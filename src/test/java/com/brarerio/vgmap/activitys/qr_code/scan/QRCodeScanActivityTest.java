/*
 * Tests the QR scan screen, feeding it pictures through its album picker instead of the camera. A
 * web-login code is confirmed as the logged-in user, and the server records the uid and flag. An
 * ordinary web address opens a view intent and finishes the scan screen. A picture with no code
 * gets 解析失败, and a uuid that has already been confirmed is refused when scanned and when confirmed
 * again. qrPicture draws the code into a PNG in the cache directory, and pickFromAlbum hands it to
 * the screen as the picker's result.
 */
package com.brarerio.vgmap.activitys.qr_code.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brarerio.vgmap.AppTestBase;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.qr_code.confirm.QRCodeLoginActivity;
import com.brarerio.vgmap.weigets.TopBar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.QrPaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QRCodeScanActivityTest extends AppTestBase {

    @Test
    public void scannedWebLoginIsConfirmedAsTheUser() throws Exception {
        login("13900000081");
        // Asks the server store for a new web-login uuid, which the scanned code must carry in its
        // uuid query parameter.
        String uuid = QrPaths.issueWebLogin(server.store());
        QRCodeScanActivity scan = pickFromAlbum(qrPicture("https://www.orgmap.example/weblogin?uuid=" + uuid));

        // Decoding runs off the main thread, so the started intent is polled for, not read once.
        Intent confirm = awaitStarted(scan);
        assertEquals(QRCodeLoginActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(uuid, confirm.getStringExtra("arg_uuid"));
        QRCodeLoginActivity page = Robolectric.buildActivity(QRCodeLoginActivity.class, confirm).setup().get();
        click(page.findViewById(R.id.tv_login));
        waitFor(page::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        QrPaths.WebLogin web = QrPaths.webLogin(server.store(), uuid);
        assertEquals(server.store().userByPhone("13900000081").uid, (int) web.confirmedUid);
        // After confirmation the server stores the flag 05 for this login.
        assertEquals("05", web.flag);
        // Passes the confirm screen's result back to the scan screen, which then finishes.
        shadowOf(scan).receiveResult(confirm, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void webAddressOpensTheBrowser() throws Exception {
        login("13900000082");
        QRCodeScanActivity scan = pickFromAlbum(qrPicture("https://www.example.com/page"));
        Intent browser = awaitStarted(scan);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The address decoded from the code is handed over unchanged as the view intent's data.
        assertEquals(Uri.parse("https://www.example.com/page"), browser.getData());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void refusesUnreadablePictureAndUsedCode() throws Exception {
        login("13900000083");
        // This picture holds no QR code, so decoding fails and only a toast is shown.
        QRCodeScanActivity scan = pickFromAlbum(pictureFile("plain.jpg"));
        waitFor(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()));

        // a uuid already confirmed can't be scanned or confirmed again
        String uuid = QrPaths.issueWebLogin(server.store());
        // A bare uuid=... text is enough to be taken as a web-login code; no address is needed.
        scan = pickFromAlbum(qrPicture("uuid=" + uuid));
        Intent confirm = awaitStarted(scan);
        QRCodeLoginActivity first = Robolectric.buildActivity(QRCodeLoginActivity.class, confirm).setup().get();
        // Both confirm screens are built from one intent, so they carry the same uuid, and only
        // the first to confirm succeeds.
        QRCodeLoginActivity second = Robolectric.buildActivity(QRCodeLoginActivity.class, confirm).setup().get();
        click(first.findViewById(R.id.tv_login));
        waitFor(first::isFinishing);
        click(second.findViewById(R.id.tv_login));
        waitFor(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused confirmation leaves the confirm screen open.
        assertFalse(second.isFinishing());

        // Clears the toasts shown so far, so the next wait can only be met by a new 二维码已失效 toast
        // from the scan.
        ShadowToast.reset();
        scan = pickFromAlbum(qrPicture("uuid=" + uuid));
        waitFor(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A used uuid is refused during the scan itself, so no confirm screen is started and the
        // scan screen stays open.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    /**
     * Grants the camera permission first, so the scan screen sets up normally, then taps the top
     * bar's right text to start the album picker and answers it with the given file.
     */
    private QRCodeScanActivity pickFromAlbum(File picture) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        click(((TopBar) scan.findViewById(R.id.top_bar)).getRightTextView());
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        // Robolectric logs a for-result start in the plain started-activity queue as well, so the
        // picker intent is removed here and awaitStarted cannot return it.
        shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return scan;
    }

    private static Intent awaitStarted(QRCodeScanActivity scan) {
        // The lambda can only capture effectively final locals, so a one-slot array carries the
        // intent out of the wait.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(scan).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Draws the 240x240 bit matrix pixel by pixel, black for set modules and white otherwise, then
     * writes it as a PNG named after the text's hash code.
     */
    private static File qrPicture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                bitmap.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr" + text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
