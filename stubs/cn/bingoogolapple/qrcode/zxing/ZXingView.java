// Stand-in for BGA QR code (cn.bingoogolapple.qrcode), not served on Maven Central: the members this app calls.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** The scanning view the layouts place; its camera calls are those of QRCodeView. */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
