package app.notes.repository;

import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;

import n.a.a;

/**
 * Builds a new repository on every get, taking the database from the provider at that moment.
 */
public final class NotesRepositoryFactory implements a {
    public final a<AppRoomDatabase> provider;

    public NotesRepositoryFactory(a<AppRoomDatabase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new NotesRepositoryImpl(this.provider.get());
    }
}
