/*
 * Keeps the almanac screen's selected date, title, app name and version. setDate stores a date and
 * asks the view to show it. updateDate also formats the date in the repository's locale into the
 * title and the view's subtitle. Both call into payload, which must be attached first.
 */
package app.almanac;

import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.southafricacalendar.R;

import androidx.databinding.ObservableField;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlmanacViewModel extends LocalizedBaseViewModel<AlmanacView> {

    public final ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> appName = new ObservableField<>("");
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableField<String> version = new ObservableField<>("");
    public Calendar selectedDate;
    public DateFormat dateFormat;

    public interface DateObserver {
        void onDateSelected(Calendar date);
    }

    /**
     * Told of each date picked in the date dialog; it moves the pager to that date.
     */
    public DateObserver observer = this::setDate;

    public AlmanacViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Starts at the current date and time until a date is set.
        selectedDate = Calendar.getInstance();
        appName.set(getString2(R.string.toolbar_app_name));

        // versionName gets a "v" prefix; if the package lookup fails, the trace is printed and
        // version stays empty.
        try{
            String tmpVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            version.set("v"+tmpVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void updateDate(Calendar date){
        this.selectedDate = date;

        Date time = date.getTime();

        // The formatter is built on first use and reused, so a later change of the repository
        // locale does not reach it.
        if (dateFormat == null){
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, repository.getLocale());
        }

        String dateString = dateFormat.format(time);
        title.set(dateString);
        payload.showSubtitle(dateString);
    }

    /**
     * Takes a date picked in the date dialog as the title date.
     */
    public void selectDate(Calendar date) {
        updateDate(date);
    }

    public void setDate(Calendar date){

        // Unlike updateDate, this leaves title and the subtitle unchanged.
        this.selectedDate = date;

        payload.updateDate(date);
    }
}
