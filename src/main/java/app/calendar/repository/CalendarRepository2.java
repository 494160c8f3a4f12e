/*
 * Implements CalendarRepository by passing bundled calendar data to dataRepository and
 * CalendarCache, notes to notesRepository, and fetches to the solar term and airport sources. On
 * top of these it builds month grids, weekday labels, day labels, moon phase icons, sorted note
 * lists, share text and flight search links. Most methods return a lazy Single or Completable.
 * getSolarTerms, searchAirports and getDayType read stored preferences when called, not when
 * subscribed. dayKey is the shared day key for cell lookups, empty notes and share-text date
 * comparisons.
 */
package app.calendar.repository;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.billing.CalendarHelper;
import app.calendar.CalendarPrefs;
import app.calendar.data.CalendarCache;
import app.calendar.data.airport.remote.AirportRemoteSource;
import app.calendar.data.prefs.LocalPreferences;
import app.calendar.event.EventItem;
import app.calendar.feature.lunar.localisation.SolarTermLocalisation;
import app.calendar.util.CalendarUtils;
import app.notes.repository.NotesRepository;
import app.solarterm.data.SolarTermRemoteSource;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.velrobex.southafricacalendar.R;

import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendLocalisedData;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendLocalisedYear;
import com.velrobex.calendardatamodel.model.solnolix.LongWeekendYear;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.gzjson.model.Country;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * The calendar repository of the app: bundled calendar data (through the bundled-data
 * repository and its caches), notes (through the notes repository), device calendar events,
 * preferences, the almanac, solar terms and airports. Nothing runs until a result is subscribed.
 */
public class CalendarRepository2 implements CalendarRepository {

    public final Context context;
    public final NotesRepository notesRepository;
    public final LocalPreferences localPreferences;
    public final Gson gson;
    /**
     * A different CalendarRepository type from the one this class implements, so it is written
     * with its full name.
     */
    public final app.calendar.data.repository.CalendarRepository dataRepository;
    public final SolarTermRemoteSource solarTermRemoteSource;
    public final AirportRemoteSource airportRemoteSource;

    public CalendarRepository2(Context context, NotesRepository notesRepository, LocalPreferences localPreferences, Gson gson, app.calendar.data.repository.CalendarRepository dataRepository, SolarTermRemoteSource solarTermRemoteSource, AirportRemoteSource airportRemoteSource) {
        this.context = context;
        this.notesRepository = notesRepository;
        this.localPreferences = localPreferences;
        this.gson = gson;
        this.dataRepository = dataRepository;
        this.solarTermRemoteSource = solarTermRemoteSource;
        this.airportRemoteSource = airportRemoteSource;
    }

    @Override
    public Context getContext() {
        return context;
    }

    //region Bundled data

    @Override
    public Single<FestYear> getFestYear(int year) {
        return dataRepository.getFestYear(year);
    }

    @Override
    public Single<ArrayList<Country>> getCountries(String query) {
        return dataRepository.getCountries(query);
    }

    @Override
    public Single<CalYear> getCalYear(int year) {
        return dataRepository.getCalYear(year);
    }

    @Override
    public Single<LongWeekendLocalisedData> getSolnoLixData(int year, String regionCode) {
        return dataRepository.getSolnoLixData(year, regionCode);
    }

    @Override
    public Single<ArrayList<Region>> getRegions() {
        return dataRepository.getRegions();
    }

    /**
     * The long weekends of a year in the preferred language, or in the first language the file
     * holds.
     */
    @Override
    public Single<LongWeekendYear> getLongWeekendYear(int year, String region) {
        // The language is read when the data arrives, not when this method is called.
        return dataRepository.getSolnoLixData(year, region).map(data -> {
            String language = getLanguageCode();
            for (LongWeekendLocalisedYear localisedYear : data.getSolnoLixData()) {
                // Compared ignoring case, so "EN" matches "en"; the first matching localized year
                // wins.
                if (localisedYear.getLocaleName().equalsIgnoreCase(language)) {
                    return localisedYear.getData();
                }
            }
            // With no match the first entry is used; an empty list makes get(0) throw, ending the
            // Single with an IndexOutOfBoundsException.
            return data.getSolnoLixData().get(0).getData();
        });
    }

