/*
 * Abstract data binding for a row with a button, an icon, a label and a container. The constructor
 * only stores the four views that a concrete subclass passes in. mButtonRowModel holds the
 * DetailAction bound to the row, and no setter for it is declared here.
 */
package app.ui.binding2;

import android.view.View;

public abstract class ButtonRowBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button primaryButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout rowContainer;
    public final android.widget.TextView rowLabel;
    public app.ui.list.detail.DetailAction mButtonRowModel;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button primaryButton, android.widget.ImageView iconImage, android.widget.LinearLayout rowContainer, android.widget.TextView rowLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.rowContainer = rowContainer;
        this.rowLabel = rowLabel;
    }
}
