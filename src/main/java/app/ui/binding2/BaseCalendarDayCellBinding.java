/*
 * Abstract data binding for a calendar day cell: it holds the nine views that a subclass finds in
 * the inflated layout, plus the cell's view model, and offers a static inflate entry point. A
 * concrete subclass passes the views to the constructor and implements setDay to store the model
 * and schedule a rebind. Callers either go through inflate or build a subclass over a root view
 * they already have.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.cell.secondary.SecondaryCellViewModel;

public abstract class BaseCalendarDayCellBinding extends ViewDataBinding {
    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding; localFieldCount
     * is how many observable fields the subclass tracks through updateRegistration ids.
     */
    public BaseCalendarDayCellBinding(Object bindingComponent, View root, int localFieldCount, com.velrobex.yunocalendar.widget.SquareIconTextView firstIcon, com.velrobex.yunocalendar.widget.SquareIconTextView secondIcon, com.velrobex.yunocalendar.widget.SquareIconTextView thirdIcon, android.widget.LinearLayout cellContainer, com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout cell, android.widget.TextView dayLabel, android.widget.TextView lunarLabel, com.velrobex.almanac.ui.custom.SquareTextView solarLabel, android.widget.TextView footerLabel) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.cellContainer = cellContainer;
        this.cell = cell;
        this.dayLabel = dayLabel;
        this.lunarLabel = lunarLabel;
        this.solarLabel = solarLabel;
        this.footerLabel = footerLabel;
    }
    public final com.velrobex.yunocalendar.widget.SquareIconTextView firstIcon;
    public final com.velrobex.yunocalendar.widget.SquareIconTextView secondIcon;
    public final com.velrobex.yunocalendar.widget.SquareIconTextView thirdIcon;
    public final android.widget.LinearLayout cellContainer;
    public final com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout cell;
    public final android.widget.TextView dayLabel;
    public final android.widget.TextView lunarLabel;
    public final com.velrobex.almanac.ui.custom.SquareTextView solarLabel;
    public final android.widget.TextView footerLabel;
    public SecondaryCellViewModel day;
    public abstract void setDay(SecondaryCellViewModel day);
    /**
     * Inflates layout_normal_day_cell_view through inflateInternal with the default
     * DataBindingComponent and casts the result, so that layout's binding must be a subclass of
     * this type; attachToRoot has the usual LayoutInflater meaning.
     */
    public static BaseCalendarDayCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseCalendarDayCellBinding)inflateInternal(inflater, R.layout.layout_normal_day_cell_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
