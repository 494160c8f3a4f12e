package app.calendar.dialog.notification;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.calendar.repository.CalendarRepository;
import app.rx.schedulers.SchedulerProvider;

import calendar.ui.base.LocalizedBaseViewModel;

/**
 * Holds the notification's display state as observables, which NotificationDialog fills in
 * onCreateView. The text fields start empty, and both has-flags start false until the dialog sets
 * them. The dialog registers itself as the payload in onCreate.
 */
public class NotificationViewModel extends LocalizedBaseViewModel<NotificationView> {

    /**
     * The URL fields are written only when the matching value is non-empty, so they can keep older
     * values while their flag is false.
     */
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> messageField = new ObservableField<>();
    public ObservableField<String> imageUrlField = new ObservableField<>();
    public ObservableField<String> websiteUrlField = new ObservableField<>();

    public ObservableBoolean hasImage = new ObservableBoolean(false);
    public ObservableBoolean hasWebsite = new ObservableBoolean(false);

    public NotificationViewModel(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        // Starts marked as not empty and as loading, through base-class setters.
        setEmpty(false);
        setLoading(true);
    }
}
