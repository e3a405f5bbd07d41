package billing.ui

// === Intents ===
data class Search(val query: String) : InvoiceIntent()
