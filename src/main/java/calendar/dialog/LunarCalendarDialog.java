package calendar.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.databinding.IdRes;
import com.velrobex.southafricacalendar.R;
import app.almanac.AlmanacActivityRef;
import app.almanac.AlmanacViewModel;

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;
import cn.carbs.android.indicatorview.library.IndicatorView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog for picking a date in Gregorian or lunar mode; the chosen date goes to the almanac view
 * model through the listener.
 */
public class LunarCalendarDialog extends AppCompatDialogFragment implements IndicatorView.OnIndicatorChangedListener {

	public GregorianLunarCalendarView calendarView;
	public Calendar calendar;
	public Locale locale;

	public interface OnCalendarSelectedListener {
	}

	/**
	 * Only AlmanacActivityRef works here: the OK handler casts to it, so any other non-null
	 * implementation throws ClassCastException.
	 */
	public OnCalendarSelectedListener listener;

	public IndicatorView indicatorView;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		// Get the layout inflater
		final LayoutInflater inflater = getActivity().getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_glc, null);

		calendarView = (GregorianLunarCalendarView) view.findViewById(IdRes.calendar_view);
		// A date set before the dialog opens is kept; otherwise the picker starts on the current
		// date.
		if (calendar == null) {
		calendar = Calendar.getInstance();
		}

		indicatorView = (IndicatorView) view.findViewById(IdRes.indicator_view);
		indicatorView.setOnIndicatorChangedListener(this);

		// Set up the calendar view with the dialog's locale, colors and date
		if (locale == null) {
			locale = Locale.getDefault();
		}
		calendarView.locale = locale;
		// The flag is true only when the country code contains "hk" or "tw", compared in lower
		// case.
		if (!locale.getCountry().toLowerCase().contains("hk") && !locale.getCountry().toLowerCase().contains("tw")) {
			calendarView.traditionalChinese = false;
		} else {
			calendarView.traditionalChinese = true;
		}
		int themeColor = calendarView.themeColor;
		int normalColor = calendarView.normalColor;
		calendarView.setThemeColor(themeColor);
		calendarView.setNormalColor(normalColor);
		// Shows the starting date in Gregorian mode without animation.
		calendarView.init(calendar, true);
		
		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		builder.setView(view);

		// Add action buttons
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The picker is read when OK is clicked, so it reflects the date on screen
						// at that moment.
						GregorianLunarCalendarView.CalendarData calendarData = calendarView.getCalendarData();
						if(listener != null){
						    boolean useSolar = calendarData.isGregorian;

		    		    	Calendar selectedCalendar = calendarData.getCalendar();
							// In lunar mode the year, month and day are written back into the same
							// Calendar, setting each field to the value it already holds.
							if (!useSolar) {
								// Lunar mode: set the date fields of the selected calendar again
								selectedCalendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
								selectedCalendar.set(Calendar.MONTH, calendarData.getCalendar().get(Calendar.MONTH));
								selectedCalendar.set(Calendar.DAY_OF_MONTH, calendarData.getCalendar().get(Calendar.DAY_OF_MONTH));
							}

							AlmanacActivityRef dateListener = (AlmanacActivityRef) listener;
							// The date is handed to the view model three ways: through selectDate,
							// by assigning selectedDate, and by notifying the observer directly.
							dateListener.activity.createViewModel().selectDate(selectedCalendar);
							AlmanacViewModel viewModel = dateListener.activity.createViewModel();
							viewModel.selectedDate = selectedCalendar;
							viewModel.observer.onDateSelected(selectedCalendar);
						}

					}
				});
		// A null listener means Cancel only dismisses the dialog.
		builder.setNegativeButton(android.R.string.cancel, null);

		builder.setNeutralButton(
				R.string.glc_today_label, new DialogInterface.OnClickListener() {
					// AlertDialog dismisses itself after this listener runs, so the real handler
					// is attached in onResume to keep the dialog open.
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The click handling of this button is set in onResume()
					}
				});

		// Create the AlertDialog object and return it
		return builder.create();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Null when no dialog has been created; the neutral button can only be looked up after the
		// dialog is shown.
		AlertDialog alertDialog = (AlertDialog) getDialog();
		if (alertDialog == null) return;
		Button hideNeutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
		// Replacing the button's own click listener skips AlertDialog's automatic dismiss.
		hideNeutralButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Jumps to today, in lunar form when the picker is not in Gregorian mode, with
				// animation, and keeps the current mode.
				calendarView.init(Calendar.getInstance(), calendarView.getIsGregorian());
			}
		});
	}


	/**
	 * The indicator's first label is the Gregorian mode, the second the lunar mode; the picked day
	 * stays.
	 */
	@Override
	public void onIndicatorChanged(int oldSelectedIndex, int newSelectedIndex) {
		calendarView.init(calendarView.getCalendarData().getCalendar(), newSelectedIndex == 0);
	}

}
