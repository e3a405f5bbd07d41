/*
 * An effect that carries an error message; its toString uses the ShowError label.
 */
package app.finance.state

import app.mvi.UiEffect

data class ShowErrorEffect(val message: String) : UiEffect {
    override fun toString(): String = "ShowError(message=$message)"
}
