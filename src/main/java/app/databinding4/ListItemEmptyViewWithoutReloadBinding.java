/*
 * Abstract binding for the list_item_empty_view_without_reload layout; it exposes only the root
 * LinearLayout and the message TextView. It declares no item field and no setter. inflate builds
 * the layout through the data-binding runtime with the default component and casts the result to
 * this type.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;
import androidx.databinding.DataBindingUtil;

public abstract class ListItemEmptyViewWithoutReloadBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageView;

    /**
     * Keeps the two views the concrete class took from the layout.
     */
    public ListItemEmptyViewWithoutReloadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout rootLayout, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }

    @NonNull
    public static ListItemEmptyViewWithoutReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ListItemEmptyViewWithoutReloadBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_empty_view_without_reload, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
