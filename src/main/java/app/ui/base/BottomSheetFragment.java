/*
 * Shows the binding dialog fragment as a bottom sheet. The dialog is a material BottomSheetDialog
 * styled with BottomSheetDialogTheme, and getTheme reports the same style.
 */
package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.velrobex.southafricacalendar.R;

public abstract class BottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BindingDialogFragment<T, V> {

  @Override public int getTheme() {
    return R.style.BottomSheetDialogTheme;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new BottomSheetDialog(requireContext(),
        R.style.BottomSheetDialogTheme);
  }
}
