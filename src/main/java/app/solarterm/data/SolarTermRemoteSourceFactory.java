package app.solarterm.data;

import android.content.Context;

import javax.inject.Provider;

/**
 * Creates a new SolarTermRemoteSourceImpl on each get(), taking the Context from the injected
 * provider at that moment rather than at construction.
 */
public final class SolarTermRemoteSourceFactory implements Provider {

  public final Provider<Context> contextProvider;

  public SolarTermRemoteSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public Object get() {
    return new SolarTermRemoteSourceImpl(contextProvider.get());
  }
    
}
