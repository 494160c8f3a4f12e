/*
 * Passes through the Application from the injected provider. A null module throws
 * NullPointerException, and a null Application fails Dagger's non-null check.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<Application> provider;

	public ApplicationFactory(final AppModule module, final Provider<Application> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		// Read before the module check, so the provider runs even when module is null.
		final Application appApplication = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(appApplication, "Cannot return null from a non-@Nullable @Provides method");
		return appApplication;
	}
}
