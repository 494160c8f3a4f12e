/*
 * Holds the prayer-time screen's state as observable fields and computes it: the Gregorian and
 * Hijri dates, the resolved location text, the chosen method's details and the daily times. The
 * fragment sets date and calls updateDate, drives the location chain through getLocationObservable
 * and lookupAddress into onLocationResolved or onLocationError, and sets selectedMethod from its
 * spinner. date, selectedMethod and location are shared with the fragment, and calculateTimes
 * needs all three; onLocationResolved and the fragment's listeners each call it once the other
 * pieces are present. Results go back to the fragment through payload.
 */
package azan.dialog;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import app.hijri.HijriCalendarData;
import app.hijri.HijriMonthTable;
import app.rx.schedulers.SchedulerProvider;
import app.calendar.util.ApiKeys;

import app.prayer.CalculationParameters;
import app.prayer.DailyTimes;
import app.prayer.IndexedWeight;
import app.prayer.Rule;
import app.prayer.SunriseCalculator;
import app.prayer.math.CivilDate;
import calendar.ui.base.LocalizedBaseViewModel;

import com.google.android.gms.location.LocationRequest;
import com.locationutils.ui.image.ImageUrlBuilder;
import com.patloew.rxlocation.Geocoding;
import com.patloew.rxlocation.RxLocation;
import com.velrobex.yunocalendar.model.AzanMethod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import timber.log.Timber;

public class AzanDialogPresenter extends LocalizedBaseViewModel<AzanDialogView> {

    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> hijriDate = new ObservableField<>();
    public ObservableField<String> locationTitle = new ObservableField<>();

    public ObservableField<String> methodName = new ObservableField<>();
    public ObservableField<String> methodDescription = new ObservableField<>();
    public ObservableField<String> fajrAngle = new ObservableField<>();
    public ObservableField<String> ishaAngle = new ObservableField<>();

    public ObservableField<String> coordinatesText = new ObservableField<>();
    public ObservableField<String> mapUrl = new ObservableField<>();

    public ObservableField<String> imsakTime = new ObservableField<>();
    public ObservableField<String> fajrTime = new ObservableField<>();
    public ObservableField<String> sunriseTime = new ObservableField<>();
    public ObservableField<String> dhuhrTime = new ObservableField<>();
    public ObservableField<String> asrTime = new ObservableField<>();
    public ObservableField<String> maghribTime = new ObservableField<>();
    public ObservableField<String> ishaTime = new ObservableField<>();

    public ObservableBoolean hijriReady = new ObservableBoolean(true);
    public ObservableBoolean loading2 = new ObservableBoolean(true);

    /**
     * Set by the fragment before updateDate and replaced by the date picker; updateDate and
     * calculateTimes read it without a null check.
     */
    public Calendar date;
    public AzanMethod selectedMethod;
    /**
     * Null until onLocationResolved stores the fix; calculateTimes and loadMap dereference it, so
     * callers check it first.
     */
    public Location location;
    public RxLocation locationClient = new RxLocation(context);
    public LocationRequest locationRequest;

    public AzanDialogPresenter(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        // Asks for a single high-accuracy fix: one update at most, with a 5000 ms interval.
        LocationRequest mRequest = new LocationRequest();
        mRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mRequest.setNumUpdates(1);
        mRequest.setInterval(5000L);
        this.locationRequest = mRequest;
        setEmpty(false);
        setLoading(true);
    }

    public final void updateDate() {
        // Produces the weekday name, a comma, then the medium date, both in the preferred locale.
        Locale locale = CalendarHelper.getPreferredLocale(repository.getContext());
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, ", locale);
        String str = sdf.format(date.getTime());
        str += SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date.getTime());
        dateText.set(str);

        int day = date.get(Calendar.DAY_OF_MONTH);
        int month = date.get(Calendar.MONTH);
        int year = date.get(Calendar.YEAR);

        // {year, month (0-based), day, day of week}
        int[] hDate = null;

        // A date-only calendar from date's day, month and year, used for the day of year and the
        // weekday.
        Calendar calendar2 = new GregorianCalendar(year, month, day);

        int refYear = 0;
        int[] daysInYear = null;
        int gday = 0;
        int gmonth = 0;

