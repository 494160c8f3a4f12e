/*
 * Abstract holder for a layout with two text views and an optional LoadingViewModel; it only keeps
 * the references passed in and has no binding logic of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.calendar.loading.LoadingViewModel;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    @Nullable
    public LoadingViewModel viewModel;

    public DualTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
