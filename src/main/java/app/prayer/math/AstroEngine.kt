/*
 * Gives the sun's position on three consecutive days around a date, for the prayer time math.
 * computeSunPosition caches the geocentric values of the three days and reuses two of them when
 * the date moves by one day. It then corrects each day's declination for the observer's place on
 * the Earth. computeDay holds the per-day solar theory; instance is a shared engine that keeps no
 * state of its own.
 */
package app.prayer.math

import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/** Low-precision solar position (Meeus, Astronomical Algorithms, ch. 12, 22, 25 and 40). */
class AstroEngine {
    /**
     * Fills [sunData] for the days before, of and after [julianDay] (0h UT), indices 0 to 2.
     *
     * [solarData] caches the geocentric values between calls and is shifted by one day when
     * [julianDay] follows or precedes the cached day. [sunData] receives, in degrees, the geocentric
     * right ascension, the topocentric declination, the apparent sidereal time at 0h UT (in
     * hourAngle) and the mean anomaly, and in eclipticLongitude the parallax in right ascension
     * in radians, which the caller subtracts from the hour angle.
     */
    fun computeSunPosition(julianDay: Double, location: Location, solarData: SunCoordinates, sunData: SunCoordinates) {
        // The cached day is compared by exact Double equality, so only whole-day steps reuse data.
        // For example, with the cache holding day J and J + 1 asked, the stored J and J + 1 move
        // down to indices 0 and 1, and only J + 2 is computed. A gap of two or more days
        // recomputes all three.
        when (solarData.julianDate) {
            julianDay -> {}
            julianDay - 1 -> {
                for (a in cached(solarData)) { a[0] = a[1]; a[1] = a[2] }
                computeDay(julianDay + 1, solarData, 2)
            }
            julianDay + 1 -> {
                for (a in cached(solarData)) { a[2] = a[1]; a[1] = a[0] }
                computeDay(julianDay - 1, solarData, 0)
            }
            else -> for (i in 0..2) computeDay(julianDay + i - 1, solarData, i)
        }
        solarData.julianDate = julianDay

        // Observer's geocentric position (rho sin phi', rho cos phi').
        val lat = location.latitude * RAD
        val u = atan(0.99664719 * tan(lat))
        // Altitude in metres over the equatorial radius in metres, Meeus's H/6378140.
        val height = location.altitude / 6378140.0
        val rhoSin = 0.99664719 * sin(u) + height * sin(lat)
        val rhoCos = cos(u) + height * cos(lat)

        for (i in 0..2) {
            val m = solarData.meanAnomaly[i] * RAD
            // Equatorial horizontal parallax, 8.794" at a distance of 1 AU.
            val sinPi = sin(8.794 / 3600.0 * RAD) / (1.00014 - 0.01671 * cos(m) - 0.00014 * cos(2 * m))
            // Local hour angle at 0h UT, longitude positive east.
            val h = (solarData.hourAngle[i] + location.longitude - solarData.rightAscension[i]) * RAD
            val dec = solarData.declination[i] * RAD
            val den = cos(dec) - rhoCos * sinPi * cos(h)
            // dRa and the new declination follow Meeus's topocentric parallax formulas; den is
            // shared by both.
            val dRa = atan2(-rhoCos * sinPi * sin(h), den)

            sunData.declination[i] = atan2((sin(dec) - rhoSin * sinPi) * cos(dRa), den) / RAD
            sunData.rightAscension[i] = solarData.rightAscension[i]
            sunData.hourAngle[i] = solarData.hourAngle[i]
            sunData.eclipticLongitude[i] = dRa
            sunData.meanAnomaly[i] = solarData.meanAnomaly[i]
        }
        sunData.julianDate = julianDay
    }

    /** The arrays kept in the cache. */
    private fun cached(s: SunCoordinates) = arrayOf(s.declination, s.rightAscension, s.hourAngle, s.meanAnomaly)

    /** Stores the geocentric apparent position of the sun at [jd] into index [i] of [s]. */
    private fun computeDay(jd: Double, s: SunCoordinates, i: Int) {
        // Days and Julian centuries since J2000.0 (JD 2451545.0).
        val d = jd - 2451545.0
        val t = d / 36525.0

        val l0 = 280.46646 + t * (36000.76983 + 0.0003032 * t)
        val m = 357.52911 + t * (35999.05029 - 0.0001537 * t)
        val mr = m * RAD
        // Equation of the centre.
        val c = (1.914602 - t * (0.004817 + 0.000014 * t)) * sin(mr) +
                (0.019993 - 0.000101 * t) * sin(2 * mr) + 0.000289 * sin(3 * mr)

        // Apparent longitude (nutation and aberration) and corrected obliquity.
        val omega = (125.04 - 1934.136 * t) * RAD
        // Aberration (-0.00569) and nutation (-0.00478 sin omega) turn the true longitude into the
        // apparent one.
        val lambda = (l0 + c - 0.00569 - 0.00478 * sin(omega)) * RAD
        val eps0 = (84381.448 - t * (46.815 + t * (0.00059 - 0.001813 * t))) / 3600.0
        val eps = (eps0 + 0.00256 * cos(omega)) * RAD

        // atan2 keeps the right ascension in the right quadrant, and norm moves it into [0, 360).
        s.rightAscension[i] = norm(atan2(cos(eps) * sin(lambda), cos(lambda)) / RAD)
        s.declination[i] = asin(sin(eps) * sin(lambda)) / RAD
        s.meanAnomaly[i] = norm(m)

        // Apparent sidereal time at 0h UT: mean sidereal time plus the nutation in longitude
        // times cos(eps).
        val l = (280.4665 + 36000.7698 * t) * RAD
        val lm = (218.3165 + 481267.8813 * t) * RAD
        val dPsi = (-17.20 * sin(omega) - 1.32 * sin(2 * l) - 0.23 * sin(2 * lm) + 0.21 * sin(2 * omega)) / 3600.0
        // Greenwich mean sidereal time at the instant jd, which is 0h UT for the days
        // computeSunPosition asks for.
        s.hourAngle[i] = norm(280.46061837 + 360.98564736629 * d + t * t * (0.000387933 - t / 38710000.0) + dPsi * cos(eps))
    }

    companion object {
        private const val RAD = Math.PI / 180.0

        val instance = AstroEngine()

        /** Reduces [deg] to [0, 360). */
        private fun norm(deg: Double) = deg.mod(360.0)
    }
}
