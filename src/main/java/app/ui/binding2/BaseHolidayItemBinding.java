/*
 * Abstract data binding for a holiday list item: it keeps the card, the image and four text views
 * of the item layout, plus a holiday view model that concrete subclasses store through setHoliday.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;

import app.calendar.holidaylist.HolidayCellViewModel;

public abstract class BaseHolidayItemBinding extends ViewDataBinding {
    public BaseHolidayItemBinding(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView card, com.makeramen.roundedimageview.RoundedImageView image, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView dateView, android.widget.TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.detailView = detailView;
    }
    public final androidx.cardview.widget.CardView card;
    public final com.makeramen.roundedimageview.RoundedImageView image;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView detailView;
    public HolidayCellViewModel holiday;
    public abstract void setHoliday(HolidayCellViewModel holiday);
    /**
     * Inflates item_holiday with the default DataBindingComponent; the cast holds only when that
     * layout's binding class extends this type, and root may be null when attachToRoot is false,
     * as with LayoutInflater.
     */
    public static BaseHolidayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseHolidayItemBinding)inflateInternal(inflater, R.layout.item_holiday, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
