/*
 * Abstract Dagger AndroidInjector builder type for GalleryFragment injection.
 */
package app.solbetro;

public abstract class GalleryBase extends dagger.android.AndroidInjector.Builder<GalleryFragment> { }
