/*
 * Checks SunriseCalculator's daily times against almanac values, within two minutes, for one site
 * south of the equator and one west of Greenwich. Each test builds the 18/18 preset and converts
 * the civil day with toJulianDay. It then fills a DailyTimes through computeAllTimes and reads its
 * times array. The test treats indices 0 to 5 of that array as Fajr, sunrise, Dhuhr, Asr, Maghrib
 * and Isha.
 */
package app.prayer;

import static org.junit.Assert.assertEquals;

import app.prayer.math.CivilDate;
import app.prayer.math.Location;
import java.util.GregorianCalendar;
import org.junit.Test;

public class SunriseCalculatorTest {
    /**
     * Johannesburg (26.2041 S, 28.0473 E, UTC+2) on 21 June 2024: declination +23.44 degrees and
     * equation of time about -1m50s, so solar noon is 12:00 + (30 - 28.0473) * 4 min + 1m50s, about
     * 12:09:40; almanac sunrise 06:54, sunset 17:25. Fajr/Isha at 18 degrees and Shafi'i Asr follow
     * from the same declination by the standard hour-angle formula.
     */
    @Test
    public void johannesburgJuneSolstice() {
        CalculationParameters params = CalculationParameters.Companion.getPreset18_18();
        SunriseCalculator calculator = new SunriseCalculator(new Location(-26.2041, 28.0473, 0.0, 2), params);
        // GregorianCalendar months count from zero, so 5 is June.
        IndexedWeight day = SunriseCalculator.Companion.toJulianDay(new CivilDate(new GregorianCalendar(2024, 5, 21)), 0.0);
        DailyTimes result = new DailyTimes();
        calculator.computeAllTimes(params, day, result, Rule.Companion.getDhuhr());

        // Fajr 05:32:25, sunrise 06:54:51, Dhuhr 12:09:43, Asr 15:05:20, Maghrib 17:24:34, Isha 18:47:00.
        double[] expected = {332.4, 414.9, 729.7, 905.3, 1044.6, 1127.0};
        for (int i = 0; i < 6; i++) {
            TimeOfDay t = result.getTimes()[i];
            // Only hour and minute are read, so seconds are dropped. The 2.0-minute tolerance
            // absorbs that truncation as well as method differences.
            assertEquals("time " + i + " (" + t + ")", expected[i], t.getHour() * 60.0 + t.getMinute(), 2.0);
        }
    }

    /** New York (40.7128 N, 74.0060 W, UTC-4) on 21 June 2024: sunset 20:31 local, 00:31 UTC of the next day. */
    @Test
    public void westOfGreenwichSunsetAfterUtcMidnight() {
        CalculationParameters params = CalculationParameters.Companion.getPreset18_18();
        SunriseCalculator calculator = new SunriseCalculator(new Location(40.7128, -74.0060, 0.0, -4), params);
        IndexedWeight day = SunriseCalculator.Companion.toJulianDay(new CivilDate(new GregorianCalendar(2024, 5, 21)), 0.0);
        DailyTimes result = new DailyTimes();
        calculator.computeAllTimes(params, day, result, Rule.Companion.getDhuhr());

        TimeOfDay maghrib = result.getTimes()[4];
        // The expected 20 * 60 + 31 = 1231 minutes is local time. Even though the UTC instant
        // falls on the next day, Maghrib must not wrap to a small value.
        assertEquals(maghrib.toString(), 20 * 60 + 31, maghrib.getHour() * 60.0 + maghrib.getMinute(), 2.0);
    }
}
