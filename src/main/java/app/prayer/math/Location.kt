package app.prayer.math

/** Abstracts the concept of a location on earth. */
class Location
{
    /** Place longitude coordinate (in degrees). */
    var longitude = 0.0
    /** Place latitude coordinate (in degrees). */
    var latitude = 0.0
    /** Place altitude (in meters above sea level). */
    var altitude = 0.0
    /** Difference from UTC (in hours) relative to the place. */
    var timezone = 0.0
    /** Set to 0 by the four-argument constructor. */
    var temperature = 0.0
    /** Set to 1010 by the four-argument constructor. */
    var pressure = 0.0
    /** Set to 10 by the four-argument constructor. */
    var visibility = 0.0

    // Leaves pressure and visibility at 0.0, unlike the four-argument constructor.
    constructor()

    // Takes latitude before longitude, although the fields declare longitude first.
    constructor(latitude: Double, longitude: Double, altitude: Double, timezone: Double)
    {
        this.longitude = longitude
        this.latitude = latitude
        this.altitude = altitude
        this.timezone = timezone
        this.temperature = 0.0
        this.pressure = 1010.0
        this.visibility = 10.0
    }
}
