/*
 * Abstract base binding for a layout holding a container LinearLayout and one message TextView,
 * both supplied by a subclass and stored as final fields with no binding logic.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final TextView textMessage;

    public TextBlockBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextView textMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textMessage = textMessage;
    }
}
