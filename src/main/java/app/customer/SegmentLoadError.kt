/*
 * An error effect carrying a message, whose toString labels it ShowError.
 */
package app.customer

import app.mvi.UiEffect

data class SegmentLoadError(val message: String) : UiEffect {
    override fun toString() = "ShowError(message=$message)"
}
