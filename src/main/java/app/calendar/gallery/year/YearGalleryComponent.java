/*
 * Builder for a Dagger AndroidInjector that injects a YearGalleryFragment.
 */
package app.calendar.gallery.year;

import dagger.android.AndroidInjector;

public abstract class YearGalleryComponent extends AndroidInjector.Builder<YearGalleryFragment> {
}