    /**
     * For example, month 3 reads index 2; an index past the end of the list ends the Single with
     * an IndexOutOfBoundsException.
     */
    @Override
    public Single<CalMonth> getCalMonth(int year, int month) {
        // month is 1-based, as the month pages count it
        return getCalYear(year).map(calYear -> calYear.getCalMonths().get(month - 1));
    }

    @Override
    public Single<CalCell> getCalCell(int year, Calendar day) {
        // Cells come from CalendarCache for the year of day itself and are found by dayKey.
        return CalendarCache.getDayCells(context, day.get(Calendar.YEAR)).map(cells -> {
            CalCell cell = cells.get(dayKey(day));
            if (cell == null) {
                // A day with no cell ends the Single with this error rather than a null.
                throw new NoSuchElementException("No calendar data for " + dayKey(day));
            }
            return cell;
        });
    }

    /**
     * The cells of a month page: six weeks of day cells padded with empty cells, starting on the
     * preferred first day of the week. The horizontal layout puts a row of weekday labels first;
     * the vertical layout shows them in its own header (getWeekdayNames).
     */
    @Override
    public Single<ArrayList<CalCell>> getCalCells2(int year, int month) {
        return getCalMonth(year, month).map(calMonth -> {
            // Read on every subscription in Calendar numbering (1 to 7), so a changed preference
            // shows on the next load.
            int firstDayOfWeek = CalendarPrefs.getFirstDayOfWeek(context);
            ArrayList<CalCell> cells = new ArrayList<>();
            if (!CalendarPrefs.isVerticalLayout(context)) {
                for (int i = 0; i < 7; i++) {
                    // For example, first day 2 gives labels 2, 3, 4, 5, 6, 7 and then (1 + 6) % 7
                    // + 1 = 1, wrapping back to the first weekday.
                    cells.add(new CalCell((firstDayOfWeek - 1 + i) % 7 + 1));
                }
            }
            // 7 with the header row, 0 without, so the 42-cell count below covers only the day
            // grid.
            int gridStart = cells.size();
            ArrayList<CalCell> days = calMonth.getCalCells();
            // For example, a month starting on weekday 4 with first day 2 gets 2 blanks; starting
            // on 1 with first day 2, floorMod(-1, 7) gives 6, where % would give -1. An empty
            // month gets no leading blanks.
            int leading = days.isEmpty() ? 0 : Math.floorMod(days.get(0).getDayOfWeek() - firstDayOfWeek, 7);
            for (int i = 0; i < leading; i++) {
                cells.add(new CalCell(true));
            }
            cells.addAll(days);
            // Pads to 6 weeks of 7; the most a month can use is 6 blanks plus 31 days, so padding
            // always happens. An empty month becomes 42 blanks.
            while (cells.size() - gridStart < 42) {
                cells.add(new CalCell(true));
            }
            return cells;
        });
    }

    /**
     * Columns of a month page: a week, whatever the first day. Stored per month and first day so
     * a page keeps the count it was laid out with.
     */
    @Override
    public int getDayType(int year, int month, int firstDayOfWeek) {
        int columnCount = localPreferences.getCalendarColumnCount(year, month, firstDayOfWeek);
        // A stored 0 is read as unset; the default of 7 is written back so later reads find it.
        if (columnCount == 0) {
            columnCount = 7;
            localPreferences.setCalendarColumnCount(year, month, firstDayOfWeek, columnCount);
        }
        return columnCount;
    }

