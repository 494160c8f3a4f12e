/*
 * Collects options for a web view screen in public fields, then launch starts
 * FinestWebViewActivity with the builder itself placed in the Intent extras. Constructing one
 * stores the given context both in the instance and in AppContext's shared static field, which
 * launch then uses to start the activity. Listeners stay local and, when present, are handed to a
 * ListenerRegistrar keyed by the instance id, since the transient list is not written out when the
 * builder is serialized.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import app.base.AppContext;
import app.base.webview.listener.ListenerRegistrar;
import app.base.webview.listener.WebViewListener;
import app.base.webview.style.FontStyle;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebViewBuilder implements Serializable {
    /**
     * Transient because a Context is not written out with the builder; after a round trip through
     * serialization this field is null.
     */
    public final transient Context context;

    /**
     * Set by launch to this object's identity hash code; it is the key the listeners are
     * registered under, and being non-transient it is serialized with the rest of the builder.
     */
    public Integer instanceId;

    public String url;
    public String savedState;

    public transient List<WebViewListener> linkListeners = new ArrayList<>();

    /**
     * Options are boxed, so each starts as null rather than false or zero unless assigned.
     */
    public Boolean showTitle;
    public Boolean titleBold;
    public String titleText;
    public Integer titleColor;
    public Float titleSize;

    public Boolean showSubtitle;
    public String subtitle;
    public Integer subtitleColor;
    public Float subtitleSize;

    public Boolean showIcon;
    public Boolean iconTint;
    public String iconUrl;
    public Float iconSize;
    public Float iconPadding;

    public Boolean showBackButton;
    public Boolean showCloseButton;
    public String closeText;
    public Integer backTint;

    public Boolean showMenuShare;
    public Integer menuTint;

    public Boolean showDivider;
    public Integer dividerColor;

    public Integer toolbarColor;
    public Float toolbarElevation;

    public Integer menuItemLimit;

    public String font;
    public String fontFamily;
    public FontStyle fontStyle;

    public Boolean swipeToRefresh;

    public Boolean showProgress;
    public Float progressSize;
    public Integer progressColor;
    public Integer progressTint;

    public String userAgent;
    public String referer;

    public Boolean useWideViewPort;
    public Integer initialScale;
    public Integer maxWidth;
    public Integer textZoom;
    public Integer minFontSize;

    public Boolean loadImages;
    public WebSettings.LayoutAlgorithm layoutAlgorithm;

    public Boolean allowZoom;

    public Boolean allowCookies;
    public Boolean allowJavascript;
    public Boolean allowContentAccess;
    public Boolean allowFileAccess;

    public Integer cacheMode;
    public String cachePath;

    public String homeUrl;
    public String lastUrl;

    public String errorUrl;

    public Boolean showBottomBar;
    public Integer bottomBarHeight;
    public Integer bottomBarColor;
    public Integer dividerHeight;

    public Boolean showUrl;

    public Boolean showReload;
    public Integer reloadTint;

    public Boolean showForward;
    public Boolean forwardEnabled;
    public Integer forwardTint;

    public Boolean showRefresh;
    public Boolean refreshEnabled;

    public Boolean showSearch;
    public Boolean searchEnabled;

    public Boolean showSettings;
    public Boolean settingsEnabled;

    public Boolean showHome;
    public Boolean homeEnabled;
    public Integer homeTint;

    public Boolean showDoneButton;
    public Integer doneTint;

    public String copyText;
    public String shareText;
    public String backText;
    public Boolean allowOpenInBrowser;

    public Integer[] gradientColors;
    public Boolean allowGestures;
    public Integer statusBarColor;

    /**
     * Defaults for the transition applied after startActivity; both are unboxed there, so setting
     * either to null makes launch throw NullPointerException.
     */
    public Integer enterAnimRes = AnimResources.modal_activity_open_enter;
    public Integer exitAnimRes = AnimResources.modal_activity_open_exit;

    public Boolean spinnerCentered;
    public Float spinnerStroke;
    public Float spinnerSize;
    public Integer spinnerColor;
    public String spinnerText;
    public Boolean spinnerVisible;
    public Boolean showSpinner;

    public Boolean showLoading;
    public Boolean backgroundTransparent;
    public Integer navColor;
    public Integer navTint;
    public Integer navSize;
    public Integer navMargin;
    public Integer navPadding;
    public Boolean showNavigation;
    public String errorMessage;
    public Boolean showError;
    public Integer errorColor;

    public Boolean showBackground;

    public Integer shadowColor;
    public Integer shadowSize;

    public Integer dialogWidth;
    public Integer dialogHeight;
    public Boolean closeOnTouchOutside;
    public Boolean showCloseOnBack;

    public WebViewBuilder(Activity context) {
        this.context = context;
        // Overwrites the shared static context on every construction, so the last builder created
        // decides what AppContext.getContext returns.
        AppContext.context = context;
    }

    public WebViewBuilder(Context context) {
        this.context = context;
        AppContext.context = context;
    }

    public void launch(String url) {
        this.url = url;
        // Cleared on each launch, so a reused builder carries no savedState value from an earlier
        // call.
        this.savedState = null;
        // The identity hash code stays the same for this object, so calling launch twice on one
        // builder gives the same id both times.
        this.instanceId = System.identityHashCode(this);

        // constructed for its side effect of registering the listeners under this builder's id
        if (!linkListeners.isEmpty()) new ListenerRegistrar(context, instanceId, linkListeners);

        Intent intent = new Intent(context, FinestWebViewActivity.class);
        intent.putExtra("builder", this);
        // Needed because the activity is started from AppContext's application context rather than
        // an Activity, and a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
        // The transition override applies only when the builder was made with an Activity; with
        // any other Context the default animation runs.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnimRes, exitAnimRes);
        }
    }

}
