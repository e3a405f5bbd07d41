/*
 * Same shape as ShowErrorEffect but a separate type, so the two are never equal.
 */
package app.finance.state

import app.mvi.UiEffect

data class ShowErrorNotice(val message: String) : UiEffect {
    override fun toString(): String = "ShowError(message=$message)"
}
