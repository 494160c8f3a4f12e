package app.metrics;

import java.util.concurrent.Future;

public class ThreadBoundProvider extends TaskRunner {

  /**
   * A static thread local reference to the provider currently bound to this thread.
   */
  public static final ThreadLocal<ThreadBoundProvider> currentProvider = new ThreadLocal<>();

  /** The thread a component is bound to. */
  public Thread ownerThread;

  public ThreadBoundProvider(String threadName, WorkerProfile profile) {
    super(threadName, profile, false);
  }

  @Override
  public final Future<Void> submit(Runnable r) {
    return super.submit(r);
  }

  /**
   * Binds this provider to the calling thread for the duration of the task and restores the
   * previous binding afterwards, even when the task throws, so nested calls unwind correctly.
   * Always returns true.
   */
  @Override
  public final boolean runOnOwnerThread(Runnable r) {
    ThreadBoundProvider prevProvider;
    Thread prevThread;

    synchronized (this) {
      prevProvider = currentProvider.get();
      currentProvider.set(this);

      prevThread = ownerThread;
      ownerThread = Thread.currentThread();
    }
    try {
      runTask(r);
    } finally {
      synchronized (this) {
        ownerThread = prevThread;
        currentProvider.set(prevProvider);
      }
    }

    return true;
  }
}
