/*
 * Immutable state for the payment list, where pageSize defaults to 100 if it is not given.
 */
package billing.ui

import app.model.Payment
import app.mvi.UiState

data class PaymentListState(
    val isLoading: Boolean,
    val payments: List<Payment>,
    val currentPage: Int,
    val pageSize: Int = 100,
    val hasNext: Boolean,
    val total: Int,
    val error: String?
) : UiState
