/*
 * Shows a web page in an embedded WebView under a themed title bar with a back button. onCreate
 * looks up the views, applies theme colours and icons, configures the WebView, and then loads the
 * link passed in the launching Intent. Links tapped inside the page load in the same WebView. The
 * back arrow and the system back key step through the WebView's history before they leave the
 * screen. JavaScript alerts and page titles are only logged before default handling.
 */
package com.ralralia.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper;
import com.ralralia.myphoto.R;

public class ADShowActivity extends BaseActivity implements DialogInterface.OnCancelListener, View.OnClickListener {

    private WebView webView;
    private View layoutRoot;
    private View titleLayout;
    private ImageView ivLeft;
    private TextView tvTitle;

    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web_view);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.app_webview);

        ivLeft.setOnClickListener(this);
        // This drawable is replaced a few steps later, when applyTheme sets the theme's back icon.
        ivLeft.setImageResource(R.drawable.btn_back_selector);
        tvTitle.setText(R.string.huo_dong_title);

        layoutRoot = findViewById(R.id.layout_root);
        titleLayout = findViewById(R.id.title_layout);

        // Must run after layoutRoot, titleLayout, ivLeft and tvTitle are looked up, because
        // applyTheme passes each of them to the theme helper.
        applyTheme();
        configureWebView(webView);
        // The settings and clients are installed before the first load, so the initial page
        // already runs with JavaScript enabled and its link clicks go through AdWebViewClient.
        webView.loadUrl(getAdUrl());

    }

    private void configureWebView(final WebView webview) {
        // If the layout has no WebView, no settings are applied and the method returns without any
        // change.
        if (null == webview) {
            return;
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);

        // The page is always fetched from the network and never served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setDatabaseEnabled(true);
        // getDir creates the app-private "database" directory if it is missing, so the path is
        // valid before web storage uses it.
        webSettings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        webview.requestFocus(View.FOCUS_DOWN);
        webview.setWebViewClient(new AdWebViewClient());
        webview.setWebChromeClient(new AdChromeClient());
    }

    @Override
    public void onCancel(DialogInterface arg0) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        }
    }

    /**
     * 读取广告链接，没有链接时关闭页面
     */
    protected String getAdUrl() {
        // The link must arrive as the "ad_link_url" extra.
        String url = getIntent().getStringExtra("ad_link_url");
        // For a missing or empty extra, finish() only schedules closing, so a non-empty fallback
        // address is still returned to keep the loadUrl call in onCreate working.
        if (TextUtils.isEmpty(url)) {
            finish();
            url = "https://www.baidu.com/";
        }
        return url;
    }

    @Override
    public void onBackPressed() {
        // webview 回退到上级页面，而不是直接finish
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class AdWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // 必须加载当前view ，否则会被手机浏览器打开，体验不好
            webview.loadUrl(url);
            // Returning true tells the WebView that the host handled the URL; the host has already
            // loaded it into the same view.
            return true;
        }
    }

    private class AdChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.e("AdShow", "onJsAlert>>" + message);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("AdShow", "view>>" + view.getClass().getSimpleName() + "title>>" + title);
        }
    }

    private void applyTheme() {
        AppBarHelper.ThemeHelper.applyRootBackground(mContext, layoutRoot);
        AppBarHelper.ThemeHelper.applyTitleBackground(mContext, titleLayout);
        AppBarHelper.ThemeHelper.applyTitleTextColor(mContext, new TextView[]{tvTitle});
        ivLeft.setImageResource(AppBarHelper.ThemeHelper.getBackIcon());
    }
}