        // For 2015 to 2020 the Hijri date comes from a per-year table of month lengths: refYear is
        // the Hijri year reported, gday offsets the day of the year, and gmonth is the 0-based
        // Hijri month the table starts in.
        if (year == 2015) {
            refYear = 1436;
            daysInYear = HijriCalendarData.hijriMonthDays1;
            gday = 10;
            gmonth = 2;
        } else if (year == 2016) {
            refYear = 1437;
            daysInYear = HijriCalendarData.hijriMonthDays2;
            gday = 20;
            gmonth = 2;
        } else if (year == 2017) {
            refYear = 1438;
            daysInYear = HijriCalendarData.hijriMonthDays3;
            gday = 2;
            gmonth = 3;
        } else if (year == 2018) {
            refYear = 1439;
            daysInYear = HijriCalendarData.hijriMonthDays5;
            gday = 13;
            gmonth = 3;
        } else if (year == 2019) {
            refYear = 1440;
            daysInYear = HijriCalendarData.hijriMonthDays7;
            gday = 24;
            gmonth = 3;
        } else if (year == 2020) {
            refYear = 1441;
            daysInYear = HijriCalendarData.hijriMonthDays9;
            gday = 5;
            gmonth = 4;
        } else {
            // Other years use arithmetic: the Gregorian date becomes a Julian day number, which is
            // then located among HijriMonthTable's month starts.
            double gd = calendar2.get(Calendar.DAY_OF_MONTH);
            double gm = calendar2.get(Calendar.MONTH);
            double gy = calendar2.get(Calendar.YEAR);
            double weekDay = calendar2.get(Calendar.DAY_OF_WEEK);

            // Calendar months are 0-based; adding 1 makes them 1 to 12, and January and February
            // then count as months 13 and 14 of the previous year, as the Julian day formula
            // expects.
            gm = gm + 1.0;

            if (gm < 3.0) {
                gy -= 1.0;
                gm += 12.0;
            }

            double century = Math.floor(gy / 100.0);
            double correction = century - Math.floor(century / 4.0) - 2.0;
            // Subtracting correction adds the Gregorian century term 2 - c + floor(c / 4), giving
            // the Julian day number used below.
            double jd = Math.floor((gm + 1.0) * 30.6001) + Math.floor((gy + 4716.0) * 365.25) + gd - correction - 1524.0;

            double alpha = Math.floor((jd - 1867216.25) / 36524.25);
            double jdShifted = alpha - Math.floor(alpha / 4.0) + 1.0 + jd + 1524.0;
            // result unused
            Math.floor(Math.floor((jdShifted - Math.floor(Math.floor((jdShifted - 122.1) / 365.25) * 365.25)) / 30.6001)
                    * 30.6001);

            // mjd is on the same scale as HijriMonthTable.monthStartDays.
            double mjd = jd - 2400000.0;
            int index = 0;
            // The loop stops at the first month start after mjd, so index - 1 is the month
            // containing the date; mjd must not fall before the first entry.
            while (index < HijriMonthTable.monthStartDays.length && HijriMonthTable.monthStartDays[index] <= mjd) {
                index++;
            }
            // lunation counts months from an offset of 16260; for example, lunation 17000 gives
            // years 1416, month 17000 - 16992 = 8 and year 1417, stored as month index 7, with the
            // day counted from that month's start.
            double lunation = index + 16260;
            double years = Math.floor((lunation - 1.0) / 12.0);
            int[] result = {(int) weekDay, (int) (mjd - HijriMonthTable.monthStartDays[index - 1] + 1.0),
                    (int) (lunation - years * 12.0), (int) (years + 1.0)};
            hDate = new int[]{result[3], result[2] - 1, result[1], result[0]};
        }

        if (hDate == null) {
            // dg starts as the day of year plus gday - 1, and month lengths are subtracted until
            // it fits; with first entries 30 and 29, a dg of 45 becomes 15 in month gmonth + 1.
            // The table must hold enough months to cover the year.
            int dg = calendar2.get(Calendar.DAY_OF_YEAR) + gday - 1;
            int i = 0;
            while (dg > daysInYear[i]) {
                dg = dg - daysInYear[i];
                i++;
            }
            int mg = gmonth + i;
            // Going past month index 11 wraps to 0 and moves into the next Hijri year.
            if (mg > 11) {
                mg = mg - 12;
                refYear += 1;
            }
            hDate = new int[]{refYear, mg, dg, calendar2.get(Calendar.DAY_OF_WEEK)};
        }

