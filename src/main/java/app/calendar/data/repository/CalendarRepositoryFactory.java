package app.calendar.data.repository;

import android.content.Context;

import c.l.f.j_2;

import n.a.a;

/**
 * Builds a new repository on every get call, pulling context and parser from their providers each
 * time.
 */
public final class CalendarRepositoryFactory implements a {

    public final a<Context> contextProvider;
    public final a<j_2> gsonProvider;

    public CalendarRepositoryFactory(a<Context> contextProvider, a<j_2> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new CalendarRepositoryImpl(contextProvider.get(), gsonProvider.get());
    }
}
