/*
 * Loads the page named by the "address" intent extra into a WebView with JavaScript enabled, and
 * keeps link navigation inside that view. Back steps through the page history before closing the
 * screen with RESULT_OK.
 */
package com.brarerio.vgmap.activitys.qr_code.webpage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.ToastUtil;

public class WebPageActivity extends BaseActivity {


    @BindView(R.id.webpage)
    WebView webView;

    @Override
    protected void initViews() {
        super.initViews();

        initWebView();

    }

    private void initWebView(){
        Intent intent = getIntent();
        // The address is toasted and logged as received; when it is null or empty, only a message
        // appears and nothing is loaded.
        String address = intent.getStringExtra("address");

        ToastUtil.toastCenter(this, address);

        Log.d("ADDRESS: ",String.valueOf(address));

        if (!TextUtils.isEmpty(address)) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);

            // Loading the URL here and returning true keeps every followed link in this WebView
            // rather than handing it to another app.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);

                    return true;
                }
            });

            webView.loadUrl(address);
        } else {
            ToastUtil.makeText(this, "Address is empty", 1000);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code_webpage;
    }

    /**
     * Back walks the WebView history first. Back with no history left sets RESULT_OK and
     * finishes; any other key keeps its normal action.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = false;

        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();

            result = true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
            finish();
            result = super.onKeyDown(keyCode, event);
        }else{
            result = super.onKeyDown(keyCode, event);
        }

        return  result;
    }


}
