/*
 * Lists the high-latitude adjustment modes as fixed instances on the companion object; code picks
 * a mode by naming one. DefaultMode is the same instance as none. A CalcMode built with the public
 * constructor equals none of these values.
 */
package app.prayer

/** High-latitude adjustment mode used by [CalculationParameters.extreme]. */
class CalcMode {
    /**
     * Instances hold no data, so modes differ only by identity.
     */
    companion object {
        val none = CalcMode()
        val nearestLatitudeAll = CalcMode()
        val nearestLatitudeFajrIsha = CalcMode()
        val nearestLatitudeIfMissing = CalcMode()
        val nearestGoodDayAll = CalcMode()
        val nearestGoodDayIfMissing = CalcMode()
        val nearestGoodDaySearchOnly = CalcMode()
        val seventhOfNight = CalcMode()
        val seventhOfNightIfMissing = CalcMode()
        val seventhOfDay = CalcMode()
        val seventhOfDayIfMissing = CalcMode()
        val minutesFromMidpoint = CalcMode()
        val minutesFromMidpointIfMissing = CalcMode()
        val sunriseSunset = CalcMode()
        val minutesIfMissing = CalcMode()
        // The presets make no high-latitude adjustment.
        val DefaultMode = none
    }
}
