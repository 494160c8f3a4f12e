/*
 * Holds the state of an airport search form: departure and return airports and dates, with display
 * labels in observable fields. Airport lookups arrive as Optional results, and an empty result
 * leaves the current choice unchanged. Chosen dates are formatted into labels, and the roundTrip
 * flag decides whether the return date label shows the chosen return date.
 */
package ui.airport;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.rx.schedulers.SchedulerProvider;
import app.calendar.repository.CalendarRepository;
import calendar.ui.base.LocalizedBaseViewModel;

import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AirportSearchViewModel extends LocalizedBaseViewModel<AirportSearchView> {

    public Airport departureAirport;
    public Airport returnAirport;
    public Calendar departureDate;
    public Calendar returnDate;

    public ObservableField<String> departureAirportName = new ObservableField<>();
    public ObservableField<String> returnAirportName = new ObservableField<>();

    /**
     * Created on the first date selection with the pattern dd MMM yyyy in the default locale, then
     * shared by both date setters.
     */
    public DateFormat dateFormat;
    public String departureDateText;
    public String returnDateText;
    public ObservableField<String> departureDateLabel = new ObservableField<>();
    public ObservableField<String> returnDateLabel = new ObservableField<>();

    public ObservableBoolean roundTrip = new ObservableBoolean(false);

    public AirportSearchViewModel(CalendarRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        setEmpty(false);
        setLoading(true);
        // When roundTrip turns false, the return label shows the stored return date text; when it
        // turns true, the label is set to empty text.
        roundTrip.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(!roundTrip.get()) {
                    returnDateLabel.set(returnDateText);
                }else{
                    returnDateLabel.set("");
                }
            }
        });
    }

    public void onDepartureAirportLoaded(Optional result) throws Exception {
        // An empty Optional leaves the current departure airport untouched.
        if(!result.isEmpty()) {
            setDepartureAirport((Airport) result.get());
        }
    }

    public void onDepartureAirportError(Throwable throwable) throws Exception{
        payload.handleError(throwable);
    }

    public void onReturnAirportLoaded(Optional result) throws Exception {
        if(!result.isEmpty()) {
            setReturnAirport((Airport) result.get());
        }
    }

    public void onReturnAirportError(Throwable throwable) throws Exception {
        payload.handleError(throwable);
    }

    public void onDepartureDateSelected(Calendar date){
        departureDate = date;
        if(dateFormat == null){
            dateFormat = new SimpleDateFormat("dd MMM yyyy");
        }
        departureDateText = dateFormat.format(date.getTime());
        departureDateLabel.set(departureDateText);
    }

    public void setDepartureAirport(Airport airport){
        departureAirport = airport;
        // The label is the airport code in brackets, a space, then the airport name.
        departureAirportName.set("("+departureAirport.getCode()+") "+departureAirport.getName());
    }

    public void onReturnDateSelected(Calendar date){
        returnDate = date;
        if(dateFormat == null){
            dateFormat = new SimpleDateFormat("dd MMM yyyy");
        }
        returnDateText = dateFormat.format(date.getTime());
        // Sets the label even while roundTrip is true; only a later change of roundTrip clears it.
        returnDateLabel.set(returnDateText);
    }

    public void setReturnAirport(Airport airport){
        returnAirport = airport;
        returnAirportName.set("("+returnAirport.getCode()+") "+returnAirport.getName());
    }
}
