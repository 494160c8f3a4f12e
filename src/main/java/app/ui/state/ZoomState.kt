/*
 * Mutable size state for the zoom helpers; bounds is updated in place, and both content sizes read
 * 0 until it is set.
 */
package app.ui.state

import android.graphics.RectF

/** Size of the zoomed view and the bounds of its content, as the zoom helpers read them. */
class ZoomState {
    var viewWidth = 0f
    var viewHeight = 0f
    val bounds = RectF()

    fun contentWidth(): Float = bounds.width()

    fun contentHeight(): Float = bounds.height()
}
