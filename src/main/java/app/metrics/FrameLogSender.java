/*
 * Core-profile worker thread named FrameLogDataSender, which SdkCore uses as its frame log sink
 * and hands to the monitor.
 */
package app.metrics;

import java.util.PriorityQueue;

/** Worker that sends frame log data. */
public final class FrameLogSender extends ThreadBoundProvider implements FrameLogSink {

  public FrameLogSender() {
    super("FrameLogDataSender", WorkerProfiles.forType(WorkerProfiles.Type.CORE));

    new PriorityQueue<>(4, new FrameLogComparator());
    new FrameLogReader();
    new FrameLogWriter();
  }

}
