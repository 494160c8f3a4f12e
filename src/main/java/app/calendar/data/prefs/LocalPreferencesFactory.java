package app.calendar.data.prefs;

import android.content.Context;

import c.l.f.j_2;

import n.a.a;

/**
 * Builds a new preferences object on each get call from the supplied context and parser providers.
 */
public final class LocalPreferencesFactory implements a {

    public final a<Context> contextProvider;
    public final a<j_2> gsonProvider;

    public LocalPreferencesFactory(a<Context> contextProvider, a<j_2> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new LocalPreferencesImpl(contextProvider.get(), gsonProvider.get());
    }
}
