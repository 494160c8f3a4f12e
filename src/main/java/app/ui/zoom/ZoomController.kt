/*
 * Derives zoom limits from a base scale or from fixed values, and clamps zoom into them. While
 * panning with overscroll on, the limits widen by a tenth of their span.
 */
package app.ui.zoom

import app.ui.state.ZoomState

class ZoomController(stateProvider: () -> ZoomState): ZoomStateHolder(stateProvider) {
    var scale: Float = 0f
    // 0: zoom relative to [scale], 1: fixed zoom.
    var minType = 0
    var maxType = 0
    @JvmField var minZoom = 0.8f
    @JvmField var maxZoom = 2.5f

    var fitEnabled = true
    var overscroll = true

    /**
     * With scale 2 and both types 0, the range is [1.6, 5.0]. Panning widens it by 0.34 at each
     * end, giving [1.26, 5.34].
     */
    fun clampZoom(zoom: Float, pan: Boolean): Float {
        val min = getMinZoom().let { if (pan && overscroll) it - (getMaxZoom() - getMinZoom()) * 0.1f else it }
        val max = getMaxZoom().let { if (pan && overscroll) it + (getMaxZoom() - getMinZoom()) * 0.1f else it }
        return zoom.coerceIn(min, max)
    }

    fun getMaxZoom(): Float {
        return maxZoom * when(maxType) {
            0 -> scale
            1 -> 1f

            else -> throw IllegalArgumentException("Unknown ZoomType $maxType")
        }
    }

    fun getMinZoom(): Float {
        return minZoom * when(minType) {
            0 -> scale
            1 -> 1f

            else -> throw IllegalArgumentException("Unknown ZoomType $minType")
        }
    }
}
