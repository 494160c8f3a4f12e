package app.notes.repository;

import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;

import javax.inject.Provider;

/**
 * Builds a new NotesRepositoryImpl on each get() call, around whatever database the injected
 * provider returns at that moment.
 */
public final class NotesRepositoryFactory implements Provider {
    public final Provider<AppRoomDatabase> provider;

    public NotesRepositoryFactory(Provider<AppRoomDatabase> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new NotesRepositoryImpl(this.provider.get());
    }
}
