/*
 * Abstract binding for a square action tile: a RoundedImageView, an AutofitTextView label and
 * their SquareRelativeLayout container, plus the ActionItemViewModel they display, with setItem
 * left to subclasses.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;

import me.grantland.widget.AutofitTextView;

import app.obdatia.items.ActionItemViewModel;

public abstract class SquareActionItemBinding extends ViewDataBinding {

    public final RoundedImageView image;
    public final SquareRelativeLayout container;
    public final AutofitTextView label;

    /**
     * setItem is the declared way to supply this item; this class never writes it.
     */
    public ActionItemViewModel item;

    public SquareActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView image
            , SquareRelativeLayout container
            , AutofitTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.label = label;
    }

    public abstract void setItem(ActionItemViewModel item);

    /**
     * Inflates layout_square_action_item with the default binding component and casts the result;
     * with attachToRoot true, the tile is added to root.
     */
    public static SquareActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SquareActionItemBinding)inflateInternal(inflater, R.layout.layout_square_action_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
