/*
 * Opens the interactive calendar screen at the date of a tapped solar term after logging the
 * click, but only if the term's year lies within the bounds from CalendarUtils.getYearBounds.
 */
package app.solarterms.screen;

import app.calendar.solarterm.list.SolarTermItem;
import app.calendar.util.CalendarUtils;
import app.ads.ui.AdsManager;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity;

import java.util.Calendar;

public class SolarTermClickListener implements SolarTermItem.OnTermSelectedListener {
	public final SolarTermsActivity activity;

	public SolarTermClickListener(SolarTermsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetryClick() {

	}

	@Override
	public void onTermSelected(SolarTerm solarTerm, int position) {
		AdsManager.notifyAdOpened(SolarTermsActivity.getScreenContext(activity), "SolarTermsActivity", "Solar Term Click");
		Calendar targetCalendar = solarTerm.getCalendar();
		// minMax[0] is the lowest and minMax[1] the highest allowed year, and both ends are
		// inclusive.
		Integer[] minMax = CalendarUtils.getYearBounds(activity.context);
		// Only years inside the supported range can be opened.
		if ((targetCalendar.get(Calendar.YEAR) < minMax[0]) || (targetCalendar.get(Calendar.YEAR) > minMax[1]))
			return;
		// Calendar.MONTH counts from 0, so a March term (2) is passed as month 3.
		InteractiveScreensActivity.startWithDateAndSource(activity, targetCalendar.get(Calendar.YEAR), targetCalendar.get(Calendar.MONTH) + 1, targetCalendar.get(Calendar.DAY_OF_MONTH), false, false);
	}
}
