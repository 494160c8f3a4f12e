/*
 * Animation callback that ignores the fragment it is given and does nothing when completion is
 * reported.
 */
package app.solnolix.ui;

import app.util.AdHelper;

public class NoopCallback implements AdHelper.AnimationCallback {

    public NoopCallback(LongWeekendFragment fragment) {
    }

    @Override
    public void onComplete() {

    }
}
