/*
 * Eight rule variants, each a separate instance with no fields, compared only by identity.
 */
package app.prayer

/** Fixed set of rule variants. */
class Rule {
    companion object {
        val fajr = Rule()
        val fajrOnlyNoRoundUp = Rule()
        val fajrOnly = Rule()
        val sunrise = Rule()
        val dhuhr = Rule()
        val asr = Rule()
        val maghrib = Rule()
        val isha = Rule()
    }
}
