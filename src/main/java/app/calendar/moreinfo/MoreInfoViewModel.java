/*
 * Loads the more-info entries from the repository, hands them to the view set as payload, and
 * keeps content and empty visibility flags for data binding. loadMoreInfo does the work on the
 * computation scheduler and delivers results on the main scheduler, sending success to
 * onLoadSuccess and failure to onLoadError. Both callbacks end with setEmpty(true) and
 * setLoading(false), so the loading state set in the constructor clears whichever way the load
 * finishes. The payload must be set before loadMoreInfo runs, because both callbacks call it.
 */
package app.calendar.moreinfo;

import androidx.databinding.ObservableBoolean;

import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;
import app.rx.schedulers.SchedulerProvider;

import com.velrobex.southafricacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;

import java.net.ConnectException;
import java.net.UnknownHostException;

import io.reactivex.disposables.Disposable;

public class MoreInfoViewModel extends LocalizedBaseViewModel<MoreInfoView> {

    public ObservableBoolean contentVisible, emptyVisible;

    public MoreInfoViewModel(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        contentVisible = new ObservableBoolean(false);
        emptyVisible = new ObservableBoolean(false);
        setEmpty(false);
        setLoading(true);
    }

    /**
     * The caller owns the returned Disposable; the fragment adds it to the view model's
     * disposables.
     */
    public Disposable loadMoreInfo() throws Exception {
        return ((CalendarRepository) repository).loadMoreInfo()
                .subscribeOn(navigator.getComputationScheduler())
                .observeOn(navigator.getMainScheduler())
                .subscribe(this::onLoadSuccess, this::onLoadError);
    }

    public void onSubscribe(Disposable disposable) throws Exception {
        setEmpty(true);
        setLoading(false);
    }

    /**
     * Shows the error through the payload, then clears loading the same way as the other
     * callbacks.
     */
    public void onFetchError(Throwable e) throws Exception {
        payload.showError(e);

        setEmpty(true);
        setLoading(false);
    }

    public void onLoadSuccess(MoreInfoResult response) throws Exception {
        // The view is called even for an empty list, so the fragment installs an adapter with no
        // rows while the empty flag goes up. A null response or null list leaves the view
        // untouched.
        if (response != null && response.getMoreInfoArrayList() != null) {

            payload.showMoreInfos(response.getMoreInfoArrayList());

            if (response.getMoreInfoArrayList().isEmpty()) {
                emptyVisible.set(true);
                contentVisible.set(false);

            } else {
                emptyVisible.set(false);
                contentVisible.set(true);
            }

        } else {
            emptyVisible.set(true);
            contentVisible.set(false);
        }

        setEmpty(true);
        setLoading(false);
    }

    public void onLoadError(Throwable throwable) throws Exception {
        emptyVisible.set(true);
        contentVisible.set(false);

        // Connection failures and unknown hosts are replaced with a localized network error
        // message; any other throwable, including null, reaches the view unchanged.
        if (throwable != null && (throwable instanceof ConnectException || throwable instanceof UnknownHostException)) {
            payload.showError(new Throwable(getString2(R.string.ncutils_network_error)));
        } else {
            payload.showError(throwable);
        }

        setEmpty(true);
        setLoading(false);
    }
}
