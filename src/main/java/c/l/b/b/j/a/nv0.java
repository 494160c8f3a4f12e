/*
 * Wraps a mediation adapter for ad loading. The constructor stores the listener in the sv0 held by
 * a yv0 built from signals, wraps adapter, context, that yv0 and serverParameters in fw0, and
 * hands that to a wv0 together with serverParameters.d. Load calls pass the request and an ad
 * count to wv0. Queries take this object's lock and then the wv0 lock before reading its fields.
 */
package c.l.b.b.j.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuj;

public final class nv0 extends hb2 {
  public final wv0 a;

  public nv0(Context context,
      nt adapter, q81 serverParameters, nc0 signals, eb2 listener) {
    yv0 crossWindow = new yv0(signals);
    sv0 state = crossWindow.b;
    synchronized (state) {
      // The listener is written under the sv0 lock, the same object the yv0 exposes as b.
      state.a = listener;
    }
    fw0 adapterWrapper = new fw0(adapter, context, crossWindow, serverParameters);
    this.a = new wv0(adapterWrapper, serverParameters.d);
  }

  /**
   * Loads a single ad for the given request.
   */
  @Override
  public final void C5(zzuj adRequest) throws RemoteException {
    // Uses a count of 1. Unlike Z0, this method is not declared synchronized.
    this.a.a(adRequest, 1);
  }

  @Override
  public final synchronized void Z0(zzuj adRequest, int maxAdsToRequest) throws RemoteException {
    this.a.a(adRequest, maxAdsToRequest);
  }

  @Override
  public final synchronized String getMediationAdapterClassName() {
    wv0 wrapper = this.a;
    String name;
    synchronized (wrapper) {
      name = null;
      // The result is null when wrapper.c is null, or when the remote call throws RemoteException,
      // which is logged and not rethrown.
      try {
        if (wrapper.c != null) {
          name = wrapper.c.getMediationAdapterClassName();
        }
      } catch (RemoteException e) {
        c.l.b.b.e.o.f_2.f4("#007 Could not call remote method.", e);
      }
    }
    return name;
  }

  @Override
  public final synchronized boolean isLoading() throws RemoteException {
    boolean result;
    wv0 wrapper = this.a;
    synchronized (wrapper) {
      // Reads wrapper.a.isLoading() while holding the wv0 lock, and returns that value unchanged.
      result = wrapper.a.isLoading();
    }
    return result;
  }

  @Override
  public final synchronized String zzkh() {
    wv0 wrapper = this.a;
    String name;
    synchronized (wrapper) {
      name = null;
      try {
        if (wrapper.c != null) {
          name = wrapper.c.getMediationAdapterClassName();
        }
      } catch (RemoteException e) {
        c.l.b.b.e.o.f_2.f4("#007 Could not call remote method.", e);
      }
    }
    return name;
  }
}
