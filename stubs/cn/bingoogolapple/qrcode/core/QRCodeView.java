// Stand-in for BGA QR code (cn.bingoogolapple.qrcode), not served on Maven Central: the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera scanning view. The camera is a device this host lacks: the calls only keep the
 * view's state, and no scan result ever comes from the camera.
 */
public class QRCodeView extends FrameLayout {

    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;
    private boolean flashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
        spotting = false;
        flashlightOn = false;
    }

    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
