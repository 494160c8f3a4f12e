package app.calendar.data.airport.remote;

import android.content.Context;

import n.a.a;

/**
 * Creates a new remote source per get call using the provided context.
 */
public final class AirportRemoteSourceFactory implements a {

    public final a<Context> contextProvider;

    public AirportRemoteSourceFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new AirportRemoteSourceImpl(contextProvider.get());
    }
}
