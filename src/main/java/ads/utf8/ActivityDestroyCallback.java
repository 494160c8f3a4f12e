package ads.utf8;

import android.app.Activity;
import android.app.Application;

/** A callback action that reports the held activity as destroyed. */
public final class ActivityDestroyCallback implements LifecycleCallbackAction {

  public final Activity activity;

  /**
   * The activity is held until this action is dropped, and invoke always reports that same
   * activity.
   */
  public ActivityDestroyCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void invoke(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityDestroyed(activity);
  }
}
