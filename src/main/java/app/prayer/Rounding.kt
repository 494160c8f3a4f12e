/*
 * Each mode is a separate instance, compared by identity.
 */
package app.prayer

/** Prayer times rounding mode. */
class Rounding {
    companion object {
        val nearest = Rounding()
        val nearestExceptSunrise = Rounding()
        val upExceptSunrise = Rounding()
    }
}
