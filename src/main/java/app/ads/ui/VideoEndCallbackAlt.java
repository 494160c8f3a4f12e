/*
 * Same as VideoEndCallback; NativeContentAdListener attaches this one to each ad's video.
 */
package app.ads.ui;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallbackAlt extends VideoController.VideoLifecycleCallbacks  {
        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }
}
