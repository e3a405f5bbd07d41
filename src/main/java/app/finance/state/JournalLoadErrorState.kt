package app.finance.state

import app.ui.base.UiEffect

/**
 * A one-shot UI effect that carries a message for display.
 */
data class ShowError(
    val message: String
) : UiEffect
