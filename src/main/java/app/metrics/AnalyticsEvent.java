/*
 * Builds analytics event frames: logCustomEvent caps the parameters, numbers the event, wraps it
 * as an AnalyticsEvent and passes it to the shared core's event recorder. createAnalyticsEvent
 * builds a referrer-style event stamped with elapsed realtime.
 */
package app.metrics;

import android.os.SystemClock;

import app.analytics.EventRecordStatus;

import common.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class encapsulating an analytics event.
 */
public final class AnalyticsEvent extends DataFrame {
    /**
     * Process-wide event numbering; incrementAndGet makes the first logged event ID 1.
     */
    public static final AtomicInteger eventCounter = new AtomicInteger(0);

    public AnalyticsEvent(FramePayload data) {
        super(data);
    }

    public static EventRecordStatus logCustomEvent(String label,
                                           Map<String, String> params, boolean timed, boolean logOnHoldout, long eventTimestamp, long sessionTimestamp) {

        Map<String, String> unusualParamRenames = null;

        // More than 10 parameters are dropped entirely: the caller's map is cleared and only the
        // count is kept in a separate map, e.g. 12 parameters yield
        // {fl.parameter.limit.exceeded=12}.
        if (params.size() > 10) {
            unusualParamRenames =  new HashMap<>();
            unusualParamRenames.put("fl.parameter.limit.exceeded", String.valueOf(params.size()));
            params.clear();
        }

        label = Utils.sanitize(label);
        int eventID = eventCounter.incrementAndGet();
        EventData data = new EventData(label, eventID, EventData.Kind.CUSTOM_EVENT, params, unusualParamRenames, new ArrayList<>(), timed, logOnHoldout, eventTimestamp, sessionTimestamp);
        AnalyticsEvent evt = new AnalyticsEvent(data);

        SdkCore instance;
        // Creates the core singleton on first use under the class lock, so concurrent callers
        // share one instance.
        synchronized (SdkCore.class) {
            if (SdkCore.instance == null) {
                SdkCore.instance = new SdkCore();
            }
            instance = SdkCore.instance;
        }
        EventRecorder recorder = instance.queue.registry.recorder;
        // The event is stored only when the registry has a recorder; the returned status is the
        // same either way.
        if (recorder != null) {
            recorder.record(evt);
        }

        return EventRecordStatus.kFlurryEventRecorded;
    }

    public static AnalyticsEvent createAnalyticsEvent(String referrer, int errorsOccurred, Map<String, String> analyticsObjects, Map<String, String> adObjects, long referrerTimestamp, long debugFlag) {
        // Elapsed realtime counts from boot and does not move when the wall clock is changed.
        long currentTimestamp = SystemClock.elapsedRealtime();
        return new AnalyticsEvent(new EventData(referrer, errorsOccurred, analyticsObjects, adObjects, referrerTimestamp, currentTimestamp, debugFlag));
    }

    @Override public final FrameType getType() {
        return FrameType.ANALYTICS_EVENT;
    }
}
