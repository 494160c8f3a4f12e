/*
 * Holds an x, y float pair; set overwrites both values in place.
 */
package app.ui

/** Mutable pair of floats, reused by its holder between calls. */
class FloatPair(var x: Float = 0f, var y: Float = 0f) {
    fun set(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
