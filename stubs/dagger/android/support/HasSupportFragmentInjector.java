package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Stand-in for dagger-android-support's HasSupportFragmentInjector (gone from dagger 2.24; the
 * served 2.23.2 support artifact is built against android.support Fragment). Same single member,
 * typed on the AndroidX Fragment.
 */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
