/*
 * Abstract binding for the item_string layout: a CardView and a PageItem that subclasses show and
 * react to. inflate builds the layout through the data-binding runtime with the default component,
 * and the runtime creates the concrete binding for that layout. The result is cast to this type.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemStringBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    public app.ui.list.PageItem mItem;

    public ItemStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    /**
     * In ItemStringBindingImpl, this stores the item, marks it dirty and requests a rebind; null
     * is accepted.
     */
    public abstract void setItem(@Nullable app.ui.list.PageItem item);

    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemStringBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_string,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
