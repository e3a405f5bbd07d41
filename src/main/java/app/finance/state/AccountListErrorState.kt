/*
 * One-off UI effect that carries an error message; its toString prints it under the name
 * ShowError.
 */
package app.finance.state

import app.mvi.UiEffect

data class AccountListErrorState(
    val message: String
) : UiEffect {
    override fun toString(): String = "ShowError(message=$message)"
}
