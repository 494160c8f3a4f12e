package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the serializer with empty custom factories and default naming; it reads and writes only
 * the fields marked @Expose, as every model it handles marks them.
 */
public final class GsonFactory implements Provider<Object> {

	public final AppModule module;

	public GsonFactory(final AppModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		if (module == null) {
			throw null;
		}
		// GsonBuilder.create() with only the @Expose filter set (Gson's full constructor is package-private).
		final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
		return gson;
	}
}
