/*
 * Hands back the AirportRemoteSourceImpl from its provider as is. The provider is called before
 * the module is checked. A null module then throws NullPointerException, and a null source fails
 * Dagger's non-null precondition.
 */
package app.di;

import app.calendar.data.airport.remote.AirportRemoteSourceImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Provider<Object> {

	public final AppModule module;

	public final Provider<AirportRemoteSourceImpl> provider;

	public SessionFactory(final AppModule module, final Provider<AirportRemoteSourceImpl> provider) {
		this.module = module;
		this.provider = provider;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		final AirportRemoteSourceImpl airportRemoteSourceImpl = this.provider.get();
		if (module == null) {
			throw null;
		}
		Preconditions.checkNotNull(
				airportRemoteSourceImpl, "Cannot return null from a non-@Nullable @Provides method");
		return airportRemoteSourceImpl;
	}
}
