/*
 * Holds a day, month and year copied from a GregorianCalendar.
 */
package app.prayer.math

import java.util.Calendar
import java.util.GregorianCalendar

/** Container object for a civil date.  */
class CivilDate {
    constructor(calendar: GregorianCalendar) {
        day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar months count from zero, so adding one gives 1 to 12.
        month = calendar[Calendar.MONTH] + 1
        year = calendar[Calendar.YEAR]
    }

    var day: Int = 0 // 01 .. 31
    var month: Int = 0 // 01 .. 12
    var year: Int = 0
}
