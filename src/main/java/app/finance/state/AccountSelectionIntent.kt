package app.finance.state

import app.mvi.UiIntent

/** Intents of the general-ledger screen (LedgerViewModel). */
sealed class AccountSelectionIntent : UiIntent

/** Loads the accounts to pick from; the screen sends [Default] when it opens. */
sealed class HistoryIntent : AccountSelectionIntent() {
    data object Default : HistoryIntent()
}
