package billing.ui

import app.mvi.UiIntent

/** Loads the settlements; the screen sends [EditPayment] when it opens. */
sealed class LogoutIntent : UiIntent {
    data object EditPayment : LogoutIntent()
}

/** Filters the settlements by status; null shows every status. */
data class SettlementIntent(val status: String?) : UiIntent
