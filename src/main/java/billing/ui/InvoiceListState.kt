package billing.ui

import app.model.Invoice
import app.model.InvoiceLineItem
import app.mvi.UiState

// === States ===
data class InvoiceListState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val invoices: List<Invoice>,
    val selectedInvoice: Invoice?,
    val invoiceLineItems: List<InvoiceLineItem>,
    val isDetailLoading: Boolean,
    val searchQuery: String,
    val selectedStatusFilter: String?,
    val currentPage: Int,
    val pageSize: Int = 20,
    val hasNext: Boolean,
    val total: Int,
    val error: String?
) : UiState
