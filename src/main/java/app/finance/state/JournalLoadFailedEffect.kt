package app.finance.state

import app.mvi.UiEffect

/**
 * Without an argument, the message is the journal load failure text.
 */
data class JournalLoadFailedEffect(val message: String = "Gagal memuat jurnal") : UiEffect {
    // Reported under the shared effect name
    override fun toString() = "ShowError(message=$message)"
}
