/*
 * Callable that waits for the SignalState's loadFuture, if any, then merges the encoded request's
 * bytes into the shared AdResponseProto builder and returns null.
 */
package ads.utf8;

import com.google.android.gms.internal.ads.zzeco;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ResponseWriteTask implements Callable {
  public final SignalState future;
  public final AdResponseProto.Builder writer;

  public ResponseWriteTask(SignalState future, AdResponseProto.Builder writer) {
    this.future = future;
    this.writer = writer;
  }

  @Override
  public final Object call() throws Exception {
    Future future = this.future.loadFuture;
    if (future != null) {
      // get() blocks until loading ends and rethrows its failure as ExecutionException out of
      // call(), so the merge is skipped when loading failed.
      future.get();
    }

    EncodedProto request = this.future.encodedRequest;
    if (request != null) {
      try {
        // Locking the builder keeps tasks that share one builder from merging into it at the same
        // time.
        synchronized (this.writer) {
          AdResponseProto.Builder writer = this.writer;
          byte[] bytes = request.toByteArray();
          writer.mergeFrom(bytes, 0, bytes.length, ProtoRegistry.getDefault());
        }
      } catch (zzeco e) {
      }
    }

    return null;
  }
}
