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
import com.velrobex.yunocalendar.widget.SquareTextView;

import app.calendar.cell.primary.PrimaryCellViewModel;

/**
 * Abstract base for a calendar day cell with three icons, a date, a day label and six event lines,
 * inflated from layout_no_image_festive_day_cell_view.
 */
public abstract class FestiveDayCellBinding2 extends ViewDataBinding {
	// views
	public final SquareIconTextView leftIcon;
	
	public final SquareIconTextView centerIcon;
	
	public final SquareIconTextView rightIcon;
	
	public final LinearLayout topContainer;
	
	public final LinearLayout bottomContainer;
	
	public final CalendarCellSquareRelativeLayout cellLayout;
	
	public final TextView dayLabel;
	
	public final SquareTextView dateText;
	
	public final TextView eventText1;
	
	public final TextView eventText2;
	
	public final TextView eventText3;
	
	public final TextView eventText4;
	
	public final TextView eventText5;
	
	public final TextView eventText6;
	
	// variables
	public PrimaryCellViewModel model;
	
	/**
	 * Views are assigned by argument position, so a subclass that swaps two same-typed arguments
	 * binds the wrong view without any error.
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
		this.leftIcon = SquareIconTextView;
		this.centerIcon = SquareIconTextView2;
		this.rightIcon = SquareIconTextView3;
		this.topContainer = LinearLayout1;
		this.bottomContainer = LinearLayout2;
		this.cellLayout = CalendarCellSquareRelativeLayout;
		this.dayLabel = TextView;
		this.dateText = SquareTextView;
		this.eventText1 = TextView1;
		this.eventText2 = TextView2;
		this.eventText3 = TextView3;
		this.eventText4 = TextView4;
		this.eventText5 = TextView5;
		this.eventText6 = TextView6;
	}
	/**
	 * Inflates the no-image festive day layout; attachToParent decides whether the root is added
	 * to parent here.
	 */
	public static FestiveDayCellBinding2 inflate(LayoutInflater inflater
			, ViewGroup parent, boolean attachToParent) {
		return ( (FestiveDayCellBinding2 ) ViewDataBinding.w(
					inflater, R.layout.layout_no_image_festive_day_cell_view, parent, attachToParent,
					f.k.g_2.b)
				);
	}
	/**
	 * Subclasses store the model and schedule a rebind.
	 */
	public abstract void setModel(PrimaryCellViewModel model);
}
