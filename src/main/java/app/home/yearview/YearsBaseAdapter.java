/*
 * Abstract Dagger AndroidInjector.Builder for YearsFragment that adds nothing to the inherited
 * builder.
 */
package app.home.yearview;

public abstract class YearsBaseAdapter extends dagger.android.AndroidInjector.Builder<YearsFragment> {
}
