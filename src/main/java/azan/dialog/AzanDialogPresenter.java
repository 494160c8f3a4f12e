package azan.dialog;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;

import app.billing.CalendarHelper;
import app.calendar.repository.CalendarRepository;
import app.hijri.HijriCalendarData;
import app.hijri.HijriMonthTable;
import app.rx.schedulers.SchedulerProvider;
import app.utils.ApiKeys;

import c.d.c_2;
import c.d.j.e_2;
import c.t.a.d;
import calendar.ui.base.LocalizedBaseViewModel;

import com.google.android.gms.location.LocationRequest;
import com.velrobex.yunocalendar.model.AzanMethod;

import f.k.l_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import m.d.m_2;
import m.d.p_2;
import m.d.s_2;

/**
 * Holds the observable text the azan dialog binds to and computes the Hijri date and prayer times.
 */
public class AzanDialogPresenter extends LocalizedBaseViewModel<AzanDialogView> {

    public l_2<String> dateText = new l_2<>();
    public l_2<String> hijriDate = new l_2<>();
    public l_2<String> locationTitle = new l_2<>();

    public l_2<String> methodName = new l_2<>();
    public l_2<String> methodDescription = new l_2<>();
    public l_2<String> fajrAngle = new l_2<>();
    public l_2<String> ishaAngle = new l_2<>();

    public l_2<String> coordinatesText = new l_2<>();
    public l_2<String> mapUrl = new l_2<>();

    public l_2<String> fajrTime = new l_2<>();
    public l_2<String> sunriseTime = new l_2<>();
    public l_2<String> dhuhrTime = new l_2<>();
    public l_2<String> asrTime = new l_2<>();
    public l_2<String> maghribTime = new l_2<>();
    public l_2<String> ishaTime = new l_2<>();
    public l_2<String> midnightTime = new l_2<>();

    public ObservableBoolean hijriReady = new ObservableBoolean(true);
    public ObservableBoolean loading2 = new ObservableBoolean(true);

    public Calendar date;
    public AzanMethod selectedMethod;
    public Location location;
    public c.t.a.f_2 locationClient = new c.t.a.f_2(context);
    public LocationRequest locationRequest;

    public AzanDialogPresenter(CalendarRepository calendarRepository, SchedulerProvider schedulerProvider) {
        super(calendarRepository, schedulerProvider);
        LocationRequest mRequest = new LocationRequest();
        mRequest.U0(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // One high-accuracy fix, with 5000 ms passed as the request interval.
        mRequest.T0(1);
        mRequest.S0(5000L);
        this.locationRequest = mRequest;
        setEmpty(false);
        setLoading(true);
    }

    public final void updateDate() {
        Locale locale = CalendarHelper.getPreferredLocale(repository.getContext());
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, ", locale);
        String str = sdf.format(date.getTime());
        str += SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date.getTime());
        dateText.p(str);

        int day = date.get(Calendar.DAY_OF_MONTH);
        int month = date.get(Calendar.MONTH);
        int year = date.get(Calendar.YEAR);

        // {year, month (0-based), day, day of week}
        int[] hDate = null;

        Calendar calendar2 = new GregorianCalendar(year, month, day);

        int refYear = 0;
        int[] daysInYear = null;
        int gday = 0;
        int gmonth = 0;

        // For 2015 to 2020 the Hijri date is counted from a table of month lengths and the
        // Gregorian day of year on which that Hijri year starts.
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
            // Other years use a Julian day count and a table of month start days.
            double gd = calendar2.get(Calendar.DAY_OF_MONTH);
            double gm = calendar2.get(Calendar.MONTH);
            double gy = calendar2.get(Calendar.YEAR);
            double weekDay = calendar2.get(Calendar.DAY_OF_WEEK);

            // Calendar months are 0-based; the formula treats January and February as months 13
            // and 14 of the previous year.
            gm = gm + 1.0;

            if (gm < 3.0) {
                gy -= 1.0;
                gm += 12.0;
            }

            double century = Math.floor(gy / 100.0);
            double correction = century - Math.floor(century / 4.0) - 2.0;
            // Julian day from day, month and year with the Gregorian century correction.
            double jd = Math.floor((gm + 1.0) * 30.6001) + Math.floor((gy + 4716.0) * 365.25) + gd - correction - 1524.0;

            double alpha = Math.floor((jd - 1867216.25) / 36524.25);
            double jdShifted = alpha - Math.floor(alpha / 4.0) + 1.0 + jd + 1524.0;
            // result unused
            Math.floor(Math.floor((jdShifted - Math.floor(Math.floor((jdShifted - 122.1) / 365.25) * 365.25)) / 30.6001)
                    * 30.6001);

            // Modified Julian day, the scale used by HijriMonthTable.monthStartDays.
            double mjd = jd - 2400000.0;
            int index = 0;
            // Finds the first month starting after mjd, so index - 1 is the month containing it;
            // if the first entry already exceeds mjd, index - 1 is -1 and the lookup throws.
            while (index < HijriMonthTable.monthStartDays.length && HijriMonthTable.monthStartDays[index] <= mjd) {
                index++;
            }
            // Offset 16260 turns the table index into a lunation count; years is how many full
            // 12-month years precede it.
            double lunation = index + 16260;
            double years = Math.floor((lunation - 1.0) / 12.0);
            int[] result = {(int) weekDay, (int) (mjd - HijriMonthTable.monthStartDays[index - 1] + 1.0),
                    (int) (lunation - years * 12.0), (int) (years + 1.0)};
            // Reorders to {year, 0-based month, day, weekday}.
            hDate = new int[]{result[3], result[2] - 1, result[1], result[0]};
        }

