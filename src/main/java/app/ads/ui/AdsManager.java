/*
 * Holds app-wide static state for ads, in-app billing, theme and error and analytics fan-out.
 * initAds must run before getAdsHelper, which otherwise logs and returns null. The notify methods
 * loop over the lists filled by setAdListeners and setErrorHandlers, and do nothing until those
 * run. initAuthConfig publishes billing objects through static fields of IapManager and
 * CalendarHelper, and the theme helpers map the stored preference to an AppCompat night mode.
 */
package app.ads.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import ads.admob.AdMobProvider;
import ads.core.AdProvider;
import ads.core.CloneableAdProvider;
import analytics.AnalyticsTracker;
import analytics.firebase.FirebaseAnalyticsTracker;
import app.billing.BillingManager;
import app.billing.BillingManager2;
import app.billing.CalendarHelper;
import app.calendar.base.CalendarBase;
import app.calendar.feature.lunar.localisation.IapManager;
import app.logging.EventBusLogTree;
import error.ErrorReporter;
import error.crashlytics.CrashlyticsErrorReporter;

import com.velrobex.southafricacalendar.R;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import timber.log.Timber;

import java.util.ArrayList;

public class AdsManager {

    /*
     * Ads
     */

    public static AdUnitIds adUnitIds;
    /**
     * Set by initAds to a new AdmobAdsProvider and null until then.
     */
    public static AdsProvider adsProvider;


    /**
     * getAdsHelper copies this when no dual helper is set; initAds assigns an AdMobProvider.
     */
    public static AdProvider adsHelper;
    /**
     * When non-null, getAdsHelper uses this instead of adsHelper.
     */
    public static CloneableAdProvider dualAdsHelper;

    /**
     * Null until setAdListeners first runs; the notifyAd methods treat null and empty the same
     * way.
     */
    public static ArrayList<AnalyticsTracker> adListeners;
    public static ArrayList<ErrorReporter> errorHandlers;

    /*
     * Create an instance of each listener.
     */
    public static AnalyticsTracker[] createAdListeners() {
        // Builds new tracker objects on every call, in a form that can be passed straight to
        // setAdListeners.
        return new AnalyticsTracker[]{
                new FirebaseAnalyticsTracker()
        };
    }

    /*
     * Create an instance of each error handler.
     */
    public static ErrorReporter[] createErrorHandlers() {
        return new ErrorReporter[]{
                new CrashlyticsErrorReporter()
        };
    }

    public static AdProvider getAdsHelper() {
        // Each call returns the result of newInstance, not the stored helper. With neither helper
        // set, as before initAds, it logs an error and returns null, so callers must check for
        // null.
        if (dualAdsHelper != null) {
            return dualAdsHelper.newInstance();
        } else if (adsHelper != null) {
            return adsHelper.newInstance();
        } else {
            Timber.e("AdsUiHelper and DualAdsUiHelper are NULL. Please call init() in application.", new Object[0]);
            return null;
        }
    }

    public static void enableDebugLogging(boolean enableDebugLogging) {
        // Each call with true plants one more tree, and Timber sends every log to all planted
        // trees, so calling this twice logs everything twice.
        if (enableDebugLogging) {
            Timber.plant(new EventBusLogTree());
        }
    }

    public static void initAds (Context context) {
        // The helper and unit ids are set before the SDK init call, and adsProvider is set last.
        adUnitIds = new AdUnitIds();
        AdMobProvider adMobProvider = new AdMobProvider();
        adsHelper = adMobProvider;
        adMobProvider.initAds(context, context.getString(R.string.admob_app_id), false);
        adsProvider = new AdmobAdsProvider();
    }

    public static void setAdListeners(AnalyticsTracker... adListeners) {
        // The list is created once and then reused. clear() makes each call a full replacement, so
        // a call with no arguments removes every listener, and duplicates passed in are kept.
        if (AdsManager.adListeners == null) {
            AdsManager.adListeners = new ArrayList<>();
        }
        AdsManager.adListeners.clear();
        for (AnalyticsTracker adListener : adListeners) {
            AdsManager.adListeners.add(adListener);
        }
    }

