/*
 * Runnable that destroys the web view held by a FinestWebViewActivity when run, doing nothing if
 * that view is null.
 */
package app.webview;

import android.webkit.WebView;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

public class WebViewDestroyer implements Runnable {
    public final FinestWebViewActivity activity;

    public WebViewDestroyer(FinestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WebView view = activity.webView;
        if (view != null) view.destroy();
    }
}
