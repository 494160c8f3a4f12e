/*
 * Contract for an object that supplies the Injector used on Activity instances.
 */
package injection;

import android.app.Activity;

public interface ActivityInjectorProvider {
    Injector<Activity> activityInjector();
}
