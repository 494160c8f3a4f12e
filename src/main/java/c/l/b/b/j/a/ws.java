/*
 * Passes the overlay callbacks zztz and zzua first to the wrapped zzo listener, then calls v or r0
 * on the er host; resume and pause do nothing.
 */
package c.l.b.b.j.a;

import com.google.android.gms.ads.internal.overlay.zzo;

// Forwards lifecycle events to listener and host
public final class ws implements zzo {
    public zzo b;
    public er a;

    public ws(er host, zzo listener) {
        this.a = host;
        this.b = listener;
    }

    @Override
    public final void zztz() {
        b.zztz();
        a.v();
    }

    @Override
    public final void zzua() {
        b.zzua();
        a.r0();
    }

    @Override
    public final void onResume() {
        // no-op
    }

    @Override
    public final void onPause() {
        // no-op
    }
}
