/*
 * Abstract binding for the airport list item layout. It holds the card view and the AirportItem
 * being shown, and concrete subclasses implement setItem.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.southafricacalendar.R;

import app.airport.adapter.AirportItem;

public abstract class AirportItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public AirportItem viewModel;

    public AirportItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    /**
     * Inflates item_airport with the default binding component; the cast holds only if that
     * layout's binding class extends this one.
     */
    public static AirportItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AirportItemBinding) inflateInternal(inflater, R.layout.item_airport, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable AirportItem item);
}
