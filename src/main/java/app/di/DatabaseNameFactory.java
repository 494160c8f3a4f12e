/*
 * Returns a constant database name once the module is known to be non-null. The literal can never
 * be null, so Dagger's check always passes.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseNameFactory implements Provider<Object> {
	public final AppModule module;

	public DatabaseNameFactory(final AppModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		if (module == null) {
			throw null;
		}
		final String dbName = "com.example.calendar.db";
		Preconditions.checkNotNull(dbName, "Cannot return null from a non-@Nullable @Provides method");
		return dbName;
	}
}
