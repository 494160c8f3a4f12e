package app.prayer.math

/** Container class for a time range.  */
class Range {
    /**
     * Plain mutable holder in which every field starts at 0.0.
     */
    var start = 0.0
    var end = 0.0
    var lower = 0.0
    var upper = 0.0
    var delta = 0.0
}
