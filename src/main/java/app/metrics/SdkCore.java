/*
 * Process-wide core holding the module holder and a frame log sender watched by a FrameLogMonitor.
 */
package app.metrics;

public final class SdkCore
{
    public static SdkCore instance;

    public SdkCore() {
        queue = new ModuleHolder();

        frameLogSender = new FrameLogSender();
        new FrameLogMonitor(frameLogSender);
    }
    public ModuleHolder queue;

    public FrameLogSink frameLogSender;
}
