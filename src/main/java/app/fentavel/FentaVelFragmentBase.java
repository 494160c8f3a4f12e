package app.fentavel;

/**
 * Abstract base typed to FentaVelFragment, with no members of its own.
 */
public abstract class FentaVelFragmentBase extends dagger.android.AndroidInjector.Builder<FentaVelFragment> {
}
