/*
 * Hands out a new AirportRemoteSourceImpl on each get call, built with the Context that the
 * injected provider returns at that moment.
 */
package app.calendar.data.airport.remote;

import android.content.Context;

import javax.inject.Provider;

public final class AirportRemoteSourceFactory implements Provider {

    public final Provider<Context> contextProvider;

    public AirportRemoteSourceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new AirportRemoteSourceImpl(contextProvider.get());
    }
}
