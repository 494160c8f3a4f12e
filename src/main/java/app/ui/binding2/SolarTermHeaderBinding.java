/*
 * Abstract binding for a solar term header row, holding its title TextView and the MonthItem it
 * shows, with setItem left to subclasses.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.solarterm.month.MonthItem;

public abstract class SolarTermHeaderBinding extends ViewDataBinding {

    public final TextView title;

    public MonthItem item;

    public SolarTermHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setItem(MonthItem item);

    /**
     * Inflates item_solar_term_header with the default binding component and casts the result;
     * attachToRoot has LayoutInflater's meaning, so the view is added to root when it is true.
     */
    public static SolarTermHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SolarTermHeaderBinding)inflateInternal(inflater, R.layout.item_solar_term_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
