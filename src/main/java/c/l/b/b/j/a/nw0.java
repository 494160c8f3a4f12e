/*
 * Maps a Uri to a pending result of the custom-rendered click-signals script, built from
 * jsProcessor's f6 call and continued with pw0.
 */
package c.l.b.b.j.a;

import android.net.Uri;

public final class nw0 implements gg1 {

  public final jw0 a;

  public nw0(jw0 jsProcessor) {
    this.a = jsProcessor;
  }

  @Override
  public final bh1 a(Object uri) {
    jw0 jsProcessor = this.a;
    // The argument is cast to Uri, so any other type throws ClassCastException. The f6 result, pw0
    // and jsProcessor.f are passed to uf1.x.
    return uf1.x(
        jsProcessor.f6("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
        new pw0(jsProcessor, (Uri) uri),
        jsProcessor.f);
  }
}
