package app.prayer

/** Time of day in hours, minutes, and seconds. */
class TimeOfDay {
    var hour = 0
    var minute = 0
    var second = 0
    var dst = false

    override fun toString(): String {
        // Minute and second are padded to two digits but hour is not, e.g. 5:07:09.
        return hour.toString() + ":" + (if(minute < 10) ("0$minute") else minute.toString() + "") + ":" + (if(second < 10) ("0$second") else second.toString() + "")
    }
}
