/*
 * Provider that makes a new CalendarRepositoryImpl on each get call. It takes the Context and Gson
 * that its two injected providers return at that time, so no repository instance is shared through
 * it.
 */
package app.calendar.data.repository;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CalendarRepositoryFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;

    public CalendarRepositoryFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new CalendarRepositoryImpl(contextProvider.get(), gsonProvider.get());
    }
}
