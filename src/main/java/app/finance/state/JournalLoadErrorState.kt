/*
 * One-off UI effect named ShowError that carries an error message.
 */
package app.finance.state

import app.mvi.UiEffect

data class ShowError(
    val message: String
) : UiEffect
