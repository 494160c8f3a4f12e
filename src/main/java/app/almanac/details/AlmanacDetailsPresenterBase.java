package app.almanac.details;

import dagger.android.AndroidInjector;

/**
 * Empty base class that ties AndroidInjector.Builder to AlmanacDetailsFragment.
 */
public abstract class AlmanacDetailsPresenterBase extends AndroidInjector.Builder<AlmanacDetailsFragment> {
}
