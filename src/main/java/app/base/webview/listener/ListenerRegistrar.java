/*
 * Keeps listener lists in one static map keyed by instance id, and fills it as a side effect of
 * the constructor.
 */
package app.base.webview.listener;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a launched builder's listeners under its instance id: the listeners do not travel in
 * the Intent, so the web view screen started with that id finds them here. Constructing one
 * registers them.
 */
public class ListenerRegistrar {
    public static final SparseArray<List<WebViewListener>> registered = new SparseArray<>();

    public final Context context;
    public final int instanceId;

    public ListenerRegistrar(Context context, int instanceId, List<WebViewListener> listeners) {
        this.context = context;
        this.instanceId = instanceId;
        // Stores a copy, so later changes to the caller's list are not seen. An id registered
        // again replaces its earlier list.
        registered.put(instanceId, new ArrayList<>(listeners));
    }
}
