package app.ads.ui;

import com.google.android.gms.ads.AdListener;

/**
 * The provider argument is ignored. Only load failures are handled, and those are logged with
 * their error code.
 */
public class LoggingAdListener extends AdListener {

    public LoggingAdListener(AdmobAdsProvider adsProvider) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        u.a.a.d.b("Error loading native ads. Error code: " + errorCode, new Object[0]);
    }
}