    @Override
    public Single<ArrayList<String>> getWeekdayNames(int year, int month) {
        return Single.fromCallable(() -> {
            // getShortWeekdays is indexed by Calendar weekday constants 1 to 7, with index 0
            // empty. The same formula as the header row in getCalCells2 keeps the names lined up
            // with the columns.
            String[] shortWeekdays = new DateFormatSymbols(getLocale()).getShortWeekdays();
            int firstDayOfWeek = CalendarPrefs.getFirstDayOfWeek(context);
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                // Uppercased with the preferred locale rather than the device locale.
                names.add(shortWeekdays[(firstDayOfWeek - 1 + i) % 7 + 1].toUpperCase(getLocale()));
            }
            return names;
        });
    }

    /**
     * The name of the day's first visible festival, else its lunar date, else empty.
     */
    @Override
    public Single<String> getDayLabel(Calendar cellDate) {
        return getCalCell(cellDate.get(Calendar.YEAR), cellDate).map(cell -> {
            // A null festival list and invisible festivals are skipped; only the first visible one
            // is named.
            if (cell.getFestDays() != null) {
                for (FestDay festDay : cell.getFestDays()) {
                    if (festDay.isVisible()) {
                        return CalendarUtils.getFestivalTitle(getLanguageCode(), festDay);
                    }
                }
            }
            return cell.getChineseLunarDate() != null ? cell.getChineseLunarDate().getDisplayText() : "";
        });
    }

    /**
     * The moon phase icon of the day (new, first quarter, full or last quarter moon in the
     * device's time zone); other days end with NoSuchElementException.
     */
    @Override
    public Single<String> getDayNote(Calendar calendar) {
        return Single.fromCallable(() -> {
            // Cloned so the caller's Calendar is not changed; midnight is taken in that calendar's
            // time zone.
            Calendar start = (Calendar) calendar.clone();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            double from = moonElongation(start.getTimeInMillis());
            // Compares the angle at midnight with the angle 24 hours later; the moon gains roughly
            // 12 degrees a day.
            double to = moonElongation(start.getTimeInMillis() + 86400000L);
            // Handles the wrap past 360: for example, from 355 and to 7 becomes to 367.
            if (to < from) {
                to += 360;
            }
            // First quarter at 90 degrees, full at 180, last quarter at 270, new at 360 (or 0)
            String[] icons = {"{wi_moon_new}", "{wi_moon_waxing_cresent_6}", "{wi_moon_full}", "{wi_moon_waning_crescent_1}"};
            for (int phase = 1; phase <= 4; phase++) {
                // A phase angle in (from, to] marks the day: from 85 and to 97 holds 90, which
                // picks icons[1]. 355 to 367 holds 360, and 4 % 4 = 0 picks icons[0].
                if (from < phase * 90 && phase * 90 <= to) {
                    return icons[phase % 4];
                }
            }
            throw new NoSuchElementException("No main moon phase on this day");
        });
    }

    /**
     * Moon's longitude less the sun's, 0 to 360 degrees, from the main periodic terms (good to
     * well under a degree).
     */
    public static double moonElongation(long millis) {
        // d counts days, with a fraction, from the fixed epoch the coefficients below are measured
        // from.
        double d = millis / 86400000.0 - 10957.5;
        double sunAnomaly = Math.toRadians(357.528 + 0.9856003 * d);
        double sun = 280.460 + 0.9856474 * d + 1.915 * Math.sin(sunAnomaly) + 0.020 * Math.sin(2 * sunAnomaly);
        double moonAnomaly = Math.toRadians(134.963 + 13.064993 * d);
        double elongation = Math.toRadians(297.850 + 12.190749 * d);
        double latitudeArgument = Math.toRadians(93.272 + 13.229350 * d);
        // The moon's mean longitude plus its main periodic terms; the sun's line above does the
        // same with two terms.
        double moon = 218.316 + 13.176396 * d + 6.289 * Math.sin(moonAnomaly)
                + 1.274 * Math.sin(2 * elongation - moonAnomaly) + 0.658 * Math.sin(2 * elongation)
                - 0.186 * Math.sin(sunAnomaly) + 0.214 * Math.sin(2 * moonAnomaly)
                - 0.114 * Math.sin(2 * latitudeArgument);
        // Java's % keeps the sign, so the extra + 360 and % 360 fold negatives in: -30 becomes
        // 330.
        return ((moon - sun) % 360 + 360) % 360;
    }

    @Override
    public Single<Optional<YunoLunar>> getYunoLunar(Calendar cellDate) {
        // Wrapped in Optional because an RxJava Single cannot carry a null value.
        return Single.fromCallable(() -> new Optional<>(YunoLunar.of(cellDate)));
    }

    //endregion

    //region Preferences and caches

    @Override
    public String getTimeZoneName() {
        // The device's default zone ID, not a stored preference.
        return TimeZone.getDefault().getID();
    }

    @Override
    public String getLanguageCode() {
        return localPreferences.getPreferredLanguage();
    }

    /**
     * zh_cn and zh_tw (or zh-tw) give Chinese with the country; other codes the bare language.
     */
    @Override
    public Locale getLocale() {
        String language = getLanguageCode();
        if (language.contains("zh")) {
            // For example "zh_tw" splits into "zh" and "tw", giving zh-TW; plain "zh" gives
            // simplified Chinese. Any code containing "zh" takes this branch.
            String[] parts = language.split("[_-]");
            return parts.length > 1 ? new Locale("zh", parts[1].toUpperCase()) : Locale.SIMPLIFIED_CHINESE;
        }
        // Other codes give a locale with the language only, for example "en" with no country.
        return new Locale(language);
    }

    /**
     * Drops the parsed years, so the next read takes in changed festival data.
     */
    @Override
    public void refreshData() {
        CalendarCache.clearCache();
    }

    /**
     * Drops the parsed years and regions, after a change of region or language.
     */
    @Override
    public void clearCache() {
        CalendarCache.clearCache();
        // Also drops the regions held in a static field of CalendarHelper, which other readers
        // share.
        CalendarHelper.regions = null;
    }

    //endregion

    //region Notes

    @Override
    public Completable mergeNotes(List<CalendarNotesRoom> notesRooms) {
        return notesRepository.mergeNotes(notesRooms);
    }

    @Override
    public Single<ArrayList<CalendarNotesRoom>> getAllNotes() {
        return notesRepository.getAllNotes();
    }

    @Override
    public Single<ArrayList<CalendarNotesRoom>> getNotesByPrefix(int pattern) {
        return notesRepository.getNotesByPrefix(pattern);
    }

    @Override
    public Completable deleteNotesForDate(Calendar day) {
        return notesRepository.deleteNotesForDate(day);
    }

    @Override
    public Completable replaceAllNotes(List<CalendarNotesRoom> notesRooms) {
        return notesRepository.replaceAllNotes(notesRooms);
    }

    @Override
    public CalendarNotesRoom getNoteForDate(Calendar day) {
        return notesRepository.getNoteForDate(day);
    }

    @Override
    public Single<ArrayList<CalendarNotesRoom>> searchNotes(String word, int prefix) {
        return notesRepository.searchNotes(word, prefix);
    }

    @Override
    public Completable saveNote(Calendar day, String notes) {
        return notesRepository.saveNote(day, notes);
    }

    /**
     * The note of a day; a day without one gives a note with empty text.
     */
    @Override
    public Single<CalendarNotes2> getCalendarNotes(Calendar cellDate) {
        return Single.fromCallable(() -> {
            CalendarNotesRoom room = notesRepository.getNoteForDate(cellDate);
            // A missing note keeps the day's dayKey as its id, so saving it later targets the same
            // day.
            return room == null ? new CalendarNotes2(dayKey(cellDate), "") : new CalendarNotes2(room.id, room.notes);
        });
    }

    @Override
    public Single<ArrayList<CalendarNotes2>> getYearCalendarNotes(int year) {
        // The year is used as the note prefix, so the result holds that year's notes in date-key
        // order.
        return notesRepository.getNotesByPrefix(year).map(CalendarRepository2::toNotes);
    }

    @Override
    public Single<ArrayList<CalendarNotes2>> getNotesByKeyword(String keyword, int year) {
        return notesRepository.searchNotes(keyword, year).map(CalendarRepository2::toNotes);
    }

    /**
     * Writes every note into a backup file in the folder given and gives the file's path.
     */
    @Override
    public Single<String> searchNotes(String dirPath) {
        return notesRepository.getAllNotes()
                .flatMap(notes -> (SingleSource<String>) CalendarHelper.exportNotesToRtf(dirPath, notes));
    }

    /**
     * Reads a backup file and merges its notes into the stored ones.
     */
    @Override
    public Completable removeNote(String backupPath) {
        // Deferred so the file is read only when the Completable is subscribed, and again on every
        // subscription.
        return Single.defer(() -> (SingleSource<ArrayList<CalendarNotesRoom>>) CalendarHelper.importNotesFromCsv(backupPath))
                .flatMapCompletable(notesRepository::mergeNotes);
    }

    /**
     * Rows sorted by day id, which sorts them by date.
     */
    public static ArrayList<CalendarNotes2> toNotes(ArrayList<CalendarNotesRoom> rooms) {
        ArrayList<CalendarNotes2> notes = new ArrayList<>();
        for (CalendarNotesRoom room : rooms) {
            notes.add(new CalendarNotes2(room.id, room.notes));
        }
        // Keys are compared as strings, not parsed as dates.
        Collections.sort(notes, (first, second) -> first.getDateKey().compareTo(second.getDateKey()));
        return notes;
    }

    public static String dayKey(Calendar day) {
        // Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat(CalendarNotes2.DATE_FORMAT, Locale.US);
        // Formats in the day's own time zone, so the key matches the calendar's own date fields
        // even when it differs from the device zone.
        format.setTimeZone(day.getTimeZone());
        return format.format(day.getTime());
    }

    //endregion

    //region Device calendar events

    /**
     * Events of the device calendars on the given day; none without the calendar permission.
     */
    @Override
    public Single<ArrayList<EventItem>> getHolidays(Calendar month) {
        return Single.fromCallable(() -> {
            // Cloned so the caller's Calendar is not changed.
            Calendar start = (Calendar) month.clone();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DAY_OF_MONTH, 1);
            // The window ends on the last millisecond of the same day, so an event starting at the
            // next midnight is excluded.
            end.add(Calendar.MILLISECOND, -1);
            return queryEvents(start, end);
        });
    }

    /**
     * The next count device-calendar events of the coming year, from now (the home tab asks for 10).
     */
    @Override
    public Single<ArrayList<EventItem>> getEventsForYear(int count) {
        return Single.fromCallable(() -> {
            Calendar start = Calendar.getInstance();
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.YEAR, 1);
            ArrayList<EventItem> events = queryEvents(start, end);
            // For example, 25 events with count 10 give the first 10, copied into a new list
            // rather than a view of the old one.
            return events.size() > count ? new ArrayList<>(events.subList(0, count)) : events;
        });
    }

    public ArrayList<EventItem> queryEvents(Calendar start, Calendar end) {
        // Checked on every query, so a permission granted later takes effect at once; without it
        // the result is empty, not an error.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return new ArrayList<>();
        }
        ArrayList<EventItem> events = CalendarUtils.queryEvents(context, start, end);
        // A null result from the query becomes an empty list.
        return events == null ? new ArrayList<>() : events;
    }

    @Override
    public String buildShareText(String eventTitle, String appName, Calendar startCalendar, Calendar endCalendar) {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", getLocale());
        String dates = format.format(startCalendar.getTime());
        // Days are compared by dayKey, so an end later on the same day adds no range; a null end
        // gives the start date alone.
        if (endCalendar != null && !dayKey(endCalendar).equals(dayKey(startCalendar))) {
            dates = dates + " - " + format.format(endCalendar.getTime());
        }
        // Title, dates, a blank line, then the app name.
        return eventTitle + "\n" + dates + "\n\n" + appName;
    }

    //endregion

    //region Solar terms, more info and exhibitions

    /**
     * Solar terms of a year, from the stored copy, else the server, else worked out from the
     * bundled solar term table; a fetched or worked-out list is stored for next time.
     */
    @Override
    public Single<ArrayList<SolarTerm>> getSolarTerms(int year) {
        // Read when called, not when subscribed; an empty stored list counts as missing.
        ArrayList<SolarTerm> stored = localPreferences.getSolarTerms(year);
        if (stored != null && !stored.isEmpty()) {
            return Single.just(stored);
        }
        // A fetch error becomes an empty list, which falls back to the computed terms; either
        // result is stored.
        return solarTermRemoteSource.fetchSolarTerms(year, "")
                .onErrorReturnItem(new ArrayList<>())
                .map(terms -> terms.isEmpty() ? localSolarTerms(year) : terms)
                .doOnSuccess(terms -> localPreferences.setSolarTerms(year, terms));
    }

    public ArrayList<SolarTerm> localSolarTerms(int year) {
        SolarTermLocalisation names = new SolarTermLocalisation();
        SimpleDateFormat format = new SimpleDateFormat(SolarTerm.DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ArrayList<SolarTerm> terms = new ArrayList<>();
        // One entry for each of the 24 terms, indexed 0 to 23, with the id "solar_term_" plus the
        // index.
        for (int i = 0; i < 24; i++) {
            // solarTermDay is taken as a whole-day count from the epoch; times milliseconds per
            // day and formatted in UTC, the date does not move with the device zone.
            String date = format.format(YunoLunar.solarTermDay(year, i) * 86400000L);
            terms.add(new SolarTerm(date, names.getName(context, i, "en"), names.getName(context, i, "zhtw"), "solar_term_" + i,
                    names.getName(context, i, "en"), names.getName(context, i, "en"), names.getName(context, i, "zh"), names.getName(context, i, "zhtw")));
        }
        return terms;
    }

    /**
     * The information menu bundled with the app.
     */
    @Override
    public Single<MoreInfoResult> loadMoreInfo() throws Exception {
        // The bundled file's bytes are turned into a string and then parsed.
        return CalendarHelper.readFileBytes(context, "more_info")
                .flatMap(CalendarHelper::toStringSingle)
                .map(json -> new MoreInfoResult(MoreInfo.deserialiseList(json), false));
    }

    /**
     * The exhibitions bundled with the app.
     */
    @Override
    public Single<ArrayList<Exhibition>> getExhibitions() throws Exception {
        return CalendarHelper.readFileBytes(context, "exhibitions")
                .flatMap(CalendarHelper::toStringSingle)
                .map(json -> gson.fromJson(json, new TypeToken<ArrayList<Exhibition>>() { }.getType()));
    }

    //endregion

    //region Same queries under the names some screens call them by

    public Single<Optional<YunoLunar>> getLunarData(Calendar day) {
        return getYunoLunar(day);
    }

    public String getAppLanguage() {
        return getLanguageCode();
    }

    public Context getCalendarData() {
        return context;
    }

    public Completable deleteCalendarNotes(Calendar day) {
        return notesRepository.deleteNotesForDate(day);
    }

    /**
     * Notes of the calendar's year holding the text.
     */
    public Single<ArrayList<CalendarNotes2>> searchNotes(Calendar calendar, String query) {
        return getNotesByKeyword(query, calendar.get(Calendar.YEAR));
    }

    //endregion

    //region Airports

    /**
     * Airports matching the text, from the stored results of the same search or from the
     * airport service; when the service finds none, the airports of a country of that name.
     */
    @Override
    public Single<ArrayList<Airport>> searchAirports(String query) {
        // Trimmed and lowercased, so searches that differ only in case or outer spaces share one
        // stored entry.
        String key = query.trim().toLowerCase();
        ArrayList<Airport> cached = localPreferences.getCachedAirportSearch(key);
        // Any stored list, even an empty one, is returned without calling the service.
        if (cached != null) {
            return Single.just(cached);
        }
        // The service gets the query as typed, while the stored entry and the country fallback use
        // the normalized key. KeyedListConsumer receives the final list, whichever source it came
        // from.
        return airportRemoteSource.searchAirports(query)
                .flatMap(airports -> airports.isEmpty() ? searchCountryAirports(key) : Single.just(airports))
                .doOnSuccess(new KeyedListConsumer(this, key));
    }

    public Single<ArrayList<Airport>> searchCountryAirports(String key) {
        // An empty key returns an empty list without looking up countries.
        if (key.isEmpty()) {
            return Single.just(new ArrayList<>());
        }
        return dataRepository.getCountries(key).flatMap(countries -> {
            for (Country country : countries) {
                // Only the first country whose lowercased name starts with the key and has a
                // two-value latlng is asked; later matches are ignored.
                if (country.getName().toLowerCase().startsWith(key) && country.getLatlng() != null && country.getLatlng().size() == 2) {
                    return airportRemoteSource.getAirportsByCountry(country).doOnSuccess(new TaggedListConsumer(this, key));
                }
            }
            return Single.just(new ArrayList<Airport>());
        });
    }

    @Override
    public Single<ArrayList<Airport>> getAirportsNearby(Location mLocation) {
        return airportRemoteSource.getAirportsNearby(mLocation);
    }

    /**
     * The departure airport last chosen.
     */
    @Override
    public Single<Optional<Airport>> getSelectedAirport() {
        // Optional lets a stored airport that is absent travel as an empty value.
        return Single.fromCallable(() -> new Optional<>(localPreferences.getLastOutboundAirport()));
    }

    /**
     * The return airport last chosen.
     */
    @Override
    public Single<Optional<Airport>> getDefaultAirport() {
        return Single.fromCallable(() -> new Optional<>(localPreferences.getLastInboundAirport()));
    }

    /**
     * Keeps the departure airport chosen.
     */
    @Override
    public Completable addAirport(Airport airport) {
        // Nothing is written unless the Completable is subscribed.
        return Completable.fromAction(() -> localPreferences.setLastOutboundAirport(airport));
    }

    /**
     * Keeps the return airport chosen.
     */
    @Override
    public Completable removeAirport(Airport airport) {
        return Completable.fromAction(() -> localPreferences.setLastInboundAirport(airport));
    }

    //endregion

    //region Flight search

    @Override
    public String getDefaultSearchLink() {
        // The base link comes from a string resource, so it can differ per build or language.
        return context.getString(R.string.flight_search_link);
    }

    /**
     * For example "Flights from JNB to CPT on 2024-03-05 returning 2024-03-12" as the page's query.
     */
    @Override
    public String getSearchLink(String departureCode, String returnCode, Calendar departureDate, Calendar returnDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        StringBuilder query = new StringBuilder("Flights from ").append(departureCode);
        // A null or empty return code drops the " to " part; null dates drop their parts. With
        // none of them, the query is just "Flights from " plus the departure code.
        if (!TextUtils.isEmpty(returnCode)) {
            query.append(" to ").append(returnCode);
        }
        if (departureDate != null) {
            query.append(" on ").append(sdf.format(departureDate.getTime()));
        }
        if (returnDate != null) {
            query.append(" returning ").append(sdf.format(returnDate.getTime()));
        }
        // Added as the q parameter; the Uri builder encodes spaces and other characters.
        return Uri.parse(getDefaultSearchLink()).buildUpon().appendQueryParameter("q", query.toString()).build().toString();
    }

    //endregion
}
