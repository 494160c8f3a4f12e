/*
 * Abstract data-binding holder for an empty-state layout with a reload button, an icon, a message
 * text and a root LinearLayout. It also holds a DetailAction item, which the concrete subclass
 * reads when the button is clicked. The subclass maps the views and passes them up through the
 * constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;

import app.ui.list.detail.DetailAction;

public abstract class EmptyViewBindingBase extends ViewDataBinding {

    @NonNull
    public final Button reloadButton;
    @NonNull
    public final IconTextView emptyIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageView;

    /**
     * Assigned directly in setVariable, not through a setter.
     */
    public DetailAction mItem;

    /**
     * Stores the views the subclass took from the inflated layout; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    public EmptyViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button reloadButton, IconTextView emptyIcon, LinearLayout rootLayout,
            TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadButton = reloadButton;
        this.emptyIcon = emptyIcon;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
