package app.prayer.math

/** Container object for sun position data. */
class SunCoordinates {
    var julianDate = 0.0
    /**
     * Each array here holds three entries, while julianDate is a single value.
     */
    var declination = DoubleArray(3)
    var rightAscension = DoubleArray(3)
    var hourAngle = DoubleArray(3)
    var eclipticLongitude = DoubleArray(3)
    var meanAnomaly = DoubleArray(3)
}
