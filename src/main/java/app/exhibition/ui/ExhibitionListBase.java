/*
 * Abstract Dagger AndroidInjector builder for ExhibitionListFragment that declares no members of
 * its own.
 */
package app.exhibition.ui;

import dagger.android.AndroidInjector;

public abstract class ExhibitionListBase extends AndroidInjector.Builder<ExhibitionListFragment> {


}
