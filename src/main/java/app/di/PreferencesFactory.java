/*
 * Passes through the CalendarRepository2 from its provider unchanged. The module check throws
 * NullPointerException after the provider has already been called, and a null repository fails
 * Dagger's precondition.
 */
package app.di;

import app.calendar.repository.CalendarRepository2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<CalendarRepository2> provider;

	public PreferencesFactory(final AppModule module, final Provider<CalendarRepository2> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final CalendarRepository2 repository2 = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(repository2, "Cannot return null from a non-@Nullable @Provides method");
		return repository2;
	}
}
