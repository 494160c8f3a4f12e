/*
 * Holds the text view of a week number cell and inflates that layout through data binding; storing
 * the week number item view model is left to the concrete setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

public abstract class WeekNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView weekNumberText;


    public calendar.weeknumber.adapter.WeekNumberItemViewModel viewModel;

    public WeekNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView weekNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weekNumberText = weekNumberText;
    }

    /**
     * Inflates layout_week_number with the default binding component; with attachToRoot false, the
     * view is returned without being added to root.
     */
    public static WeekNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WeekNumberBinding>inflateInternal(inflater, R.layout.layout_week_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(@Nullable calendar.weeknumber.adapter.WeekNumberItemViewModel viewModel);
}
