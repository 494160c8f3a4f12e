package app.almanac.display;

import dagger.android.AndroidInjector;

/**
 * Empty base class that ties AndroidInjector.Builder to AlmanacFragment.
 */
public abstract class AlmanacPresenterBase extends AndroidInjector.Builder<AlmanacFragment> {
}
