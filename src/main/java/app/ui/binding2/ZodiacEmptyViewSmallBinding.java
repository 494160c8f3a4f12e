/*
 * Abstract base for bindings of the small zodiac empty-view layout, holding its RelativeLayout
 * container and the ActionViewModel item that subclasses bind through setItem.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import calendar.zodiac.adapter.ActionViewModel;

import com.velrobex.southafricacalendar.R;

public abstract class ZodiacEmptyViewSmallBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public ActionViewModel item;

    public ZodiacEmptyViewSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * ChipItemBinding's version stores the item, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setItem(ActionViewModel item);

    public static ZodiacEmptyViewSmallBinding inflate(LayoutInflater inflater,
                                                      ViewGroup container, boolean attachToParent) {
        // Inflates layout_zodiac_empty_view_small with the default binding component; the cast
        // holds only if the binding created for that layout extends this class.
        return (ZodiacEmptyViewSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_zodiac_empty_view_small, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
