/*
 * Provider that builds a fresh LocalPreferencesImpl on every get call. It takes a Context and a
 * Gson from the injected providers each time, so no preferences instance is shared through it.
 */
package app.calendar.data.prefs;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LocalPreferencesFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;

    public LocalPreferencesFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new LocalPreferencesImpl(contextProvider.get(), gsonProvider.get());
    }
}
