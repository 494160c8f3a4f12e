/*
 * Returns the CalendarRepositoryImpl produced by its provider, unchanged. Each get() call queries
 * the provider once, then throws NullPointerException if the module is null, and lets Dagger's
 * precondition reject a null repository before returning it.
 */
package app.di;

import app.calendar.data.repository.CalendarRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<CalendarRepositoryImpl> provider;

	public SettingsFactory(final AppModule module, final Provider<CalendarRepositoryImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final CalendarRepositoryImpl calendarRepositoryImpl = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(
				calendarRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
		return calendarRepositoryImpl;
	}
}
