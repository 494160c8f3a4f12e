/*
 * Dependency-injection provider that builds a CalendarRepository2 from seven injected providers.
 * Each get call pulls one value from every provider at that moment and constructs a new
 * repository, so nothing is cached here. Objects are shared only when a provider itself returns
 * the same one each time.
 */
package app.calendar.repository;

import android.content.Context;

import app.notes.repository.NotesRepository;
import app.calendar.data.prefs.LocalPreferences;
import app.calendar.data.airport.remote.AirportRemoteSource;
import app.solarterm.data.SolarTermRemoteSource;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CalendarRepositoryFactory implements Provider {
    public final Provider<Context> contextProvider;

    public final Provider<NotesRepository> noteProvider;

    public final Provider<LocalPreferences> almanacProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<app.calendar.data.repository.CalendarRepository> holidayProvider;

    public final Provider<SolarTermRemoteSource> weekendProvider;

    public final Provider<AirportRemoteSource> dataSourceProvider;

    /**
     * The providers are stored rather than resolved, so no dependency is created until get runs.
     */
    public CalendarRepositoryFactory(Provider<Context> contextProvider, Provider<NotesRepository> noteProvider, Provider<LocalPreferences> almanacProvider, Provider<Gson> gsonProvider, Provider<app.calendar.data.repository.CalendarRepository> holidayProvider, Provider<SolarTermRemoteSource> weekendProvider, Provider<AirportRemoteSource> dataSourceProvider) {
        this.contextProvider = contextProvider;
        this.noteProvider = noteProvider;
        this.almanacProvider = almanacProvider;
        this.gsonProvider = gsonProvider;
        this.holidayProvider = holidayProvider;
        this.weekendProvider = weekendProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // The arguments follow the constructor's declared order. Because Provider is used raw, the
        // result is typed Object and callers must cast it.
        return new CalendarRepository2(contextProvider.get(), noteProvider.get(), almanacProvider.get(), gsonProvider.get(), holidayProvider.get(), weekendProvider.get(), dataSourceProvider.get());
    }
}
