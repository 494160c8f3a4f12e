package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdListener (play-services-ads, not served). No ad is loaded
 * in this build; subclasses override the load-failure callback.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }
}
