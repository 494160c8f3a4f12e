package app.prayer

/** Prayer time calculation parameters. */
class CalculationParameters(
        /** Fajr (i.e. Alfajr) angle. */
        var fajrAngle: Double,
        /** Isha' (i.e. after sunset) angle. */
        var ishaAngle: Double,
        /**
         * The step used in the search for the true sunrise/sunset, from 0(more accurate)
         * to 1.5(less accurate). Just leave it at default value of 1.5.
         */
        var step: Double,
        /** The Asr calculation to determine its start time based on the shadow length. */
        var asrMethod: Int,
        /** Difference (in minutes) between Maghrib and Isha' prayer times. */
        var ishaMinutes: Int,
        /** Maghrib prayer time offset (in minutes). */
        var maghribMinutes: Int,
        /** Prayer times rounding mode. */
        var roundingMode: Rounding,
        /** Madhab (i.e. Shafi'i or Hanafi) to use. */
        var madhhab: Madhhab,
        /** Maximum daytime duration (in hours) acceptable as true. Defaults to 48.5 hours. */
        var highLatitudeAngle: Double,
        /** Default calculation mode for Fajr/Isha' prayer times during polar night. */
        var extreme: CalcMode,
        /** Controls whether prayer times should be automatically adjusted to routine values. */
        var autoAdjust: Boolean,
        /** Number of minutes to add to daily Fajr prayer time. */
        var adjustFajr: Double,
        /** Number of minutes to add to daily sunrise time. */
        var adjustSunrise: Double,
        /** Number of minutes to add to daily Dhuhr prayer time. */
        var adjustDhuhr: Double,
        /** Number of minutes to add to daily Asr prayer time. */
        var adjustAsr: Double,
        /** Number of minutes to add to daily Maghrib prayer time. */
        var adjustMaghrib: Double,
        /** Number of minutes to add to daily Isha' prayer time. */
        var adjustIsha: Double
)
{
    /** Returns a new instance holding the same values. */
    fun copy(): CalculationParameters {
        // Arguments are positional and must follow the constructor order. round, madhhab and
        // extreme are shared, not duplicated.
        return CalculationParameters(fajrAngle, ishaAngle, step, asrMethod, ishaMinutes, maghribMinutes, roundingMode, madhhab, highLatitudeAngle, extreme, autoAdjust, adjustFajr, adjustSunrise, adjustDhuhr, adjustAsr, adjustMaghrib, adjustIsha)
    }

    /**
     * Presets are shared instances with mutable fields. A change to one is seen by every user, so
     * call copy() before editing.
     */
    companion object
    {
        // Both angles are zero here, so Fajr and Isha' are not set by angle.
        val defaults = CalculationParameters(0.0, 0.0, 1.5, 0, 0, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        // Preset names follow the Fajr and Isha' angles, here 20 and 18 degrees.
        val preset20_18 = CalculationParameters(20.0, 18.0, 1.5, 0, 0, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        val preset18_18 = CalculationParameters(18.0, 18.0, 1.5, 0, 0, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        // Same as preset18_18 except for the Hanafi madhhab.
        val preset18_18Hanafi = CalculationParameters(18.0, 18.0, 1.5, 0, 0, 0, Rounding.nearestExceptSunrise, Madhhab.hanafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        val preset15_15 = CalculationParameters(15.0, 15.0, 1.5, 0, 0, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        val preset18_17 = CalculationParameters(18.0, 17.0, 1.5, 0, 0, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        // Isha' angle is 0 and ishaMinutes is 90, so Isha' falls 90 minutes after Maghrib.
        val preset19_90 = CalculationParameters(19.0, 0.0, 1.5, 0, 90, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        val preset19_5_90 = CalculationParameters(19.5, 0.0, 1.5, 0, 90, 0, Rounding.nearestExceptSunrise, Madhhab.shafi, 48.5, CalcMode.DefaultMode, false, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

        // Always null. Its type is nullable so it can stand for no parameters.
        val unset: CalculationParameters? = null
    }
}
