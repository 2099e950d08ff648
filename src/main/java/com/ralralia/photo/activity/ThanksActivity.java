/*
 * Shows a web page chosen by the INTENT_THINK_KEY extra and sets the title to match. onCreate maps
 * each known extra value to a URL; for most values it picks a Chinese or English address from the
 * default locale's language. It then disables caching, enables JavaScript, shows a LoadingDialog
 * and loads the address through WebHost.resolve. The dialog is cancelled when the WebViewClient
 * reports a page finished. Back, from either the key or the header button, steps through the web
 * history before leaving the activity.
 */
package com.ralralia.photo.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.dialog.LoadingDialog;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.util.WebHost;
import com.ralralia.photo.utils.PhotoUtils;

import java.util.Locale;

public class ThanksActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout rootLayout;
    LinearLayout headerLayout;
    ButtonIcon buttonBack;
    TextView titleView;
    TextView rightTextView;
    ButtonIcon buttonRight;
    WebView webView;

    LoadingDialog loadingDialog;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        buttonBack = (ButtonIcon) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        buttonRight = (ButtonIcon) findViewById(R.id.iv_right);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header1);
        webView = (WebView) findViewById(R.id.wb_thanks);
        buttonRight.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        titleView.setText(R.string.title_thanks);
        buttonBack.setOnClickListener(this);
        int id = ThemeHelper.loadTheme(mContext);
        // An even theme id gives "white" and an odd one gives "black"; only the FAQ address uses
        // this value and lang, as query parameters.
        String theme = id % 2 == 0 ? "white" : "black";
        String lang = PhotoUtils.isChineseLocale() ? "zh" : "en";
        String thinkType = "INTENT_THINK_VALUE_THINK";
        // getStringExtra replaces the default and returns null when the extra is absent; then no
        // branch below matches and url stays null.
        try {
            thinkType = getIntent().getStringExtra("INTENT_THINK_KEY");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if ("INTENT_THINK_VALUE_THINK".equals(thinkType)) {
            titleView.setText(R.string.title_thanks);
            // Locale.CHINA's language is "zh", so this test holds for any default locale with
            // Chinese as its language, whatever the country.
            if (Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())) {
                url = "http://zh.appmaker.example/htmlshare/thank/index.html";
            } else {
                url = "http://www.photostudio.example/htmlshare/thank/";
            }
        } else if ("INTENT_THINK_VALUE_QUESTION".equals(thinkType)) {
            titleView.setText(R.string.title_common_question);
            url = "http://www.photostudio.example/en/faq/?t=" + theme + "&lang=" + lang;
        } else if ("INTENT_THINK_VALUE_EDIT".equals(thinkType)) {
            titleView.setText(R.string.title_common_edit_course);
            if (Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())) {
                url = "http://zh.res.appmaker.example/api/help/";
            } else {
                url = "http://en.appmaker.example/api/help/";
            }
        } else if ("INTENT_THINK_VALUE_DECLARE".equals(thinkType)) {
            titleView.setText(R.string.title_declare_title);
            if (Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())) {
                url = "http://zh.appmaker.example/htmlshare/service/index.html";
            } else {
                url = "http://photostudio.example/htmlshare/service/index.html";
            }
        } else if ("INTENT_THINK_VALUE_PRIVACY_POLICY".equals(thinkType)) {
            titleView.setText(R.string.title_privacy_title);
            if (Locale.CHINA.getLanguage().equals(Locale.getDefault().getLanguage())) {
                url = "http://zh.appmaker.example/htmlshare/policy/index.html";
            } else {
                url = "http://photostudio.example/htmlshare/policy/index.html";
            }
        } else if ("INTENT_THINK_VALUE_FACEBOOK".equals(thinkType)) {
            titleView.setText(R.string.title_facebook_title);
            url = "https://www.facebook.com/acmegroup/";
        } else if ("INTENT_THINK_VALUE_INSTAGRAM".equals(thinkType)) {
            titleView.setText(R.string.title_instagram_title);
            url = "https://www.instagram.com/acmepics/";
        }
        // The cache is cleared and the mode set to LOAD_NO_CACHE, so every load goes to the
        // network instead of a stored copy.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        WebSettings wbSettings = webView.getSettings();
        wbSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // loadingDialog is assigned below, before loadUrl, so it exists by the time any
                // page finishes; it is cancelled each time onPageFinished fires.
                loadingDialog.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

        });
        loadingDialog = new LoadingDialog(mContext, 0, -1);
        loadingDialog.show();
        // The dialog is shown before the load starts, and the chosen URL passes through
        // WebHost.resolve first.
        webView.loadUrl(WebHost.resolve(url));
        applyTheme();
    }

    @Override
    public void onBackPressed() {
        // The web history is walked back first; the activity closes only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            // Uses the same path as the back key, so the header arrow also steps back through web
            // pages.
            onBackPressed();
        }
    }

    private void applyTheme() {
        ThemeHelper.loadTheme(mContext);
        ThemeHelper.applyBackground(mContext, rootLayout);
        ThemeHelper.applyBackground(mContext, webView);
        ThemeHelper.applyHeader(mContext, headerLayout);
        ThemeHelper.applyTitleColor(mContext, new TextView[]{
                titleView
        });
        buttonBack.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }
}
