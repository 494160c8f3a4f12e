package app.logging;

import app.timing.TimeMarker;

import t.c.a.c_2;

/**
 * Log tree that also posts each message as a TimeMarker on the event bus.
 */
public class EventBusLogTree extends u.a.a.b {

    @Override
    public void f(int priority, String tag, String message, Throwable t) {
        super.f(priority, tag, message, t);
        // Posted after the normal log output, once for every message.
        c_2.b().g(new TimeMarker(message));
    }
}
