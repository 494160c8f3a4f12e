package app.calendar.repository;

import android.location.Location;

import app.notes.repository.NotesRepository;
import app.calendar.event.EventItem;
import app.context.ContextProvider;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.solnolix.SolnoLixYear;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import m.d.p_2;

/**
 * Data access for the calendar screens, combining notes, the shared calendar repository and extra
 * queries; most methods return asynchronous results.
 */
public interface CalendarRepository extends ContextProvider,
        NotesRepository,
        app.core.calendar.arch.repository.local.calendar.CalendarRepository {

    String getTimeZoneName();

    void refreshData();

    String getLanguageCode();

    void clearCache();

    p_2<String> getDayNote(Calendar calendar);

    p_2<SolnoLixYear> getSolnoLixYear(int year, String region);

    p_2<MoreInfoResult> loadMoreInfo() throws Exception;

    p_2<String> searchNotes(String searchQuery);

    /**
     * systemType picks the calendar system; the other calls that take it use the same values.
     */
    p_2<CalCell> getCalCell(int systemType, Calendar first);

    p_2<Optional<YunoLunar>> getYunoLunar(Calendar cellDate);

    p_2<CalMonth> getCalMonth(int systemType, int month);

    p_2<ArrayList<CalCell>> getCalCells2(int systemType, int month);

    p_2<CalendarNotes2> getCalendarNotes(Calendar cellDate);

    m.d.b removeNote(String id);

    String buildShareText(String eventTitle, String appName, Calendar startCalendar, Calendar endCalendar);

    p_2<ArrayList<Airport>> searchAirports(String query);

    p_2<ArrayList<Airport>> getAirportsNearby(Location mLocation);

    p_2<Optional<Airport>> getSelectedAirport();

    p_2<Optional<Airport>> getDefaultAirport();

    m.d.b addAirport(Airport airport);

    m.d.b removeAirport(Airport airport);

    p_2<ArrayList<CalendarNotes2>> getYearCalendarNotes(int year);

    /**
     * The day argument is passed unconverted; it is not a Calendar.
     */
    int getDayType(int systemType, int year, int day);

    p_2<String> getDayLabel(Calendar cellDate);

    public p_2<ArrayList<EventItem>> getEventsForYear(int currentYear);

    public p_2<ArrayList<EventItem>> getHolidays(Calendar month);

    p_2<ArrayList<String>> getWeekdayNames(int systemType, int year);

    p_2<ArrayList<SolarTerm>> getSolarTerms(int year);

    p_2<ArrayList<Exhibition>> getExhibitions() throws Exception;

    Locale getLocale();

    p_2<ArrayList<CalendarNotes2>> getNotesByKeyword(String keyword, int year);
}
