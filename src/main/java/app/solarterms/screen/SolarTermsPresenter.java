/*
 * Loads solar terms for a backward month range, groups them under month headers and publishes the
 * result into an observable list for data binding. loadTerms starts the Rx chain,
 * buildGroupedTerms shapes the list inside flatMap, and onTermsLoaded or onTermsError update the
 * list and flags on the ui scheduler. There are two sets of flags: the base class's, set through
 * setEmpty and setLoading, and this class's own empty and loading fields, which hide the base
 * loading field by name.
 */
package app.solarterms.screen;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.calendar.repository.CalendarRepository;
import app.ads.ui.AdsManager;
import app.rx.schedulers.SchedulerProvider;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.ArrayList;
import java.util.Calendar;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class SolarTermsPresenter extends LocalizedBaseViewModel<SolarTermsView> {
	/**
	 * Filled only in onTermsLoaded, where its whole contents are replaced by the new result.
	 */
	public final ObservableList<SolarTerm> terms;
	public ObservableBoolean loading = new ObservableBoolean(false);
	public ObservableBoolean empty = new ObservableBoolean(false);
	// The base class's loading flag, which setLoading drives; the layout shows its progress bar from it.
	public final ObservableBoolean progressVisible = super.loading;

	public SolarTermsPresenter(CalendarRepository repository, SchedulerProvider schedulerProvider) {
		super(repository, schedulerProvider);
		terms = new ObservableArrayList<>();
		// Before any request runs, the screen starts as loading and not empty.
		setEmpty(false);
		setLoading(true);
	}

	public void onTermsLoaded(ArrayList<SolarTerm> solarTerms) throws Exception {
		terms.clear();
		terms.addAll(solarTerms);
		setEmpty(true);
		setLoading(false);
		// The class's own flags follow the result size: an empty result sets empty to true and
		// loading to false.
		empty.set(solarTerms.isEmpty());
		loading.set(!solarTerms.isEmpty());
	}

	public void onTermsError(Throwable throwable) throws Exception {
		// The failure is reported and passed to the view, then both flag sets show the screen as
		// empty and not loading.
		AdsManager.notifyThrowable(throwable);
		payload.handleError(throwable);
		setEmpty(true);
		setLoading(false);
		empty.set(true);
		loading.set(false);
	}

	public void loadTerms(int backwardMonthRange) {
		setLoading(true);
		// The subscription is kept in disposables; grouping runs inside the chain after
		// getSolarTerms emits and before results reach the ui scheduler.
		disposables.add(((CalendarRepository) repository).getSolarTerms(backwardMonthRange).flatMap(this::buildGroupedTerms)
				.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(this::onTermsLoaded, this::onTermsError));
	}

	// Inserts a month header entry (title fields empty) before the first term of each month.
	public SingleSource<ArrayList<SolarTerm>> buildGroupedTerms(ArrayList<SolarTerm> solarTerms) throws Exception {
		ArrayList<SolarTerm> groupedTermsData = new ArrayList<>();
		// -1 matches no Calendar.MONTH value, so the first kept term always gets a header.
		int oldMonth = -1;
		for (SolarTerm solarTerm : solarTerms) {
			// Terms with a null or empty key are dropped and do not change the tracked month.
			if (TextUtils.isEmpty(solarTerm.getKey()))
				continue;
			// Only the month is compared, not the year, so consecutive terms from the same month
			// of different years share one header.
			int newMonth = solarTerm.getCalendar().get(Calendar.MONTH);
			if (newMonth != oldMonth) {
				// The header carries the first term's date text and empty strings for every other
				// field; for example, terms on Mar 5, Mar 20 and Apr 4 give the list header, Mar
				// 5, Mar 20, header, Apr 4.
				groupedTermsData.add(new SolarTerm(solarTerm.getDateText(), "", "", "", "", "", "", ""));
				oldMonth = newMonth;
			}
			// Each kept term is copied field by field into a new SolarTerm in the constructor's
			// argument order.
			groupedTermsData.add(new SolarTerm(solarTerm.getDateText(), solarTerm.getEnglishTitle(), solarTerm.getJapaneseTitle(), solarTerm.getKey(), solarTerm.getKoreanTitle(), solarTerm.getVietnameseTitle(), solarTerm.getSimplifiedChineseTitle(), solarTerm.getTraditionalChineseTitle()));
		}
		return Single.just(groupedTermsData);
	}
}
