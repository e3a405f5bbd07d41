/*
 * An error effect with a default message, printed with the ShowError label.
 */
package app.finance.state

import app.mvi.UiEffect

data class ShowPeriodError(val message: String = "Gagal memuat periode keuangan") : UiEffect {
    override fun toString(): String = "ShowError(message=$message)"
}
