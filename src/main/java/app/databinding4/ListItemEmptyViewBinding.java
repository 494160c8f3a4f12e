/*
 * Abstract binding for the list_item_empty_view layout. It holds the reload button, the icon, the
 * root LinearLayout, the message text and a DetailAction item. It declares an abstract setItem so
 * callers can set the item directly. inflate builds the layout through the data-binding runtime
 * with the default component and casts the result.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import com.velrobex.southafricacalendar.R;
import app.ui.list.detail.DetailAction;
import androidx.databinding.DataBindingUtil;

public abstract class ListItemEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final Button reloadButton;
    @NonNull
    public final IconTextView emptyIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageView;

    /**
     * Set through setItem in the concrete class and read when the reload button is clicked.
     */
    public DetailAction mItem;

    public ListItemEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button reloadButton, IconTextView emptyIcon, LinearLayout rootLayout,
            TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadButton = reloadButton;
        this.emptyIcon = emptyIcon;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }

    /**
     * Null is accepted; the concrete class then ignores reload clicks.
     */
    public abstract void setItem(@Nullable DetailAction item);

    @NonNull
    public static ListItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The runtime creates the binding class that belongs to this layout; the cast assumes that
        // class extends this one.
        return (ListItemEmptyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_empty_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
