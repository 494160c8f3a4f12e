/*
 * Ties an active-view unit to a web view. a registers the handlers e and f on the
 * "/updateActiveView" and "/untrackActiveViewUnit" paths, then stores the unit in d. The static b
 * tells whether a message's params belong to this tracker.
 */
package c.l.b.b.j.a;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class nw {
  public ww d;
  public final r4<Object> e =
      new qw(this);
  public final r4<Object> f =
      new sw(this);
  public final String a;
  public final z8 b;
  public final Executor c_4;

  public nw(String hashCode, z8 webView, Executor executor) {
    this.a = hashCode;
    this.b = webView;
    this.c_4 = executor;
  }

  /**
   * Returns true only when params is non-null and its "hashCode" entry is non-empty and equal to
   * signalTracker.a. A missing key gives null, which counts as empty.
   */
  public static boolean b(nw signalTracker, Map params) {
    if (params == null) {
      return false;
    }
    String hashCode = (String) params.get("hashCode");
    return !TextUtils.isEmpty(hashCode) && hashCode.equals(signalTracker.a);
  }

  public final void a(ww activeViewUnit) {
    z8 webView = this.b;
    // webView.a() runs before each reassignment of webView.b, which chains the new e9 handler onto
    // the previous value through uf1.y with tm.f.
    webView.a();
    webView.b = uf1.y(
        webView.b,
        new e9("/updateActiveView",
            this.e),
        tm.f);

    z8 webView2 = this.b;
    webView2.a();
    webView2.b = uf1.y(
        webView2.b,
        new e9("/untrackActiveViewUnit",
            this.f),
        tm.f);
    this.d = activeViewUnit;
  }
}
