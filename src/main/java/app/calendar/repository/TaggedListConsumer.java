/*
 * RxJava Consumer that hands each emitted list, with the key fixed at construction, to the
 * repository's localPreferences.cacheAirportSearch for storage.
 */
package app.calendar.repository;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class TaggedListConsumer implements Consumer {
    public final CalendarRepository2 repository;
    public final String key;

    public TaggedListConsumer(CalendarRepository2 repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        CalendarRepository2 repository = this.repository;
        String key = this.key;
        // The cast requires an ArrayList; any other value fails with ClassCastException.
        ArrayList list = (ArrayList) value;
        repository.localPreferences.cacheAirportSearch(list, key);
    }
}
