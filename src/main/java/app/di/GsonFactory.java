package app.di;

import c.l.f.c_2;
import c.l.f.j_2;
import c.l.f.u_2;
import c.l.f.z.o_2;

import app.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the serializer with empty custom factories and default naming and exclusion settings.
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
		final o_2 excluder = o_2.g;
		final u_2 longSerializationPolicy = u_2.DEFAULT;
		final c_2 fieldNamingStrategy = c_2.IDENTITY;
		final Map instanceCreators = new HashMap();
		final List builderFactories = new ArrayList();
		final List builderHierarchyFactories = new ArrayList();
		final o_2 excluder2 = excluder.d();
		final int size = builderFactories.size();
		final int size2 = builderHierarchyFactories.size();
		// The three extra slots leave room beyond the two lists, both empty here.
		final ArrayList factories = new ArrayList(size + size2 + 3);
		factories.addAll(builderFactories);
		// Builder factories are added in reverse order, then hierarchy factories, also reversed.
		Collections.reverse(factories);
		final ArrayList list = new ArrayList(builderHierarchyFactories);
		Collections.reverse(list);
		factories.addAll(list);
		// Only the seventh flag is true; both style values are 2; the type-adapter lists are
		// empty.
		final j_2 gson =
				new j_2(
						excluder2,
						fieldNamingStrategy,
						instanceCreators,
						false,
						false,
						false,
						true,
						false,
						false,
						false,
						longSerializationPolicy,
						null,
						2,
						2,
						builderFactories,
						builderHierarchyFactories,
						factories);
		CalendarUtils.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
		return gson;
	}
}
