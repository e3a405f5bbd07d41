package app.finance.state

import app.mvi.UiIntent

/** Intents of the bank-reconciliation screen (ReconciliationViewModel). */
sealed class ReconciliationIntent : UiIntent

/** Loads the bank accounts to reconcile; the screen sends [Edit] when it opens. */
sealed class ChatIntent : ReconciliationIntent() {
    data object Edit : ChatIntent()
}
