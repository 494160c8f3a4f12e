/*
 * Builds an AppRoomDatabase from the injected context and name. It allows queries on the main
 * thread and drops and recreates tables when a schema version change has no migration. Both
 * providers are read before the module null check, and each get() call builds a new instance.
 */
package app.di;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDatabaseFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<String> provider;

	public final Provider<Context> contextProvider;

	public RoomDatabaseFactory(
			final AppModule module, final Provider<String> provider, final Provider<Context> contextProvider) {
		this.module = module;
		this.provider = provider;
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final String dbName = this.provider.get();
		final Context context = this.contextProvider.get();
		if (module == null) {
			throw null;
		}
		final RoomDatabase.Builder<AppRoomDatabase> builder = Room.databaseBuilder(context, AppRoomDatabase.class, dbName);
		// These builder flags are set before build() builds the database.
		builder.fallbackToDestructiveMigration();
		// Without this flag, Room throws when a query runs on the main thread.
		builder.allowMainThreadQueries();
		final AppRoomDatabase database = (AppRoomDatabase) builder.build();
		Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
		return database;
	}
}