        if (hDate == null) {
            // Day within the Hijri year is the day of year shifted by gday; whole months are then
            // subtracted. Running past the table throws.
            int dg = calendar2.get(Calendar.DAY_OF_YEAR) + gday - 1;
            int i = 0;
            while (dg > daysInYear[i]) {
                dg = dg - daysInYear[i];
                i++;
            }
            int mg = gmonth + i;
            // Wraps past the twelfth month into the next Hijri year.
            if (mg > 11) {
                mg = mg - 12;
                refYear += 1;
            }
            hDate = new int[]{refYear, mg, dg, calendar2.get(Calendar.DAY_OF_WEEK)};
        }

        int hMonth = hDate[1];
        hijriDate.p(HijriCalendarData.hijriMonthNames[hMonth] + " " + hDate[2] + ", " + hDate[0] + " AH");
        hijriReady.p(true);
    }

    /**
     * Keeps hours and minutes, so "05:12:30" becomes "05:12"; input without a colon is returned
     * unchanged.
     */
    public final String trimTime(String calcTime) {
        try {
            String[] split = calcTime.split(":");
            return split[0] + ":" + split[1];
        } catch (IndexOutOfBoundsException e) {
            return calcTime;
        }
    }

    public m_2 getLocationObservable(Long aLong) throws Exception
    {
        return this.locationClient.b.a(this.locationRequest);
    }

    public s_2 lookupAddress(Location location) throws Exception {
        d fusedLocatinProviderClient = locationClient.c;
        if (fusedLocatinProviderClient == null) {
            throw null;
        }
        return p_2.e(() -> fusedLocatinProviderClient.a(null, location, 1))
                .d(list -> {
                    // An empty or null geocoder result still yields a pair with a null address, so
                    // the location is shown regardless.
                    if (list != null && !list.isEmpty()) {
                        return p_2.g(new f.h.l.b<>(location, list.get(0)));
                    } else {
                        return p_2.g(new f.h.l.b<>(location, null));
                    }
                });
    }

    public void onLocationResolved(boolean calculate, f.h.l.b locationDetail) throws Exception {
        location = (Location) locationDetail.a_5;
        if (locationDetail.b != null) {
            String city = ((Address) locationDetail.b).getLocality();
            String postalCode = ((Address) locationDetail.b).getPostalCode();
            String province = ((Address) locationDetail.b).getAdminArea();
            String country = ((Address) locationDetail.b).getCountryName();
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
            coordinatesText.p(location.getLatitude() + ", " + location.getLongitude() + "\n" + sb.toString());
        } else {
            coordinatesText.p(location.getLatitude() + ", " + location.getLongitude());
        }

        payload.showMapImage();

        if (calculate && selectedMethod != null) {
            calculateTimes();
        }
        setLoading(false);
        // The empty flag is set after both a resolved location and an error.
        setEmpty(true);
    }

    public void onLocationError(Throwable throwable) throws Exception {
        payload.showError(throwable);
        setLoading(false);
        setEmpty(true);
    }

    public final void calculateTimes() {
        if (selectedMethod == null) {
            return;
        }

        locationTitle.p(selectedMethod.getName() + " @ " + location.getLatitude() + ", " + location.getLongitude());

        // Offsets are whole hours; a raw offset of 19800000 ms (5.5 h) becomes 5, and DST savings
        // are cast down to int the same way.
        c.d.a params = new c.d.a(new c.d.j.d(location.getLatitude(), location.getLongitude(),
                TimeUnit.HOURS.convert(TimeZone.getDefault().getRawOffset(), TimeUnit.MILLISECONDS),
                (int) TimeUnit.HOURS.convert(TimeZone.getDefault().getDSTSavings(), TimeUnit.MILLISECONDS)),
                selectedMethod.getMethod());

        GregorianCalendar documentDate = new GregorianCalendar(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));

        e_2 dc = new e_2(documentDate);
        c.d.b times = new c.d.b();
        c_2 timesA = c.d.a.c(dc, params.b.c);
        // The first pass fills sunrise, dhuhr, asr, maghrib, isha and midnight with the method's
        // own parameters.
        params.d(params.c_4, timesA, times, c.d.g_2.a);

        e_2  dc2 = new e_2(documentDate);
        c.d.b times2 = new c.d.b();
        // The second pass works on a copy so changes for fajr don't alter params.c_4.
        c.d.f_2 mTimeAdj = params.c_4.a();

        c.d.f_2 mConstIsnaAdj = params.c_4;

        c_2 timesO = c.d.a.c(dc2, params.b.c);

        if (mConstIsnaAdj.d_4 == 0) {
            if (mConstIsnaAdj.f == 0) {
                mTimeAdj.a += mConstIsnaAdj.c_4;
            } else {
                mTimeAdj.l += -1 * mConstIsnaAdj.f;
                mTimeAdj.k = true;
            }
        } else if (mConstIsnaAdj.f == 0) {
            mTimeAdj.d_4 = (int) (mTimeAdj.d_4 + 10.0);
        } else {
            mTimeAdj.d_4 += mConstIsnaAdj.f;
        }

        params.d(mTimeAdj, timesO, times2, c.d.g_2.g);

        // If the fajr result carries the flag, it is recomputed from a fresh copy with l reduced
        // by 10 or by f.
        if (times2.a().d) {
            mTimeAdj = params.c_4.a();
            if (params.c_4.f == 0) {
                mTimeAdj.l -= 10.0;
            } else {
                mTimeAdj.l -= params.c_4.f;
            }
            mTimeAdj.k = true;
            params.d(mTimeAdj, timesO, times2, c.d.g_2.g);
        }

        // Fajr is taken from the second pass; all other times from the first.
        fajrTime.p(trimTime(times2.a().toString()));
        sunriseTime.p(trimTime(times.a().toString()));
        dhuhrTime.p(trimTime(times.a_5[1].toString()));
        asrTime.p(trimTime(times.a_5[2].toString()));
        maghribTime.p(trimTime(times.a_5[3].toString()));
        ishaTime.p(trimTime(times.a_5[4].toString()));
        midnightTime.p(trimTime(times.b().toString()));
    }

    public void loadMap(ImageView imageView) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Keeps the image view at the 600x400 request's 3:2 ratio; a 300 px wide view gets height
        // 200.
        float aspectRatio = (float) 600 / 400;
        int height = (int) (imageView.getWidth() / aspectRatio);
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        String imageUrl = c.s.d.i.a.a(location.getLatitude(),
                location.getLongitude(), 600, 400, 17, true);
        String loggedUrl = imageUrl;
        imageUrl = imageUrl + "&key=" + ApiKeys.getMapsApiKey();
        // the API key is kept out of the log
        u.a.a.d.a("Map Image URL: " + loggedUrl, new Object[0]);
        mapUrl.p(imageUrl);
    }

    public void onDateClick() {
        payload.openDatePicker(date);
    }

}
