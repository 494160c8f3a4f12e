/*
 * Returns the LocalPreferencesImpl obtained from its provider without wrapping it. The provider
 * runs first; then a null module throws NullPointerException, and Dagger's precondition rejects a
 * null LocalPreferencesImpl with a message naming the non-nullable provides method.
 */
package app.di;

import app.calendar.data.prefs.LocalPreferencesImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<LocalPreferencesImpl> provider;

	public RepositoryFactory(final AppModule module, final Provider<LocalPreferencesImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final LocalPreferencesImpl localPreferencesImpl = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(localPreferencesImpl, "Cannot return null from a non-@Nullable @Provides method");
		return localPreferencesImpl;
	}
}
