package app.finance.state

import app.mvi.UiEffect

/**
 * Same message shape as the shared error effect, in a separate type.
 */
data class ShowErrorEffect2(val message: String) : UiEffect {
    // Reported under the shared effect name
    override fun toString() = "ShowError(message=$message)"
}
