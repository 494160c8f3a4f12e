/*
 * Declares the view holder for a festive-day calendar cell built with Android data binding. It
 * keeps final references to the cell's three icons, thumbnail, container, cell layout, labels and
 * two dividers, plus a CalendarCellViewModel variable. inflate builds the festive-day cell layout
 * with the default binding component, and setFestiveDay is left to a subclass.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import calendar.cell.day.CalendarCellViewModel;
import androidx.databinding.DataBindingUtil;

 public abstract class FestiveDayCellBinding3
   extends ViewDataBinding
 {
   public final LinearLayout container;
   /**
    * The constructor does not set this, so it stays null until something assigns it.
    */
   public CalendarCellViewModel mFestiveDay;
   public final SquareIconTextView iconFirst;
   public final SquareIconTextView iconSecond;
   public final SquareIconTextView iconThird;
   public final TextView label;
   public final CalendarCellSquareRelativeLayout cellLayout;
   public final SquareTextView countText;
   public final TextView titleText;
   public final TextView subtitleText;
   public final View dividerBottom;
   public final View dividerTop;
   public final RoundedImageView thumbnail;
   
   /**
    * Each view argument is stored in the field of the same name, and localFieldCount goes to
    * ViewDataBinding as its number of observable slots.
    */
   public FestiveDayCellBinding3(Object bindingComponent, View root, int localFieldCount, SquareIconTextView iconFirst, SquareIconTextView iconSecond, SquareIconTextView iconThird, RoundedImageView thumbnail, LinearLayout container, CalendarCellSquareRelativeLayout cellLayout, TextView label, SquareTextView countText, TextView titleText, TextView subtitleText, View dividerTop, View dividerBottom) {
     super(bindingComponent, root, localFieldCount);
     this.iconFirst=(iconFirst);
     this.iconSecond=(iconSecond);
     this.iconThird=(iconThird);
     this.thumbnail=(thumbnail);
     this.container=(container);
     this.cellLayout=(cellLayout);
     this.label=(label);
     this.countText=(countText);
     this.titleText=(titleText);
     this.subtitleText=(subtitleText);
     this.dividerTop=(dividerTop);
     this.dividerBottom=(dividerBottom);
   }
   
   /**
    * attachToParent has LayoutInflater's meaning. The cast assumes the binding generated for this
    * layout is of this type.
    */
   public static FestiveDayCellBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
     return (FestiveDayCellBinding3) ViewDataBinding.inflateInternal(inflater,  R.layout.layout_single_festive_day_cell_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }
   
   public abstract void setFestiveDay(CalendarCellViewModel festiveDay);
 }
