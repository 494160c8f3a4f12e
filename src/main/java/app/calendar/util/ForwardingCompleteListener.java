/*
 * Wraps a fetch completion listener. A successful fetch is activated before the wrapped listener
 * runs, and a failed fetch is handed straight on.
 */
package app.calendar.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ForwardingCompleteListener implements OnCompleteListener<Void> {
    public final OnCompleteListener delegate;

    public ForwardingCompleteListener(OnCompleteListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // When task.isSuccessful() is true, remoteConfig.activate() completes before the delegate reads any values.
        if(task.isSuccessful()) {
            RemoteConfigHolder.remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> activated) {
                    // The original fetch task is forwarded, not the activation task, so the
                    // delegate sees the fetch outcome whatever activation returned.
                    delegate.onComplete(task);
                }
            });
        } else {
            delegate.onComplete(task);
        }
    }
}
