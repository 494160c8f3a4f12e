/*
 * Abstract binding that holds the image, title and description views of a festival details cell
 * and the FestDayViewModel bound to them; the concrete subclass supplies setViewModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.festdays.FestDayViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;

public abstract class FestivalDetailsCellBinding extends ViewDataBinding {
    public final RoundedImageView image;
    public final TextView title, description;
    public FestDayViewModel viewModel;

    /**
     * Stores the view arguments as given; localFieldCount goes to ViewDataBinding as the number of
     * observable slots the subclass uses.
     */
    public FestivalDetailsCellBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView imageView, TextView titleView, TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);

        this.image = imageView;
        this.title = titleView;
        this.description = descriptionView;
    }

    public static FestivalDetailsCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates item_calendar_cell_details_festival through the default binding component; the
        // cast holds only if that layout's binding class extends this one.
        return (FestivalDetailsCellBinding)inflateInternal(inflater, R.layout.item_calendar_cell_details_festival, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(FestDayViewModel viewModel);
}
