/*
 * Declares the views of a square calendar day cell: three icon views, two linear layouts, the cell
 * container, a count view and several date and festival text views. It also holds a
 * PrimaryCellViewModel variable and can inflate the cell layout into a binding, while concrete
 * subclasses supply setModel.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.almanac.ui.custom.SquareTextView;

import app.calendar.cell.primary.PrimaryCellViewModel;

public abstract class FestiveDayCellBinding2 extends ViewDataBinding {
	// views
	public final SquareIconTextView firstIconView;
	
	public final SquareIconTextView thirdIconView;
	
	public final SquareIconTextView secondIconView;
	
	public final LinearLayout secondaryLayout;
	
	public final LinearLayout contentLayout;
	
	public final CalendarCellSquareRelativeLayout cellLayout;
	
	public final TextView secondaryDateView;
	
	public final SquareTextView countView;
	
	public final TextView secondRowCountView;
	
	public final TextView thirdRowCountView;
	
	public final TextView firstFestView;
	
	public final TextView secondFestView;
	
	public final TextView thirdFestView;
	
	public final TextView hijriDateView;
	
	// variables
	public PrimaryCellViewModel mViewModel;
	
	/**
	 * Arguments bind by position, not by name: the second icon argument becomes thirdIconView and
	 * the third becomes secondIconView, so callers must keep this order.
	 */
	public FestiveDayCellBinding2(Object bindingComponent, View root, int localFieldCount
		, SquareIconTextView SquareIconTextView, SquareIconTextView SquareIconTextView2,
		 SquareIconTextView SquareIconTextView3, LinearLayout LinearLayout1,
		 LinearLayout LinearLayout2, CalendarCellSquareRelativeLayout CalendarCellSquareRelativeLayout, TextView TextView,
		 SquareTextView SquareTextView, TextView TextView1, TextView TextView2,
		 TextView TextView3, TextView TextView4, TextView TextView5,
		 TextView TextView6
	) {
		super(bindingComponent, root, localFieldCount);
		this.firstIconView = SquareIconTextView;
		this.thirdIconView = SquareIconTextView2;
		this.secondIconView = SquareIconTextView3;
		this.secondaryLayout = LinearLayout1;
		this.contentLayout = LinearLayout2;
		this.cellLayout = CalendarCellSquareRelativeLayout;
		this.secondaryDateView = TextView;
		this.countView = SquareTextView;
		this.secondRowCountView = TextView1;
		this.thirdRowCountView = TextView2;
		this.firstFestView = TextView3;
		this.secondFestView = TextView4;
		this.thirdFestView = TextView5;
		this.hijriDateView = TextView6;
	}
	/**
	 * Inflates the cell layout with the default binding component and casts the result, so the
	 * layout must produce a FestiveDayCellBinding2 or a ClassCastException follows. When
	 * attachToParent is true, the inflated view is added to parent.
	 */
	public static FestiveDayCellBinding2 inflate(LayoutInflater inflater
			, ViewGroup parent, boolean attachToParent) {
		return ( (FestiveDayCellBinding2 ) ViewDataBinding.inflateInternal(
					inflater, R.layout.layout_no_image_festive_day_cell_view, parent, attachToParent,
					androidx.databinding.DataBindingUtil.getDefaultComponent())
				);
	}
	public abstract void setModel(PrimaryCellViewModel model);
}
