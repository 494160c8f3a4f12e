/*
 * Context wrapper whose inherited calls go to the application context, while system services come
 * from the context passed in and activity launches go through that activity when it is one.
 */
package ads.utf8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

/** A ContextWrapper that wraps the activity if one is available. */
public final class ActivityContextWrapper extends MutableContextWrapper {

  public Context appContext;
  public Context baseContext;
  public Activity activity;

  public ActivityContextWrapper(Context base) {
    super(base);
    setBaseContext(base);
  }

  @Override
  public final Object getSystemService(String name) {
    return baseContext.getSystemService(name);
  }

  @Override
  public final void setBaseContext(Context base) {
    this.appContext = base.getApplicationContext();
    this.activity = base instanceof Activity ? (Activity) base : null;
    this.baseContext = base;
    super.setBaseContext(appContext);
  }

  @Override
  public final void startActivity(Intent intent) {
    if (activity != null) {
      activity.startActivity(intent);
    } else {
      // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and
      // setFlags replaces any flags the intent already carried.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      appContext.startActivity(intent);
    }
  }
}
