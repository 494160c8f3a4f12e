/*
 * A Timber debug tree that logs each message as usual and then also posts it to the default
 * EventBus wrapped in a TimeMarker.
 */
package app.logging;

import app.timing.TimeMarker;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class EventBusLogTree extends Timber.DebugTree {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);
        EventBus.getDefault().post(new TimeMarker(message));
    }
}