        int hMonth = hDate[1];
        // hDate[1] indexes the 0-based month names; the text is the month name, day, comma, year
        // and AH.
        hijriDate.set(HijriCalendarData.hijriMonthNames[hMonth] + " " + hDate[2] + ", " + hDate[0] + " AH");
        hijriReady.set(true);
    }

    /**
     * Keeps hours and minutes: 05:12:30 becomes 05:12, and a string with no colon comes back
     * unchanged because split[1] throws.
     */
    public final String trimTime(String calcTime) {
        try {
            String[] split = calcTime.split(":");
            return split[0] + ":" + split[1];
        } catch (IndexOutOfBoundsException e) {
            return calcTime;
        }
    }

    /**
     * The timer tick is ignored; updates follow locationRequest, so at most one fix is emitted.
     */
    public ObservableSource getLocationObservable(Long aLong) throws Exception
    {
        return this.locationClient.location().updates(this.locationRequest);
    }

    public SingleSource lookupAddress(Location location) throws Exception {
        Geocoding fusedLocatinProviderClient = locationClient.geocoding();
        // throw null raises a NullPointerException when no geocoding client is available.
        if (fusedLocatinProviderClient == null) {
            throw null;
        }
        // Asks for at most one address and pairs it with the location, leaving the second slot
        // null when none is found, so the fragment still gets coordinates.
        return fusedLocatinProviderClient.fromLocation(null, location, 1)
                .flatMap(list -> {
                    if (list != null && !list.isEmpty()) {
                        return Single.just(new Pair<>(location, list.get(0)));
                    } else {
                        return Single.just(new Pair<>(location, null));
                    }
                });
    }

    public void onLocationResolved(boolean calculate, Pair locationDetail) throws Exception {
        location = (Location) locationDetail.first;
        // The text is the coordinates, then the address parts that are present on a second line; a
        // city and country alone give "lat, lng" then "city, country".
        if (locationDetail.second != null) {
            String city = ((Address) locationDetail.second).getLocality();
            String postalCode = ((Address) locationDetail.second).getPostalCode();
            String province = ((Address) locationDetail.second).getAdminArea();
            String country = ((Address) locationDetail.second).getCountryName();
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(city)) {
                sb.append(city + ", ");
            }
            if (!TextUtils.isEmpty(postalCode)) {
                sb.append(postalCode + " ");
            }
            if (!TextUtils.isEmpty(province)) {
                sb.append(province + ",  ");
            }
            if (!TextUtils.isEmpty(country)) {
                sb.append(country);
            }
            coordinatesText.set(location.getLatitude() + ", " + location.getLongitude() + "\n" + sb.toString());
        } else {
            coordinatesText.set(location.getLatitude() + ", " + location.getLongitude());
        }

        // The fragment posts loadMap, so the map waits until the thumbnail has a width.
        payload.showMapImage();

        // Times are calculated only if a method is already selected; otherwise the spinner
        // listener does it once a method is chosen.
        if (calculate && selectedMethod != null) {
            calculateTimes();
        }
        setLoading(false);
        setEmpty(true);
    }

    /**
     * Any failure in the timer, location or geocoding step ends loading the same way as a result
     * does, after the view shows the error.
     */
    public void onLocationError(Throwable throwable) throws Exception {
        payload.showError(throwable);
        setLoading(false);
        setEmpty(true);
    }

    /**
     * location must also be non-null; every caller checks it first.
     */
    public final void calculateTimes() {
        if (selectedMethod == null) {
            return;
        }

        locationTitle.set(selectedMethod.getName() + " @ " + location.getLatitude() + ", " + location.getLongitude());

        // Altitude 0 (sea level); the offset from UTC on the day, DST included, is in hours:
        // an offset of 19800000 ms is 5.5.
        SunriseCalculator params = new SunriseCalculator(new app.prayer.math.Location(location.getLatitude(), location.getLongitude(),
                0.0,
                TimeZone.getDefault().getOffset(date.getTimeInMillis()) / (double) TimeUnit.HOURS.toMillis(1)),
                selectedMethod.getMethod());

        // A fresh calendar built from date's fields, for CivilDate.
        GregorianCalendar documentDate = new GregorianCalendar(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));

        CivilDate dc = new CivilDate(documentDate);
        DailyTimes times = new DailyTimes();
        IndexedWeight timesA = SunriseCalculator.Companion.toJulianDay(dc, params.getLocation().getAltitude());
        // The first pass fills fajr, sunrise, dhuhr, asr, maghrib and isha with the method's own
        // parameters.
        params.computeAllTimes(params.getSettings(), timesA, times, Rule.Companion.getFajr());

        CivilDate  dc2 = new CivilDate(documentDate);
        DailyTimes times2 = new DailyTimes();
        // The second pass works on a copy so changes for fajr don't alter params.getSettings().
        CalculationParameters mTimeAdj = params.getSettings().copy();

        // The live settings, only read here, decide how the copy is changed.
        CalculationParameters mConstIsnaAdj = params.getSettings();

        IndexedWeight timesO = SunriseCalculator.Companion.toJulianDay(dc2, params.getLocation().getAltitude());

        // There are four cases: asrMethod 0 with maghribMinutes 0 raises the fajr angle by step;
        // asrMethod 0 otherwise lowers adjustFajr by maghribMinutes (10 gives -10) and turns on
        // autoAdjust; a non-zero asrMethod grows by 10, or by maghribMinutes when that is set.
        if (mConstIsnaAdj.getAsrMethod() == 0) {
            if (mConstIsnaAdj.getMaghribMinutes() == 0) {
                mTimeAdj.setFajrAngle(mTimeAdj.getFajrAngle() + mConstIsnaAdj.getStep());
            } else {
                mTimeAdj.setAdjustFajr(mTimeAdj.getAdjustFajr() + -1 * mConstIsnaAdj.getMaghribMinutes());
                mTimeAdj.setAutoAdjust(true);
            }
        } else if (mConstIsnaAdj.getMaghribMinutes() == 0) {
            mTimeAdj.setAsrMethod((int) (mTimeAdj.getAsrMethod() + 10.0));
        } else {
            mTimeAdj.setAsrMethod(mTimeAdj.getAsrMethod() + mConstIsnaAdj.getMaghribMinutes());
        }

        params.computeAllTimes(mTimeAdj, timesO, times2, Rule.Companion.getMaghrib());

        // If the fajr result carries the flag, it is recomputed from a fresh copy with l reduced
        // by 10 or by maghribMinutes.
        if (times2.getFajr().getDst()) {
            // Starts again from the unmodified settings, so the changes above are dropped before
            // adjustFajr is lowered.
            mTimeAdj = params.getSettings().copy();
            if (params.getSettings().getMaghribMinutes() == 0) {
                mTimeAdj.setAdjustFajr(mTimeAdj.getAdjustFajr() - 10.0);
            } else {
                mTimeAdj.setAdjustFajr(mTimeAdj.getAdjustFajr() - params.getSettings().getMaghribMinutes());
            }
            mTimeAdj.setAutoAdjust(true);
            // Reuses timesO and overwrites times2 in place.
            params.computeAllTimes(mTimeAdj, timesO, times2, Rule.Companion.getMaghrib());
        }

        // Imsak is the fajr of the second pass; all other times come from the first.
        imsakTime.set(trimTime(times2.getFajr().toString()));
        fajrTime.set(trimTime(times.getFajr().toString()));
        // Indices 1 to 4 of times.getTimes() hold sunrise, dhuhr, asr and maghrib.
        sunriseTime.set(trimTime(times.getTimes()[1].toString()));
        dhuhrTime.set(trimTime(times.getTimes()[2].toString()));
        asrTime.set(trimTime(times.getTimes()[3].toString()));
        maghribTime.set(trimTime(times.getTimes()[4].toString()));
        ishaTime.set(trimTime(times.getIsha().toString()));
    }

    /**
     * Sizes the thumbnail to the 3:2 ratio of the 600 by 400 map, so a width of 900 gives a height
     * of 600; it needs a laid-out view and a known location.
     */
    public void loadMap(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        float aspectRatio = (float) 600 / 400;
        int height = (int) (imageView.getWidth() / aspectRatio);
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        // Requests a 600 by 400 map at zoom 17, centred on the location.
        String imageUrl = ImageUrlBuilder.buildMapUrl(location.getLatitude(),
                location.getLongitude(), 600, 400, 17, true);
        String loggedUrl = imageUrl;
        imageUrl = imageUrl + "&key=" + ApiKeys.getMapsKey();
        // the API key is kept out of the log
        Timber.d("Map Image URL: " + loggedUrl, new Object[0]);
        mapUrl.set(imageUrl);
    }

    /**
     * Opens the picker at the current date; the chosen date comes back through the fragment's
     * listener.
     */
    public void onDateClick() {
        payload.openDatePicker(date);
    }

}
