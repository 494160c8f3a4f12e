/*
 * Returns the SolarTermRemoteSourceImpl from its provider with no conversion. Each call asks the
 * provider for an instance first. It then fails with NullPointerException on a null module, or
 * with Dagger's precondition message on a null source.
 */
package app.di;

import app.solarterm.data.SolarTermRemoteSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<SolarTermRemoteSourceImpl> provider;

	public UseCaseFactory(final AppModule module, final Provider<SolarTermRemoteSourceImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final SolarTermRemoteSourceImpl solarTermRemoteSourceImpl = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(
				solarTermRemoteSourceImpl, "Cannot return null from a non-@Nullable @Provides method");
		return solarTermRemoteSourceImpl;
	}
}
