/*
 * Gives subclasses a state property that calls the provider on every read.
 */
package app.ui.zoom

import app.ui.state.ZoomState

abstract class ZoomStateHolder(private val stateProvider: () -> ZoomState) {
    val state: ZoomState
        get() = stateProvider()
}
