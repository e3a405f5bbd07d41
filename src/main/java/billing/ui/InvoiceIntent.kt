package billing.ui

import app.mvi.UiIntent

/** Intents of the invoice list (InvoiceViewModel). */
sealed class InvoiceIntent : UiIntent

/** Loads the first page of invoices; the screen sends [Default] when it opens. */
sealed class LoginIntent : InvoiceIntent() {
    data object Default : LoginIntent()
}

/** Filters the invoices by status; null shows every status. */
data class FilterIntent(val status: String?) : InvoiceIntent()
