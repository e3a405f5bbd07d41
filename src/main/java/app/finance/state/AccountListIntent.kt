package app.finance.state

import app.mvi.UiIntent

/** Intents of the chart-of-accounts screen (AccountViewModel). */
sealed class AccountListIntent : UiIntent

/** Loads the accounts; the screen sends [Default] when it opens. */
sealed class AccountIntent : AccountListIntent() {
    data object Default : AccountIntent()
}

/** Filters the list by account type ("asset", "liability", ...); null shows every type. */
data class AccountTypeIntent(val type: String?) : AccountListIntent()
