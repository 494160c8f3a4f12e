/*
 * Declares the views of one exhibition list row and the slot for its view model, and leaves the
 * binding logic to a subclass. inflate has the data binding library inflate
 * R.layout.item_exhibition with the default binding component and casts the result. The layout
 * must therefore produce a subclass of this type, such as ItemExhibitionBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;

import app.exhibition.ui.adapter.ExhibitionItemViewModel;

/**
 * Base binding for one row of the exhibition list: image, title, dates and location.
 */
public abstract class ExhibitionItemBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final RoundedImageView image;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView locationText;
    /**
     * Not final: setViewModel in the subclass sets it, and each binding pass and click reads it.
     */
    public ExhibitionItemViewModel viewModel;

    public ExhibitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLayout, RoundedImageView image, TextView titleText, TextView dateText, TextView locationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.image = image;
        this.titleText = titleText;
        this.dateText = dateText;
        this.locationText = locationText;
    }

    public abstract void setViewModel(ExhibitionItemViewModel viewModel);

    public static ExhibitionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the inflated layout yields a binding of another
        // class.
        return (ExhibitionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibition, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
