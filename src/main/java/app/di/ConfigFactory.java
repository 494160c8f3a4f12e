/*
 * Passes through the NotesRepositoryImpl from its provider as this binding's value. The provider
 * is queried before the module check. A null module throws NullPointerException, and a null
 * repository fails Dagger's non-null check with the message shown.
 */
package app.di;

import app.notes.repository.NotesRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<NotesRepositoryImpl> provider;

	public ConfigFactory(final AppModule module, final Provider<NotesRepositoryImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final NotesRepositoryImpl notesRepositoryImpl = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(
				notesRepositoryImpl, "Cannot return null from a non-@Nullable @Provides method");
		return notesRepositoryImpl;
	}
}
