/*
 * RxJava Consumer that stores each emitted list through the repository's
 * localPreferences.cacheAirportSearch, under the key captured at construction.
 */
package app.calendar.repository;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class KeyedListConsumer implements Consumer {
    public final CalendarRepository2 repository;
    public final String key;

    public KeyedListConsumer(CalendarRepository2 repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        CalendarRepository2 repository = this.repository;
        String key = this.key;
        // Any value that is not an ArrayList throws ClassCastException here.
        ArrayList list = (ArrayList) value;
        repository.localPreferences.cacheAirportSearch(list, key);
    }
}
