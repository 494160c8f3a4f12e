/*
 * Computes how far zoomed content must shift on each axis to stay within the view, or to sit where
 * its gravity puts it. computeOffset reads the current ZoomState on every call, builds an allowed
 * range from content size, view size and gravity, and returns the shift into that range.
 * fillOffsets and getScrollOffset build on computeOffset. gravity keeps one horizontal and one
 * vertical choice in separate nibbles.
 */
package app.ui.zoom

import android.annotation.SuppressLint
import android.view.Gravity
import app.ui.FloatPair
import app.ui.state.ZoomState
import kotlin.math.min

class AlignmentCalculator(stateProvider: () -> ZoomState): ZoomStateHolder(stateProvider) {
    var allowHorizontal = true
    var allowVertical = true
    var allowStart = true
    var allowEnd = true

    // Horizontal alignment lives in the high nibble (0x10, 0x20, 0x30, 0x40),
    // vertical alignment in the low nibble (0x01, 0x02, 0x03, 0x04).
    var gravity = 0x10 or 0x01

    private val scrollOffset = FloatPair()

    /**
     * A tenth of the shorter view side: a 1000 by 800 view allows 80.
     */
    val maxOverscroll: Float
        get() = min(state.viewWidth * 0.1f, state.viewHeight * 0.1f)

    val isEnabled: Boolean
        get() = allowHorizontal || allowVertical

    @SuppressLint("RtlHardcoded")
    fun computeOffset(horizontal: Boolean, pan: Boolean): Float {
        val start =
            if (horizontal)
                state.bounds.left
            else
                state.bounds.top

        val view =
            if (horizontal)
                state.viewWidth
            else
                state.viewHeight

        val content =
            if (horizontal)
                state.contentWidth()
            else
                state.contentHeight()

        val allow =
            if (horizontal)
                allowHorizontal
            else
                allowVertical

        // Widens the clamp range only while panning on an allowed axis.
        val panThreshold =
            when {
                !pan -> 0f
                !allow -> 0f
                else -> maxOverscroll
            }

        // Maps this axis's nibble to an Android Gravity constant. Any other nibble value gives 0,
        // which leaves fitting content free to move within the spare space.
        val g =
                when {
                    !horizontal ->
                        when (gravity and 0xF0.inv()) {
                            0x01 -> Gravity.TOP
                            0x02 -> Gravity.BOTTOM
                            0x03 -> Gravity.CENTER_VERTICAL
                            else -> 0
                        }
                    else ->
                        when (gravity and 0xF0) {
                            0x10 -> Gravity.LEFT
                            0x20 -> Gravity.RIGHT
                            0x30 -> Gravity.CENTER_HORIZONTAL
                            else -> 0
                        }
                }

        var low = 0f
        var high: Float

        if (content <= view) {
            // Content fits: it may move within the free space, unless a gravity pins it.
            high = view - content
            if (g != 0) {
                // With view 1000, content 600 and centered gravity, high is 400, so low and high
                // are both 200.
                low = adjustForGravity(g, high, horizontal)
                high = low
            }
        } else {
            // Content overflows: it may move until its edges reach the view's edges.
            low = view - content
            high = 0f
        }

        // Returns a shift, not a position. A left edge of 50 with range [200, 200] gives 150.
        // Content 1500 in view 1000 gives range [-500, 0], so a left edge of -600 gives 100.
        return start.coerceIn(low - panThreshold, high + panThreshold) - start
    }

    /**
     * Truncates to Int. clamped is true when computeOffset would move the content.
     */
    fun fillOffsets(horizontal: Boolean, output: Offsets) {

        val anchor = (if (horizontal) state.bounds.left else state.bounds.top).toInt()

        val view = (if (horizontal) state.viewWidth else state.viewHeight).toInt()
        val content = (if (horizontal) state.contentWidth() else state.contentHeight()).toInt()

        val offset = computeOffset(horizontal, false).toInt()

        val g =
            if (horizontal)
                gravity and 0xF0
            else
                gravity and 0xF0.inv()

        // Overflowing content scrolls from minus its overflow. Fitting content with a nibble of 4,
        // or none, gets the whole spare space.
        when {
            content > view -> {
                output.scrollStart = -(content - view)
                output.scrollSize = 0
            }
            else -> when (g) {
                0x44,
                0,
                0x40,
                0x04 -> {
                    output.scrollStart = 0
                    output.scrollSize = view - content
                }

                else -> {
                    output.scrollStart = anchor + offset
                    output.scrollSize = anchor + offset
                }
            }
        }

        output.anchor = anchor
        output.clamped = offset != 0
    }

    /**
     * Reuses one FloatPair, so the next call overwrites an earlier result.
     */
    fun getScrollOffset(): FloatPair {
        scrollOffset.set(computeOffset(true, false), computeOffset(false, false))
        return scrollOffset
    }


    @SuppressLint("RtlHardcoded")
    fun adjustForGravity(gravity: Int, offset: Float, horizontal: Boolean): Float {
        // The masks match Android values: LEFT 3, RIGHT 5 and CENTER_HORIZONTAL 1 under 0x07, and
        // TOP 0x30, BOTTOM 0x50 and CENTER_VERTICAL 0x10 under 0x70. The start edge gives 0, the
        // end edge gives the full spare space, and center gives half of it.
        return when (val gravity = if (horizontal) gravity and 0x07 else gravity and 0x70) {
            Gravity.TOP,
            Gravity.LEFT ->  0f
            Gravity.BOTTOM,
            Gravity.RIGHT ->  offset
            Gravity.CENTER_HORIZONTAL,
            Gravity.CENTER_VERTICAL -> offset * 0.5f

            else -> 0f
        }
    }

    class Offsets {
        var scrollStart: Int = 0
        var anchor: Int = 0
        var scrollSize: Int = 0
        var clamped: Boolean = false
    }
}
