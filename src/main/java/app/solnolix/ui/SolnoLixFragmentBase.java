package app.solnolix.ui;

import dagger.android.AndroidInjector;

/**
 * Typed to SolnoLixFragment; declares no members of its own.
 */
public abstract class SolnoLixFragmentBase extends AndroidInjector.Builder<SolnoLixFragment> {



}
