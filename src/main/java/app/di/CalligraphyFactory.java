/*
 * Builds the ViewPump that rewrites fonts as views are inflated, using a single Calligraphy
 * interceptor. The interceptors are gathered in a mutable list, copied into an immutable list
 * shaped by their count, then added to a ViewPump builder in order. Each get() returns a new
 * ViewPump.
 */
package app.di;

import com.velrobex.southafricacalendar.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalligraphyFactory implements Provider<Object> {

	public final AppModule module;

	public CalligraphyFactory(final AppModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		final AppModule module = this.module;
		if (module == null) {
			throw null;
		}
		if (ViewPump.Companion == null) {
			throw null;
		}
		final ArrayList calligraphyInterceptors = new ArrayList();
		// Views lacking the fontPath attribute fall back to this bundled default font.
		final CalligraphyConfig defaultFontPath = new CalligraphyConfig.Builder()
				.setDefaultFontPath("fonts/product-sans/Product-Sans-Regular.ttf")
				.setFontAttrId(R.attr.fontPath)
				.build();
		calligraphyInterceptors.add(new CalligraphyInterceptor(defaultFontPath));
		List list;
		// Only one interceptor is added above, so case 1 always runs and wraps it in an
		// unmodifiable singleton list. The other cases apply only if more interceptors are added.
		switch (calligraphyInterceptors.size()) {
			case 0:
				{
					list = EmptyList.INSTANCE;
					break;
				}
			case 1:
				{
					list = Collections.singletonList(calligraphyInterceptors.get(0));
					Intrinsics.checkExpressionValueIsNotNull(list, "java.util.Collections.singletonList(element)");
					break;
				}
			default:
				{
					list = CollectionsKt.toList(calligraphyInterceptors);
				}
		}
		// ViewPump's own constructor is synthetic: its Builder (reflection and custom views on) gives the same.
		final ViewPump.Builder builder = ViewPump.builder();
		for (final Object interceptor : list) {
			builder.addInterceptor((Interceptor) interceptor);
		}
		final ViewPump calligraphy = builder.build();
		Preconditions.checkNotNull(calligraphy, "Cannot return null from a non-@Nullable @Provides method");
		return calligraphy;
	}
}
