/*
 * Builder for a Dagger AndroidInjector that injects a SchoolTermsFragment.
 */
package app.fentavel;

public abstract class SchoolTermsFragmentBase extends dagger.android.AndroidInjector.Builder<SchoolTermsFragment> {
}
