package app.calendar.gallery.year;

import dagger.android.AndroidInjector;

/**
 * Typed to SolbeTroFragment; declares nothing of its own.
 */
public abstract class SolbeTroComponent extends AndroidInjector.Builder<SolbeTroFragment> {
}
