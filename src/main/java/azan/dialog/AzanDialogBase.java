/*
 * Declares the Dagger AndroidInjector builder type that injects AzanDialogFragment.
 */
package azan.dialog;

import dagger.android.AndroidInjector;

public abstract class AzanDialogBase extends AndroidInjector.Builder<AzanDialogFragment> {

}
