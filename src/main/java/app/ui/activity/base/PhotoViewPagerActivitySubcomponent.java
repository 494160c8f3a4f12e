/*
 * Abstract Dagger AndroidInjector builder type bound to PhotoViewPagerActivity for its member
 * injection.
 */
package app.ui.activity.base;

import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;

import dagger.android.AndroidInjector;

public abstract class PhotoViewPagerActivitySubcomponent extends AndroidInjector.Builder<PhotoViewPagerActivity> {}
