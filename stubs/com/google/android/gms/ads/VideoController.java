package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's VideoController (play-services-ads, not served). No ad is
 * loaded in this build, so there is never video content and the callbacks are only kept.
 */
public final class VideoController {

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }

    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
