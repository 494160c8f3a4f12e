package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.webview.WebViewBuilder;

/**
 * Stand-in for FinestWebView's entry point (com.thefinestartist:finestwebview, jcenter only).
 * Its Builder is the tree's own builder (app.webview.WebViewBuilder) with the library's setters
 * the project calls; show(url) launches FinestWebViewActivity with it. That activity honours the
 * url, title, title colour, toolbar and status bar colours, JavaScript and the url line; icon
 * tints, the menu, swipe refresh and the title size are kept on the builder but not drawn.
 */
public class FinestWebView {

    public static class Builder extends WebViewBuilder {

        public Boolean updateTitleFromHtml;

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder(Context context) {
            super(context);
        }

        public Builder webViewJavaScriptEnabled(boolean enabled) {
            allowJavascript = enabled;
            return this;
        }

        public Builder toolbarColorRes(int color) {
            toolbarColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder statusBarColorRes(int color) {
            statusBarColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder titleColorRes(int color) {
            titleColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder iconDefaultColor(int color) {
            backTint = color;
            menuTint = color;
            return this;
        }

        public Builder showIconMenu(boolean showIconMenu) {
            showMenuShare = showIconMenu;
            return this;
        }

        public Builder showSwipeRefreshLayout(boolean showSwipeRefreshLayout) {
            swipeToRefresh = showSwipeRefreshLayout;
            return this;
        }

        public Builder updateTitleFromHtml(boolean updateTitleFromHtml) {
            this.updateTitleFromHtml = updateTitleFromHtml;
            return this;
        }

        public Builder titleSize(float titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder showUrl(boolean showUrl) {
            this.showUrl = showUrl;
            return this;
        }

        public Builder titleDefaultRes(int stringRes) {
            titleText = context.getString(stringRes);
            return this;
        }

        public void show(String url) {
            launch(url);
        }
    }
}
