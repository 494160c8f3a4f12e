/*
 * Holds a shared static Context that callers assign directly, and returns its application context
 * or resources, throwing NullPointerException while the field is still null.
 */
package app.base;

import android.content.Context;
import android.content.res.Resources;

public class AppContext {
    public static Context context;

    public static Context getContext() {
        synchronized (AppContext.class) {
            if (context == null) {
                throw new NullPointerException("Call Base.initialize(context) within your Application onCreate() method.");
            }
            return context.getApplicationContext();
        }
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
