package app.prayer

import app.prayer.math.AstroEngine
import app.prayer.math.CivilDate
import app.prayer.math.Location
import app.prayer.math.SunCoordinates
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

/**
 * Computes daily prayer times for a location.
 */
class SunriseCalculator(
    var location: Location,
    var settings: CalculationParameters
) {
    val solarData = SunCoordinates()

    /**
     * Converts a computed decimal-hour value to a local [TimeOfDay].
     * Handles auto-adjustment, rounding, second-skipping, and date rollover.
     *
     * @param time   decimal hours, or 99.0 if the time is indeterminate
     * @param type   which time is being stored; selects the manual adjustment and the rounding applied
     */
    fun storeTime(time: Double, settings: CalculationParameters, pt: TimeOfDay, type: Rule) {
        var t = time
        // The sentinel is stored as 99:99:00 without adjustment, rounding or timezone shift.
        if (t == 99.0) { pt.hour = 99; pt.minute = 99; pt.second = 0; return }

        if (settings.autoAdjust) {
            // The adjustments are minutes, so adjustFajr 2 adds 2/60, about 0.0333 h.
            t += when (type) {
                Rule.fajr, Rule.fajrOnlyNoRoundUp, Rule.fajrOnly -> settings.adjustFajr.toDouble()
                Rule.sunrise -> settings.adjustSunrise.toDouble()
                Rule.dhuhr -> settings.adjustDhuhr.toDouble()
                Rule.asr -> settings.adjustAsr.toDouble()
                Rule.maghrib -> settings.adjustMaghrib.toDouble()
                Rule.isha -> settings.adjustIsha.toDouble()
                else -> 0.0
            } / 60.0
        }
        t += location.timezone
        // This keeps t non-negative after a negative adjustment, before its fractions are taken.
        while (t < 0) t += 24

        // The fractional hour gives minutes and the fractional minute gives seconds. For example,
        // 5.2575 gives 15.45 minutes and 27 seconds.
        var min = t.mod(1.0) * 60.0
        var sec = min.mod(1.0) * 60.0

        if (settings.roundingMode == Rounding.nearest) {
            // Adding a full minute to t, then recomputing min, lets 59 minutes carry into the next
            // hour.
            if (sec >= 30) t += 1.0 / 60.0
            min = t.mod(1.0) * 60.0
            sec = 0.0
        } else if ((settings.roundingMode == Rounding.nearestExceptSunrise) or (settings.roundingMode == Rounding.upExceptSunrise)) {
            // Sunrise and fajrOnlyNoRoundUp are not rounded here, but their seconds are still
            // dropped below.
            if (type == Rule.fajr || type == Rule.dhuhr || type == Rule.asr ||
                type == Rule.maghrib || type == Rule.isha || type == Rule.fajrOnly
            ) {
                if (settings.roundingMode == Rounding.nearestExceptSunrise) {
                    if (sec >= 30) {
                        t += 1.0 / 60.0
                        min = t.mod(1.0) * 60.0
                    }
                } else if (settings.roundingMode == Rounding.upExceptSunrise && sec >= 1) {
                    t += 1.0 / 60.0
                    min = t.mod(1.0) * 60.0
                }
            }
            sec = 0.0
        }

        // Below 36 this subtracts 24, so 26.5 becomes 2.5.
        if (t >= 24) t = Math.IEEEremainder(t, 24.0)

        // Truncation, not rounding. Rounding has already been applied to t and min.
        pt.hour = t.toInt()
        pt.minute = min.toInt()
        pt.second = sec.toInt()
    }

    /**
     * Calculates all six daily prayer times for the given date.
     *
     * @param settings    active calculation parameters
     * @param indexed     the [IndexedWeight] (days in the year + decimal Julian day) of the date
     * @param dailyTimes  a [DailyTimes] instance to receive the results
     * @param rule        [Rule.fajrOnlyNoRoundUp] or [Rule.fajrOnly] to store Fajr only; anything else stores all six times
     */
    fun computeAllTimes(settings: CalculationParameters, indexed: IndexedWeight, dailyTimes: DailyTimes, rule: Rule) {
        // Index 0 to 5 is Fajr, sunrise, Dhuhr, Asr, Maghrib, Isha. A value of 99.0 marks a time
        // that does not occur.
        val times = DoubleArray(6)
        val sunData = SunCoordinates()
        val lng = location.longitude
        val lat = location.latitude

        // Prepare the solar declination and auxiliary values for the date.
        AstroEngine.instance.computeSunPosition(indexed.weight, location, solarData, sunData)

        val decl = sunData.declination[1] * RAD
        // latRad holds location.latitude in radians. It and its sine and cosine feed every
        // hour-angle formula for the real location.
        val latRad = lat * RAD
        val cosLat = cos(latRad)
        val sinLat = sin(latRad)

        // Compute the hour angle for the sun's position at dawn.
        var hourAngle = (-sin(settings.fajrAngle * RAD) - sin(decl) * sinLat) / (cos(decl) * cosLat)
        // A cosine at or below -0.999 is stored as the 99.0 sentinel. Otherwise acos gives degrees
        // from transit, and DEG_TO_HOUR (1/15) turns them into hours, so 60 degrees is 4 hours.
        val fajrHours = if (hourAngle <= -0.999) 99.0 else (acos(hourAngle) / RAD * DEG_TO_HOUR)

        val sunrise = computeEventTime(location, sunData, Rule.sunrise)

        // Determine the midday time for the date.
        val transit = computeTransitTime(lng, sunData)

        // Compute the elevation specific time for Asr according to the standard or Hanafi calculation.
        val asrHours = hourAngleHours(lat, decl, settings.madhhab)

        // Determine sunset time.
        val sunset = computeEventTime(location, sunData, Rule.maghrib)

        // Compute the hour angle for the sun's position at the beginning of night.
        hourAngle = (-sin(settings.ishaAngle * RAD) - sin(decl) * sinLat) / (cos(decl) * cosLat)
        val ishaHours = if (hourAngle <= -0.999) 99.0 else (acos(hourAngle) / RAD * DEG_TO_HOUR)

        var prayerMissing = fajrHours == 99.0
        // Fajr lies the dawn half-arc before transit, and Isha the night half-arc after it.
        times[0] = if (prayerMissing) 99.0 else transit - fajrHours
        times[1] = sunrise
        times[2] = transit
        times[3] = transit + asrHours
        times[4] = sunset
        times[5] = if (ishaHours == 99.0) 99.0 else transit + ishaHours
        // Missing sunrise, sunset or Isha also count as missing, which triggers the IfMissing
        // modes.
        prayerMissing = prayerMissing or (sunrise == 99.0)
        prayerMissing = prayerMissing or (sunset == 99.0)
        prayerMissing = prayerMissing or (ishaHours == 99.0)

        // Cleared every day. The adjustment branches below set it, either on the whole day or on
        // the Fajr and Isha entries only, to mark adjusted times.
        dailyTimes.dst = false

        // Adjust times in the case of a missing prayer or high latitude.
        if ((settings.extreme != CalcMode.none) && ((settings.extreme != CalcMode.nearestGoodDayIfMissing) && (settings.extreme != CalcMode.nearestLatitudeIfMissing) && (settings.extreme != CalcMode.seventhOfNightIfMissing) && (settings.extreme != CalcMode.seventhOfDayIfMissing) && (settings.extreme != CalcMode.minutesFromMidpointIfMissing) || prayerMissing)
        ) {
            // This block is never reached in mode none. In the IfMissing modes it is reached only
            // when prayerMissing is set. The copy lets the substitute value be written into
            // latitude while the calculator's own location stays unchanged.
            val locationCopy = Location()
            locationCopy.longitude = location.longitude
            locationCopy.latitude = location.latitude
            locationCopy.visibility = location.visibility
            locationCopy.timezone = location.timezone
            locationCopy.altitude = location.altitude
            locationCopy.pressure = location.pressure
            locationCopy.temperature = location.temperature

            when (settings.extreme) {
                CalcMode.nearestLatitudeAll, CalcMode.nearestLatitudeFajrIsha, CalcMode.nearestLatitudeIfMissing -> {
                    // Recompute the times at the configured substitute latitude.
                    locationCopy.latitude = settings.highLatitudeAngle
                    hourAngle = (-sin(settings.fajrAngle * RAD) - sin(decl) * sin(locationCopy.latitude * RAD)) / (cos(decl) * cos(locationCopy.latitude * RAD))
                    val fajrT = if (hourAngle <= -0.999) 99.0 else (acos(hourAngle) / RAD) * DEG_TO_HOUR

                    hourAngle = (-sin(settings.ishaAngle * RAD) - sin(decl) * sin(settings.highLatitudeAngle * RAD)) / (cos(decl) * cos(settings.highLatitudeAngle * RAD))
                    val ishaT = if (hourAngle <= -0.999) 99.0 else (acos(hourAngle) / RAD) * DEG_TO_HOUR

                    if (CalcMode.nearestLatitudeAll == settings.extreme) {
                        // Dhuhr stays at the real transit. Only the other five times come from the
                        // substitute value.
                        times[0] = times[2] - fajrT
                        times[1] = computeEventTime(locationCopy, sunData, Rule.sunrise)
                        times[3] = times[2] + hourAngleHours(settings.highLatitudeAngle, decl, settings.madhhab)
                        times[4] = computeEventTime(locationCopy, sunData, Rule.maghrib)
                        times[5] = times[2] + ishaT
                        // nearestLatitudeAll flags the whole day. The other modes flag only the
                        // Fajr and Isha entries they change.
                        dailyTimes.dst = true
                    } else if (CalcMode.nearestLatitudeFajrIsha == settings.extreme) {
                        times[0] = times[2] - fajrT
                        times[5] = times[2] + ishaT
                        dailyTimes.fajr.dst = true
                        dailyTimes.isha.dst = true
                    } else if (CalcMode.nearestLatitudeIfMissing == settings.extreme) {
                        // Check if Fajr needs to be readjusted.
                        if (times[0] == 99.0) {
                            times[0] = times[2] - fajrT
                            dailyTimes.fajr.dst = true
                        }
                        // Check if Isha needs to be readjusted.
                        if (times[5] == 99.0) {
                            times[5] = times[2] + ishaT
                            dailyTimes.isha.dst = true
                        }
                    }
                }

                CalcMode.nearestGoodDayAll, CalcMode.nearestGoodDayIfMissing, CalcMode.nearestGoodDaySearchOnly -> {
                    var fajrT = 99.0
                    var ishaT = 99.0
                    var dayOffset = 0
                    var midT = 99.0
                    var risesT = 99.0
                    var setsT = 99.0
                    var asrT = 99.0

                    // Look backwards, then forwards, one day further each round, for a day on which Fajr and Isha both occur.
                    search@ while (dayOffset <= indexed.index) {
                        for (weightD in doubleArrayOf(indexed.weight - dayOffset, indexed.weight + dayOffset)) {
                            // From here on, solarData and sunData describe the searched day rather
                            // than the requested one.
                            AstroEngine.instance.computeSunPosition(weightD, location, solarData, sunData)
                            val declinationShifted = sunData.declination[1] * RAD
                            // Only the declination changes per candidate day. sinLat and cosLat
                            // still come from the real location.
                            hourAngle = (-sin(settings.fajrAngle * RAD) - sin(declinationShifted) * sinLat) / (cos(declinationShifted) * cosLat)
                            fajrT = if (hourAngle <= -0.999) 99.0 else (acos(hourAngle) / RAD) * DEG_TO_HOUR

                            if (fajrT != 99.0) {
                                hourAngle = (-sin(settings.ishaAngle * RAD) - sin(declinationShifted) * sinLat) / (cos(declinationShifted) * cosLat)
                                ishaT = if (hourAngle <= -0.999) 99.0 else (acos(hourAngle) / RAD) * DEG_TO_HOUR

                                if (ishaT != 99.0) {
                                    midT = computeTransitTime(lng, sunData)
                                    risesT = computeEventTime(location, sunData, Rule.sunrise)
                                    setsT = computeEventTime(location, sunData, Rule.maghrib)
                                    asrT = hourAngleHours(lat, declinationShifted, settings.madhhab)
                                    break@search
                                }
                            }
                        }
                        dayOffset++
                    }

                    // nearestGoodDaySearchOnly matches neither branch, so the search runs but
                    // leaves the times unchanged.
                    if (settings.extreme == CalcMode.nearestGoodDayAll) {
                        times[0] = midT - fajrT
                        times[1] = risesT
                        times[2] = midT
                        times[3] = asrT + midT
                        times[4] = setsT
                        times[5] = midT + ishaT
                        dailyTimes.dst = true
                    } else if (settings.extreme == CalcMode.nearestGoodDayIfMissing) {
                        if (times[0] == 99.0) {
                            times[0] = midT - fajrT
                            dailyTimes.fajr.dst = true
                        }
                        if (times[5] == 99.0) {
                            times[5] = midT + ishaT
                            dailyTimes.isha.dst = true
                        }
                    }
                }

                CalcMode.seventhOfNight, CalcMode.seventhOfNightIfMissing, CalcMode.seventhOfDay, CalcMode.seventhOfDayIfMissing, CalcMode.minutesFromMidpoint, CalcMode.minutesFromMidpointIfMissing -> {
                    // Portion of the night or day used in place of the twilight angles.
                    val adjustment = when (settings.extreme) {
                        // 0.142857 is one seventh. With sunrise 4.0 and sunset 22.0, the night is
                        // 6 hours and its seventh is about 0.857 h, giving Fajr near 3.14 and Isha
                        // near 22.86.
                        CalcMode.seventhOfNight, CalcMode.seventhOfNightIfMissing -> (24.0 - (times[4] - times[1])) * 0.14285714285714285
                        CalcMode.seventhOfDay, CalcMode.seventhOfDayIfMissing -> (times[4] - times[1]) * 0.14285714285714285
                        CalcMode.minutesFromMidpoint, CalcMode.minutesFromMidpointIfMissing -> (times[4] + times[1] - 24.0) * 0.5
                        else -> 0.0
                    }

                    if ((settings.extreme == CalcMode.seventhOfNightIfMissing) or (settings.extreme == CalcMode.seventhOfDayIfMissing) or (settings.extreme == CalcMode.minutesFromMidpointIfMissing)) {
                        // Check if Fajr needs to be adjusted.
                        if (times[0] == 99.0) {
                            times[0] = if (settings.extreme != CalcMode.minutesFromMidpointIfMissing) times[1] - adjustment else adjustment - settings.asrMethod / 60.0
                            dailyTimes.fajr.dst = true
                        }

                        // Check if Isha needs to be adjusted.
                        if (times[5] == 99.0) {
                            times[5] = if (settings.extreme != CalcMode.minutesFromMidpointIfMissing) times[4] + adjustment else adjustment + settings.ishaMinutes / 60.0
                            dailyTimes.isha.dst = true
                        }
                    } else {
                        if (CalcMode.minutesFromMidpoint == settings.extreme) {
                            times[0] = adjustment - settings.asrMethod / 60.0
                            times[5] = adjustment + settings.ishaMinutes / 60.0
                        } else {
                            times[0] = times[1] - adjustment
                            times[5] = times[4] + adjustment
                        }

                        dailyTimes.fajr.dst = true
                        dailyTimes.isha.dst = true
                    }
                }

                CalcMode.sunriseSunset -> {
                    times[0] = times[1]
                    times[5] = times[4]
                    dailyTimes.fajr.dst = true
                    dailyTimes.isha.dst = true
                }

                CalcMode.minutesIfMissing -> {
                    if (times[0] == 99.0) {
                        // The minutes are converted to hours, so 90 minutes moves Fajr by 1.5 hours.
                        times[0] = times[1] - settings.asrMethod / 60.0
                        dailyTimes.fajr.dst = true
                    }

                    if (times[5] == 99.0) {
                        times[5] = times[4] + settings.ishaMinutes / 60.0
                        dailyTimes.isha.dst = true
                    }
                }

                else -> {}
            }
        }

        // Fixed minute offsets from sunrise and sunset replace the computed Fajr and Isha.
        when (settings.extreme) {
            // This pass runs after the high-latitude block, so outside these three modes a nonzero
            // asrMethod or ishaMinutes replaces any Fajr or Isha set above. For example, asrMethod
            // 90 with sunrise at 5.0 puts Fajr at 3.5.
            CalcMode.minutesIfMissing, CalcMode.minutesFromMidpointIfMissing, CalcMode.minutesFromMidpoint -> {}
            else -> {
                if (settings.asrMethod != 0) times[0] = times[1] - settings.asrMethod / 60.0
                if (settings.ishaMinutes != 0) times[5] = times[4] + settings.ishaMinutes / 60.0
            }
        }

        // Fajr-only requests fill dailyTimes.fajr and leave the other entries untouched.
        if ((rule == Rule.fajrOnlyNoRoundUp) || (rule == Rule.fajrOnly)) {
            storeTime(times[0], settings, dailyTimes.fajr, rule)
        } else {
            // This order must match the indices of times.
            val types = arrayOf(Rule.fajr, Rule.sunrise, Rule.dhuhr, Rule.asr, Rule.maghrib, Rule.isha)

            // Format the decimal prayer times as times for display and save them.
            var i = 0
            while (i < 6) {
                storeTime(times[i], settings, dailyTimes.times[i], types[i])
                ++i
            }
        }
    }

    companion object {
        private const val RAD = 0.017453292519943334
        private const val DEG_TO_HOUR = 0.06666666666666667

        /**
         * Computes the Asr hour angle for the given [madhhab].
         *
         * @param latitude  observer latitude in degrees
         * @param declination solar declination in radians
         * @param madhhab   calculation law (Hanafi vs Shafi)
         */
        fun hourAngleHours(latitude: Double, declination: Double, madhhab: Madhhab): Double {
            // The shadow factor is 1 for shafi and 2 for every other madhhab.
            val factor = if (madhhab == Madhhab.shafi) 1.0 else 2.0
            val latRad = latitude * RAD
            val epsilon = atan(factor + tan(abs(latRad - declination)))
            // epsilon is the zenith distance from atan of the shadow ratio, so 90 degrees minus
            // epsilon is the Asr altitude. With shafi and latitude equal to declination, epsilon
            // is 45 degrees.
            return acos(
                (sin(1.5707963267949 - epsilon) - sin(declination) * sin(latRad)) / (cos(declination) * cos(latRad))
            ) / RAD * DEG_TO_HOUR
        }

        /**
         * Converts a Gregorian [date] and timezone offset [offsetHours] to a [IndexedWeight]
         * (pair of the number of days in the year and decimal Julian date).
         */
        fun toJulianDay(date: CivilDate, offsetHours: Double): IndexedWeight {
            // Divisible by 4, except centuries not divisible by 400: 1900 is not a leap year, 2000
            // is.
            val leap = (date.year and 3) == 0 && ((date.year % 100 != 0) || (date.year % 400 == 0))

            val daysPerMonth = arrayOf(
                intArrayOf(0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31),
                intArrayOf(0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31) // Leap year.
            )

            // December plus January through November.
            var daysInYear = 31
            // 31 plus January to November gives 365, or 366 in a leap year.
            for (it in 1 until 12) {
                daysInYear += daysPerMonth[if (leap) 1 else 0][it]
            }

            var year = date.year.toDouble()
            var month = date.month.toDouble()

            // January and February count as months 13 and 14 of the previous year, so the leap day
            // falls at the end of the counting year.
            if (date.month <= 2) {
                --year
                month += 12.0
            }

            if (date.year < 1) {
                ++year
            }

            var lostDaysBC = 0.0

            if ((date.year > 1582) or (date.year == 1582 && (date.month > 10 || (date.month == 10 && date.day >= 4)))) {
                // For year 2024, the century is 20, giving 5 + 2 - 20 = -13 days.
                lostDaysBC = floor(year / 100.0 / 4.0) + (2.0 - floor(year / 100.0))
            }

            // Subtracting offsetHours/24 moves local time to UT. An offset of 3 subtracts 0.125
            // day.
            val jd = -offsetHours / 24.0 + date.day + (floor(30.6001 * (month + 1.0)) + floor(365.25 * (year + 4716.0))) + lostDaysBC - 1524.5

            return IndexedWeight(daysInYear, jd)
        }

        /**
         * Computes the sunrise ([Rule.sunrise]) or sunset ([Rule.maghrib]) time in decimal hours,
         * or 99.0 if the sun does not cross the horizon.
         *
         * @param location  observer location
         * @param sunData   pre-populated [SunCoordinates] for the target date
         * @param type      which event is requested
         */
        fun computeEventTime(location: Location, sunData: SunCoordinates, type: Rule): Double {
            val lat = location.latitude

            // Hour angle of the sun at -0.8333 degrees (refraction and solar radius).
            val P = (sin(-0.014545050387345177) - sin(sunData.declination[1] * RAD) * sin(lat * RAD)) / (cos(sunData.declination[1] * RAD) * cos(lat * RAD))
            if ((P <= -1) || (P >= 1)) return 99.0

            // With P strictly inside (-1, 1) the arc lies strictly between 0 and 180 degrees, so
            // the fraction branch below restores it in degrees.
            var semiArc = acos(P) / RAD / 180.0
            val semiArcFraction = semiArc - floor(semiArc)
            if (semiArcFraction > 0.0) {
                semiArc = 180.0 * semiArcFraction
            } else if (semiArcFraction < 0.0) {
                semiArc = 180.0 - semiArcFraction * 180.0
            }

            val lng = location.longitude

            // Set the requested event.
            var sunTime = (sunData.rightAscension[1] - lng - sunData.hourAngle[1]) / 360.0
            // The half-arc shifts the transit fraction, so a 90 degree arc is 0.25 day, or 6
            // hours.
            if (type == Rule.sunrise) sunTime -= semiArc / 360.0
            if (type == Rule.maghrib) sunTime += semiArc / 360.0

            // Reduce to a fraction of a day.
            sunTime -= floor(sunTime)
            if (sunTime < 0.0) ++sunTime

            // Sidereal time at the event, in degrees.
            var siderealTime = (360.985647 * sunTime + sunData.hourAngle[1]) / 360.0
            val siderealFraction = siderealTime - floor(siderealTime)
            if (siderealFraction > 0.0) {
                siderealTime = 360.0 * siderealFraction
            } else if (siderealFraction < 0.0) {
                siderealTime = 360.0 - siderealFraction * 360.0
            }

            // Interpolate right ascension and declination quadratically.
            val rightAscension = Array(3) { sunData.rightAscension[it] }

            // Check if beyond last-to-first ra seam.
            if (rightAscension[1] > 350 && rightAscension[2] < 10) rightAscension[2] += 360.0
            // Check if beyond first-to-mid ra seam.
            if (rightAscension[0] > 350 && rightAscension[1] < 10) rightAscension[0] -= 360.0

            // This is quadratic interpolation over the three tabulated values. A sunTime of 0
            // returns the middle value.
            val ra = ((rightAscension[2] - rightAscension[1] - (rightAscension[1] - rightAscension[0])) * sunTime + (rightAscension[2] - rightAscension[1] + (rightAscension[1] - rightAscension[0]))) * sunTime / 2.0 + rightAscension[1]
            val declination = ((sunData.declination[2] - sunData.declination[1] - (sunData.declination[1] - sunData.declination[0])) * sunTime + (sunData.declination[2] - sunData.declination[1] + (sunData.declination[1] - sunData.declination[0]))) * sunTime / 2.0 + sunData.declination[1]

            // Local hour angle of the sun.
            val H = (siderealTime + lng - ra) / 360.0
            var hourAngle = (H - floor(H)) * 360.0

            // Since H minus its floor is in [0, 1), only the upper check can change the angle,
            // mapping it into (-180, 180].
            if (hourAngle < -180) hourAngle += 360
            else {
                if (hourAngle > 180) hourAngle -= 360
            }

            hourAngle -= sunData.eclipticLongitude[1] / RAD

            // Compute the altitude.
            val solarElevation = asin(cos(hourAngle * RAD) * (cos(declination * RAD) * cos(lat * RAD)) + sin(declination * RAD) * sin(lat * RAD)) / RAD

            // Refraction for temperature and pressure, measured from the -0.83337 degree horizon.
            val refracted = solarElevation + 1.02 / (tan((10.3 / (5.11 + solarElevation) + solarElevation) * RAD) / RAD + 0.0019279) * (283.0 / (273.0 + location.temperature) * (location.pressure / 1010.0)) / 60.0 + 0.83337

            // Dip of the horizon for the observer's height.
            val corrected = location.altitude.pow(0.5) * 0.0347 + refracted

            // The altitude residual divided by 360 times the cosines and the hour-angle sine
            // corrects the day fraction. Multiplying by 24 gives hours, so 0.25 day is 6.0.
            return (corrected / (sin(hourAngle * RAD) * (cos(lat * RAD) * (cos(declination * RAD) * 360.0))) + sunTime) * 24.0
        }

        /**
         * Computes the solar transit time in decimal hours.
         */
        fun computeTransitTime(longitude: Double, sunData: SunCoordinates): Double {
            var transitTime = (sunData.rightAscension[1] - longitude - sunData.hourAngle[1]) / 360.0
            transitTime -= floor(transitTime)

            if (transitTime < 0) transitTime += 1.0

            // Sidereal time at transit, in degrees.
            val siderealTime = 360.985647 * transitTime + sunData.hourAngle[1]

            // Compute right ascension using quadratic interpolation.
            val rightAscension = Array(3) { sunData.rightAscension[it] }

            // Check if beyond last-to-first ra seam.
            if (rightAscension[1] > 350 && rightAscension[2] < 10) rightAscension[2] += 360.0

            // Check if beyond first-to-mid ra seam.
            if (rightAscension[0] > 350 && rightAscension[1] < 10) rightAscension[0] -= 360.0

            val ra = ((rightAscension[2] - rightAscension[1] - (rightAscension[1] - rightAscension[0])) * transitTime + (rightAscension[2] - rightAscension[1] + (rightAscension[1] - rightAscension[0]))) * transitTime / 2.0 + rightAscension[1]

            // Local hour angle of the sun.
            val H = (siderealTime + longitude - ra) / 360.0

            var hourAngle = (H - floor(H)) * 360.0

            if (hourAngle < -180) hourAngle += 360
            else {
                if (hourAngle > 180) hourAngle -= 360.0
            }

            // A day fraction of 0.5 with a zero hour angle gives 12.0.
            return (transitTime - hourAngle / 360.0) * 24.0
        }
    }
}
