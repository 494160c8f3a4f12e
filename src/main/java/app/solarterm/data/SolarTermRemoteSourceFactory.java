package app.solarterm.data;

import android.content.Context;

import n.a.a;

/**
 * Builds a new remote source on every get(), using the context from the provider.
 */
public final class SolarTermRemoteSourceFactory implements a {

  public final a<Context> contextProvider;

  public SolarTermRemoteSourceFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return new SolarTermRemoteSourceImpl(contextProvider.get());
  }
    
}
