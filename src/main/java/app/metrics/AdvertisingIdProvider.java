/*
 * Provider-profile worker holding advertising ID state: a fetch-started flag, the ID (starting
 * empty) and the limit-ad-tracking preference.
 */
package app.metrics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provider holding the advertising ID state.
 */
public final class AdvertisingIdProvider extends ThreadBoundProvider {
    public AtomicBoolean fetchStarted = new AtomicBoolean(false);

    public String advertisingId = "";

    public boolean limitAdTracking = false;

    public AdvertisingIdProvider() {
        super("AdvertisingIdProvider", WorkerProfiles.forType(WorkerProfiles.Type.PROVIDER));
    }


}
