package app.di;

import com.velrobex.southafricacalendar.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import app.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

/**
 * Builds the interceptor setup so every view uses the bundled regular font by default.
 */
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
		// A null static instance on that class aborts the build.
		if (m.a.a.a.f_2.g == null) {
			throw null;
		}
		final ArrayList calligraphyInterceptors = new ArrayList();
		final CalligraphyConfig defaultFontPath = new CalligraphyConfig.Builder()
				.setDefaultFontPath("fonts/product-sans/Product-Sans-Regular.ttf")
				.setFontAttrId(R.attr.fontPath)
				.build();
		calligraphyInterceptors.add(new CalligraphyInterceptor(defaultFontPath));
		List list;
		// The list always holds exactly one interceptor, so only the single-element branch runs.
		switch (calligraphyInterceptors.size()) {
			case 0:
				{
					list = o.h.d.a_5;
					break;
				}
			case 1:
				{
					list = Collections.singletonList(calligraphyInterceptors.get(0));
					o.i.c.f_2.b(list, "java.util.Collections.singletonList(element)");
					break;
				}
			default:
				{
					list = o.h.b.a(calligraphyInterceptors);
				}
		}
		final m.a.a.a.f_2 calligraphy = new m.a.a.a.f_2(list, true, true, false, null);
		CalendarUtils.checkNotNull(calligraphy, "Cannot return null from a non-@Nullable @Provides method");
		return calligraphy;
	}
}
