/*
 * Ad listener that logs only load failures, with their numeric error code, at error level.
 */
package app.ads.ui;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

public class LoggingAdListener extends AdListener {

    public LoggingAdListener(AdmobAdsProvider adsProvider) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Timber.e("Error loading native ads. Error code: " + errorCode, new Object[0]);
    }
}
