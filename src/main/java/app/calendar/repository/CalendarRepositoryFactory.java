package app.calendar.repository;

import android.content.Context;

import app.notes.repository.NotesRepository;
import app.calendar.data.prefs.LocalPreferences;
import app.calendar.data.airport.remote.AirportRemoteSource;
import app.solarterm.data.SolarTermRemoteSource;

import c.l.f.j_2;

import n.a.a;

/**
 * Builds a CalendarRepository2 each time get() is called; this class keeps no instance between
 * calls.
 */
public final class CalendarRepositoryFactory implements a {
    public final a<Context> contextProvider;

    public final a<NotesRepository> noteProvider;

    public final a<LocalPreferences> almanacProvider;

    public final a<j_2> gsonProvider;

    public final a<app.core.calendar.arch.repository.local.calendar.CalendarRepository> holidayProvider;

    public final a<SolarTermRemoteSource> weekendProvider;

    public final a<AirportRemoteSource> dataSourceProvider;

    /**
     * Argument order must match the CalendarRepository2 constructor, because get() passes them
     * positionally.
     */
    public CalendarRepositoryFactory(a<Context> contextProvider, a<NotesRepository> noteProvider, a<LocalPreferences> almanacProvider, a<j_2> gsonProvider, a<app.core.calendar.arch.repository.local.calendar.CalendarRepository> holidayProvider, a<SolarTermRemoteSource> weekendProvider, a<AirportRemoteSource> dataSourceProvider) {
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
        // Every dependency is fetched from its provider on each call, so their scoping decides
        // whether they are shared.
        return new CalendarRepository2(contextProvider.get(), noteProvider.get(), almanacProvider.get(), gsonProvider.get(), holidayProvider.get(), weekendProvider.get(), dataSourceProvider.get());
    }
}
