/*
 * Builder for a Dagger AndroidInjector that injects a LongWeekendFragment.
 */
package app.solnolix.ui;

import dagger.android.AndroidInjector;

public abstract class LongWeekendFragmentBase extends AndroidInjector.Builder<LongWeekendFragment> {



}
