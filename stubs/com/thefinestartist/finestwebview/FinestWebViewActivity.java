package com.thefinestartist.finestwebview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.webview.WebViewBuilder;
import app.webview.WebViewDestroyer;

/**
 * Stand-in for FinestWebView's activity (com.thefinestartist:finestwebview, jcenter only). Shows
 * the page of the WebViewBuilder passed as the "builder" extra in a WebView, with the builder's
 * title (else the page's), title colour, toolbar and status bar colours, and the url below the
 * title unless turned off; links open in the same view and back goes back a page.
 */
public class FinestWebViewActivity extends AppCompatActivity {

    public WebView webView;
    public WebViewBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = (WebViewBuilder) getIntent().getSerializableExtra("builder");
        if (builder == null) {
            finish();
            return;
        }
        final boolean titleFromPage = TextUtils.isEmpty(builder.titleText)
                && !(builder instanceof FinestWebView.Builder
                && Boolean.FALSE.equals(((FinestWebView.Builder) builder).updateTitleFromHtml));

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(!Boolean.FALSE.equals(builder.allowJavascript));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                showUrl(url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleFromPage) {
                    showTitle(title);
                }
            }
        });
        setContentView(webView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (builder.toolbarColor != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(builder.toolbarColor));
            }
        }
        if (builder.statusBarColor != null) {
            getWindow().setStatusBarColor(builder.statusBarColor);
        }
        showTitle(builder.titleText);
        showUrl(builder.url);

        webView.loadUrl(builder.url);
    }

    private void showTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        SpannableString text = new SpannableString(title);
        if (builder.titleColor != null) {
            text.setSpan(new ForegroundColorSpan(builder.titleColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setTitle(text);
    }

    private void showUrl(String url) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !Boolean.FALSE.equals(builder.showUrl)) {
            actionBar.setSubtitle(url);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            new Handler(Looper.getMainLooper()).post(new WebViewDestroyer(this));
        }
    }
}
