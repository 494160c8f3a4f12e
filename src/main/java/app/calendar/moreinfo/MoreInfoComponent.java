/*
 * Dagger AndroidInjector builder for MoreInfoFragment, declaring no extra bindings.
 */
package app.calendar.moreinfo;

import dagger.android.AndroidInjector;

public abstract class MoreInfoComponent extends AndroidInjector.Builder<MoreInfoFragment> {
}
