/*
 * Adds a destroyed check to the data-bound page fragment base, for callbacks that may arrive after
 * the view has gone.
 */
package calendar.ui.base;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import app.ui.base.BindingFragment;

/**
 * Data-bound page fragment of the calendar screens.
 */
public abstract class LocaleAwareBaseFragmentAlt<T extends ViewDataBinding, V extends BaseViewModel>
    extends BindingFragment<T, V> {

  /**
   * True once the fragment's view or its activity is gone.
   */
  public boolean isDestroyed() {
    // getView() is null before onCreateView returns and after onDestroyView.
    return isUnavailable() || getView() == null;
  }
}
