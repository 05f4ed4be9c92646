/*
 * Shows one organization's communication records in a WebView and filters them by contact type.
 * init reads rbiid and a record count from the launching Intent, writes auth and filter cookies
 * for the base URL, and loads a fixed page; picking a filter in the dialog rewrites the cookies
 * and loads the same page again. The page reports each load through a JavaScript alert that hides
 * the refresh layout. It can also call the JsInteration object, registered as "android", to open
 * the photo browser or GPS screen, and each such call is posted back to the main thread through
 * the shared handler. The commit layout opens AddCommunicationActivity, and onRestart reloads the
 * page so the list reflects changes.
 */
package com.brarerio.vgmap.activitys.communicate.web;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.addcommunicate.AddCommunicationActivity;
import com.brarerio.vgmap.activitys.photo_browser.PhotoBrowserActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.DialogMultiSelect;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;

/**
 *@description 沟通记录列表 webview
 */

public class WebCommunicateListActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.rl_refresh)
    LinearLayout ll_refresh;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    /**
     * Appended straight onto RequestUtils.getBaseUrl() with concat, which adds no separator, so
     * the base URL must supply any slash itself.
     */
    private final static String PATH = "jsp/webh5/app_mapOrgComRecord.jsp";
    /**
     * Intent key for the record count shown in the title, e.g. 5 gives "沟通记录(5)"; the title is set
     * once in init and stays the same when the filter changes.
     */
    public final static String ARG_COMNUM = "conmun_num";
    /**
     * Created with the activity, so it posts to the main thread; the JsInteration methods are
     * called by the WebView on a different thread and use it to start activities.
     */
    final Handler handler = new Handler();
    private int lognum;
    private int rbiid;
    /**
     * The PARAM_* codes are the values sent in the communicationtype cookie; initDialog maps
     * dialog positions 0, 1, 2 to "00", "01", "02".
     */
    public final static String PARAM_COME = "01";//来访
    public final static String PARAM_PHONE = "00";//电话
    public final static String PARAM_FAR = "02";//远程

    public final static String ORG_NAME = "org_name";//沟通记录提交跳转携带机构名称
    /**
     * Stays empty until a dialog choice is made, so the first load sends "communicationtype=" with
     * no value.
     */
    private String communicationtype = "";

    private DialogMultiSelect dialogMultiSelect;
    /**
     * Order must match the position mapping in initDialog: index 0 gives phone, 1 gives visit, 2
     * gives remote.
     */
    private String[] dataSource = new String[] {"电话沟通", "上门拜访", "远程审核"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_communicate_list;
    }

    @Override
    protected void init() {
        super.init();
        // Defaults to 0 when the extra is missing; the value goes into the rbiid cookie and is
        // passed on to AddCommunicationActivity.
        rbiid = getIntent().getIntExtra("rbiid", 0);
        lognum = getIntent().getIntExtra(ARG_COMNUM, 0);
        topBar.setTitle("沟通记录("+lognum+")");
        initWebView();

        initDialog();
        initListener();
    }

    private void initListener() {
        topBar.getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogMultiSelect.show();
            }
        });

        llCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WebCommunicateListActivity.this, AddCommunicationActivity.class);
                intent.putExtra("org_rbiid", rbiid);
                intent.putExtra(ORG_NAME, getIntent().getStringExtra(ORG_NAME));
                startActivity(intent);
            }
        });
    }

    private void initDialog() {
        dialogMultiSelect = new DialogMultiSelect(this, "选择筛选类型", dataSource, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 or 1 falls to the remote code, so a fourth label added
                // to dataSource would also select "02".
                if(position == 0){
                    communicationtype = PARAM_PHONE;
                }else if(position == 1){
                    communicationtype = PARAM_COME;
                }else{
                    communicationtype = PARAM_FAR;
                }
                // Stays visible until the page's alert reaches onJsAlert and hides it.
                ll_refresh.setVisibility(View.VISIBLE);
                dialogMultiSelect.dismiss();
                // The URL does not change between filters, so the new filter reaches the page only
                // through the cookie, which must be written before loadUrl.
                setCookie();
                webView.loadUrl(RequestUtils.getBaseUrl().concat(PATH));
            }
        });
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Script on the page reaches the JsInteration methods as window.android; this needs
        // JavaScript, which is enabled just above.
        webView.addJavascriptInterface(new JsInteration(), "android");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSaveFormData(false);
        settings.setBuiltInZoomControls(true);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        settings.setBlockNetworkImage(false);
        // The argument is a percentage of the page's natural width.
        webView.setInitialScale(99);
        // Cookies are written before the first loadUrl so that the initial request already carries
        // authId, rbiid and the (still empty) filter.
        setCookie();

        webView.loadUrl(RequestUtils.getBaseUrl().concat(PATH));

        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // The page uses alert() as a status signal. "01" hides the refresh layout, and any
            // other non-null message also hides it and shows a "后台错误" toast. The isFinishing and
            // null checks avoid touching views once the activity is closing.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if(message!=null&&!isFinishing()&&ll_refresh!=null){
                    if("01".equals(message)){
                       ll_refresh.setVisibility(View.GONE);
                    }else{
                        ll_refresh.setVisibility(View.GONE);
                        ToastUtil.toastCenter(WebCommunicateListActivity.this,"后台错误");
                    }
                }
                // Cancelling the result and returning true lets the script's alert() call return
                // without showing the WebView's own dialog.
                result.cancel();
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the same URL when the user comes back, e.g. from AddCommunicationActivity; the
        // cookies keep the last filter that was chosen.
        webView.reload();
    }

    private void setCookie() {
        // createInstance has to come before the CookieSyncManager.getInstance() call at the end of
        // this method, which throws if no instance exists.
        CookieSyncManager.createInstance(WebCommunicateListActivity.this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Each setCookie call sets one cookie, so the four values take four calls; type is always
        // "02" and authId is read from UserRepository on every call.
        cookieManager.setCookie(RequestUtils.getBaseUrl(), "authId="+ UserRepository.getInstance().getAuthId() + "; Secure");
        cookieManager.setCookie(RequestUtils.getBaseUrl(), "type=02");
        cookieManager.setCookie(RequestUtils.getBaseUrl(), "rbiid="+rbiid);
        cookieManager.setCookie(RequestUtils.getBaseUrl(), "communicationtype="+communicationtype);

        CookieSyncManager.getInstance().sync();
    }

    /**
     * Its methods are invoked by page script. Each one only checks its input and posts the Intent
     * work to the handler.
     */
    public class JsInteration {
        /**
         * 用照片浏览器显示网页中的图片
         * @param position
         * @param urls
         */
        @JavascriptInterface
        public void showBigImage(final int position, final String urls) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(urls)) {
                        // urls is a comma-separated list, e.g. "a.jpg,b.jpg" with position 1 opens
                        // the browser at the second image; null or empty input opens nothing.
                        String[] picurl = urls.split(",");
                        ArrayList<String> originlist = new ArrayList<String>();
                        Intent intent = new Intent(WebCommunicateListActivity.this, PhotoBrowserActivity.class);
                        intent.putExtra("position",position);
                        intent.putStringArrayListExtra("list",(ArrayList<String>) CommonUtil.arraytolist(picurl,originlist));
                        startActivity(intent);
                    }
                }
            });

        }

        @JavascriptInterface
        public void showOrgGps(final String coords,final String address){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(coords)){
                        // coords is longitude first, e.g. "116.4,39.9" gives lo "116.4" and la
                        // "39.9"; a string without a comma opens nothing, and parts after the
                        // second are ignored.
                        String[] _coords=coords.split(",");
                        if (_coords.length>1){
                            Intent intent = new Intent(WebCommunicateListActivity.this, GpsActivity.class);
                            intent.putExtra("la",_coords[1]);
                            intent.putExtra("lo",_coords[0]);
                            intent.putExtra("address",address);
                            intent.putExtra("CorrectionErrorActivityFlg",true);
                            intent.putExtra("show_save_flg",false);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
