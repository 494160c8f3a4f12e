/*
 * Defines the data contract the calendar screens call for cells, months, notes, holidays, solar
 * terms, long weekends, exhibitions and airport searches. Most lookups return an RxJava Single
 * that emits once or fails. Writes such as removing a note or an airport return a Completable that
 * carries no value. Locale, language, time zone and the share or search links are read
 * synchronously. Implementations must also satisfy the three inherited interfaces, including note
 * storage.
 */
package app.calendar.repository;

import android.location.Location;

import app.notes.repository.NotesRepository;
import app.calendar.event.EventItem;
import app.context.ContextProvider;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendYear;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CalendarRepository extends ContextProvider,
        NotesRepository,
        app.calendar.data.repository.CalendarRepository {

    String getTimeZoneName();

    void refreshData();

    String getLanguageCode();

    /**
     * The preferred language code, as the festival labels are keyed.
     */
    default String getLanguage() {
        // Implementers only supply getLanguageCode; this default returns that value unchanged, so
        // both calls agree unless an implementation overrides this one.
        return getLanguageCode();
    }

    void clearCache();

    Single<String> getDayNote(Calendar calendar);

    Single<LongWeekendYear> getLongWeekendYear(int year, String region);

    /**
     * Declares a checked Exception, so callers must handle it before they can subscribe to the
     * returned Single.
     */
    Single<MoreInfoResult> loadMoreInfo() throws Exception;

    Single<String> searchNotes(String searchQuery);

    Single<CalCell> getCalCell(int systemType, Calendar first);

    /**
     * Wrapped in Optional because an RxJava 2 Single cannot emit null, so an absent lunar value
     * still arrives as a success.
     */
    Single<Optional<YunoLunar>> getYunoLunar(Calendar cellDate);

    Single<CalMonth> getCalMonth(int systemType, int month);

    Single<ArrayList<CalCell>> getCalCells2(int systemType, int month);

    Single<CalendarNotes2> getCalendarNotes(Calendar cellDate);

    Completable removeNote(String id);

    String buildShareText(String eventTitle, String appName, Calendar startCalendar, Calendar endCalendar);

    Single<ArrayList<Airport>> searchAirports(String query);

    Single<ArrayList<Airport>> getAirportsNearby(Location mLocation);

    /**
     * Same Optional wrapping: a missing selected airport is a successful empty value, not an
     * error.
     */
    Single<Optional<Airport>> getSelectedAirport();

    Single<Optional<Airport>> getDefaultAirport();

    Completable addAirport(Airport airport);

    Completable removeAirport(Airport airport);

    /**
     * The flight search page with no airports or dates filled in.
     */
    String getDefaultSearchLink();

    /**
     * The flight search page for the airport codes and dates; an empty return code or a null date
     * is left out.
     */
    String getSearchLink(String departureCode, String returnCode, Calendar departureDate, Calendar returnDate);

    Single<ArrayList<CalendarNotes2>> getYearCalendarNotes(int year);

    int getDayType(int systemType, int year, int day);

    Single<String> getDayLabel(Calendar cellDate);

    public Single<ArrayList<EventItem>> getEventsForYear(int currentYear);

    public Single<ArrayList<EventItem>> getHolidays(Calendar month);

    Single<ArrayList<String>> getWeekdayNames(int systemType, int year);

    Single<ArrayList<SolarTerm>> getSolarTerms(int year);

    Single<ArrayList<Exhibition>> getExhibitions() throws Exception;

    Locale getLocale();

    Single<ArrayList<CalendarNotes2>> getNotesByKeyword(String keyword, int year);
}
