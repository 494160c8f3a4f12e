/*
 * Adds an ad provider, fetched on first use, and a dismissed check to the data-bound bottom sheet
 * base.
 */
package calendar.ui.base;

import androidx.databinding.ViewDataBinding;

import ads.core.AdProvider;
import app.ads.ui.AdsManager;
import app.ui.base.BaseViewModel;
import app.ui.base.BottomSheetFragment;

/**
 * Bottom sheet of the calendar screens that may show a banner.
 */
public abstract class BottomSheetBaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BottomSheetFragment<T, V> {

  public AdProvider adsHelper;

  /**
   * Created on first use and kept; null when ads were not set up.
   */
  public AdProvider getAdsHelper() {
    // A null answer is not stored, so every later call asks AdsManager again until it has a
    // provider.
    if (adsHelper == null) {
      adsHelper = AdsManager.getAdsHelper();
    }
    return adsHelper;
  }

  /**
   * True once the dialog is being dismissed or its activity is gone.
   */
  public boolean isDismissed() {
    // getDialog() is null before the dialog is built and after it is torn down.
    return isUnavailable() || isRemoving() || getDialog() == null;
  }
}
