/*
 * Abstract Dagger AndroidInjector builder type for MainYearActionItemsFragment injection.
 */
package app.obdatia;

import dagger.android.AndroidInjector;

public abstract class MainYearActionItemsBase extends AndroidInjector.Builder<MainYearActionItemsFragment> { }