    public static void setErrorHandlers(ErrorReporter... errorHandlers) {
        if (AdsManager.errorHandlers == null) {
            AdsManager.errorHandlers = new ArrayList<>();
        }
        AdsManager.errorHandlers.clear();
        for (ErrorReporter errorHandler : errorHandlers) {
            AdsManager.errorHandlers.add(errorHandler);
        }
    }

    /*
     * In-app billing
     */

    public static CalendarBase authConfig;

    public static void initAuthConfig(Context context) {
        // The BillingManager is built last because it reads the titles and ids just stored on
        // CalendarHelper.
        authConfig = new CalendarBase();
        BillingManager2 iapClient = new BillingManager2();

        ArrayList<String> billingItemTitles = new ArrayList<String>();

        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add(context.getString(R.string.sku_remove_ads_id));

        context.getString(R.string.merchant_id);
        String publicKey = context.getString(R.string.base64_encoded_public_key);

        IapManager.iapClient = iapClient;
        iapClient.publicKey = publicKey;
        CalendarHelper.itemTitles = billingItemTitles;
        CalendarHelper.itemIds = skuList;
        CalendarHelper.billingManager = new BillingManager(context, CalendarHelper.itemTitles, CalendarHelper.itemIds, iapClient);
    }

    /*
     * Settings
     */

    public static void applyTheme(String themeValue) {
        // Night mode off unless a later branch picks another mode
        int mode = 1;

        // Any other value, such as the stored fallback "default", is decided by API level: API 30
        // gives -1, API 26 gives 3, and API 19 keeps 1. A null themeValue throws
        // NullPointerException.
        if (themeValue.equalsIgnoreCase("light")) {
            mode = 1;
        } else if (themeValue.equalsIgnoreCase("dark")) {
            // Night mode on
            mode = 2;
        } else if (Build.VERSION.SDK_INT >= 28) {
            // Follow the system setting
            mode = -1;
        } else if (Build.VERSION.SDK_INT >= 21) {
            // Follow battery saver
            mode = 3;
        }

        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static boolean isDarkTheme(Context context) {
        // Only an explicit "dark" counts, so "default" returns false even though applyTheme may
        // let the system pick night mode.
        return getThemeSetting(context).equalsIgnoreCase("dark");
    }

    public static String getThemeSetting(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Returns "default" when nothing is stored under the theme key.
        return sharedPreferences
                .getString(
                        context.getString(R.string.key_pref_settings_screen_theme),
                        "default"
                );
    }

    /*
     * Error Notifications
     */
    public static void notifyException(Exception e) {
        // Passes the exception to each registered reporter in insertion order.
        if (AdsManager.errorHandlers != null && !AdsManager.errorHandlers.isEmpty()) {
            for (ErrorReporter errorHandler : AdsManager.errorHandlers) {
                errorHandler.reportException(e);
            }
        }
    }

    public static void notifyThrowable(Throwable throwable) {
        if (AdsManager.errorHandlers != null && !AdsManager.errorHandlers.isEmpty()) {
            for (ErrorReporter errorHandler : AdsManager.errorHandlers) {
                errorHandler.reportThrowable(throwable);
            }
        }
    }

    /*
     * Analytics Notifications
     */
    public static void notifyAdOpened(Context context, String category, String label) {
        // Passes category and label to logCategoryEvent on each tracker.
        if (AdsManager.adListeners != null && !AdsManager.adListeners.isEmpty()) {
            for (AnalyticsTracker adListener : AdsManager.adListeners) {
                adListener.logCategoryEvent(context, category, label);
            }
        }
    }

    public static void notifyAdClosed(Context context, String screenName) {
        // Logs screenName as a screen view on each tracker.
        if (AdsManager.adListeners != null && !AdsManager.adListeners.isEmpty()) {
            for (AnalyticsTracker adListener : AdsManager.adListeners) {
                adListener.logScreenView(context, screenName);
            }
        }
    }

    public static void notifyAdShown(Context context, String key, String value) {
        // Sets key and value as a user property on each tracker.
        if (AdsManager.adListeners != null && !AdsManager.adListeners.isEmpty()) {
            for (AnalyticsTracker adListener : AdsManager.adListeners) {
                adListener.setUserProperty(context, key, value);
            }
        }
    }
}
