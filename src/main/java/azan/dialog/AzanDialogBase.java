package azan.dialog;

import h.a.a;

/**
 * Binds the dialog fragment type for injection.
 */
public abstract class AzanDialogBase extends a.a_2<AzanDialogFragment> {

}
