/*
 * Video lifecycle callback whose end hook only calls the superclass.
 */
package app.ads.ui;

import com.google.android.gms.ads.VideoController;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
