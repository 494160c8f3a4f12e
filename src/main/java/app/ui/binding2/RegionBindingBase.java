/*
 * Base binding that holds an action button, an icon image, a container layout and a title text,
 * plus a DetailAction field. The constructor stores the views it is given and forwards the binding
 * component, root and observable-slot count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.list.detail.DetailAction;

public abstract class RegionBindingBase extends ViewDataBinding {
    // variables
    public DetailAction viewModel;

    // views
    public final Button actionButton;
    public final ImageView iconImage;
    public final LinearLayout containerLayout;
    public final TextView titleText;

    public RegionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ImageView iconImage, LinearLayout containerLayout, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

}
