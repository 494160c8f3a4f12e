package app.calendar.util;

public final class ForwardingCompleteListener implements c.l.b.b.p.c_2<Void> {
    public final c.l.b.b.p.c_2 delegate;

    public ForwardingCompleteListener(c.l.b.b.p.c_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(c.l.b.b.p.g_2<Void> task) {
        // When task.l() is true, remoteConfig.a() runs before the delegate reads any values.
        if(task.l()) {
            RemoteConfigHolder.remoteConfig.a();
            delegate.a(task);
        } else {
            delegate.a(task);
        }
    }
}
