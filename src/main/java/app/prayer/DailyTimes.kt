package app.prayer

/** Daily prayer time values. */
class DailyTimes {
    /**
     * Holds six entries. Index 0 is fajr and index 5 is isha.
     */
    val times = arrayOf(TimeOfDay(), TimeOfDay(), TimeOfDay(), TimeOfDay(), TimeOfDay(), TimeOfDay())
    val fajr: TimeOfDay
        get() = times[0]
    val isha: TimeOfDay
        get() = times[5]

    /** Setting it sets the flag of every entry as well. */
    var dst = false
        set(value) {
            field = value
            for (t in times) t.dst = value
        }

    override fun toString(): String {
        var result = ""
        // Every entry ends with a newline, including the last.
        for (t in times) result += t.toString() + "\n"
        return result
    }
}
