package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdRequest (play-services-ads, not served): an empty request.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
