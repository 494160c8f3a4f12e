/*
 * Tells a lifecycle callback that the held Activity has paused by passing that Activity to
 * onActivityPaused.
 */
package c.l.b.b.j.a;

import android.app.Activity;
import android.app.Application;

public final class ws1 implements sv1 {
    public final Activity a;

    public ws1(Activity activity) {
        this.a = activity;
    }

    @Override
    public final void a(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityPaused(a);
    }
}
