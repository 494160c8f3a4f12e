/*
 * Lets a caller get an Android Context from any implementing object.
 */
package app.context;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
